/*
 * Holds three strings, spn_id, num and mx, behind plain accessors.
 */
package com.obrinia.app1sept.Model;

public class NumbersModel {
    String spn_id,num,mx;

    public NumbersModel() {
    }

    /**
     * No value is checked or converted here. Whatever is passed in is exactly what the getters
     * return, null included.
     */
    public NumbersModel(String spn_id, String num, String mx) {
        this.spn_id = spn_id;
        this.num = num;
        this.mx = mx;
    }

    public String getSpn_id() {
        return spn_id;
    }

    public void setSpn_id(String spn_id) {
        this.spn_id = spn_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getMx() {
        return mx;
    }

    public void setMx(String mx) {
        this.mx = mx;
    }
}
