package com.torvirel.adrenox.alerts.interfaces;

/**
 * This interface is used to set the configuration
 */

public interface OnAlertConfigurationListener {
    /*custom listener for recyclerView item click and alert configuration
     * values will be passed to the listener */
    void onAlertConfigurationListener(int configurationVal);
}
