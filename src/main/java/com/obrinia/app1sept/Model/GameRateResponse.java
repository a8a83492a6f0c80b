/*
 * Holds a list of GmsRtModel items. The constructor and the setter keep the caller's list itself,
 * and the no-arg constructor leaves it null.
 */
package com.obrinia.app1sept.Model;

import java.util.List;

public class GameRateResponse {

    List<GmsRtModel> gameRateList;

    public GameRateResponse() {
    }

    public GameRateResponse(List<GmsRtModel> gameRateList) {
        this.gameRateList = gameRateList;
    }

    public List<GmsRtModel> getGameRateList() {
        return gameRateList;
    }

    public void setGameRateList(List<GmsRtModel> gameRateList) {
        this.gameRateList = gameRateList;
    }
}
