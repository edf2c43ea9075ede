/*
 * Asks the REST API for a checksum for an order, then completes and posts the AddMoneyWithBillDesk
 * activity's shared postPaymentRequest. The checksum is upper-cased and stored on the request
 * along with the merchant ID from billDeskKeys. It is then joined with the order number after
 * BillDeskPaymentConstants.billDeskPaymentURL to form the string passed to PostPaymentRequest.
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

public final class BillDeskChecksumHandler implements BackgroundWorker.TaskHandler {

    public final AddMoneyWithBillDesk activity;
    public final JsonObject checksumRequest;
    public final String orderNumber;
    public final BillDeskKeysModel billDeskKeys;

    public BillDeskChecksumHandler(AddMoneyWithBillDesk activity, JsonObject checksumRequest, String orderNumber, BillDeskKeysModel billDeskKeys) {
        this.activity = activity;
        this.checksumRequest = checksumRequest;
        this.orderNumber = orderNumber;
        this.billDeskKeys = billDeskKeys;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Retrofit's body() is null for a non-2xx reply as well as for an empty one, and
        // onComplete reports both cases as no response.
        return EVSPSingleton.getRestApi().getChecksumHash(checksumRequest).execute().body();
    }

    @Override
    public void onComplete(Object body) {
        AddMoneyWithBillDesk activity = this.activity;
        if (body != null) {
            JsonPrimitive checksumResponse = (JsonPrimitive) body;
            // An empty checksum string ends here without a toast or a post.
            if (checksumResponse.getAsString().length() > 0) {
                try {
                    String checkSum = checksumResponse.getAsString().toUpperCase();
                    // For example, order number A1 and checksum ab12 give billDeskPaymentURL
                    // followed by A1|AB12.
                    String billdeskString = BillDeskPaymentConstants.billDeskPaymentURL + orderNumber + "|" + checkSum;
                    // The checksum and merchant ID are written into the activity's request object
                    // before PostPaymentRequest receives that same object.
                    activity.postPaymentRequest.setpAYTMCHECKSUM(checkSum);
                    activity.postPaymentRequest.setmID(billDeskKeys.getMerchantID());
                    activity.PostPaymentRequest(activity.postPaymentRequest,billdeskString);
                } catch (Exception e) {
                    EVSPSingleton.getInstance().showToast(R.string.oops);
                }
            }
        } else {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast( R.string.oops);
    }
}
