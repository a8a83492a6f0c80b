/*
 * Single-method listener that receives a sender string and a message string.
 */
package com.obrinia.app1sept.CallBacks;

public interface NotiCallBack {

    void onNotiMessageReceive(String from, String message);

}
