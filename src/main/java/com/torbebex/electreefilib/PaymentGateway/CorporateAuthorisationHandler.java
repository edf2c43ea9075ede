/*
 * Sends a prepared corporate authorisation request on a background worker and, when the OTP is
 * verified, moves the NotificationPayment screen on to BookingSuccessActivity. backgroundTask
 * returns the whole Retrofit Response so that onComplete can check the HTTP code itself. If the
 * code equals Constants.RESULT_OK and the OTP is verified, the server text is shown, this activity
 * is finished and the success screen is opened. An unverified OTP only shows that text. Any other
 * status shows the code and the message.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.BookingSuccessActivity;
import com.torbebex.electreefilib.models.CorporateUserAuthorizationModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class CorporateAuthorisationHandler implements BackgroundWorker.TaskHandler {

    public final NotificationPayment activity;
    /**
     * Built by the caller and sent unchanged.
     */
    public final JsonObject requestBody;

    public CorporateAuthorisationHandler(NotificationPayment activity, JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }

    @Nullable
    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().authoriseCorporateCode(requestBody)
                .execute();
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }

    @Override
    public void onComplete(@Nullable Object value) {
        // The value is the Response returned by backgroundTask; its generic type is not checked at
        // runtime.
        Response<CorporateUserAuthorizationModel> response = (Response<CorporateUserAuthorizationModel>) value;
        if (response != null) {
            try {
                if (response.code() == Constants.RESULT_OK) {
                    CorporateUserAuthorizationModel obj = response.body();
                    // A null body or a null verification text throws here and is only logged by
                    // the catch, so no toast or navigation happens.
                    if (obj.getOTPVerificationStatus()) {
                        EVSPSingleton.getInstance().showToast(activity, obj.getOTPVerificationText().toString());
                        startActivity();
                    } else {
                        EVSPSingleton.getInstance().showToast(activity, obj.getOTPVerificationText().toString());
                    }
                } else {
                    if (response.code() == Constants.Unauthorized) {
                        EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                    } else {
                        EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }

    /**
     * Marks the booking as paid from "ChargingLogsActivity" before it is put into the intent, so
     * the success screen receives the updated model.
     */
    private void startActivity() {
        Intent i = new Intent(activity, BookingSuccessActivity.class);
        activity.chargingStationBookingModel.setPayFrom("ChargingLogsActivity");
        i.putExtra("bookingdetails", activity.chargingStationBookingModel);
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing BookingSuccessActivity in
        // the task; finish() runs first, but this activity is still a valid context for the
        // following startActivity call.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.finish();
        activity.startActivity(i);
    }
}
