/*
 * Starts OcpiLocationTask on the instant booking activity through BackgroundWorker with a
 * please-wait message. The task receives this runnable, whose public fields carry the booking,
 * connector and charger ids, the session time and the activity.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

/**
 * <p>Runs {@link OcpiLocationTask} through the {@link BackgroundWorker}
 * with a please-wait message.</p>
 */
public final class InstantBookingRunnable4 implements Runnable {

    /**
     * All five fields are set once in the constructor.
     */
    public final String bookingId;
    public final String connectorId;
    public final String chargerId;
    public final String sessionTime;
    public final InstantBookingMahindraActivity activity;

    public InstantBookingRunnable4(InstantBookingMahindraActivity activity, String bookingId,
                            String connectorId, String chargerId, String sessionTime) {
        this.activity = activity;
        this.bookingId = bookingId;
        this.connectorId = connectorId;
        this.chargerId = chargerId;
        this.sessionTime = sessionTime;
    }

    @Override
    public final void run() {
        int please_wait = R.string.please_wait;
        OcpiLocationTask task = new OcpiLocationTask(this);
        BackgroundWorker.run(activity, please_wait, task);
    }
}
