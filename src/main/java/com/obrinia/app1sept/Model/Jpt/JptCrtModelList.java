/*
 * Wraps a list of JptCrtModel entries; the accessors are named getJackpotCartModelList and
 * setJackpotCartModelList, yet they read and write the jptCrtModelList field.
 */
package com.obrinia.app1sept.Model.Jpt;

import java.util.List;

public class JptCrtModelList
{
    List<JptCrtModel> jptCrtModelList;

    public JptCrtModelList()
    {
    }

    public JptCrtModelList(List<JptCrtModel> jptCrtModelList)
    {
        this.jptCrtModelList = jptCrtModelList;
    }

    public List<JptCrtModel> getJackpotCartModelList()
    {
        return jptCrtModelList;
    }

    public void setJackpotCartModelList(List<JptCrtModel> jptCrtModelList)
    {
        this.jptCrtModelList = jptCrtModelList;
    }
}
