/*
 * Mutable carrier for six strings, among them a notice text and separate starline and jackpot term
 * texts, with a getter and a setter for each field.
 */
package com.obrinia.app1sept.Model;

public class NoticeboardRules {

    String nbr_id,wi_info,notice,starline_term_condition,jackpot_term_condition, app_id;

    /**
     * All six fields stay null until they are set.
     */
    public NoticeboardRules() {
    }

    /**
     * The two term-condition parameters sit side by side and are both Strings, so swapping them
     * compiles silently and stores each text under the other field.
     */
    public NoticeboardRules(String nbr_id, String wi_info, String notice, String starline_term_condition, String jackpot_term_condition, String app_id) {
        this.nbr_id = nbr_id;
        this.wi_info = wi_info;
        this.notice = notice;
        this.starline_term_condition = starline_term_condition;
        this.jackpot_term_condition = jackpot_term_condition;
        this.app_id = app_id;
    }

    public String getNbr_id() {
        return nbr_id;
    }

    public void setNbr_id(String nbr_id) {
        this.nbr_id = nbr_id;
    }

    /**
     * wi_info is stored and returned unchanged, and any formatting of its text is left to the
     * caller.
     */
    public String getWi_info() {
        return wi_info;
    }

    public void setWi_info(String wi_info) {
        this.wi_info = wi_info;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getStarline_term_condition() {
        return starline_term_condition;
    }

    public void setStarline_term_condition(String starline_term_condition) {
        this.starline_term_condition = starline_term_condition;
    }

    public String getJackpot_term_condition() {
        return jackpot_term_condition;
    }

    public void setJackpot_term_condition(String jackpot_term_condition) {
        this.jackpot_term_condition = jackpot_term_condition;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }
}
