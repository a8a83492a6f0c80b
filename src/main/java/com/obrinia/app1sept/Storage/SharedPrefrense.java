/*
 * Each getmInstance call wraps the same private preferences file, so instances share state only
 * through that file. The user is one Gson JSON string under "user". The welcome message, version
 * code and two notification flags are plain strings, each with its own default. Writes use apply:
 * they are visible in memory at once and written to disk in the background.
 */
package com.obrinia.app1sept.Storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obrinia.app1sept.Model.User;

/**
 * Keeps the logged-in user and the values the screens read between starts. getUser is null when
 * nobody is logged in.
 */
public class SharedPrefrense {

    private static final String PREFS = "app1sept_user";

    private final SharedPreferences preferences;

    public SharedPrefrense(Context context) {
        // The application context is used so the wrapper never holds on to an activity.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Returns a new object on every call rather than a kept one. This is cheap because Android
     * caches the SharedPreferences for each file name.
     */
    public static SharedPrefrense getmInstance(Context context) {
        return new SharedPrefrense(context);
    }

    /** A null user (a failed or empty answer) leaves the stored user as it is. */
    public void SaveUser(User user) {
        if (user != null) {
            preferences.edit().putString("user", new Gson().toJson(user)).apply();
        }
    }

    public User getUser() {
        String json = preferences.getString("user", null);
        // Each call builds a new User from the stored JSON, so changing the returned object saves
        // nothing until SaveUser is called with it.
        return json == null ? null : new Gson().fromJson(json, User.class);
    }

    public void clear() {
        // Removes every key in the file, the messages and notification flags as well as the user.
        preferences.edit().clear().apply();
    }

    public void saveWelcomeMessage(String message) {
        preferences.edit().putString("welcome_message", message).apply();
    }

    public String getWelcomeMessage() {
        // Returns "" until a message has been saved; the version code below uses the same default.
        return preferences.getString("welcome_message", "");
    }

    public void savePbVersionCode(String versionCode) {
        preferences.edit().putString("pb_version_code", versionCode).apply();
    }

    public String getPbVersionCode() {
        return preferences.getString("pb_version_code", "");
    }

    public void saveStarlineNotification(String value) {
        preferences.edit().putString("starline_notification", value).apply();
    }

    public String getStarlineNotification() {
        // Reads "no" until a value is saved, and the Jackpot flag has the same default.
        return preferences.getString("starline_notification", "no");
    }

    public void saveJackpotNotification(String value) {
        preferences.edit().putString("jackpot_notification", value).apply();
    }

    public String getJackpotNotification() {
        return preferences.getString("jackpot_notification", "no");
    }
}
