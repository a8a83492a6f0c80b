/*
 * Holds seven strings for one record, including mrk_id, the same key name that MrkNameModel and
 * MrksModel carry, so a caller can line records up by that value. There are two ways to build one:
 * the full constructor, or the empty constructor followed by the setters.
 */
package com.obrinia.app1sept.Model.Mrks;

public class MrkResultModel {

    /**
     * All values, rst_date included, are plain strings, and nothing here parses or checks their
     * format, so malformed dates or numbers pass through unchanged.
     */
    String rst_id, rst_date, mrk_id , openpatti , open , close , closepatti ;

    public MrkResultModel() {
    }

    /**
     * Parameter order is rst_id, rst_date, mrk_id, openpatti, open, close, closepatti. Because
     * every parameter is a String, swapping two arguments still compiles and silently stores
     * values in the wrong fields.
     */
    public MrkResultModel(String rst_id, String rst_date, String mrk_id, String openpatti, String open, String close, String closepatti) {
        this.rst_id = rst_id;
        this.rst_date = rst_date;
        this.mrk_id = mrk_id;
        this.openpatti = openpatti;
        this.open = open;
        this.close = close;
        this.closepatti = closepatti;
    }

    public String getRst_id() {
        return rst_id;
    }

    public void setRst_id(String rst_id) {
        this.rst_id = rst_id;
    }

    public String getRst_date() {
        return rst_date;
    }

    public void setRst_date(String rst_date) {
        this.rst_date = rst_date;
    }

    public String getMrk_id() {
        return mrk_id;
    }

    public void setMrk_id(String mrk_id) {
        this.mrk_id = mrk_id;
    }

    public String getOpenpatti() {
        return openpatti;
    }

    public void setOpenpatti(String openpatti) {
        this.openpatti = openpatti;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getClose() {
        return close;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public String getClosepatti() {
        return closepatti;
    }

    public void setClosepatti(String closepatti) {
        this.closepatti = closepatti;
    }
}
