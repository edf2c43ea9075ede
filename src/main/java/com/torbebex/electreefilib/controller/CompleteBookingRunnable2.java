/*
 * Starts the payment user check for the complete-booking activity on the background worker; the
 * handler receives this runnable and can reach the activity through its activity field.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class CompleteBookingRunnable2 implements Runnable {
    public final MahindraCompleteBookingActivity activity;

    public CompleteBookingRunnable2(MahindraCompleteBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RazorPayUserCheckHandler handler = new RazorPayUserCheckHandler(this);
        BackgroundWorker.run(activity, "", handler);
    }
}
