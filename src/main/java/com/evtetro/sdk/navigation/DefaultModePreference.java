/*
 * Keeps the default application mode as a string under "default_application_mode_string". Writing
 * stores the mode's string key. Reading looks that key up, with the given mode's own key as the
 * fallback, and turns the string back into a mode through PreferenceValue.fromString.
 */
package com.evtetro.sdk.navigation;

import android.content.SharedPreferences;

import com.evtetro.sdk.navigation.apis.PreferenceApi;
import com.evtetro.sdk.navigation.apis.PreferenceStore;

public final class DefaultModePreference extends NavigationSession.ValuePreference {
    public final NavigationSession navigator;

    public DefaultModePreference(NavigationSession navigationSession, PreferenceValue preferenceValue) {
        // ValuePreference is an inner class of NavigationSession, so the super call needs the
        // session as its enclosing instance. init() runs only after the navigator field is set.
        navigationSession.super("default_application_mode_string", preferenceValue);
        this.navigator = navigationSession;
        init();
    }

    @Override
    public final Object getValue(Object obj, Object obj2) {
        // obj2 carries the default mode; its string key is the fallback when nothing is stored.
        PreferenceValue preferenceValue = (PreferenceValue) obj2;
        PreferenceApi preferenceApi = this.navigator.preferenceApi;
        String key = getKey();
        String defaultKey = preferenceValue.getStringKey();
        // Checks that the preference API is a PreferenceStore.
        ((PreferenceStore) preferenceApi).getClass();
        // The first argument must be a SharedPreferences, or this cast throws.
        SharedPreferences sharedPreferences = (SharedPreferences) obj;
        return PreferenceValue.fromString(sharedPreferences.getString(key, defaultKey), preferenceValue);
    }

    @Override
    public final boolean setValue(Object obj, Object obj2) {
        PreferenceValue preferenceValue = (PreferenceValue) obj2;
        NavigationSession navigationSession = this.navigator;
        PreferenceStore preferenceStore = (PreferenceStore) navigationSession.preferenceApi;
        boolean send = preferenceStore.edit(obj).putString(getKey(), preferenceValue.getStringKey()).commit();
        return send;
    }
}
