/*
 * Holds five strings for one PassbookModel entry: tr_date, particuler, pre_amount, tr_amount and
 * cur_amount. An entry is built either all at once through the five-argument constructor or field
 * by field through the setters.
 */
package com.obrinia.app1sept.Model.Psb;

public class PassbookModel {

    /**
     * The three amount fields are strings, and nothing here relates or checks them against each
     * other. Any arithmetic needs parsing by the caller, and a blank or non-numeric value is
     * stored as is.
     */
    String tr_date, particuler , pre_amount , tr_amount , cur_amount;

    public PassbookModel() {
    }

    public PassbookModel(String tr_date, String particuler, String pre_amount, String tr_amount, String cur_amount) {
        this.tr_date = tr_date;
        this.particuler = particuler;
        this.pre_amount = pre_amount;
        this.tr_amount = tr_amount;
        this.cur_amount = cur_amount;
    }

    public String getTr_date() {
        return tr_date;
    }

    public void setTr_date(String tr_date) {
        this.tr_date = tr_date;
    }

    public String getParticuler() {
        return particuler;
    }

    public void setParticuler(String particuler) {
        this.particuler = particuler;
    }

    public String getPre_amount() {
        return pre_amount;
    }

    public void setPre_amount(String pre_amount) {
        this.pre_amount = pre_amount;
    }

    public String getTr_amount() {
        return tr_amount;
    }

    public void setTr_amount(String tr_amount) {
        this.tr_amount = tr_amount;
    }

    public String getCur_amount() {
        return cur_amount;
    }

    public void setCur_amount(String cur_amount) {
        this.cur_amount = cur_amount;
    }
}
