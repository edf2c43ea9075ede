/*
 * Builds the key request for the current booking and hands it to RsaKeyHandler through
 * BackgroundWorker. Each call to run issues one request.
 */
package com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class RsaKeyLoader implements Runnable {
    public final HDFCPaymentGatewayActivity activity;
    public final String orderId;

    public RsaKeyLoader(HDFCPaymentGatewayActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;

    }

    @Override
    public final void run() {
        JsonObject params = new JsonObject();
        // The station id comes from the activity's bookingModel, which must be set before run. The
        // organization id comes from the saved session.
        params.addProperty("ChargingStationId", activity.bookingModel.getChargingStationId());
        params.addProperty("order_id",orderId);
        params.addProperty("OrganizationId", SessionManager.getInstance(activity).getOrganizationId());
        // The handler keeps this loader as its owner so it can reach the activity when the
        // response arrives.
        BackgroundWorker.run(
                activity,
                R.string.please_wait,
                new RsaKeyHandler(this, params)
        );
    }

}
