/*
 * Pairs a total_pages count, kept as text, with a list of TrHtrModel records; it can be built
 * empty and filled through setters, or built whole.
 */
package com.obrinia.app1sept.Model.Htr;

import java.util.List;

public class TrHtrResponse
{
    String total_pages;
    List<TrHtrModel> trHtrModelList;

    public TrHtrResponse()
    {
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public TrHtrResponse(String total_pages, List<TrHtrModel> trHtrModelList) {
        this.total_pages = total_pages;
        this.trHtrModelList = trHtrModelList;
    }

    public String getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(String total_pages) {
        this.total_pages = total_pages;
    }

    public List<TrHtrModel> getTrHtrModelList() {
        return trHtrModelList;
    }

    public void setTrHtrModelList(List<TrHtrModel> trHtrModelList) {
        this.trHtrModelList = trHtrModelList;
    }
}
