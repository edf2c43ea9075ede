/*
 * A Timer task that, when it fires, cancels its own Timer so nothing more runs on it, then either
 * finishes the activity directly (mode 0) or, for any other mode, hands work to the activity's UI
 * thread through an ActionRunnable.
 */
package com.torvirel.adrenox.personalizedgreetings.activity;

import java.util.Timer;
import java.util.TimerTask;

import com.torvirel.adrenox.alerts.fragment.ActionRunnable;

public final class PGTimeoutTask extends TimerTask {
    public final Timer timer;
    public final PersonalisedGreetingActivity activity;
    public final int mode;

    public PGTimeoutTask(PersonalisedGreetingActivity activity, Timer timer, int mode){
        super();
        this.mode = mode;
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public final void run() {
        switch (mode){
            case 0:
                timer.cancel();
                activity.finish();
                break;

            default:
                timer.cancel();
                activity.runOnUiThread(new ActionRunnable(this, 19));
        }
    }
}
