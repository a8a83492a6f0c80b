/*
 * Immutable holder for one message string, fixed when the object is constructed.
 */
package com.obrinia.app1sept.CallBacks;

public class TestCallBack {

    public final String message;

    public TestCallBack(String message) {
        this.message = message;
    }
}
