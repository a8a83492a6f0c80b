/*
 * Callback contract that hands implementers a sender string and a message string.
 */
package com.obrinia.app1sept.CallBacks;

public interface MyCallBack {

    void onCallBackMessage(String from, String message);

}
