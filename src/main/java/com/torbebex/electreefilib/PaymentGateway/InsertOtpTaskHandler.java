/*
 * Sends the OTP request to the server and, when the reply carries error code 0, replaces
 * PayWithPaytm with the booking success screen, passing the activity's booking model. Any other
 * error code shows the server's message; a null reply shows a no-response toast, and a failed call
 * or unreadable reply shows the generic oops toast.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.controller.BookingSuccessActivity;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class InsertOtpTaskHandler implements BackgroundWorker.TaskHandler{
    public final JsonObject otpRequest;
    public final PayWithPaytm activity;

    public InsertOtpTaskHandler(PayWithPaytm activity, JsonObject otpRequest){
        this.activity=activity;
        this.otpRequest=otpRequest;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // execute() blocks until the reply arrives, and body() is null for a non-success HTTP
        // status, which onComplete then reports as no response.
        return EVSPSingleton.getRestApi().InsertOTP(otpRequest).execute().body();
    }

    @Override
    public final void onComplete(Object result) {
        if (result != null) {
            try {
                JsonObject jsonResponse = (JsonObject) result;
                String RESPONSEMESSAGE = jsonResponse.get("ResponseMessage").getAsString();
                int ERRORCODE = jsonResponse.get("ErrorCode").getAsInt();
                // All four fields must be present: a missing one makes get return null and the
                // next call throw, which lands in the catch with the oops toast.
                String BOOKINGID = jsonResponse.get("BookingId").getAsString();
                String IDTAG = jsonResponse.get("Id_Tag").getAsString();

                // The tag is stored on the booking model before the error code is checked, so it
                // is set even when the server reports an error.
                activity.bookingModel.setId_Tag(IDTAG);
                if (ERRORCODE == 0) {
                    Intent intent = new Intent(activity,
                            BookingSuccessActivity.class);
                    intent.putExtra("bookingdetails", activity.bookingModel);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.finish();
                    activity.startActivity(intent);
                }
                else
                {
                    EVSPSingleton.getInstance().showToast(activity, RESPONSEMESSAGE);
                }
            } catch (Exception e) {
                EVSPSingleton.getInstance().showToast(R.string.oops);
            }
        }
        else
        {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }

    @Override
    public final void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
