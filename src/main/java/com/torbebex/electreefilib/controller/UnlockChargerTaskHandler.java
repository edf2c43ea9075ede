/*
 * Sends an unlock request for the charger after payment and acts on the reply. A 200 reply with a
 * non-empty UniqueId is handed to responseStatusUnlock. An empty UniqueId shows the server's
 * ResponseMessage and makes the unlock button clickable again with its normal background. Other
 * status codes show the code and message. Any exception while reading the reply, including a null
 * response, shows "No response from the server".
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class UnlockChargerTaskHandler implements BackgroundWorker.TaskHandler {

    public final HDFCPaymentSuccessActivity activity;
    public final JsonObject request;

    public UnlockChargerTaskHandler(HDFCPaymentSuccessActivity activity, JsonObject request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // Returns the full Response so the status code can be checked.
        return EVSPSingleton.getRestApi().unlock(request).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<JsonObject> apiResponse = (Response<JsonObject>) result;
        try {
            if (apiResponse.code() == Constants.RESULT_OK) {
                JsonObject responseObj = apiResponse.body();

                // Both fields are required. A missing key makes get return null, and a JSON null
                // makes getAsString throw, so either case ends in the catch and its no-response
                // toast.
                String ResponseMessage = responseObj.get("ResponseMessage").getAsString();
                String IsSent = responseObj.get("UniqueId").getAsString();
                // Only the length of UniqueId decides the branch: "" leads to the toast, and any
                // non-empty id is passed to responseStatusUnlock.
                if(IsSent.length() > 0){
                    activity.responseStatusUnlock(IsSent);
                }else{
                    EVSPSingleton.getInstance().showToast(activity, ResponseMessage);

                    // Restores the button so the user can try again. The responseStatusUnlock
                    // branch does not touch it here.
                    activity.unlockCharger.setBackground(activity.getResources().getDrawable(R.drawable.round_submit_button));
                    activity.unlockCharger.setClickable(true);
                }

            } else {
                if (apiResponse.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(activity, apiResponse.code() + " " + apiResponse.message());
                } else {
                    EVSPSingleton.getInstance().showToast(activity, apiResponse.code() + " " + apiResponse.message());
                }
            }
        } catch (Exception ex) {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }

    @Override
    public final void onError(Exception ex) {
        // Transport failures show the generic oops message. Unlike the empty-UniqueId branch, this
        // path leaves the button state unchanged.
        String errorMsg = activity.getResources().getString(R.string.oops);
        EVSPSingleton.getInstance().showToast(activity, errorMsg);
    }
}
