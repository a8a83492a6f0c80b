/*
 * Holds nt_id, heading and content as strings, each read through its own getter; there are no
 * setters.
 */
package com.obrinia.app1sept.Model;

/**
 * One notice with its heading and content.
 */
public class NoticeBoardModel {

    String nt_id, heading, content;

    public String getNt_id() {
        return nt_id;
    }

    public String getHeading() {
        return heading;
    }

    public String getContent() {
        return content;
    }
}
