/*
 * Runs after the splash delay: for mode 10 it opens the sync screen and closes the splash, and for
 * any other mode it does nothing.
 */
package delayed;

import android.content.Intent;

import com.torvirel.adrenox.home.activities.SplashWearActivity;
import com.torvirel.adrenox.home.activities.SyncWearActivity;

/** Ends the watch's splash screen (mode 10): opens the sync screen. */
public class DelayedRunnable implements Runnable {
    private final SplashWearActivity activity;
    private final int mode;

    public DelayedRunnable(SplashWearActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        // The isFinishing() check means that a splash screen already being closed does not start
        // the sync screen.
        if (mode == 10 && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, SyncWearActivity.class));
            activity.finish();
        }
    }
}
