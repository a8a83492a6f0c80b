/*
 * Every field is set once through the constructor and has no setter. Only the digit, point, game
 * and four open/close fields have getters. The ids, for_where, playName, player_type, p_date and
 * app_id are reached only when the object is serialized.
 */
package com.obrinia.app1sept.Model.Crt;

/**
 * One bid of the cart, sent as it is to WebServiceModule/plyfnlgm. for_where is the game family
 * ("MainGame", "StarLine" or "Jackpot"), playName the label of the game screen.
 */
public class CrtModel {

    String uid, mrk_id, st_id, gm_id, for_where, game_type, gameName, playName, player_type, digit, point,
            opendigit, closedigit, openpanna, closepanna, p_date, app_id;

    /**
     * All seventeen parameters are strings stored in the order given, so swapping two, such as
     * digit and point, compiles without complaint.
     */
    public CrtModel(String uid, String mrk_id, String st_id, String gm_id, String for_where, String game_type,
                    String gameName, String playName, String player_type, String digit, String point,
                    String opendigit, String closedigit, String openpanna, String closepanna, String p_date,
                    String app_id) {
        this.uid = uid;
        this.mrk_id = mrk_id;
        this.st_id = st_id;
        this.gm_id = gm_id;
        this.for_where = for_where;
        this.game_type = game_type;
        this.gameName = gameName;
        this.playName = playName;
        this.player_type = player_type;
        this.digit = digit;
        this.point = point;
        this.opendigit = opendigit;
        this.closedigit = closedigit;
        this.openpanna = openpanna;
        this.closepanna = closepanna;
        this.p_date = p_date;
        this.app_id = app_id;
    }

    public String getDigit() {
        return digit;
    }

    public String getPoint() {
        return point;
    }

    public String getGame_type() {
        return game_type;
    }

    public String getGameName() {
        return gameName;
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
