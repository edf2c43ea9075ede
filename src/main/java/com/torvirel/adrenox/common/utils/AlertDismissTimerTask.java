/*
 * Runs on the Timer's thread to cancel that timer, close the shared API-failure dialog if one
 * exists, and finish the given activity. Both type values take identical steps.
 */
package com.torvirel.adrenox.common.utils;

import android.app.Activity;
import android.app.Dialog;

import java.util.Timer;
import java.util.TimerTask;

public final class AlertDismissTimerTask extends TimerTask {
    // Selects which caller's task runs
    public final int type;
    public final Timer timer;
    public final Activity activity;

    public AlertDismissTimerTask(Timer timer, Activity activity, int type) {
        this.type = type;
        this.timer = timer;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Cancelling first stops any further scheduled runs of this timer before the
                // activity goes away.
                this.timer.cancel();
                Dialog dialog = CommonAlert.apiFailureErrorDialog;
                // The shared dialog field is null when no API-failure alert is held, hence the
                // check.
                if (dialog != null) {
                    dialog.dismiss();
                }
                this.activity.finish();
                return;
            default:
                this.timer.cancel();
                Dialog alertDialog = CommonAlert.apiFailureErrorDialog;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                this.activity.finish();
                return;
        }
    }
}
