package com.evtetro.sdk.navigation;

/**
 * A per-mode setting holding one of the given enum values, stored by name.
 */
public class EnumPreference<E extends Enum<E>> extends NavigationSession.ModePreference<E> {
    public final E[] values;

    public EnumPreference(NavigationSession navigationSession, String key, E defaultValue, E[] values) {
        navigationSession.super(key, defaultValue);
        this.values = values;
    }
}
