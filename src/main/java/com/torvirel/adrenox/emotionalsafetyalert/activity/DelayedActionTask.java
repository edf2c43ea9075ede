/*
 * A timer task whose action depends on kind. Kind 0 finishes the activity from the timer thread,
 * and any other kind posts ActionRunnable with code 6 to the UI thread. Both cancel the timer
 * first, so no later runs are scheduled.
 */
package com.torvirel.adrenox.emotionalsafetyalert.activity;

import java.util.Timer;
import java.util.TimerTask;

public final class DelayedActionTask extends TimerTask {

    public final Timer timer;
    public final EmotionalSafetyActivity activity;
    public final int kind;

    public DelayedActionTask(EmotionalSafetyActivity emotionalSafetyActivity, Timer timer, int i) {
        super();
        kind = i;
        activity = emotionalSafetyActivity;
        this.timer = timer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                timer.cancel();
                activity.finish();
                break;

            default:
                timer.cancel();
                activity.runOnUiThread(new com.torvirel.adrenox.alerts.fragment.ActionRunnable(this, 6));
                break;
        }
    }

}
