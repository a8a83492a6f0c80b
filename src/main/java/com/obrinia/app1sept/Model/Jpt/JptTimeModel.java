/*
 * Holds one record of six text values, jt_id, show_time, close_time, open_or_close, digit and
 * rst_date, with a getter and setter for each and no other logic.
 */
package com.obrinia.app1sept.Model.Jpt;

public class JptTimeModel
{
    /**
     * Private fields, so all access goes through the accessors; open_or_close is free text rather
     * than a boolean or enum, so any value, including null, is accepted.
     */
    private String jt_id,show_time,close_time,open_or_close,digit,rst_date;

    public JptTimeModel()
    {
    }

    /**
     * Copies the six arguments in parameter order, with no checks.
     */
    public JptTimeModel(String jt_id, String show_time, String close_time, String open_or_close, String digit, String rst_date)
    {
        this.jt_id = jt_id;
        this.show_time = show_time;
        this.close_time = close_time;
        this.open_or_close = open_or_close;
        this.digit = digit;
        this.rst_date = rst_date;

    }

    public String getJt_id() {
        return jt_id;
    }

    public void setJt_id(String jt_id) {
        this.jt_id = jt_id;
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

    public String getOpen_or_close() {
        return open_or_close;
    }

    public void setOpen_or_close(String open_or_close) {
        this.open_or_close = open_or_close;
    }

    public String getDigit() {
        return digit;
    }

    public void setDigit(String digit) {
        this.digit = digit;
    }

    public String getRst_date() {
        return rst_date;
    }

    public void setRst_date(String rst_date) {
        this.rst_date = rst_date;
    }
}
