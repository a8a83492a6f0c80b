/*
 * Mutable carrier for seven string settings, each read and written through its own getter and
 * setter with no checks or conversion. Values such as the section switches are kept as text, so
 * any parsing or comparison is left to the code that reads them.
 */
package com.obrinia.app1sept.Model;

public class AllowSystemModel {
    String hss_id,menu_section,starline_and_jackpot_section,number_session,game_play_section,wallet_system,app_id;

    /**
     * Leaves all seven fields null, so the getters return null until a setter or a reflective
     * field write fills them.
     */
    public AllowSystemModel() {
    }

    /**
     * Arguments are assigned in declaration order. Every parameter is a String, so swapping two of
     * them still compiles and silently stores values in the wrong fields.
     */
    public AllowSystemModel(String hss_id, String menu_section, String starline_and_jackpot_section, String number_session, String game_play_section, String wallet_system, String app_id) {
        this.hss_id = hss_id;
        this.menu_section = menu_section;
        this.starline_and_jackpot_section = starline_and_jackpot_section;
        this.number_session = number_session;
        this.game_play_section = game_play_section;
        this.wallet_system = wallet_system;
        this.app_id = app_id;
    }

    public String getHss_id() {
        return hss_id;
    }

    public void setHss_id(String hss_id) {
        this.hss_id = hss_id;
    }

    public String getMenu_section() {
        return menu_section;
    }

    public void setMenu_section(String menu_section) {
        this.menu_section = menu_section;
    }

    public String getStarline_and_jackpot_section() {
        return starline_and_jackpot_section;
    }

    public void setStarline_and_jackpot_section(String starline_and_jackpot_section) {
        this.starline_and_jackpot_section = starline_and_jackpot_section;
    }

    public String getNumber_session() {
        return number_session;
    }

    public void setNumber_session(String number_session) {
        this.number_session = number_session;
    }

    public String getGame_play_section() {
        return game_play_section;
    }

    public void setGame_play_section(String game_play_section) {
        this.game_play_section = game_play_section;
    }

    public String getWallet_system() {
        return wallet_system;
    }

    public void setWallet_system(String wallet_system) {
        this.wallet_system = wallet_system;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }
}
