/*
 * Wraps one page of statement rows, pairing a total_pages string with the list of StmtList rows.
 */
package com.obrinia.app1sept.Model.Stmt;

import java.util.List;

public class StmtResponse {
    /**
     * Both fields are public, so they can be read or replaced directly as well as through the
     * accessors, and total_pages must be parsed before any page arithmetic.
     */
    public String total_pages;
    public List<StmtList> mrksModelList;

    public StmtResponse() {
    }

    public StmtResponse(String total_pages, List<StmtList> mrksModelList) {
        this.total_pages = total_pages;
        this.mrksModelList = mrksModelList;
    }

    public String getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(String total_pages) {
        this.total_pages = total_pages;
    }

    public List<StmtList> getMrksModelList() {
        return mrksModelList;
    }

    public void setMrksModelList(List<StmtList> mrksModelList) {
        this.mrksModelList = mrksModelList;
    }
}
