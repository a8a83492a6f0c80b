/*
 * Holds a pair of text values, jt_id and show_time, with a getter and setter for each; both are
 * package-private and stored without checking.
 */
package com.obrinia.app1sept.Model.Jpt;

public class JptTimeHtr
{

    String jt_id,show_time;

    public JptTimeHtr()
    {
    }

    public JptTimeHtr(String jt_id, String show_time)
    {
        this.jt_id = jt_id;
        this.show_time = show_time;
    }

    public String getJt_id() {
        return jt_id;
    }

    public void setJt_id(String jt_id) {
        this.jt_id = jt_id;
    }

    public String getShow_time() {
        return show_time;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }
}
