/*
 * Sends a promo application for a cash payment on a NotificationPayment booking and handles the
 * reply. BackgroundWorker runs the Retrofit call synchronously in backgroundTask and delivers the
 * Response to onComplete, or the failure to onError. A non-negative number in the body sends the
 * user to PaymentAtStationActivity for the booking's station and closes the dialog and the screen.
 * A negative number shows a generic error.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.PaymentAtStationActivity;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class PromoCashPaymentHandler implements BackgroundWorker.TaskHandler {
    public final NotificationPayment activity;
    public final JsonObject requestBody;
    public PromoCashPaymentHandler(NotificationPayment activity, JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }
    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().ApplyPromoForCashPayment(requestBody).execute();
    }
    @Override
    public void onComplete(Object output) {
        Response<JsonElement> response = (Response<JsonElement>) output;
        try {
            if (response.code() == Constants.RESULT_OK) {
                // The body is parsed from its text form: 0 or 50.0 continue, -1 shows the error,
                // and a null body becomes "null", throws, and is only logged.
                Double amount = Double.parseDouble(String.valueOf(response.body()));
                if (amount >= 0) {
                    Intent intent = new Intent(activity, PaymentAtStationActivity.class);
                    intent.putExtra("stationId", activity.bookingModel.getChargingStationId());
                    activity.startActivity(intent);
                    // The dialog is dismissed before finish so it is not left attached to a
                    // finishing activity.
                    activity.dialog.dismiss();
                    activity.finish();
                } else {
                    Toast.makeText(activity, R.string.somethingwrong, Toast.LENGTH_LONG).show();
                }
            } else {

                if(response.code()==Constants.Unauthorized){
                    Toast.makeText(activity,response.code()+" "+response.message(), Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(activity,response.code()+" "+response.message(), Toast.LENGTH_SHORT).show();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception error) {

        Toast.makeText(activity, R.string.onError, Toast.LENGTH_LONG).show();
    }
}
