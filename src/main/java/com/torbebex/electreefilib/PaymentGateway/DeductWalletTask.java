/*
 * Background task that deducts money from the wallet through the REST API and then routes the
 * PayWithPaytm activity by the reply. backgroundTask runs the blocking call with the prepared JSON
 * request and passes the whole Retrofit Response to onComplete. onComplete reads an OK body as a
 * number: zero or more is success and opens the booking success screen, while a negative value
 * shows an insufficient-balance toast and restarts the payment timer.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.BookingSuccessActivity;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class DeductWalletTask implements BackgroundWorker.TaskHandler {
    
    public final PayWithPaytm payWithPaytm;
    public final JsonObject walletRequest;
    public final String amountText;

    public DeductWalletTask(PayWithPaytm payWithPaytm, JsonObject walletRequest, String amountText) {
        this.payWithPaytm = payWithPaytm;
        this.walletRequest = walletRequest;
        this.amountText = amountText;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() blocks, so this must run off the main thread; the full Response is returned,
        // not only its body, so onComplete can read the HTTP code and message.
        return EVSPSingleton.getRestApi().deductMoneyFromWallet(walletRequest).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response response = (Response) result;
        try {
            if (response.code() == Constants.RESULT_OK) {
                // The body is turned to text and parsed as a double: a body of 150.0 passes and -1
                // fails; a null body becomes "null", which throws and reaches the catch, and the
                // catch shows the generic error toast.
                if (Double.parseDouble(String.valueOf(response.body())) >= 0) {
                    ConfigurationSetting.isCashPayment = false;
                    Toast.makeText(payWithPaytm, Constants.rupeeText + amountText + " deducted from your wallet.", Toast.LENGTH_LONG).show();
                    Intent bookingSuccess=new Intent(payWithPaytm, BookingSuccessActivity.class);
                    // The success screen receives the booking model under the "bookingdetails"
                    // key.
                    bookingSuccess.putExtra("bookingdetails", payWithPaytm.bookingModel);
                    bookingSuccess.addFlags(67108864);
                    payWithPaytm.finish();
                    payWithPaytm.startActivity(bookingSuccess);
                } else {
                    Toast.makeText(payWithPaytm, R.string.insufficient_amount_in_wallet, Toast.LENGTH_LONG).show();
                    // The countdown resumes from the value kept in saveTimerCountDown.
                    payWithPaytm.startTimer(payWithPaytm.saveTimerCountDown);
                }
            } else if(response.code()==Constants.Unauthorized){
                // Any non-OK code shows the code and message as a toast, and the activity stays
                // open.
                EVSPSingleton.getInstance().showToast(payWithPaytm, response.code() + " " + response.message());
            } else{
                EVSPSingleton.getInstance().showToast(payWithPaytm, response.code() + " " + response.message());
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e);
        }
    }

    @Override
    public void onError(Exception e) {
        Toast.makeText(payWithPaytm, R.string.onError, Toast.LENGTH_LONG).show();
    }
}
