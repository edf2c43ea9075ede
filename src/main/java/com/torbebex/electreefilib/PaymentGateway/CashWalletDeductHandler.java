/*
 * Sends a cash-wallet deduction for a PaymentDetails booking and turns the server reply into UI
 * feedback. BackgroundWorker calls backgroundTask off the main thread to run the Retrofit call
 * synchronously, then passes the Response to onComplete or a failure to onError. A non-negative
 * number in the body opens BookingSuccessActivity with the booking and closes the payment screen.
 * A negative number shows an insufficient-balance message and restarts the screen's timer from its
 * saved countdown.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.BookingSuccessActivity;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class CashWalletDeductHandler implements BackgroundWorker.TaskHandler {
    public final PaymentDetails activity;
    public final JsonObject requestBody;
    /**
     * Amount the user chose, as text; in this class it appears only in the success message.
     */
    public final String amount;
    public CashWalletDeductHandler(PaymentDetails activity, JsonObject requestBody, String amount) {
        this.activity = activity;
        this.requestBody = requestBody;
        this.amount = amount;
    }
    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().deductCashWalletAmount(requestBody).execute();
    }
    @Override
    public void onComplete(Object output) {
        Response<JsonElement> response = (Response<JsonElement>) output;
        try {
            if (response.code() == Constants.RESULT_OK) {
                // This local amount is the server's number, not the field; a body of 120.0 takes
                // the success path and -1 the insufficient path.
                Double amount = Double.parseDouble(String.valueOf(response.body()));
                if (amount >= 0) {

                    Toast.makeText(activity, Constants.rupeeText + this.amount +
                            " deducted from your wallet.", Toast.LENGTH_LONG).show();

                    Intent intent = new Intent(activity, BookingSuccessActivity.class);
                    intent.putExtra("bookingdetails", activity.bookingModel);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.finish();
                    activity.startActivity(intent);

                } else {

                    // isPaymentGatewayAvailable selects which insufficient-balance message is
                    // shown.
                    if (activity.isPaymentGatewayAvailable) {
                        Toast.makeText(activity,
                                R.string.insufficient_amount_in_wallet_kindly,
                                Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(activity,
                                R.string.insufficient_amount_in_wallet,
                                Toast.LENGTH_LONG).show();
                    }
                    // Restarts the screen's timer from its saved countdown value after a refused
                    // deduction.
                    activity.startTimer(activity.saveTimerCountDown);
                }
            } else {

                if(response.code()== Constants.Unauthorized){
                    Toast.makeText(activity,response.code()+" "+response.message(), Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(activity,response.code()+" "+response.message(), Toast.LENGTH_SHORT).show();
                }
            }
        }catch (Exception e){
            // A non-numeric body, such as "null" when the body is empty, throws
            // NumberFormatException and is only logged here.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception error) {

        Toast.makeText(activity, R.string.onError, Toast.LENGTH_LONG).show();
    }
}
