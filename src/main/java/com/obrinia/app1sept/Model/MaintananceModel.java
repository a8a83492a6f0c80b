/*
 * Mutable record of five strings, among them to_date and from_date, with a getter and a setter for
 * each.
 */
package com.obrinia.app1sept.Model;

public class MaintananceModel {
    String mn_id,resan,to_date,from_date,app_id;

    public MaintananceModel() {
    }

    /**
     * to_date is the third parameter and from_date the fourth. Both are Strings, so passing them
     * in from-to order compiles but stores them swapped.
     */
    public MaintananceModel(String mn_id, String resan, String to_date, String from_date, String app_id) {
        this.mn_id = mn_id;
        this.resan = resan;
        this.to_date = to_date;
        this.from_date = from_date;
        this.app_id = app_id;
    }

    public String getMn_id() {
        return mn_id;
    }

    public void setMn_id(String mn_id) {
        this.mn_id = mn_id;
    }

    public String getResan() {
        return resan;
    }

    public void setResan(String resan) {
        this.resan = resan;
    }

    /**
     * Both dates stay as raw text, and no parsing or ordering between the two is enforced.
     */
    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }
}
