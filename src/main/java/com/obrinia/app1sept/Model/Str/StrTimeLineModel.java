/*
 * Stores eight string fields for one entry, including show_time, close_time, rst_date, panna and
 * digit, filled by the eight-argument constructor or by setters, and the getters hand back exactly
 * what was stored.
 */
package com.obrinia.app1sept.Model.Str;

public class StrTimeLineModel {

    String st_mrk_id;
    String st_id;
    /**
     * show_time and close_time are text, so ordering them as plain strings is only right when
     * every value has the same fixed format, and otherwise they must be parsed into times first.
     */
    String show_time;
    String close_time;
    String st_rst_id;
    String rst_date;
    String panna;
    String digit;

    public StrTimeLineModel() {
    }

    /**
     * The constructor assigns fields in declaration order, and with every parameter a String,
     * swapped arguments compile without any warning.
     */
    public StrTimeLineModel(String st_mrk_id, String st_id, String show_time, String close_time, String st_rst_id, String rst_date, String panna, String digit) {
        this.st_mrk_id = st_mrk_id;
        this.st_id = st_id;
        this.show_time = show_time;
        this.close_time = close_time;
        this.st_rst_id = st_rst_id;
        this.rst_date = rst_date;
        this.panna = panna;
        this.digit = digit;
    }

    public String getSt_mrk_id() {
        return st_mrk_id;
    }

    public void setSt_mrk_id(String st_mrk_id) {
        this.st_mrk_id = st_mrk_id;
    }

    public String getSt_id() {
        return st_id;
    }

    public void setSt_id(String st_id) {
        this.st_id = st_id;
    }

    public String getShow_time() {
        return show_time;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public String getClose_time() {
        return close_time;
    }

    public void setClose_time(String close_time) {
        this.close_time = close_time;
    }

    public String getSt_rst_id() {
        return st_rst_id;
    }

    public void setSt_rst_id(String st_rst_id) {
        this.st_rst_id = st_rst_id;
    }

    public String getRst_date() {
        return rst_date;
    }

    public void setRst_date(String rst_date) {
        this.rst_date = rst_date;
    }

    public String getPanna() {
        return panna;
    }

    public void setPanna(String panna) {
        this.panna = panna;
    }

    public String getDigit() {
        return digit;
    }

    public void setDigit(String digit) {
        this.digit = digit;
    }
}
