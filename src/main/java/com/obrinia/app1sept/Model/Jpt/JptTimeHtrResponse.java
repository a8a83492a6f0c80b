/*
 * Wraps a list of JptTimeHtr records; its accessors, getJackpotTimeHistoryList and
 * setJackpotTimeHistoryList, read and write the jptTimeHtrList field, held by reference.
 */
package com.obrinia.app1sept.Model.Jpt;

import java.util.List;

public class JptTimeHtrResponse
{
    List<JptTimeHtr> jptTimeHtrList;

    public JptTimeHtrResponse()
    {
    }

    public JptTimeHtrResponse(List<JptTimeHtr> jptTimeHtrList)
    {
        this.jptTimeHtrList = jptTimeHtrList;
    }

    public List<JptTimeHtr> getJackpotTimeHistoryList() {
        return jptTimeHtrList;
    }

    public void setJackpotTimeHistoryList(List<JptTimeHtr> jptTimeHtrList) {
        this.jptTimeHtrList = jptTimeHtrList;
    }
}
