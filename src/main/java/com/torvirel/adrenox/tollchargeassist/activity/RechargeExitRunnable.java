/*
 * A runnable that acts on the recharge activity according to the mode chosen at construction. Mode
 * 0 closes the activity. Any other value shows the API failure dialog with the failed-to-launch
 * message, passing the same flag pair (true, true) and no failure type that the history screen
 * uses for its own errors.
 */
package com.torvirel.adrenox.tollchargeassist.activity;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.utils.CommonAlert;

public final class RechargeExitRunnable implements Runnable {

    public final int mode;

    public final FasTagRechargeActivity activity;

    public RechargeExitRunnable(FasTagRechargeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {

        // Only 0 is special-cased, so any nonzero mode, negative values included, takes the dialog
        // path.
        switch (mode) {

            case 0: {
                this.activity.finish();
                break;
            }
            default: {
                int defaultCode = FasTagRechargeActivity.DEFAULT_CODE;
                CommonAlert
                        .showApiFailureErrorDialog(this.activity,
                                this.activity.getResources()
                                        .getString(R.string.failed_to_launch_the_app), true, true,
                                EnumFailureType.NONE);
            }
        }
    }
}
