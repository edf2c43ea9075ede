/*
 * TimerTask that fires on the timer's background thread, cancels its own timer and posts an
 * ActionRunnable to the activity's UI thread: code 27 for mode 0, code 28 for any other mode.
 */
package com.torvirel.adrenox.routeandplace.activity;

import com.torvirel.adrenox.alerts.fragment.ActionRunnable;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerUiTask extends TimerTask {
    public final int mode;
    public final RouteAndPlaceNavigationActivity activity;
    public final Timer timer;

    public TimerUiTask(RouteAndPlaceNavigationActivity activity, Timer timer, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0 -> {
                // Cancelling inside run lets this run finish but stops any later scheduled runs,
                // so the task acts once.
                timer.cancel();
                Runnable uiTimerTask = new ActionRunnable(this, 27);
                activity.runOnUiThread(uiTimerTask);
            }
            default -> {
                timer.cancel();
                Runnable uiTimerTask = new ActionRunnable(this, 28);
                activity.runOnUiThread(uiTimerTask);
            }
        }

    }
}
