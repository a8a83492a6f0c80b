/*
 * Wraps a list of JptHtrModel records in historyModelList; the constructor keeps the caller's list
 * reference, so outside changes to that list show here.
 */
package com.obrinia.app1sept.Model.Jpt;

import java.util.List;

public class JptHtrModelResponse
{
    List<JptHtrModel> historyModelList;

    public JptHtrModelResponse()
    {
    }

    public JptHtrModelResponse(List<JptHtrModel> historyModelList)
    {
        this.historyModelList = historyModelList;
    }

    public List<JptHtrModel> getHistoryModelList() {
        return historyModelList;
    }

    public void setHistoryModelList(List<JptHtrModel> historyModelList) {
        this.historyModelList = historyModelList;
    }
}
