/*
 * Builds the RSA-key request body for AddMoneyWithHDFCActivity and starts RsaKeyTaskHandler on
 * BackgroundWorker; the activity passes it to checkInternet as a Runnable.
 */
package com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class RsaKeyFetcher
        implements Runnable {
    public final AddMoneyWithHDFCActivity activity;
    public final String orderId;

    public RsaKeyFetcher(AddMoneyWithHDFCActivity hDFCPaymentGatewayActivity, String serverOrderId) {
        this.activity = hDFCPaymentGatewayActivity;
        this.orderId = serverOrderId;
    }

    public final void run() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("order_id", orderId);
        AddMoneyWithHDFCActivity hDFCPaymentGatewayActivity = activity;
        // Reads postPaymentRequest, so onCreate must have loaded it. The body carries order_id,
        // CPOId and OrganizationId.
        jsonObject.addProperty("CPOId", hDFCPaymentGatewayActivity.postPaymentRequest.getCPOId());
        jsonObject.addProperty("OrganizationId", SessionManager.getInstance(hDFCPaymentGatewayActivity).getOrganizationId());
        BackgroundWorker.run(hDFCPaymentGatewayActivity, R.string.please_wait, new RsaKeyTaskHandler(this, jsonObject));
    }

}
