/*
 * Wraps a list of TrModel records. Its accessors use the name TransactionModelList while the field
 * is named trModelList, and the list is kept by reference.
 */
package com.obrinia.app1sept.Model;

import java.util.List;

public class TransactionResponse {

    List<TrModel> trModelList;

    public TransactionResponse() {
    }

    public TransactionResponse(List<TrModel> trModelList) {
        this.trModelList = trModelList;
    }

    public List<TrModel> getTransactionModelList() {
        return trModelList;
    }

    public void setTransactionModelList(List<TrModel> trModelList) {
        this.trModelList = trModelList;
    }
}
