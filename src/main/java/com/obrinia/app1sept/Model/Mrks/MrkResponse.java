/*
 * Wraps a list of MrksModel entries in a private field.
 */
package com.obrinia.app1sept.Model.Mrks;

import java.util.List;

public class MrkResponse {

     private List<MrksModel> mrksModelList;

    public MrkResponse() {
    }

    public MrkResponse(List<MrksModel> mrksModelList) {
        this.mrksModelList = mrksModelList;
    }

    /**
     * The accessors are named for marketsModelList while the field is mrksModelList, so anything
     * mapping by field name sees a different property name from anything mapping by accessor name.
     */
    public List<MrksModel> getMarketsModelList() {
        return mrksModelList;
    }

    public void setMarketsModelList(List<MrksModel> mrksModelList) {
        this.mrksModelList = mrksModelList;
    }
}
