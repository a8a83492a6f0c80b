/*
 * Holds one entry of nine text values, from jt_id and jg_id through ur_id and app_id, with a
 * getter and setter for each and no other logic. It can be made empty and filled through setters,
 * or made whole with the nine-argument constructor.
 */
package com.obrinia.app1sept.Model.Jpt;

public class JptCrtModel
{
    /**
     * Unlike most of the neighbouring models, these fields are private, so every read and write
     * goes through the accessors.
     */
    private String jt_id;
    private String jg_id;
    private String digit;
    private String gameName;
    private String point;
    private String p_date;
    private String p_time;
    private String ur_id;
    private String app_id;

    public JptCrtModel()
    {
    }

    /**
     * Assigns in parameter order; since all nine parameters are Strings, passing p_date and p_time
     * swapped, or ur_id and app_id, compiles and is stored without complaint.
     */
    public JptCrtModel(String jt_id, String jg_id, String digit, String gameName, String point, String p_date, String p_time, String ur_id, String app_id)
    {
        this.jt_id = jt_id;
        this.jg_id = jg_id;
        this.digit = digit;
        this.gameName = gameName;
        this.point = point;
        this.p_date = p_date;
        this.p_time = p_time;
        this.ur_id = ur_id;
        this.app_id = app_id;
    }

    public String getJt_id() {
        return jt_id;
    }

    public void setJt_id(String jt_id) {
        this.jt_id = jt_id;
    }

    public String getJg_id() {
        return jg_id;
    }

    public void setJg_id(String jg_id) {
        this.jg_id = jg_id;
    }

    public String getDigit() {
        return digit;
    }

    public void setDigit(String digit) {
        this.digit = digit;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getP_date() {
        return p_date;
    }

    public void setP_date(String p_date) {
        this.p_date = p_date;
    }

    public String getP_time() {
        return p_time;
    }

    public void setP_time(String p_time) {
        this.p_time = p_time;
    }

    public String getUr_id() {
        return ur_id;
    }

    public void setUr_id(String ur_id) {
        this.ur_id = ur_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }
}
