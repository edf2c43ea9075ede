/*
 * Starts SupportDetailsHandler2 through BackgroundWorker with a please-wait message, handing it
 * this runnable and so the charging-status activity it holds.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class ChargingStatusLoader2 implements Runnable {
    public final ChargingStatusJIOBPActivity activity;

    public ChargingStatusLoader2(ChargingStatusJIOBPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        //Please wait notification
        BackgroundWorker.run(activity, R.string.please_wait, new SupportDetailsHandler2(this));
    }
}
