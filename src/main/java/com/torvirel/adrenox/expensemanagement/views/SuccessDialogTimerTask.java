package com.torvirel.adrenox.expensemanagement.views;

import android.app.Activity;

import com.torvirel.adrenox.common.utils.CommonAlert;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Closes the "saved" message and the add-expense screen once the message has been read; the list
 * screen reloads on RESULT_OK.
 */
public final class SuccessDialogTimerTask extends TimerTask {
    public final Timer timer;
    public final Activity activity;

    public SuccessDialogTimerTask(Timer timer, Activity activity) {
        this.timer = timer;
        this.activity = activity;
    }

    @Override
    public void run() {
        timer.cancel();
        activity.runOnUiThread(() -> {
            if (CommonAlert.commonAlertDialog != null && CommonAlert.commonAlertDialog.isShowing()) {
                CommonAlert.commonAlertDialog.dismiss();
            }
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        });
    }
}
