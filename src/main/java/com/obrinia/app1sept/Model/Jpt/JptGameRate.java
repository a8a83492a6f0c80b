/*
 * Holds two text values, single_rate and jodi_rate, with accessors; both stay Strings, so any
 * arithmetic on them needs the caller to parse them, and nothing here checks their form.
 */
package com.obrinia.app1sept.Model.Jpt;

public class JptGameRate
{
    String single_rate,jodi_rate;

    public JptGameRate()
    {
    }

    public JptGameRate(String single_rate, String jodi_rate)
    {
        this.single_rate = single_rate;
        this.jodi_rate = jodi_rate;
    }

    public String getSingle_rate() {
        return single_rate;
    }

    public void setSingle_rate(String single_rate) {
        this.single_rate = single_rate;
    }

    public String getJodi_rate() {
        return jodi_rate;
    }

    public void setJodi_rate(String jodi_rate) {
        this.jodi_rate = jodi_rate;
    }
}
