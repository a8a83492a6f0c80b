/*
 * Wraps a list of StrCrtModel entries held in a single field.
 */
package com.obrinia.app1sept.Model.Str;

import java.util.List;

public class StrCrtModelList {

    List<StrCrtModel> strCrtModelList;

    public StrCrtModelList() {
    }

    public StrCrtModelList(List<StrCrtModel> starLineCartModelList) {
        this.strCrtModelList = starLineCartModelList;
    }

    /**
     * The accessors are named starLineCartModelList while the field is strCrtModelList, and the
     * getter returns the held list itself, so edits through it change this object.
     */
    public List<StrCrtModel> getStarLineCartModelList() {
        return strCrtModelList;
    }

    public void setStarLineCartModelList(List<StrCrtModel> starLineCartModelList) {
        this.strCrtModelList = starLineCartModelList;
    }
}
