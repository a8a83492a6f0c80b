/*
 * Both values come through getters as plain strings, so callers compare the code by text, for
 * example with "success".
 */
package com.obrinia.app1sept.Model.Rst;

/**
 * A status code ("success" or another) with the message to show.
 */
public class ResultResponseModel {

    String code, message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
