/*
 * Runs a refund-on-station request off the main thread and reacts to its result on the cash
 * payment screen. BackgroundWorker calls backgroundTask to execute the Retrofit call
 * synchronously, then passes the Response to onComplete, or the thrown exception to onError. A
 * success status stores the cash payment as done in the session and closes the activity, while a
 * null response or any failure shows a toast.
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

public final class CashRefundTask implements BackgroundWorker.TaskHandler {

    public final CashPaymentActivity activity;
    public final JsonObject request;

    public CashRefundTask(CashPaymentActivity activity, JsonObject request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // execute() blocks until the server answers, so this must only run on the worker thread;
        // an IOException propagates out of this method.
        return EVSPSingleton.getRestApi().RefundOnStation(request).execute();
    }

    @Override
    public final void onComplete(Object response) {
        Response dataResponse = (Response) response;
        final CashPaymentActivity activity = this.activity;

        try {
            if (dataResponse != null) {
                // Only a status equal to Constants.RESULT_OK is acted on; any other status code
                // leaves the screen open with no message.
                if (dataResponse.code() == Constants.RESULT_OK) {

                        // The status is stored as the string "true", not a boolean, so readers of
                        // this session value must compare against that text.
                        SessionManager.getInstance(activity).setCashPaymentStatus("true");
                        activity.finish();
                        String src = String.valueOf(dataResponse);
                }
            } else {
                EVSPSingleton.getInstance().showToast(activity, "No response from the server");
            }
        } catch (Exception e) {
            EVSPSingleton.getInstance().showToast(R.string.oops);
        }
    }

    @Override
    public final void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
