package com.evtetro.sdk.navigation.apis;

import android.content.SharedPreferences;

/**
 * Where the navigation settings are kept: the preferences object the settings read from.
 */
public interface PreferenceApi {
    Object getPreferences();

    SharedPreferences.Editor edit(Object preferences);
}
