/*
 * Stores one AllowSystemModel as a JSON string under "allow_section" in a file of its own. Because
 * that file is separate from the user's, SharedPrefrense.clear leaves it in place. A null model is
 * ignored and keeps the previous value.
 */
package com.obrinia.app1sept.Storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obrinia.app1sept.Model.AllowSystemModel;

/**
 * Keeps the app's section settings (AllowSystemModel). Until they are saved every section reads
 * "no".
 */
public class SharedPrefrenseSystem {

    private final SharedPreferences preferences;

    public SharedPrefrenseSystem(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("app1sept_system", Context.MODE_PRIVATE);
    }

    public void saveAllowSection(AllowSystemModel model) {
        if (model != null) {
            preferences.edit().putString("allow_section", new Gson().toJson(model)).apply();
        }
    }

    public AllowSystemModel getAllowSection() {
        String json = preferences.getString("allow_section", null);
        if (json == null) {
            // A new default object is built on every call until a model has been saved.
            return new AllowSystemModel("", "no", "no", "no", "no", "no", "");
        }
        return new Gson().fromJson(json, AllowSystemModel.class);
    }
}
