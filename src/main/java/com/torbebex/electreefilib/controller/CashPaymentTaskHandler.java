/*
 * Sends a cash payment JSON on a worker and reacts to the outcome on the payment screen.
 * backgroundTask runs the call synchronously and returns the whole Retrofit response. onComplete
 * then checks that response. On the OK code it records the cash payment status in the session and
 * closes the screen, and any other code does nothing. A null response shows a no-response message,
 * and an exception in either step shows the generic oops toast.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class CashPaymentTaskHandler implements BackgroundWorker.TaskHandler {

    public final CashPaymentActivity cashPaymentActivity;
    public final JsonObject paymentJson;

    public CashPaymentTaskHandler(CashPaymentActivity cashPaymentActivity, JsonObject paymentJson) {
        this.cashPaymentActivity = cashPaymentActivity;
        this.paymentJson = paymentJson;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() blocks and still returns a Response for error status codes; only I/O failures
        // throw from here.
        return EVSPSingleton.getRestApi().paymentOnSation(paymentJson).execute();
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }

    @Override
    public void onComplete(Object result) {
        Response<Integer> response = (Response<Integer>) result;
        CashPaymentActivity activity = cashPaymentActivity;
        try {
            if (response != null) {
                if (response.code() == Constants.RESULT_OK) {

                    // The status is saved as the text "true", and it is written before finish(),
                    // so it is already set when the screen closes.
                    SessionManager.getInstance(activity).setCashPaymentStatus("true");
                    activity.finish();

                    String.valueOf(response);

                }
            } else {
                EVSPSingleton.getInstance().showToast(activity, "No response from the server");
            }
        } catch (Exception e) {
            EVSPSingleton.getInstance().showToast(R.string.oops);
        }
    }
}
