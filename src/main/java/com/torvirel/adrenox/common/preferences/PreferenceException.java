/*
 * Checked exception for preference store failures; the two message constants are the texts the
 * preference helper uses when its store or editor is null.
 */
package com.torvirel.adrenox.common.preferences;

public class PreferenceException  extends Exception {

    public final static String PREFERENCE_NOT_FOUND = "Preference not found";
    public final static String PREFERENCE_EDIT_PROHIBITED = "Editing the preference is not allowed";

    public PreferenceException(String message) {
        super(message);
    }

    public PreferenceException(String message, Throwable cause) {
        super(message, cause);
    }

}
