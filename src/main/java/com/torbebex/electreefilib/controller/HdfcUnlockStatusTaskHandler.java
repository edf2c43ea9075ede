/*
 * Asks the server for the outcome of an unlock request after an HDFC payment and turns the reply
 * into a message on the success screen. backgroundTask returns the raw Retrofit Response.
 * onComplete maps the ResponseMessage field to one of three described outcomes and shows HTTP
 * errors as code and message.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class HdfcUnlockStatusTaskHandler implements BackgroundWorker.TaskHandler
{
    public final HDFCPaymentSuccessActivity activity;
    public final JsonObject requestBody;

    public HdfcUnlockStatusTaskHandler(HDFCPaymentSuccessActivity activity, JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().responseStatus(requestBody).execute();
    }

    @Override
    public void onComplete(Object response) {
        // onComplete reads code() straight away, so it must receive a non-null Response.
        Response<JsonObject> response1 = (Response<JsonObject>) response;
        int i = Constants.RESULT_OK;
        HDFCPaymentSuccessActivity activity = this.activity;
        if (response1.code() == i) {
            JsonObject jsonObject = response1.body();
            try {
                // The value is discarded, but a missing UniqueId still throws, which jumps to the
                // catch so no message is shown.
                jsonObject.get("UniqueId").getAsString();
                String status = jsonObject.get("ResponseMessage").getAsString();

                // Matching ignores case. Any other status, and any exception in this block, leaves
                // the screen unchanged with nothing logged.
                if (status.equalsIgnoreCase("Unlocked")) {
                    activity.showToastAndNavigate(activity.getResources().getString(R.string.Unlocked_Description));
                } else if (status.equalsIgnoreCase("NotSupported")) {
                    activity.showToastAndNavigate(activity.getResources().getString(R.string.NotSupported_Description));
                } else if (status.equalsIgnoreCase("UnlockFailed")) {
                    activity.showToastAndNavigate(activity.getResources().getString(R.string.UnlockFailed_Description));

                }

            } catch (Exception e) {
            }

        } else if (response1.code() == Constants.Unauthorized) {
            EVSPSingleton.getInstance().showToast(activity, response1.code() + " " + response1.message());
        } else {
            EVSPSingleton.getInstance().showToast(activity, response1.code() + " " + response1.message());
        }
    }

    @Override
    public void onError(Exception ex) {
        HDFCPaymentSuccessActivity activity = this.activity;
        ex.printStackTrace();
        // Transport failures are logged and reported with the generic oops text.
        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
