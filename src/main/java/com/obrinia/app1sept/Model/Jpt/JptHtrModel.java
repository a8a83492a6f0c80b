/*
 * Seven string fields, each read through a getter. crdr, point and balance are strings too, so any
 * sum needs parsing first.
 */
package com.obrinia.app1sept.Model.Jpt;

/**
 * One Jackpot history row.
 */
public class JptHtrModel {

    String crdr, gameName, digit, balance, point, p_date, p_time;

    public String getCrdr() {
        return crdr;
    }

    public String getGameName() {
        return gameName;
    }

    public String getDigit() {
        return digit;
    }

    public String getBalance() {
        return balance;
    }

    public String getPoint() {
        return point;
    }

    public String getP_date() {
        return p_date;
    }

    public String getP_time() {
        return p_time;
    }
}
