/*
 * Holds three strings, pm_id, ap and wp, exposed through getters and setters that store the values
 * as given.
 */
package com.obrinia.app1sept.Model;

public class PntModel {
    String pm_id,ap,wp;

    public PntModel() {
    }

    /**
     * Arguments map in declaration order, and null is accepted for each of them.
     */
    public PntModel(String pm_id, String ap, String wp) {
        this.pm_id = pm_id;
        this.ap = ap;
        this.wp = wp;
    }

    public String getPm_id() {
        return pm_id;
    }

    public void setPm_id(String pm_id) {
        this.pm_id = pm_id;
    }

    public String getAp() {
        return ap;
    }

    public void setAp(String ap) {
        this.ap = ap;
    }

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }
}
