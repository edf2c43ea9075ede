/*
 * Reacts to a user value arriving after sign-up. A null value is ignored; otherwise any visible
 * progress indicator is hidden, an account-verified alert is shown, and a ScheduledActionTask is
 * queued on a new Timer to run 2.1 seconds later.
 */
package com.torvirel.adrenox.requestaccess.activities;

import androidx.lifecycle.Observer;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.journeyplanner.alarm.receiver.ScheduledActionTask;

import java.util.Timer;

public final class AccountVerifiedObserver implements Observer<User> {

    public final SignUpActivity activity;

    public AccountVerifiedObserver(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(User user) {
        if (user != null) {
            // Each UI step checks isFinishing first, because showing or hiding dialogs on an
            // activity that is closing can fail.
            if (!activity.isFinishing() && activity.progressIndicator != null && activity.progressIndicator.isShowing) {
                activity.progressIndicator.hideProgress();
            }
            if (!activity.isFinishing()) {
                CommonAlert.showCommonAlertDialog(activity, "",
                        activity.getResources().getString(R.string.account_verified), "", true, false, "", true);
                Timer timer = new Timer();
                // The task gets this observer, the timer that runs it, mode 3 and the user. It
                // fires 2100 ms after the alert is shown.
                timer.schedule(new ScheduledActionTask(this, timer, 3, user), 2100L);
            }
        }
    }
}
