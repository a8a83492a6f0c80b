/*
 * Holds version_code and message as strings, with no accessors.
 */
package com.obrinia.app1sept.Model;

/**
 * What the server says of a newer version of the app.
 */
public class UpdateInfoModel {

    String version_code, message;
}
