/*
 * Keeps nine string fields for one entry, set through the nine-argument constructor or setters and
 * returned as stored by the getters, and the class applies no checks, conversions or defaults.
 */
package com.obrinia.app1sept.Model.Str;

public class StrMrkModel {

    /**
     * Short names such as dup, st, ct, oc and rst are used as they stand, and every field starts
     * null under the no-argument constructor.
     */
    String st_mrk_id;
    String mktnam;
    String dup;
    String st_id;
    String st;
    String ct;
    String oc;
    String rst;
    String app_id;

    public StrMrkModel() {
    }

    /**
     * Arguments are assigned in the order the fields are declared, and since each is a String a
     * misordered call compiles and only appears as wrong values from the getters.
     */
    public StrMrkModel(String st_mrk_id, String mktnam, String dup, String st_id, String st, String ct, String oc, String rst, String app_id) {
        this.st_mrk_id = st_mrk_id;
        this.mktnam = mktnam;
        this.dup = dup;
        this.st_id = st_id;
        this.st = st;
        this.ct = ct;
        this.oc = oc;
        this.rst = rst;
        this.app_id = app_id;
    }

    public String getSt_mrk_id() {
        return st_mrk_id;
    }

    public void setSt_mrk_id(String st_mrk_id) {
        this.st_mrk_id = st_mrk_id;
    }

    public String getMktnam() {
        return mktnam;
    }

    public void setMktnam(String mktnam) {
        this.mktnam = mktnam;
    }

    public String getDup() {
        return dup;
    }

    public void setDup(String dup) {
        this.dup = dup;
    }

    public String getSt_id() {
        return st_id;
    }

    public void setSt_id(String st_id) {
        this.st_id = st_id;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public String getOc() {
        return oc;
    }

    public void setOc(String oc) {
        this.oc = oc;
    }

    public String getRst() {
        return rst;
    }

    public void setRst(String rst) {
        this.rst = rst;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }
}
