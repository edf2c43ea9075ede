/*
 * Posts the OTP insert request from the payment screen. On a reply with ErrorCode 0 it replaces
 * PaymentActivity with BookingSuccessActivity carrying the booking model. Any other code shows the
 * server's ResponseMessage, and a null body or a thrown call shows a fixed toast.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

/**
 * <p>Sends the InsertOTP request and opens {@link BookingSuccessActivity}
 * on success, otherwise shows the server's message.</p>
 */
public final class InsertOtpHandler2 implements BackgroundWorker.TaskHandler {

    public final JsonObject requestBody;
    public final PaymentActivity activity;

    public InsertOtpHandler2(PaymentActivity activity, JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().InsertOTP(requestBody).execute().body();
    }

    @Override
    public final void onComplete(Object obj) {
        if (obj != null) {
            JsonObject jsonObject = (JsonObject) obj;
            String asString;
            int asInt;
            // All four fields are read before any branch. If one is absent, get returns null, the
            // call throws, and the catch shows the generic oops toast.
            try {
                asString = jsonObject.get("ResponseMessage").getAsString();
                asInt = jsonObject.get("ErrorCode").getAsInt();
                jsonObject.get("BookingId").getAsString();

                // Id_Tag is stored on the booking model before the error code is checked, so
                // failure replies set it too.
                this.activity.bookingModel.setId_Tag(jsonObject.get("Id_Tag").getAsString());
                if (asInt == 0) {
                    Intent intent = new Intent(this.activity, BookingSuccessActivity.class);
                    intent.putExtra("bookingdetails", this.activity.bookingModel);
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. The payment activity is finished
                    // before the success screen starts.
                    intent.addFlags(67108864);
                    this.activity.finish();
                    this.activity.startActivity(intent);
                    return;
                }
                EVSPSingleton.getInstance().showToast(this.activity, asString);
            } catch (Exception e) {
                EVSPSingleton.getInstance().showToast(R.string.oops);
            }
        } else {
            EVSPSingleton.getInstance().showToast(this.activity, "No response from the server");
        }
    }

    @Override
    public final void onError(Exception exception) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
