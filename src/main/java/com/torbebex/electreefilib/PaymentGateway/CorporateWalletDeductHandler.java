/*
 * Runs the corporate-wallet deduction built by CorporateWalletPaymentRunnable and maps the integer
 * reply to an outcome. It reaches the screen and the amount through the runnable it was given. A
 * positive value means success: the booking model is tagged with the charging-logs flow and
 * BookingSuccessActivity replaces the screen. The values -1 and -2 select corporate or driver
 * insufficient-balance messages; a value of 0, or below -2, shows nothing and leaves the screen
 * open.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.BookingSuccessActivity;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class CorporateWalletDeductHandler implements BackgroundWorker.TaskHandler {
    public final CorporateWalletPaymentRunnable runnable;
    public final JsonObject requestBody;
    public CorporateWalletDeductHandler(CorporateWalletPaymentRunnable runnable, JsonObject requestBody) {
        this.runnable = runnable;
        this.requestBody = requestBody;
    }
    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().deductAmountFromCorporateWallet(requestBody).execute();
    }
    @Override
    public void onComplete(Object output) {
        Response<JsonPrimitive> response = (Response<JsonPrimitive>) output;
        try {
            if (response.code() == Constants.RESULT_OK) {
                // A 200 reply with an empty body is reported as no server response instead of
                // being parsed.
                if(response.body()!=null){
                    JsonPrimitive primitive = response.body();
                    // getAsInt throws on a non-numeric primitive; the exception is caught below
                    // and only logged.
                    int balance = primitive.getAsInt();
                    if (balance>0) {
                        Toast.makeText(runnable.activity, Constants.rupeeText + runnable.amount + " deducted from your corporate wallet.", Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(runnable.activity, BookingSuccessActivity.class);
                        // Set before the model goes into the intent so BookingSuccessActivity
                        // receives the tag.
                        runnable.activity.chargingStationBookingModel.setPayFrom("ChargingLogsActivity");
                        intent.putExtra("bookingdetails", runnable.activity.chargingStationBookingModel);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        runnable.activity.finish();
                        runnable.activity.startActivity(intent);

                    }else if(balance==-1){
                        EVSPSingleton.getInstance().showToast(runnable.activity,
                                runnable.activity.getResources().getString(R.string.insufficient_corporate_balance));
                    }else if(balance==-2){
                        EVSPSingleton.getInstance().showToast(runnable.activity,
                                runnable.activity.getResources().getString(R.string.insufficient_driver_balance));
                    }
                }else{
                    EVSPSingleton.getInstance().showToast(runnable.activity,  "No response from the server");
                }
            } else {
                // Non-200 replies show the code and reason, so code 500 shows "500" followed by
                // the reply's message.
                EVSPSingleton.getInstance().showToast(runnable.activity,  response.code() + " " + response.message());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Network failures are logged and reported to the user with a message.
     */
    @Override
    public void onError(Exception error) {
        error.printStackTrace();
        EVSPSingleton.getInstance().showToast(runnable.activity,  "No response from the server");
    }
}
