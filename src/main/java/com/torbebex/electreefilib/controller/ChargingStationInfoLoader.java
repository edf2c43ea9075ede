/*
 * Starts a background load with the please_wait message, handing SupportDetailsHandler this loader
 * so the handler can reach the activity.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class ChargingStationInfoLoader implements Runnable {
    public final ChargingStationInfoNewActivity activity;

    public ChargingStationInfoLoader(ChargingStationInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BackgroundWorker.run(this.activity,
                R.string.please_wait, new SupportDetailsHandler(this));
    }
}
