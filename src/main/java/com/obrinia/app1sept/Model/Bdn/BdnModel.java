/*
 * Data holder with one getter per field. Every value, dates, times, point and balance included, is
 * a string, so a screen must parse point or balance before doing any arithmetic. The Gson
 * converter matches JSON keys by field name, so renaming a field breaks that mapping.
 */
package com.obrinia.app1sept.Model.Bdn;

/**
 * One bid of the bidding history; game_name and gameName are two different fields.
 */
public class BdnModel {

    String game_name, gameName, crdr, p_date, p_time, point, balance, game_type, perticuler, digit, opendigit, closedigit, openpanna, closepanna;

    public String getGame_name() {
        return game_name;
    }

    public String getGameName() {
        return gameName;
    }

    public String getCrdr() {
        return crdr;
    }

    public String getP_date() {
        return p_date;
    }

    public String getP_time() {
        return p_time;
    }

    public String getPoint() {
        return point;
    }

    public String getBalance() {
        return balance;
    }

    public String getGame_type() {
        return game_type;
    }

    public String getPerticuler() {
        return perticuler;
    }

    public String getDigit() {
        return digit;
    }

    public String getOpendigit() {
        return opendigit;
    }

    public String getClosedigit() {
        return closedigit;
    }

    public String getOpenpanna() {
        return openpanna;
    }

    public String getClosepanna() {
        return closepanna;
    }
}
