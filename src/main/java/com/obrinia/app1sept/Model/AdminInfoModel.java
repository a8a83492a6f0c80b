/*
 * Holds two phone numbers as strings, read only through getters.
 */
package com.obrinia.app1sept.Model;

/**
 * The admin's numbers: mobile_one for WhatsApp, mobile_two for calls.
 */
public class AdminInfoModel {

    String mobile_one, mobile_two;

    public String getMobile_one() {
        return mobile_one;
    }

    public String getMobile_two() {
        return mobile_two;
    }
}
