/*
 * Wraps a list of RstModel entries in a private field reachable only through its getter and
 * setter. The list reference is stored as passed and not copied, so changes made through the
 * caller's reference show up here.
 */
package com.obrinia.app1sept.Model.Rst;

import java.util.List;

public class RstResponseList {

    private List<RstModel> rstModelList;

    public RstResponseList() {
    }

    public RstResponseList(List<RstModel> rstModelList) {
        this.rstModelList = rstModelList;
    }

    public List<RstModel> getRstModelList() {
        return rstModelList;
    }

    public void setRstModelList(List<RstModel> rstModelList) {
        this.rstModelList = rstModelList;
    }
}
