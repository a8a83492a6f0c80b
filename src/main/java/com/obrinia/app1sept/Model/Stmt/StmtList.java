/*
 * Holds one statement entry as five strings, filled either by the five-argument constructor or by
 * the no-argument constructor and setters, and every getter returns the stored value unchanged
 * with no parsing or checks.
 */
package com.obrinia.app1sept.Model.Stmt;

public class StmtList {
    /**
     * All five fields stay null until set, and values such as tr_amt and tran_dt are kept as text,
     * so callers that sum or order them must parse them first.
     */
    String ref_id, tr_amt, des, status, tran_dt;

    public StmtList() {
    }

    public StmtList(String ref_id, String tr_amt, String des, String status, String tran_dt) {
        this.ref_id = ref_id;
        this.tr_amt = tr_amt;
        this.des = des;
        this.status = status;
        this.tran_dt = tran_dt;
    }

    public String getRef_id() {
        return ref_id;
    }

    public void setRef_id(String ref_id) {
        this.ref_id = ref_id;
    }

    public String getTr_amt() {
        return tr_amt;
    }

    public void setTr_amt(String tr_amt) {
        this.tr_amt = tr_amt;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTran_dt() {
        return tran_dt;
    }

    public void setTran_dt(String tran_dt) {
        this.tran_dt = tran_dt;
    }
}
