/*
 * Runnable that builds a JSON request holding the activity's booking id as ReservationId. It
 * passes that request, and itself, to BackgroundWorker.run with an OcpiStartChargeTaskHandler and
 * a please-wait message.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class ReservationDetailsRunnable implements Runnable {

    public final TransactionDetailsMahindraActivity activity;

    public ReservationDetailsRunnable(TransactionDetailsMahindraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final JsonObject json = new JsonObject();
        json.addProperty("ReservationId", activity.bookingDetail.getBookingId());
        BackgroundWorker.run(activity, R.string.please_wait, new OcpiStartChargeTaskHandler(this, json));
    }
}
