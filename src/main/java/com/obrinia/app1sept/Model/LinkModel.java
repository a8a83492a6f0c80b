/*
 * Mutable carrier for seven strings: the policy, about, terms, how-to-play and app link texts,
 * plus two ids. Each field has one getter and one setter.
 */
package com.obrinia.app1sept.Model;

public class LinkModel {
    String ls_id,privacy_policy,about_us,term_condition,how_to_play,app_link,app_id;

    /**
     * Leaves every field null, so anything reading the link getters must handle null before using
     * the value.
     */
    public LinkModel() {
    }

    /**
     * Assigns all seven values in the order they are declared. No format check is done, so empty
     * or malformed link text is stored as given.
     */
    public LinkModel(String ls_id, String privacy_policy, String about_us, String term_condition, String how_to_play, String app_link, String app_id) {
        this.ls_id = ls_id;
        this.privacy_policy = privacy_policy;
        this.about_us = about_us;
        this.term_condition = term_condition;
        this.how_to_play = how_to_play;
        this.app_link = app_link;
        this.app_id = app_id;
    }

    public String getLs_id() {
        return ls_id;
    }

    public void setLs_id(String ls_id) {
        this.ls_id = ls_id;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }

    public String getAbout_us() {
        return about_us;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public String getTerm_condition() {
        return term_condition;
    }

    public void setTerm_condition(String term_condition) {
        this.term_condition = term_condition;
    }

    public String getHow_to_play() {
        return how_to_play;
    }

    public void setHow_to_play(String how_to_play) {
        this.how_to_play = how_to_play;
    }

    /**
     * app_link is returned exactly as stored, with no trimming or URL parsing.
     */
    public String getApp_link() {
        return app_link;
    }

    public void setApp_link(String app_link) {
        this.app_link = app_link;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }
}
