/*
 * Wraps a list of PassbookModel entries in one object, with the list stored by reference rather
 * than copied.
 */
package com.obrinia.app1sept.Model.Psb;

import java.util.List;

public class PassbookResponse {

    /**
     * The field is public as well as having accessors, so callers can replace it directly and
     * bypass setPassbookModelList.
     */
    public List<PassbookModel> passbookModelList;

    public PassbookResponse() {
    }

    public PassbookResponse(List<PassbookModel> passbookModelList) {
        this.passbookModelList = passbookModelList;
    }

    public List<PassbookModel> getPassbookModelList() {
        return passbookModelList;
    }

    public void setPassbookModelList(List<PassbookModel> passbookModelList) {
        this.passbookModelList = passbookModelList;
    }

}
