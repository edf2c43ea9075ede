package com.torvirel.adrenox.alerts.interfaces;

/**
 * This interface is used to set the manage alert on item click listener and
 * call back methods
 */

public interface OnManageAlertItemClickListener {
    /*custom listener for recyclerView item click and alert status values
     * values will be passed to the listener */
    void onAlertStatusEnableDisable(int currentStatus, int alertID, int vehicleId, int position);

    /**
     * Called when the user taps the snooze info entry in the list.
     */
    void onSnoozeInfoClick();
}
