/*
 * Wraps a list of StrTimeLineModel entries.
 */
package com.obrinia.app1sept.Model.Str;

import java.util.List;

public class StrTimeLineModelResponse {

    /**
     * Unlike the other fields this name starts with a capital letter, so the constructor and
     * setter can assign it without this., and the getter returns this same list rather than a
     * copy.
     */
    List<StrTimeLineModel> StarLineResultModelList;

    public StrTimeLineModelResponse() {
    }

    public StrTimeLineModelResponse(List<StrTimeLineModel> starLineResultModelList) {
        StarLineResultModelList = starLineResultModelList;
    }

    public List<StrTimeLineModel> getStarLineResultModelList() {
        return StarLineResultModelList;
    }

    public void setStarLineResultModelList(List<StrTimeLineModel> starLineResultModelList) {
        StarLineResultModelList = starLineResultModelList;
    }
}
