/*
 * Sends a payment gateway's result to the server in the background, then moves the payment screen
 * on according to the server's reply. `backgroundTask` returns only the response body, and
 * `onComplete` receives it. `onComplete` reads the gateway `STATUS` held in `responseModel` and
 * the payment id returned by the server. `onComplete` and `onError` both end by dismissing the
 * activity's dialog on every path.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.PayTmResponseModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class PaymentResponseTask implements BackgroundWorker.TaskHandler {
    public final PaymentActivity activity;
    public final PayTmResponseModel responseModel;

    public PaymentResponseTask(PaymentActivity activity, PayTmResponseModel responseModel) {
        this.activity = activity;
        this.responseModel = responseModel;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Only the body is kept, so the HTTP status is never seen; Retrofit gives a null body for
        // a non-2xx reply, which lands in the "No response from the server" branch.
        return EVSPSingleton.getRestApi().postPaymentResponse(responseModel).execute().body();
    }

    @Override
    public void onComplete(Object responseObj) {
        if (responseObj != null) {
            try {
                // The comparison ignores case. A null status throws, and the catch below only
                // dismisses the dialog and shows no message.
                if (responseModel.getSTATUS().equalsIgnoreCase("TXN_SUCCESS")) {
                    // A body that is not a JSON primitive fails this cast, and the catch handles
                    // it the same silent way.
                    JsonPrimitive responseData = (JsonPrimitive) responseObj;
                    // Only a positive id counts as a stored payment. For example, 0 or -1 shows
                    // the oops toast and leaves the user on this screen.
                    if (responseData.getAsLong() > 0) {
                        String.valueOf(responseData);
                        responseModel.setPaymentID(responseData.getAsLong());
                        responseModel.setRequestID(activity.requestID);
                        activity.dialog.dismiss();
                        Intent intent = new Intent(activity, BookingSuccessActivity.class);
                        intent.putExtra("bookingdetails", activity.bookingModel);
                        // Finishing first and starting with CLEAR_TOP keeps the payment screen out
                        // of the back stack once the booking succeeds.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.finish();
                        activity.startActivity(intent);
                    } else {
                        EVSPSingleton.getInstance().showToast(R.string.oops);
                        activity.dialog.dismiss();
                    }
                } else {
                    // A gateway status other than success closes the screen even though the server
                    // replied.
                    activity.dialog.dismiss();
                    activity.finish();
                    EVSPSingleton.getInstance().showToast(activity, "Payment Failed");
                }
            } catch (Exception e) {
                activity.dialog.dismiss();
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
            activity.dialog.dismiss();
        }
    }

    @Override
    public void onError(Exception err) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
        activity.dialog.dismiss();
    }
}
