/*
 * Mutable record of twelve string values for one entry, with its own getter and setter for each.
 * The values include tr_id and ur_id, particuler, crdr, three date and time fields, amt, blnc,
 * status, txnid and from_where.
 */
package com.obrinia.app1sept.Model;

public class TrModel {
    String tr_id,ur_id,particuler,crdr,tr_date,crm_date,tr_time,amt,blnc,status,txnid,from_where;


    /**
     * All twelve fields start null with this constructor.
     */
    public TrModel() {
    }

    /**
     * Parameters follow declaration order. tr_date, crm_date and tr_time are adjacent Strings, as
     * are amt and blnc, so swapped arguments compile and are stored under the wrong names.
     */
    public TrModel(String tr_id, String ur_id, String particuler, String crdr, String tr_date, String crm_date, String tr_time, String amt, String blnc, String status, String txnid, String from_where) {
        this.tr_id = tr_id;
        this.ur_id = ur_id;
        this.particuler = particuler;
        this.crdr = crdr;
        this.tr_date = tr_date;
        this.crm_date = crm_date;
        this.tr_time = tr_time;
        this.amt = amt;
        this.blnc = blnc;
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

    /**
     * amt and blnc are kept as text with no numeric parsing, so callers must handle null, empty or
     * malformed values before doing any arithmetic.
     */
    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getBlnc() {
        return blnc;
    }

    public void setBlnc(String blnc) {
        this.blnc = blnc;
    }

    /**
     * status is a free string, and no set of allowed values is enforced here.
     */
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
