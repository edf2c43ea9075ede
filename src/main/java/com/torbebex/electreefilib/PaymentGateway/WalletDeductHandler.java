/*
 * Sends a main-wallet deduction for a PaymentDetails booking and applies the server's reply.
 * BackgroundWorker runs the Retrofit call synchronously in backgroundTask and passes the Response
 * to onComplete, or a failure to onError. A non-negative number in the body is stored as the new
 * session balance, clears the cash-payment flag and opens BookingSuccessActivity. A negative
 * number shows an insufficient-balance message and restarts the screen's timer.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.BookingSuccessActivity;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class WalletDeductHandler implements BackgroundWorker.TaskHandler {
    public final PaymentDetails activity;
    public final JsonObject requestBody;
    /**
     * Amount the user chose, as text; in this class it appears only in the success message.
     */
    public final String amount;
    public WalletDeductHandler(PaymentDetails activity, JsonObject requestBody, String amount) {
        this.activity = activity;
        this.requestBody = requestBody;
        this.amount = amount;
    }
    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().deductMoneyFromWallet(requestBody).execute();
    }
    @Override
    public void onComplete(Object output) {
        Response<JsonElement> response = (Response<JsonElement>) output;
        try {
            if (response.code() == Constants.RESULT_OK) {
                // The body is read as text and parsed, so a null body becomes "null", throws
                // NumberFormatException and is logged and reported.
                Double amount = Double.parseDouble(String.valueOf(response.body()));
                if (amount >= 0) {
                    // The parsed reply is stored as the balance, so a body of 250 is saved as
                    // "250.0".
                    SessionManager.getInstance(activity).setBalance(String.valueOf(amount));
                    // Resets the global cash-payment flag, since this payment went through the
                    // wallet.
                    ConfigurationSetting.isCashPayment = false;

                    Toast.makeText(activity, Constants.rupeeText + this.amount + " deducted from your wallet.",
                            Toast.LENGTH_LONG).show();

                    Intent intent = new Intent(activity, BookingSuccessActivity.class);
                    intent.putExtra("bookingdetails", activity.bookingModel);
                    // CLEAR_TOP clears activities above an existing BookingSuccessActivity in the
                    // task.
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

                // Both branches show the HTTP code and reason together, so code 500 shows "500"
                // followed by the reply's message.
                if(response.code()==Constants.Unauthorized){
                    Toast.makeText(activity,response.code()+" "+response.message(), Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(activity,response.code()+" "+response.message(), Toast.LENGTH_SHORT).show();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            // Parse and UI errors are logged and then reported to the user through onError.
            onError(e);
        }
    }

    @Override
    public void onError(Exception error) {

        Toast.makeText(activity, R.string.onError, Toast.LENGTH_LONG).show();
    }
}
