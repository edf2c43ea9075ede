package com.torvirel.adrenox.livetracking.activity;

import android.os.CountDownTimer;

import com.torvirel.adrenox.poi.Utils;

public final class LiveTrackingCountdownTimer extends CountDownTimer {
    public final int mode;
    public final LiveTrackingActivity activity;

    /** Mode 1 counts down 30 seconds, any other mode 60 seconds. */
    public LiveTrackingCountdownTimer(LiveTrackingActivity activity, int mode) {
        // Mode 1 lasts 30 000 ms and others 60 000 ms, ticking each 1000 ms.
        super((mode == 1) ? (30 * 1000) : (60 * 1000), 1000);
        this.mode = mode;
        this.activity = activity;
    }

    private final void onTimeRemaining(final long millisRemaining) {
    }

    private final void onTimeElapsed(final long millisElapsed) {
    }

    /** {@inheritDoc} Runs when time is remaining on this {@linkplain CountDownTimer}. */
    @Override
    public final void onTick(final long millisRemaining) {
        // No mode acts on ticks.
        switch(mode) {
            default:
                return;
        }
    }

    /** {@inheritDoc} Runs when time has elapsed on this {@linkplain CountDownTimer}. */
    @Override
    public final void onFinish() {
        // Mode 0 switches to the offline view; other modes lower the sheet to 150 dp and fall back
        // to location callbacks for the ETA.
        switch(mode) {
            case 0:
                activity.showOfflineView(true);
                break;
            default:

                activity.bottomSheetBehavior.setPeekHeight(Utils.dpToPx(activity, 150));
                activity.mapFragment.onlyLocationCallbackRequired(true);
                activity.mapFragment.findCurrentLocationForETA();

        }
    }
}
