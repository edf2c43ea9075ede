package com.torvirel.adrenox.alerts.interfaces;

/**
 * This call back is for remind Me api response
 */

public interface ReminderDateResponseListener {
    /*on remind me api success*/
    void onReminderSuccess();

    /*on remind me api failure*/
    void onReminderFailure(String message);

}
