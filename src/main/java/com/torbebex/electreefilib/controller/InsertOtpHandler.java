/*
 * Posts the OTP request for a booking and, when the server accepts it, replaces
 * BookChargerActivity with BookingSuccessActivity. backgroundTask returns the raw Retrofit
 * Response. onComplete checks the HTTP code first, then the ErrorCode field of the JSON body, and
 * only ErrorCode 0 moves on to the success screen; the other outcomes end in a toast.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

/**
 * Handles the InsertOTP API call for BookChargerActivity.
 * On success, starts BookingSuccessActivity with the booking model.
 */
public final class InsertOtpHandler implements BackgroundWorker.TaskHandler {

    public final BookChargerActivity activity;
    public final JsonObject requestBody;
    public final ChargingStationBookingModel bookingModel;

    public InsertOtpHandler(BookChargerActivity activity,
                            JsonObject requestBody,
                            ChargingStationBookingModel bookingModel) {
        this.activity = activity;
        this.requestBody = requestBody;
        this.bookingModel = bookingModel;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().InsertOTP(requestBody).execute();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onComplete(Object result) {
        Response<JsonObject> response = (Response<JsonObject>) result;
        if (response != null) {
            if (response.code() == Constants.RESULT_OK) {
                JsonObject jsonObject = response.body();
                String responseMessage = "";
                int errorValue = -1;
                try {
                    // All four fields must be present: Gson's get returns null for a missing key,
                    // the chained call then throws, and the catch shows the generic oops toast
                    // instead of the server message.
                    responseMessage = jsonObject.get("ResponseMessage").getAsString();
                    errorValue = jsonObject.get("ErrorCode").getAsInt();
                    // read to make sure the response carries both fields
                    jsonObject.get("BookingId").getAsString();
                    jsonObject.get("Id_Tag").getAsString();

                    // Example: ErrorCode 0 opens the success screen, while ErrorCode 3 shows
                    // ResponseMessage exactly as the server sent it.
                    if (errorValue == 0) {
                        Intent intent = new Intent(activity, BookingSuccessActivity.class);
                        // The booking model travels under the "bookingdetails" extra key, so
                        // renaming it means changing whatever reads that key on the other side.
                        intent.putExtra("bookingdetails", bookingModel);
                        // finish() runs before startActivity, so this screen leaves the back stack
                        // and pressing back does not return to it.
                        activity.finish();
                        activity.startActivity(intent);
                    } else {
                        EVSPSingleton.getInstance().showToast(activity, responseMessage);
                    }
                } catch (Exception e) {
                    EVSPSingleton.getInstance().showToast(R.string.oops);
                }
            } else {
                // A non-success HTTP code is shown as the code and reason phrase, for example "401
                // Unauthorized".
                EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
            }
        } else if (response == null) {
            EVSPSingleton.getInstance().showToast(R.string.oops);
        } else {
            EVSPSingleton.getInstance().showToast(activity,
                    response.code() + " " + response.message());
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
