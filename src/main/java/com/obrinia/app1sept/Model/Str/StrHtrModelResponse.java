/*
 * Wraps a list of StrHtrModel records in one field with a getter and setter.
 */
package com.obrinia.app1sept.Model.Str;

import java.util.List;

public class StrHtrModelResponse {

    /**
     * Under the no-argument constructor this list stays null until setHistoryModelList runs, so
     * callers must check for null before iterating.
     */
    List<StrHtrModel> historyModelList;

    public StrHtrModelResponse() {
    }

    public StrHtrModelResponse(List<StrHtrModel> historyModelList) {
        this.historyModelList = historyModelList;
    }

    public List<StrHtrModel> getHistoryModelList() {
        return historyModelList;
    }

    public void setHistoryModelList(List<StrHtrModel> historyModelList) {
        this.historyModelList = historyModelList;
    }
}
