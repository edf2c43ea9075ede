/*
 * Counts down six seconds in one-second ticks on the SOS screen, then sends the SOS request. It
 * reads and writes the activity's public fields directly.
 */
package com.torvirel.adrenox.eassist.w601.activity;

import android.os.CountDownTimer;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.eassist.model.Location;
import com.torvirel.adrenox.eassist.model.SosRequest;

public final class SosCountdownTimer extends CountDownTimer {

    public final SosActivityW601 activity;

    public SosCountdownTimer(SosActivityW601 self) {
        // The timer runs for 6000 ms in total and fires onTick every 1000 ms.
        super(6000L, 1000L);
        activity = self;
    }

    @Override
    public final void onFinish() {
        if (!activity.isFinishing()) {
            activity.progressIndicator.showProgress(activity, activity.getString(R.string.please_wait), false, true);
        }
        // The request is sent even when the activity is finishing. Only the progress dialog is
        // skipped in that case.
        activity.viewModel.notifySos(activity.self, new SosRequest(activity.vin, new Location(activity.latitude, activity.longitude)));
    }

    @Override
    public final void onTick(long untilFinished) {

        // The current value is shown before it is decremented, and "0" is prepended by hand. For
        // example, secondsRemaining 5 shows "05" and then becomes 4.
        activity.secondsText.setText("0" + activity.secondsRemaining);
        activity.secondsRemaining--;
    }
}
