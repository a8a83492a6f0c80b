/*
 * Wraps a list of PDateModel entries. The list is stored and returned by reference, and it is null
 * after the no-arg constructor.
 */
package com.obrinia.app1sept.Model;

import java.util.List;

public class DateResponse {

    List<PDateModel> playDate;

    public DateResponse() {
    }

    public DateResponse(List<PDateModel> playDate) {
        this.playDate = playDate;
    }

    public List<PDateModel> getPlayDate() {
        return playDate;
    }

    public void setPlayDate(List<PDateModel> playDate) {
        this.playDate = playDate;
    }
}
