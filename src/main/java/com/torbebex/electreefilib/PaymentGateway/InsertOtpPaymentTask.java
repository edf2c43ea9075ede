/*
 * Sends an InsertOTP request for the PaymentDetails screen. When ErrorCode is 0, it opens
 * BookingSuccessActivity carrying the screen's bookingModel and its isCash flag. Unlike the
 * gateway variant, failures only show a toast and leave PaymentDetails open.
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
 * Background task for InsertOTP in PaymentDetails.
 */
public final class InsertOtpPaymentTask implements BackgroundWorker.TaskHandler {

    public final PaymentDetails paymentDetails;
    public final JsonObject otpRequest;

    public InsertOtpPaymentTask(PaymentDetails paymentDetails, JsonObject otpRequest) {
        this.paymentDetails = paymentDetails;
        this.otpRequest = otpRequest;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().InsertOTP(otpRequest).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        PaymentDetails details = paymentDetails;
        if (result != null) {
            JsonObject response = (JsonObject) result;
            try {
                String msg = response.get("ResponseMessage").getAsString();
                int errorCode = response.get("ErrorCode").getAsInt();
                String bdid = response.get("BookingId").getAsString();
                String tagId = response.get("Id_Tag").getAsString();
                // The Id_Tag and the free-charge flag are written into bookingModel before
                // ErrorCode is checked, so the shared model changes even when the server reports
                // an error.
                details.bookingModel.setId_Tag(tagId);
                details.bookingModel.setFreeCharge(details.isFreeCharge);
                // Example: ErrorCode 0 finishes PaymentDetails and starts the success screen,
                // while ErrorCode 1 shows ResponseMessage as a toast and changes nothing beyond
                // the model fields set above.
                if (errorCode == 0) {
                    Intent in = new Intent(details, BookingSuccessActivity.class);
                    in.putExtra("bookingdetails", details.bookingModel);
                    in.putExtra("isCash", details.isCash);
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    details.finish();
                    details.startActivity(in);
                } else {
                    EVSPSingleton.getInstance().showToast(details, msg);
                }
            } catch (Exception e) {
                EVSPSingleton.getInstance().showToast(R.string.oops);
            }
        } else {
            EVSPSingleton.getInstance().showToast(details, "No response from the server");
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
