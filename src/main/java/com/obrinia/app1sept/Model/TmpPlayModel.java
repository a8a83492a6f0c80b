/*
 * Mutable record of seventeen string values for one entry, including market and game ids, open and
 * close digit and panna values, point, balance, date and time. Each value has its own getter and
 * setter. Every value is text, even numeric-looking ones such as point and balance, so callers
 * must parse and validate as needed because nothing here checks or converts.
 */
package com.obrinia.app1sept.Model;

public class TmpPlayModel {
    String tmp_id,perticuler,mrk_id,gm_id,crdr,digit,opendigit,closedigit,openpanna,closepanna,game_type,gameName,point,balance,p_date,p_time,ur_id;

    /**
     * Creates an entry with all seventeen fields null, to be filled through setters or reflective
     * field writes.
     */
    public TmpPlayModel() {
    }

    /**
     * Seventeen parameters of the same type are assigned in declaration order, so the compiler
     * cannot catch a misplaced argument. Keep call sites aligned with this exact order, from
     * tmp_id first to ur_id last.
     */
    public TmpPlayModel(String tmp_id, String perticuler, String mrk_id, String gm_id, String crdr, String digit, String opendigit, String closedigit, String openpanna, String closepanna, String game_type, String gameName, String point, String balance, String p_date, String p_time, String ur_id) {
        this.tmp_id = tmp_id;
        this.perticuler = perticuler;
        this.mrk_id = mrk_id;
        this.gm_id = gm_id;
        this.crdr = crdr;
        this.digit = digit;
        // The open and close values come in pairs: opendigit then closedigit, and openpanna then
        // closepanna. Mixing up a pair only shows in the stored data.
        this.opendigit = opendigit;
        this.closedigit = closedigit;
        this.openpanna = openpanna;
        this.closepanna = closepanna;
        this.game_type = game_type;
        this.gameName = gameName;
        this.point = point;
        this.balance = balance;
        this.p_date = p_date;
        this.p_time = p_time;
        this.ur_id = ur_id;
    }

    public String getTmp_id() {
        return tmp_id;
    }

    public void setTmp_id(String tmp_id) {
        this.tmp_id = tmp_id;
    }

    public String getPerticuler() {
        return perticuler;
    }

    public void setPerticuler(String perticuler) {
        this.perticuler = perticuler;
    }

    public String getMrk_id() {
        return mrk_id;
    }

    public void setMrk_id(String mrk_id) {
        this.mrk_id = mrk_id;
    }

    public String getGm_id() {
        return gm_id;
    }

    public void setGm_id(String gm_id) {
        this.gm_id = gm_id;
    }

    public String getCrdr() {
        return crdr;
    }

    public void setCrdr(String crdr) {
        this.crdr = crdr;
    }

    public String getDigit() {
        return digit;
    }

    public void setDigit(String digit) {
        this.digit = digit;
    }

    public String getOpendigit() {
        return opendigit;
    }

    public void setOpendigit(String opendigit) {
        this.opendigit = opendigit;
    }

    public String getClosedigit() {
        return closedigit;
    }

    public void setClosedigit(String closedigit) {
        this.closedigit = closedigit;
    }

    public String getOpenpanna() {
        return openpanna;
    }

    public void setOpenpanna(String openpanna) {
        this.openpanna = openpanna;
    }

    public String getClosepanna() {
        return closepanna;
    }

    public void setClosepanna(String closepanna) {
        this.closepanna = closepanna;
    }

    public String getGame_type() {
        return game_type;
    }

    public void setGame_type(String game_type) {
        this.game_type = game_type;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    /**
     * point is returned as stored text, so a caller adding points must parse it and handle null or
     * non-numeric text itself.
     */
    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    /**
     * Like point, balance is stored without any numeric check, so it can hold empty or non-numeric
     * text.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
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
}
