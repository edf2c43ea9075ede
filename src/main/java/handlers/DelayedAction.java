package handlers;

import android.text.TextUtils;

import com.torvirel.adrenox.common.application.MahindraWearApplication;
import com.torvirel.adrenox.home.activities.SyncWearActivity;

/**
 * The sync screen's timed steps. Mode 1 runs after the phone was asked for its token: without one
 * the screen asks the user to sign in on the phone, with one it loads the user. Mode 0 closes the
 * screen after that message was shown.
 */
public class DelayedAction implements Runnable {
    private final SyncWearActivity activity;
    private final int mode;

    public DelayedAction(SyncWearActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (mode == 1) {
            if (TextUtils.isEmpty(MahindraWearApplication.getInstance().getJwtToken())) {
                activity.showMessage(activity.getString(2131951748));
            } else {
                activity.fetchUserInfo();
            }
        } else {
            activity.finish();
        }
    }
}
