package com.torvirel.adrenox.alerts.interfaces;

/**
 * Callback for alert snooze status update
 */
public interface AlertSnoozeStatusUpdateListener {

    /*on snooze status update api success*/
    void onSnoozeStatusUpdateSuccess();

    /*on snooze status update api failure*/
    void onSnoozeStatusUpdateFailure(String message);

}
