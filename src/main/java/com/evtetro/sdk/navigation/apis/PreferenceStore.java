/*
 * Keeps the app-private SharedPreferences file behind PreferenceApi: getPreferences hands it out
 * as an Object, and edit casts that Object back to open an editor.
 */
package com.evtetro.sdk.navigation.apis;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the navigation settings in one SharedPreferences file of the app.
 */
public class PreferenceStore implements PreferenceApi {
    public static final String FILE_NAME = "evtetro_navigation_settings";

    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public Object getPreferences() {
        return preferences;
    }

    @Override
    public SharedPreferences.Editor edit(Object preferences) {
        // The cast throws ClassCastException for anything but a SharedPreferences, so pass the
        // object from getPreferences.
        return ((SharedPreferences) preferences).edit();
    }
}
