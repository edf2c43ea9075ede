/*
 * Requests a checksum for a gateway request, then posts the payment record. backgroundTask sends
 * checksumRequest. On a non-empty reply, onComplete upper-cases the checksum and builds the
 * payment URL from the configured base plus the order id and checksum joined by a pipe. It then
 * stores the checksum and merchant id on gateway.postPaymentRequest and calls
 * gateway.PostPaymentRequest with that URL.
 */
package com.torbebex.electreefilib.PaymentGateway;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.BillDeskPaymentConstants;
import com.torbebex.electreefilib.models.BillDeskKeysModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class PaymentChecksumTask implements BackgroundWorker.TaskHandler {
    public final BillDeskPaymentGateway gateway;
    public final JsonObject checksumRequest;
    public final String orderId;
    public final BillDeskKeysModel keys;

    public PaymentChecksumTask(BillDeskPaymentGateway gateway, JsonObject checksumRequest, String orderId, BillDeskKeysModel keys) {
        this.gateway = gateway;
        this.checksumRequest = checksumRequest;
        this.orderId = orderId;
        this.keys = keys;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getChecksumHash(checksumRequest).execute().body();
    }

    @Override
    public void onComplete(Object param) {
        if (param != null) {
            JsonPrimitive jsonPrimitive = (JsonPrimitive) param;

            // An empty-string reply ends the flow with no message.
            if (jsonPrimitive.getAsString().length() > 0) {
                try {
                    String paytmChecksum = jsonPrimitive.getAsString().toUpperCase();
                    // For example, order ORD1 with checksum abc12 gives the base followed by
                    // ORD1|ABC12.
                    String paymentURL = BillDeskPaymentConstants.billDeskPaymentURL + orderId + "|" + paytmChecksum;
                    gateway.postPaymentRequest.setpAYTMCHECKSUM(paytmChecksum);
                    gateway.postPaymentRequest.setmID(keys.getMerchantID());
                    gateway.PostPaymentRequest(gateway.postPaymentRequest, paymentURL);
                } catch (Exception e) {
                    EVSPSingleton.getInstance().showToast(R.string.oops);
                }
            }
        } else {
            EVSPSingleton.getInstance().showToast(gateway, "No response from the server");
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
