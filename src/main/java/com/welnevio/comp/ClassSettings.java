/*
 * Static helpers that read and write int and String values in one private SharedPreferences file
 * named "settings", opening it by name on each call. Saves use apply, which updates the in-memory
 * copy at once and writes to disk in the background, so a load straight after a save already sees
 * the new value. URL_SERVICE is the default base URL that callers pass when no "URL" value has
 * been saved.
 */
package com.welnevio.comp;

import android.content.Context;
import android.content.SharedPreferences;

public class ClassSettings {

    private static final String APP_PREFERENCES = "settings";

    public static final String URL_SERVICE = "http://192.168.0.100:80/api/";

    static public int LoadPreferences(Context context, String Key, int defValue) {
        SharedPreferences preferences = context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        // getInt throws ClassCastException if the key holds a value of another type, such as the
        // String stored under "URL".
        return preferences.getInt(Key,defValue);
    }

    static public String LoadPreferences(Context context, String Key, String defValue) {
        SharedPreferences preferences = context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        return preferences.getString(Key,defValue);
    }

    static public void SavePreferences(Context context, String Key, int value) {
        SharedPreferences preferences = context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(Key, value);
        editor.apply();
    }

    static public void SavePreferences(Context context, String Key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(Key, value);
        editor.apply();
    }

}
