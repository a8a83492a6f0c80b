/*
 * Mutable record of five string values about an app, exposed through plain getters and setters
 * that store and return exactly what is given, nulls included.
 */
package com.obrinia.app1sept.Model;

public class AppInfoModel {

    String ap_id,app_name,package_name,admin_charge,isHide;

    /**
     * All five fields start null when this constructor is used.
     */
    public AppInfoModel() {
    }

    public AppInfoModel(String ap_id, String app_name, String package_name, String admin_charge, String isHide) {
        this.ap_id = ap_id;
        this.app_name = app_name;
        this.package_name = package_name;
        this.admin_charge = admin_charge;
        this.isHide = isHide;
    }

    public String getAp_id() {
        return ap_id;
    }

    public void setAp_id(String ap_id) {
        this.ap_id = ap_id;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public String getAdmin_charge() {
        return admin_charge;
    }

    public void setAdmin_charge(String admin_charge) {
        this.admin_charge = admin_charge;
    }

    /**
     * isHide is a String rather than a boolean, so the callers decide how to interpret its text.
     */
    public String getIsHide() {
        return isHide;
    }

    public void setIsHide(String isHide) {
        this.isHide = isHide;
    }
}
