/*
 * Looks up the party id for a booking on the success screen. backgroundTask posts requestBody; on
 * HTTP 200 onComplete reads "PartyId" from the JSON body into activity.partyId and copies it into
 * chargerBookingDetailsModel. A missing member or an exception while reading it shows "No response
 * from the server".
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class PartyIdTaskHandler implements BackgroundWorker.TaskHandler {

    public final BookingSuccessActivity activity;
    public final JsonObject requestBody;

    public PartyIdTaskHandler(BookingSuccessActivity bookingSuccessActivity, JsonObject jsonObject) {
        activity = bookingSuccessActivity;
        requestBody = jsonObject;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getPartyIdByBookingId(requestBody).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response<JsonObject> response = (Response<JsonObject>) result;

        try {
            if (response.code() == Constants.RESULT_OK) {
                JsonObject jsonResponse = response.body();
                // With a null body, partyId keeps its earlier value, and that value is still
                // copied into the booking details below.
                if (jsonResponse != null) {
                    activity.partyId = jsonResponse.get("PartyId").getAsString();
                }
                activity.chargerBookingDetailsModel.setPartyId(activity.partyId);
            } else {
                response.code();
            }
        } catch (Exception e) {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }

    @Override
    public void onError(Exception e) {
        // Network failures are only logged, with no message shown.
        e.printStackTrace();
    }
}
