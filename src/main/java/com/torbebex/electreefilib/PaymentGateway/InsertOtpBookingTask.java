/*
 * Sends an InsertOTP request for a booking paid through the BillDesk gateway activity and acts on
 * the server's JSON reply. An ErrorCode of 0 opens BookingSuccessActivity with the gateway's
 * bookingModel, and any other code shows the server's ResponseMessage. Every path ends by
 * finishing the gateway activity, including a null body, a parse failure and a network error.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.controller.BookingSuccessActivity;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

/**
 * Background task for InsertOTP in BillDeskPaymentGateway.
 */
public final class InsertOtpBookingTask implements BackgroundWorker.TaskHandler {

    public final BillDeskPaymentGateway gateway;
    public final JsonObject otpRequest;

    public InsertOtpBookingTask(BillDeskPaymentGateway gateway, JsonObject otpRequest) {
        this.gateway = gateway;
        this.otpRequest = otpRequest;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Returns only the body, so an HTTP error reply reaches onComplete as null.
        return EVSPSingleton.getRestApi().InsertOTP(otpRequest).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        BillDeskPaymentGateway g = gateway;
        if (result != null) {
            JsonObject response = (JsonObject) result;
            try {
                // All four fields are read before ErrorCode is checked. If any of them is missing
                // or cannot be converted, the catch block shows the generic oops toast instead of
                // the server message.
                String msg = response.get("ResponseMessage").getAsString();
                int errorCode = response.get("ErrorCode").getAsInt();
                String otpBookingId = response.get("BookingId").getAsString();
                String idTag = response.get("Id_Tag").getAsString();
                if (errorCode == 0) {
                    Intent in = new Intent(g, BookingSuccessActivity.class);
                    in.putExtra("bookingdetails", g.bookingModel);
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    g.finish();
                    g.startActivity(in);
                } else {
                    EVSPSingleton.getInstance().showToast(g, msg);
                }
                g.finish();
            } catch (Exception e) {
                EVSPSingleton.getInstance().showToast(R.string.oops);
                g.finish();
            }
        } else {
            EVSPSingleton.getInstance().showToast(g, "No response from the server");
            g.finish();
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
        gateway.finish();
    }
}
