/*
 * Carries four rate values as strings, set together by the four-argument constructor or one at a
 * time through setters, and returned unchanged by the getters.
 */
package com.obrinia.app1sept.Model.Str;

public class StarlineGameRate {

    /**
     * Each rate stays null until assigned, and because it is text it must be parsed before use in
     * a calculation, so a non-numeric value only fails at that point.
     */
    String single_rate;
    String single_pana_rate;
    String double_pana_rate;
    String triple_pana_rate;

    public StarlineGameRate() {
    }

    /**
     * Arguments go in the order single, single pana, double pana, triple pana, and since every
     * parameter is a String a swapped pair still compiles.
     */
    public StarlineGameRate(String single_rate, String single_pana_rate, String double_pana_rate, String triple_pana_rate) {
        this.single_rate = single_rate;
        this.single_pana_rate = single_pana_rate;
        this.double_pana_rate = double_pana_rate;
        this.triple_pana_rate = triple_pana_rate;
    }

    public String getSingle_rate() {
        return single_rate;
    }

    public void setSingle_rate(String single_rate) {
        this.single_rate = single_rate;
    }

    public String getSingle_pana_rate() {
        return single_pana_rate;
    }

    public void setSingle_pana_rate(String single_pana_rate) {
        this.single_pana_rate = single_pana_rate;
    }

    public String getDouble_pana_rate() {
        return double_pana_rate;
    }

    public void setDouble_pana_rate(String double_pana_rate) {
        this.double_pana_rate = double_pana_rate;
    }

    public String getTriple_pana_rate() {
        return triple_pana_rate;
    }

    public void setTriple_pana_rate(String triple_pana_rate) {
        this.triple_pana_rate = triple_pana_rate;
    }
}
