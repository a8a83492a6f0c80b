/*
 * Holds one record of nine text values, m_name through game_tp, with a getter and setter for each
 * and no other logic. An instance can be made empty and filled through setters, or made whole
 * through the nine-argument constructor.
 */
package com.obrinia.app1sept.Model.Htr;

public class BdHtrsModel
{

    /**
     * All nine fields are package-private Strings, so same-package code can read or write them
     * without the setters. No value is parsed, trimmed or checked, so null or empty text is kept
     * as given.
     */
    String m_name,gm_date,bd_id,digit,point,gm_date_time,status,sta,game_tp;

    public BdHtrsModel()
    {
    }

    /**
     * Assigns in parameter order, so callers must pass values in this exact sequence; swapping two
     * adjacent Strings such as status and sta still compiles.
     */
    public BdHtrsModel(String m_name, String gm_date, String bd_id, String digit, String point, String gm_date_time, String status, String sta, String game_tp)
    {
        this.m_name = m_name;
        this.gm_date = gm_date;
        this.bd_id = bd_id;
        this.digit = digit;
        this.point = point;
        this.gm_date_time = gm_date_time;
        this.status = status;
        this.sta = sta;
        this.game_tp = game_tp;
    }

    public String getM_name() {
        return m_name;
    }

    public void setM_name(String m_name) {
        this.m_name = m_name;
    }

    public String getGm_date() {
        return gm_date;
    }

    public void setGm_date(String gm_date) {
        this.gm_date = gm_date;
    }

    public String getBd_id() {
        return bd_id;
    }

    public void setBd_id(String bd_id) {
        this.bd_id = bd_id;
    }

    public String getDigit() {
        return digit;
    }

    public void setDigit(String digit) {
        this.digit = digit;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getGm_date_time() {
        return gm_date_time;
    }

    public void setGm_date_time(String gm_date_time) {
        this.gm_date_time = gm_date_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSta() {
        return sta;
    }

    public void setSta(String sta) {
        this.sta = sta;
    }

    public String getGame_tp() {
        return game_tp;
    }

    public void setGame_tp(String game_tp) {
        this.game_tp = game_tp;
    }
}
