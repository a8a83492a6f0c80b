/*
 * The UPI id and display name are plain strings, with no check on their form.
 */
package com.obrinia.app1sept.Model;

/**
 * The payee of UPI payments.
 */
public class UpModel {

    String upi_id, display_name;

    public String getUpi_id() {
        return upi_id;
    }

    public String getDisplay_name() {
        return display_name;
    }
}
