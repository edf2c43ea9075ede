package com.evtetro.sdk.navigation;

/**
 * A text setting for all modes.
 */
public class BasePreference extends NavigationSession.ValuePreference<String> {

    public BasePreference(NavigationSession navigationSession, String key, String defaultValue) {
        navigationSession.super(key, defaultValue);
    }
}
