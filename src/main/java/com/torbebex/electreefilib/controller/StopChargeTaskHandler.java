/*
 * Sends a stop-charge request for TransactionDetailsRunnable in a blocking REST call and reports
 * the result on its activity. On RESULT_OK it copies UniqueId from the reply into the activity's
 * UniqueID field. It shows ResponseMessage only when that id is empty. Other statuses show the
 * status code and reason text, and failures show the generic oops text.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class StopChargeTaskHandler implements BackgroundWorker.TaskHandler {

    public final TransactionDetailsRunnable holder;
    public final JsonObject request;

    public StopChargeTaskHandler(TransactionDetailsRunnable holder, JsonObject request) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi()
                .stopcharge(request)
                .execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<JsonObject> response = (Response<JsonObject>)result;
        try {
            if (response.code() == Constants.RESULT_OK) {
                JsonObject chargeStopResult = response.body();
                // A null body or a missing key throws here or on the next line, and the catch
                // shows the oops text.
                String ResponseMessage = chargeStopResult.get("ResponseMessage").getAsString();
                // UniqueID is overwritten before the check, so an empty id from the server
                // replaces any earlier value.
                holder.activity.UniqueID= chargeStopResult.get("UniqueId").getAsString();
                // An empty id with a non-empty message shows the message. An empty id with an
                // empty message, or any non-empty id, shows nothing.
                if (holder.activity.UniqueID.isEmpty() && ResponseMessage.length() > 0) {
                    EVSPSingleton.getInstance().showToast(holder.activity, ResponseMessage);
                    return;
                }
            } else {
                if (response.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(holder.activity,response.code() + " " + response.message());
                } else {
                    EVSPSingleton.getInstance().showToast(holder.activity,response.code() + " " + response.message());
                }
            }
        } catch (Exception e) {
            // The catch also covers a null Response, because code() is called inside the try.
            EVSPSingleton.getInstance().showToast(holder.activity,  holder.activity.getResources().getString(R.string.oops));
        }
    }

    @Override
    public void onError(Exception error) {
        EVSPSingleton.getInstance().showToast(holder.activity,  holder.activity.getResources().getString(R.string.oops));
    }
}
