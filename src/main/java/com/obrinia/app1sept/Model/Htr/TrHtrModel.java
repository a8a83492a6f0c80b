/*
 * Holds one record of five text values, dt_tm, fnd_id, particuler, pnt and bls, each with a getter
 * and setter and no other logic.
 */
package com.obrinia.app1sept.Model.Htr;

public class TrHtrModel
{

    /**
     * Package-private Strings, so same-package code can bypass the setters; values are never
     * converted or checked, so a numeric pnt or bls stays text.
     */
    String dt_tm,fnd_id,particuler,pnt,bls;

    public TrHtrModel()
    {
    }

    public TrHtrModel(String dt_tm, String fnd_id, String particuler, String pnt, String bls) {
        this.dt_tm = dt_tm;
        this.fnd_id = fnd_id;
        this.particuler = particuler;
        this.pnt = pnt;
        this.bls = bls;
    }

    public String getDt_tm() {
        return dt_tm;
    }

    public void setDt_tm(String dt_tm) {
        this.dt_tm = dt_tm;
    }

    public String getFnd_id() {
        return fnd_id;
    }

    public void setFnd_id(String fnd_id) {
        this.fnd_id = fnd_id;
    }

    public String getParticuler() {
        return particuler;
    }

    public void setParticuler(String particuler) {
        this.particuler = particuler;
    }

    public String getPnt() {
        return pnt;
    }

    public void setPnt(String pnt) {
        this.pnt = pnt;
    }

    public String getBls() {
        return bls;
    }

    public void setBls(String bls) {
        this.bls = bls;
    }
}
