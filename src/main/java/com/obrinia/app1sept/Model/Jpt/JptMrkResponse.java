/*
 * Wraps a list of JptMrkModel records; it can be created empty and given a list later through
 * setJptMrkModelList, and the list is held by reference.
 */
package com.obrinia.app1sept.Model.Jpt;

import java.util.List;

public class JptMrkResponse
{
    List<JptMrkModel> jptMrkModelList;

    public JptMrkResponse()
    {
    }

    public JptMrkResponse(List<JptMrkModel> jptMrkModelList)
    {
        this.jptMrkModelList = jptMrkModelList;
    }

    public List<JptMrkModel> getJptMrkModelList() {
        return jptMrkModelList;
    }

    public void setJptMrkModelList(List<JptMrkModel> jptMrkModelList) {
        this.jptMrkModelList = jptMrkModelList;
    }
}
