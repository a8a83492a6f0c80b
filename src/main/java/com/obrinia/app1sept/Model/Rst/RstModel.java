/*
 * Holds twelve string fields, tr_id through from_where, for one RstModel entry. There is a
 * no-argument constructor, a constructor setting all twelve, and one getter and one setter for
 * each field. No value is parsed, so numeric and date-named fields keep whatever text they arrive
 * with.
 */
package com.obrinia.app1sept.Model.Rst;

public class RstModel {

    /**
     * tr_date, crm_date and tr_time are separate strings, so a caller has to build any combined
     * timestamp or ordering by time. Likewise, amount and balance need parsing before any
     * arithmetic.
     */
    String tr_id ,ur_id ,particuler ,crdr ,tr_date ,crm_date ,tr_time ,amount ,balance ,status ,txnid ,from_where;

    public RstModel() {
    }

    /**
     * All twelve parameters are Strings in field order, so an argument placed in the wrong slot
     * compiles and is stored under the wrong field with no error.
     */
    public RstModel(String tr_id, String ur_id, String particuler, String crdr, String tr_date, String crm_date, String tr_time, String amount, String balance, String status, String txnid, String from_where) {
        this.tr_id = tr_id;
        this.ur_id = ur_id;
        this.particuler = particuler;
        this.crdr = crdr;
        this.tr_date = tr_date;
        this.crm_date = crm_date;
        this.tr_time = tr_time;
        this.amount = amount;
        this.balance = balance;
        this.status = status;
        this.txnid = txnid;
        this.from_where = from_where;
    }

    public String getTr_id() {
        return tr_id;
    }

    public void setTr_id(String tr_id) {
        this.tr_id = tr_id;
    }

    public String getUr_id() {
        return ur_id;
    }

    public void setUr_id(String ur_id) {
        this.ur_id = ur_id;
    }

    public String getParticuler() {
        return particuler;
    }

    public void setParticuler(String particuler) {
        this.particuler = particuler;
    }

    /**
     * crdr is returned exactly as stored, because no setter or constructor restricts it to any
     * fixed set of values.
     */
    public String getCrdr() {
        return crdr;
    }

    public void setCrdr(String crdr) {
        this.crdr = crdr;
    }

    public String getTr_date() {
        return tr_date;
    }

    public void setTr_date(String tr_date) {
        this.tr_date = tr_date;
    }

    public String getCrm_date() {
        return crm_date;
    }

    public void setCrm_date(String crm_date) {
        this.crm_date = crm_date;
    }

    public String getTr_time() {
        return tr_time;
    }

    public void setTr_time(String tr_time) {
        this.tr_time = tr_time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTxnid() {
        return txnid;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }

    public String getFrom_where() {
        return from_where;
    }

    public void setFrom_where(String from_where) {
        this.from_where = from_where;
    }
}
