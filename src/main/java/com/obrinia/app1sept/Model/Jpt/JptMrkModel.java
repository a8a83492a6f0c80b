/*
 * Holds one record of seven text values, gd_id, market_name, end_time, result_time, msg, rst and
 * app_id, with a getter and setter for each and no other logic.
 */
package com.obrinia.app1sept.Model.Jpt;

public class JptMrkModel {
    /**
     * Package-private Strings, so same-package code may set them directly. end_time and
     * result_time are kept as text, so comparing or ordering them needs parsing by the caller.
     */
    String gd_id, market_name, end_time, result_time, msg, rst, app_id;

    public JptMrkModel() {
    }

    /**
     * Assigns the seven arguments in order; callers must keep that order, since every parameter is
     * a String.
     */
    public JptMrkModel(String gd_id, String market_name, String end_time, String result_time, String msg, String rst, String app_id) {
        this.gd_id = gd_id;
        this.market_name = market_name;
        this.end_time = end_time;
        this.result_time = result_time;
        this.msg = msg;
        this.rst = rst;
        this.app_id = app_id;
    }

    public String getGd_id() {
        return gd_id;
    }

    public void setGd_id(String gd_id) {
        this.gd_id = gd_id;
    }

    public String getMarket_name() {
        return market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getResult_time() {
        return result_time;
    }

    public void setResult_time(String result_time) {
        this.result_time = result_time;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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
