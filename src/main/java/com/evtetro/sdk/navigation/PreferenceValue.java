package com.evtetro.sdk.navigation;

import java.util.ArrayList;
import java.util.List;

/**
 * A navigation mode that settings can hold their own value for (as "pref_key_modeKey"). PACE is
 * the walking mode, whose speeds are shown as pace; NAUTICAL the boat mode.
 */
public final class PreferenceValue {
    public static final List<PreferenceValue> VALUES = new ArrayList<>();

    public static final PreferenceValue DEFAULT = new PreferenceValue("default");
    public static final PreferenceValue CAR = new PreferenceValue("car");
    public static final PreferenceValue PACE = new PreferenceValue("pace");
    public static final PreferenceValue NAUTICAL = new PreferenceValue("nautical");

    public final String stringKey;

    private PreferenceValue(String stringKey) {
        this.stringKey = stringKey;
        VALUES.add(this);
    }

    public String getStringKey() {
        return stringKey;
    }

    public boolean matches(PreferenceValue other) {
        return this == other;
    }

    /** The mode stored under the key, or the fallback when the key names none. */
    public static PreferenceValue fromString(String key, PreferenceValue fallback) {
        for (PreferenceValue value : VALUES) {
            if (value.stringKey.equals(key)) {
                return value;
            }
        }
        return fallback;
    }
}
