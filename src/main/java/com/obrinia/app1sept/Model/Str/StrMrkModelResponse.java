package com.obrinia.app1sept.Model.Str;

import java.util.List;

/**
 * The list field is public, so it can be read or replaced without the accessors, and it may be
 * null.
 */
public class StrMrkModelResponse {
    public List<StrMrkModel> starLineMarketList;

    public StrMrkModelResponse() {
    }

    public StrMrkModelResponse(List<StrMrkModel> starLineMarketList) {
        this.starLineMarketList = starLineMarketList;
    }

    public List<StrMrkModel> getStarLineMarketList() {
        return starLineMarketList;
    }

    public void setStarLineMarketList(List<StrMrkModel> starLineMarketList) {
        this.starLineMarketList = starLineMarketList;
    }
}
