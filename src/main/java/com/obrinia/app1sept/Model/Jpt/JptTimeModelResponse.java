/*
 * Wraps a list of JptTimeModel records in jackpotTimesModelList; it can be built empty or with a
 * list, and the list is kept by reference, not copied.
 */
package com.obrinia.app1sept.Model.Jpt;

import java.util.List;

public class JptTimeModelResponse
{
    List<JptTimeModel> jackpotTimesModelList;

    public JptTimeModelResponse()
    {
    }

    public JptTimeModelResponse(List<JptTimeModel> jackpotTimesModelList)
    {
        this.jackpotTimesModelList = jackpotTimesModelList;
    }

    public List<JptTimeModel> getJackpotTimesModelList() {
        return jackpotTimesModelList;
    }

    public void setJackpotTimesModelList(List<JptTimeModel> jackpotTimesModelList) {
        this.jackpotTimesModelList = jackpotTimesModelList;
    }
}
