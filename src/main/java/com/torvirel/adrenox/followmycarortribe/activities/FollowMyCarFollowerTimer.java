/*
 * Counts down the follower screen's remaining time in one-second ticks and shows the whole minutes
 * left. When it finishes, it shows the end text and, ten seconds later, runs an ActionRunnable
 * built with this timer on a new Handler.
 */
package com.torvirel.adrenox.followmycarortribe.activities;

import android.os.CountDownTimer;
import android.os.Handler;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.fragment.ActionRunnable;

import java.util.concurrent.TimeUnit;

public final class FollowMyCarFollowerTimer extends CountDownTimer {
    public final FollowMyCarFollowerActivity activity;

    public FollowMyCarFollowerTimer(FollowMyCarFollowerActivity activity, long millisDuration) {
        // The second argument is the tick interval, so onTick fires roughly once per second.
        super(millisDuration, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.binding.tvTimeRemaining.setText(R.string.fmt_timer_end);
        cancel();
        // Run the follow-up action 10 seconds after the timer ends
        new Handler().postDelayed(new ActionRunnable(this, 13), 10000L);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // toMinutes truncates: 119000 ms shows 1, and the last 59 seconds show 0.
        activity.binding.tvTimeRemaining.setText("" + TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
    }
}
