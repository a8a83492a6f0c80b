/*
 * Holds twenty-five strings for one record keyed by mrk_id. There is a no-argument constructor, a
 * constructor taking every field in declaration order, and one getter and one setter for each
 * field. Nothing is validated or converted, so values come out exactly as they went in, and unset
 * fields stay null.
 */
package com.obrinia.app1sept.Model.Mrks;

public class MrksModel {

    /**
     * The fields have no access modifier, so classes in the same package can read and write them
     * directly without going through the accessors.
     */
    String mrk_id ,mktnam ,ot ,ct ,shwot ,shwct ,rsot ,rsct ,sot ,sct ,shwsot ,shwsct, rssot , rssct ,op ,
            o ,c ,cp , Su , M , Tu , W , Th , F , Sa;

    public MrksModel() {
    }

    /**
     * The twenty-five String parameters follow the field declaration order, so swapping two
     * arguments still compiles and silently stores values under the wrong field. The last seven
     * parameters are lower-case forms of the capitalised field names.
     */
    public MrksModel(String mrk_id, String mktnam, String ot, String ct, String shwot, String shwct, String rsot, String rsct, String sot, String sct, String shwsot, String shwsct, String rssot, String rssct, String op, String o, String c, String cp, String su, String m, String tu, String w, String th, String f, String sa) {
        this.mrk_id = mrk_id;
        this.mktnam = mktnam;
        this.ot = ot;
        this.ct = ct;
        this.shwot = shwot;
        this.shwct = shwct;
        this.rsot = rsot;
        this.rsct = rsct;
        this.sot = sot;
        this.sct = sct;
        this.shwsot = shwsot;
        this.shwsct = shwsct;
        this.rssot = rssot;
        this.rssct = rssct;
        this.op = op;
        this.o = o;
        this.c = c;
        this.cp = cp;
        // These seven assignments need no this qualifier because each parameter differs from its
        // field only in case. Java names are case-sensitive, so su and Su are distinct variables
        // and no shadowing occurs.
        Su = su;
        M = m;
        Tu = tu;
        W = w;
        Th = th;
        F = f;
        Sa = sa;
    }

    public String getMrk_id() {
        return mrk_id;
    }

    public void setMrk_id(String mrk_id) {
        this.mrk_id = mrk_id;
    }

    public String getMktnam() {
        return mktnam;
    }

    public void setMktnam(String mktnam) {
        this.mktnam = mktnam;
    }

    public String getOt() {
        return ot;
    }

    public void setOt(String ot) {
        this.ot = ot;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public String getShwot() {
        return shwot;
    }

    public void setShwot(String shwot) {
        this.shwot = shwot;
    }

    public String getShwct() {
        return shwct;
    }

    public void setShwct(String shwct) {
        this.shwct = shwct;
    }

    public String getRsot() {
        return rsot;
    }

    public void setRsot(String rsot) {
        this.rsot = rsot;
    }

    public String getRsct() {
        return rsct;
    }

    public void setRsct(String rsct) {
        this.rsct = rsct;
    }

    public String getSot() {
        return sot;
    }

    public void setSot(String sot) {
        this.sot = sot;
    }

    public String getSct() {
        return sct;
    }

    public void setSct(String sct) {
        this.sct = sct;
    }

    public String getShwsot() {
        return shwsot;
    }

    public void setShwsot(String shwsot) {
        this.shwsot = shwsot;
    }

    public String getShwsct() {
        return shwsct;
    }

    public void setShwsct(String shwsct) {
        this.shwsct = shwsct;
    }

    public String getRssot() {
        return rssot;
    }

    public void setRssot(String rssot) {
        this.rssot = rssot;
    }

    public String getRssct() {
        return rssct;
    }

    public void setRssct(String rssct) {
        this.rssct = rssct;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    /**
     * getO and getC give bean-style property names o and c that match their fields exactly, unlike
     * the capitalised fields further down.
     */
    public String getO() {
        return o;
    }

    public void setO(String o) {
        this.o = o;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getCp() {
        return cp;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    /**
     * getSu returns the field Su, but bean-style introspection derives the property name su from
     * the accessor. Mapping by accessor and mapping by field therefore expect different
     * capitalisation for these seven values.
     */
    public String getSu() {
        return Su;
    }

    public void setSu(String su) {
        Su = su;
    }

    public String getM() {
        return M;
    }

    public void setM(String m) {
        M = m;
    }

    public String getTu() {
        return Tu;
    }

    public void setTu(String tu) {
        Tu = tu;
    }

    public String getW() {
        return W;
    }

    public void setW(String w) {
        W = w;
    }

    public String getTh() {
        return Th;
    }

    public void setTh(String th) {
        Th = th;
    }

    public String getF() {
        return F;
    }

    public void setF(String f) {
        F = f;
    }

    public String getSa() {
        return Sa;
    }

    public void setSa(String sa) {
        Sa = sa;
    }
}
