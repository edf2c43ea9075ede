package com.evtetro.sdk.navigation;

/**
 * An on/off setting for all modes, built in a chain: f() sets it up and c() hands it back as a
 * plain setting of the session.
 */
public class BooleanPreference extends NavigationSession.ValuePreference<Boolean> {

    public BooleanPreference(NavigationSession navigationSession, String key, boolean defaultValue) {
        navigationSession.super(key, defaultValue);
    }

    public BooleanPreference f() {
        init();
        return this;
    }

    public NavigationSession.ValuePreference<Boolean> c() {
        return this;
    }
}
