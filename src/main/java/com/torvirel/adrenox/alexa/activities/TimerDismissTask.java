/*
 * A TimerTask that cancels its own Timer and, depending on action, also dismisses a CommonAlert
 * dialog. Actions 0 and 1 only cancel, 2 and 3 dismiss commonAlertDialog, and any other value
 * dismisses apiFailureErrorDialog when it is non-null.
 */
package com.torvirel.adrenox.alexa.activities;

import com.torvirel.adrenox.common.utils.CommonAlert;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerDismissTask extends TimerTask {

    /**
     * Kept so run can call cancel, which ends the timer's background thread once this task
     * finishes.
     */
    public final Timer timer;
    public final int action;


    public TimerDismissTask(Timer timer, int flag) {
        this.action = flag;
        this.timer = timer;
    }

    @Override
    public final void run() {

        switch (action) {

            case 0:
                timer.cancel();
                break;

            case 1:
                timer.cancel();
                break;
            case 2:
                CommonAlert.commonAlertDialog.dismiss();
                timer.cancel();
                break;
            case 3:
                CommonAlert.commonAlertDialog.dismiss();
                timer.cancel();
                break;

            default:
                timer.cancel();
                if (null != CommonAlert.apiFailureErrorDialog) {
                    CommonAlert.apiFailureErrorDialog.dismiss();
                }
        }

    }
}
