/*
 * Saved as JSON by SharedPrefrense.SaveUser and read back by getUser. Renaming a field therefore
 * changes the server mapping, and a user saved before the rename reads that field back as null.
 * Every value, pnt included, is a string, so a balance must be parsed before use.
 */
package com.obrinia.app1sept.Model;

/**
 * The user as the server keeps it; pnt is the wallet balance and ur_id the numeric id.
 */
public class User {

    String ur_id, userid, password, name, mobile, mpin, pnt, bn, ba, hn, ic, is_d;

    public String getUr_id() {
        return ur_id;
    }

    public String getUserid() {
        return userid;
    }

    public String getPassword() {
        return password;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMpin() {
        return mpin;
    }

    public String getPnt() {
        return pnt;
    }

    public String getBn() {
        return bn;
    }

    public String getBa() {
        return ba;
    }

    public String getHn() {
        return hn;
    }

    public String getIc() {
        return ic;
    }

    public String getIs_d() {
        return is_d;
    }
}
