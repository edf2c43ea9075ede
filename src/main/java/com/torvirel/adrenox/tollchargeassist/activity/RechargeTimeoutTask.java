/*
 * A timer task that closes the recharge activity's current dialog and hands control back to the
 * caller. Each run first cancels the timer that was passed in, so no further task on that timer
 * runs. Mode 0 dismisses the activity's success dialog if it is showing. Any other mode hides the
 * common failure dialog. Both modes then call returnToCaller.
 */
package com.torvirel.adrenox.tollchargeassist.activity;

import com.torvirel.adrenox.common.utils.CommonAlert;

import java.util.Timer;
import java.util.TimerTask;

public final class RechargeTimeoutTask extends TimerTask {

    public final int mode;

    public final FasTagRechargeActivity activity;

    public final Timer timer;

    public RechargeTimeoutTask(FasTagRechargeActivity activity, Timer timer, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public final void run() {

        switch (mode) {

            case 0: {
                this.timer.cancel();
                // The null and isShowing checks let the task run even if the dialog was never
                // created or has already been dismissed.
                if (this.activity.successDialog != null && this.activity.successDialog.isShowing()) {
                    this.activity.successDialog.dismiss();
                }

                FasTagRechargeActivity.returnToCaller(this.activity);
                break;
            }
            default: {
                this.timer.cancel();
                CommonAlert.hideCommonFailureDialog(this.activity);
                FasTagRechargeActivity.returnToCaller(this.activity);
            }
        }
    }
}
