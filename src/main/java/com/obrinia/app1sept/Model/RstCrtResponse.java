/*
 * Wraps a list of TmpPlayModel records. The constructor and the setter keep the caller's list
 * reference, and the no-arg constructor leaves it null.
 */
package com.obrinia.app1sept.Model;

import java.util.List;

public class RstCrtResponse {

    List<TmpPlayModel> tmp_play_list;

    public RstCrtResponse() {
    }

    public RstCrtResponse(List<TmpPlayModel> tmp_play_list) {
        this.tmp_play_list = tmp_play_list;
    }

    public List<TmpPlayModel> getTmp_play_list() {
        return tmp_play_list;
    }

    public void setTmp_play_list(List<TmpPlayModel> tmp_play_list) {
        this.tmp_play_list = tmp_play_list;
    }
}
