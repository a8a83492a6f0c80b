/*
 * The single field is named response to match the key in the server's JSON, and callers compare it
 * with words such as "success".
 */
package com.obrinia.app1sept.Model;

/**
 * A plain text answer of the server: a status word or a single value.
 */
public class RstResponse {

    String response;

    public String getResponse() {
        return response;
    }
}
