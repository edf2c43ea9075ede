/*
 * String-valued preference that passes its key and default straight to the base preference.
 */
package com.evtetro.sdk.navigation;

public final class StringPreference extends BasePreference {
    public StringPreference(NavigationSession navigationSession, String str, String str2) {
        super(navigationSession, str, str2);
    }
}
