/*
 * getBiddingList returns null when the answer carries no biddingList key.
 */
package com.obrinia.app1sept.Model.Bdn;

import java.util.List;

/**
 * The bidding history of one market and day.
 */
public class BdnRstResponse {

    List<BdnModel> biddingList;

    public List<BdnModel> getBiddingList() {
        return biddingList;
    }
}
