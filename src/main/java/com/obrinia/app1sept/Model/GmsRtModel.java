/*
 * Two-string holder for gn and rt, with getters and setters that apply no checks, so either value
 * may be null.
 */
package com.obrinia.app1sept.Model;

public class GmsRtModel {
    String gn,rt;

    public GmsRtModel() {
    }

    public GmsRtModel(String gn, String rt) {
        this.gn = gn;
        this.rt = rt;
    }

    public String getGn() {
        return gn;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public String getRt() {
        return rt;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }
}
