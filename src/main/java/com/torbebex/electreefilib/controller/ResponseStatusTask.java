/*
 * Asks the server on the worker thread for the status of a charge request and acts on the answer
 * in the charging activity. backgroundTask sends the body synchronously and returns the raw
 * response. onComplete reads ResponseMessage and sets the activity's responseStatus flag. Accepted
 * clears the flag and opens the charging details for the activity's booking model. Rejected clears
 * it and shows a toast, and any other message sets it to true.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class ResponseStatusTask implements BackgroundWorker.TaskHandler {
    public final InitialiseCharging activity;
    public final JsonObject requestBody;

    public ResponseStatusTask(InitialiseCharging activity, JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().responseStatus(requestBody).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<JsonObject> response = (Response<JsonObject>) result;
        InitialiseCharging self = activity;
        if (response != null) {
            if (response.code() == Constants.RESULT_OK) {
                JsonObject jsonObject = response.body();
                try {
                    // The comparisons below ignore case, so accepted or ACCEPTED also match.
                    String string = jsonObject.get("ResponseMessage").getAsString();
                    if (string.equalsIgnoreCase("Accepted")) {
                        self.responseStatus = false;
                        self.chargingDetail(self.chargerBookingDetailsModel);
                        return;
                    }
                    if (string.equalsIgnoreCase("Rejected")) {
                        self.responseStatus = false;
                        EVSPSingleton.getInstance().showToast(self, self.getResources().getString(R.string.receiveStatusAsRejected));
                        return;
                    } else {
                        // The flag becomes true for any other text, including an empty string.
                        self.responseStatus = true;
                        return;
                    }
                } catch (Exception e) {
                    // A null body, or a ResponseMessage that is missing or not a string, ends here
                    // silently and leaves the flag unchanged.
                    return;
                }
            } else if (response.code() == Constants.Unauthorized) {
                EVSPSingleton.getInstance().showToast(self, response.code() + " " + response.message());
            } else {
                EVSPSingleton.getInstance().showToast(self, response.code() + " " + response.message());
            }
        } else {
            // A null response shows the NullResponse string instead of a code.
            EVSPSingleton.getInstance().showToast(self, self.getResources().getString(R.string.NullResponse));
        }
    }

    @Override
    public void onError(Exception exception) {
        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
