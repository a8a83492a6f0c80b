/*
 * Wraps a list of MrkNameModel entries in one object. The list reference is stored exactly as
 * passed, with no copy or null check, so an absent list stays null.
 */
package com.obrinia.app1sept.Model.Mrks;

import java.util.List;

public class MrkNameResponse {

    List<MrkNameModel> marketListResponse;

    public MrkNameResponse() {
    }

    public MrkNameResponse(List<MrkNameModel> marketListResponse) {
        this.marketListResponse = marketListResponse;
    }

    public List<MrkNameModel> getMarketListResponse() {
        return marketListResponse;
    }

    public void setMarketListResponse(List<MrkNameModel> marketListResponse) {
        this.marketListResponse = marketListResponse;
    }
}
