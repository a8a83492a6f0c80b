/*
 * Holds one pair of strings, mrk_id and market_name. It can be filled through the two-argument
 * constructor, or built empty and filled field by field through the setters.
 */
package com.obrinia.app1sept.Model.Mrks;

public class MrkNameModel {

    String mrk_id, market_name;

    public MrkNameModel() {
    }

    public MrkNameModel(String mrk_id, String market_name) {
        this.mrk_id = mrk_id;
        this.market_name = market_name;
    }

    public String getMrk_id() {
        return mrk_id;
    }

    public void setMrk_id(String mrk_id) {
        this.mrk_id = mrk_id;
    }

    public String getMarket_name() {
        return market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }
}
