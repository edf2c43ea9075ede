/*
 * Runs one deferred action on the alerts-and-configuration activity, chosen by mode: 0 hides the
 * progress indicator, and any other value reloads alert data.
 */
package com.torvirel.adrenox.alerts.activity;

/*
    Description
    ===============
    - Handle callback operation
*/
public final class AlertsConfigRunnable implements Runnable {
    public final AlertsAndConfigurationActivity activity;

    public final int mode;

    public AlertsConfigRunnable(AlertsAndConfigurationActivity parm, int mode) {
        this.mode = mode;
        this.activity = parm;
    }

    @Override
    public final void run() {
        // The mode is fixed at construction, so an instance performs the same action every time it
        // runs.
        switch (this.mode) {
            case 0: {
                int instanceCount = AlertsAndConfigurationActivity.DEFAULT_VALUE;
                this.activity.hideProgress();
                return;
            }
            default: {
                int instanceCount = AlertsAndConfigurationActivity.DEFAULT_VALUE;
                this.activity.loadAlertData();
                return;
            }
        }
    }
}
