/*
 * Callback for smart personalization requests: an error message or a success flag.
 */
package com.torvirel.adrenox.smartpersonalization.interfaces;

public interface SmartPersonalizationListener {

    void onFailure(String message);

    void onSuccess(boolean value);
}
