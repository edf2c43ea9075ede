/*
 * Sends a booking's OTP record to the server and, on success, replaces BookChargerNowActivity with
 * BookingSuccessActivity, carrying the booking details. backgroundTask runs InsertOTP
 * synchronously. onComplete reads ResponseMessage, ErrorCode, BookingId and Id_Tag from the JSON
 * reply, treats ErrorCode 0 as success, and shows ResponseMessage for any other code.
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

public final class InsertOtpTask2 implements BackgroundWorker.TaskHandler {
    public final BookChargerNowActivity activity;
    public final JsonObject requestBody;
    public final ChargingStationBookingModel bookingDetails;

    public InsertOtpTask2(BookChargerNowActivity activity, JsonObject requestBody, ChargingStationBookingModel bookingDetails) {
        this.activity = activity;
        this.requestBody = requestBody;
        this.bookingDetails = bookingDetails;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().InsertOTP(requestBody).execute();
    }

    @Override
    public void onComplete(Object responseObj) {
        Response<JsonObject> response = (Response<JsonObject>) responseObj;
        // A null response goes to the else-if branch, which shows the generic error
        // toast.
        if (response != null) {
            // A non-OK code is reported as no response from the server, not with its code.
            if (response.code() == Constants.RESULT_OK) {
                JsonObject jsonObject = response.body();
                try {
                    // ErrorCode must be numeric: a non-numeric value throws in getAsInt and, like
                    // a JSON null in any of these fields, ends in the oops toast.
                    String ResponseMessage = jsonObject.get("ResponseMessage").getAsString();
                    int ErrorCode = jsonObject.get("ErrorCode").getAsInt();
                    // values unused; a missing field ends in the catch below
                    jsonObject.get("BookingId").getAsString();
                    jsonObject.get("Id_Tag").getAsString();
                    // For example, ErrorCode 3 leaves the user on this screen with the server's
                    // ResponseMessage.
                    if (ErrorCode == 0) {
                        Intent intent = new Intent(activity, com.torbebex.electreefilib.controller.BookingSuccessActivity.class);
                        intent.putExtra("bookingdetails", bookingDetails);
                        // This screen is finished before the success screen starts, so back
                        // navigation skips it.
                        activity.finish();
                        activity.startActivity(intent);
                    } else {
                        EVSPSingleton.getInstance().showToast(activity, ResponseMessage);
                    }
                } catch (Exception e) {
                    EVSPSingleton.getInstance().showToast(R.string.oops);
                }

            } else {
                EVSPSingleton.getInstance().showToast(activity, "No response from the server");
            }
        } else if (response == null) {
            EVSPSingleton.getInstance().showToast(R.string.oops);
        } else {
            EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
        }
    }

    @Override
    public void onError(Exception e) {
        // Any failure of the background call shows the generic oops toast.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
