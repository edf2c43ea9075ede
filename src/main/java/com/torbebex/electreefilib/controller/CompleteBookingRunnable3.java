/*
 * Each run creates a fresh payment detail task around this runnable, so that the task can reach
 * the booking activity through the activity field. It then starts the task with BackgroundWorker,
 * using that activity.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class CompleteBookingRunnable3 implements Runnable {
    public final MahindraCompleteBookingActivity activity;

    public CompleteBookingRunnable3(MahindraCompleteBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BackgroundWorker.TaskHandler taskHandler = new RazorPayDetailTask(this);
        BackgroundWorker.run(activity, "", taskHandler);
    }
}
