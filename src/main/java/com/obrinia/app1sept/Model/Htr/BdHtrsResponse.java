/*
 * Pairs a total_pages value, kept as text, with a list of BdHtrsModel records.
 */
package com.obrinia.app1sept.Model.Htr;

import java.util.List;

public class BdHtrsResponse
{
    public String total_pages;
    public List<BdHtrsModel> bdHtrsModelList;

    /**
     * Keeps the caller's list itself, not a copy; there is no no-argument constructor.
     */
    public BdHtrsResponse(String total_pages, List<BdHtrsModel> bdHtrsModelList) {
        this.total_pages = total_pages;
        this.bdHtrsModelList = bdHtrsModelList;
    }

    public String getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(String total_pages) {
        this.total_pages = total_pages;
    }

    public List<BdHtrsModel> getBdHtrsModelList() {
        return bdHtrsModelList;
    }

    public void setBdHtrsModelList(List<BdHtrsModel> bdHtrsModelList) {
        this.bdHtrsModelList = bdHtrsModelList;
    }

}
