package com.evtetro.sdk.navigation;

/**
 * An on/off setting for all modes, built in a chain: initialized() sets it up and
 * asValuePreference() hands it back as a plain setting of the session.
 */
public class BooleanPreference extends NavigationSession.ValuePreference<Boolean> {

    public BooleanPreference(NavigationSession navigationSession, String key, boolean defaultValue) {
        navigationSession.super(key, defaultValue);
    }

    public BooleanPreference initialized() {
        init();
        return this;
    }

    public NavigationSession.ValuePreference<Boolean> asValuePreference() {
        return this;
    }
}
