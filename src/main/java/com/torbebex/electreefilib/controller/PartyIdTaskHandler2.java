/*
 * Looks up the party id for a booking on a background thread and saves it on the payment success
 * activity. backgroundTask sends the request body to the REST API synchronously. onComplete reads
 * the PartyId field from an OK result and copies it into the activity and then into its booking
 * details model.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class PartyIdTaskHandler2 implements BackgroundWorker.TaskHandler {
    public final HDFCPaymentSuccessActivity activity;
    public final JsonObject requestBody;

    public PartyIdTaskHandler2(HDFCPaymentSuccessActivity activity, JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }


    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getPartyIdByBookingId(requestBody).execute();
    }

    @Override
    public final void onComplete(Object object) {
        // A null response throws at code() and ends in the same catch, which shows the no-response
        // toast.
        Response<JsonObject> response = (retrofit2.Response<JsonObject>) object;
        try {
            if (response.code() == Constants.RESULT_OK) {
                JsonObject partData = response.body();
                // With a null body the activity's previous partyId is kept and still written to
                // the booking model.
                if (partData != null) {
                    // If PartyId is missing or JSON null this throws, and the catch shows the
                    // no-response toast.
                    activity.partyId = partData.get("PartyId").getAsString();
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
    public final void onError(Exception exception) {
        // Failures are only logged; the user is not told.
        exception.printStackTrace();
    }
}
