/*
 * Callback pair reporting success, or failure with a message.
 */
package com.torvirel.adrenox.calendar.interfaces;

public interface EventsApiListener {
    void onSuccess();

    void onFailure(String message);
}
