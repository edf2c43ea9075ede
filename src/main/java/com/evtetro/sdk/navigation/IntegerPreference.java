/*
 * Writes its value with putInt under the plain key, through the session's preference API, and
 * returns whether the commit succeeded.
 */
package com.evtetro.sdk.navigation;

/**
 * An integer setting for all modes.
 */
public class IntegerPreference extends NavigationSession.ValuePreference<Integer> {

    public IntegerPreference(NavigationSession navigationSession, String key, int defaultValue) {
        navigationSession.super(key, defaultValue);
    }

    @Override
    public boolean setValue(Object preferences, Object value) {
        // The value must be a non-null Integer, or the cast or the unboxing in putInt throws.
        return setIntegerValue(preferences, (Integer) value);
    }

    public boolean setIntegerValue(Object preferences, Integer value) {
        return session.preferenceApi.edit(preferences).putInt(getKey(), value).commit();
    }
}
