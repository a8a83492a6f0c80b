/*
 * Mutable carrier for four keyword-related strings, set together by the full constructor or one at
 * a time by the setters.
 */
package com.obrinia.app1sept.Model;

public class KeywordModel {

    String km_id,key_name,keyword,playstore_keyword;

    /**
     * Creates an instance with all four fields null.
     */
    public KeywordModel() {
    }

    /**
     * Parameter order matches field order. All of them are Strings, so mixing up keyword and
     * playstore_keyword would compile but store the two swapped.
     */
    public KeywordModel(String km_id, String key_name, String keyword, String playstore_keyword) {
        this.km_id = km_id;
        this.key_name = key_name;
        this.keyword = keyword;
        this.playstore_keyword = playstore_keyword;
    }

    public String getKm_id() {
        return km_id;
    }

    public void setKm_id(String km_id) {
        this.km_id = km_id;
    }

    public String getKey_name() {
        return key_name;
    }

    public void setKey_name(String key_name) {
        this.key_name = key_name;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getPlaystore_keyword() {
        return playstore_keyword;
    }

    public void setPlaystore_keyword(String playstore_keyword) {
        this.playstore_keyword = playstore_keyword;
    }
}
