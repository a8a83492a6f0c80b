/*
 * Shared static strings for two base URLs, an app id and an app name.
 */
package com.obrinia.app1sept.SpecialClesses;

public class Variables {
    public static String AppUrl = "https://backend.example/";
    public static String AppUrl2 = "https://backend.example/";
    public static String app_id= "1";
    public static String app_name = "GAMA 567";
}
