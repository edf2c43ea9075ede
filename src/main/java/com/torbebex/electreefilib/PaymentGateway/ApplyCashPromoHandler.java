/*
 * Sends a cash-payment promo request through the REST API and acts on the PaymentDetails screen
 * according to the HTTP result. backgroundTask returns the whole Retrofit Response, so onComplete
 * can branch on the status code. On Constants.RESULT_OK the body is read as a number: a
 * non-negative value opens BookingSuccessActivity, and a negative one shows an error and restarts
 * the screen's timer. Any other code shows the code and message as a toast, and onError shows
 * R.string.onError.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.BookingSuccessActivity;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class ApplyCashPromoHandler implements BackgroundWorker.TaskHandler {

    public final PaymentDetails paymentDetails;
    public final JsonObject cashPromoRequest;

    public ApplyCashPromoHandler(PaymentDetails paymentDetails, JsonObject cashPromoRequest) {
        this.paymentDetails = paymentDetails;
        this.cashPromoRequest = cashPromoRequest;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Returns the Response itself rather than body(), so onComplete still has code() and
        // message(). execute() blocks until the call ends and throws IOException on a network
        // failure.
        return EVSPSingleton.getRestApi().ApplyPromoForCashPayment(cashPromoRequest).execute();
    }

    @Override
    public void onComplete(Object body) {
        Response<Object> cashPromoApplyResponse = (Response<Object>) body;
        try {
            if (cashPromoApplyResponse.code() == Constants.RESULT_OK) {
                // String.valueOf followed by parseDouble accepts whatever type the body was
                // converted to, so a body of 12.5 gives 12.5. A null body becomes the text null,
                // which throws NumberFormatException; the catch below only prints it.
                double walletAmount = Double.parseDouble(String.valueOf(cashPromoApplyResponse.body()));
                PaymentDetails paymentDetails = this.paymentDetails;
                if (walletAmount >= 0) {
                    Intent i = new Intent(paymentDetails, BookingSuccessActivity.class);
                    i.putExtra("bookingdetails", paymentDetails.bookingModel);
                    i.putExtra("isCash", paymentDetails.isCash);
                    // CLEAR_TOP returns to an existing BookingSuccessActivity in the task instead
                    // of stacking a second one.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // finish() only schedules the close, so startActivity on the same activity
                    // still works on the next line.
                    paymentDetails.finish();
                    paymentDetails.startActivity(i);
                } else {
                    Toast.makeText(paymentDetails, R.string.somethingwrong, Toast.LENGTH_LONG).show();
                    // Resumes the countdown from the saveTimerCountDown value held on
                    // PaymentDetails.
                    paymentDetails.startTimer(paymentDetails.saveTimerCountDown);
                }
            } else if (cashPromoApplyResponse.code() == Constants.Unauthorized) {
                Toast.makeText(paymentDetails, cashPromoApplyResponse.code() + " " + cashPromoApplyResponse.message(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(paymentDetails, cashPromoApplyResponse.code() + " " + cashPromoApplyResponse.message(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        int i = R.string.onError;
        Toast.makeText(paymentDetails, i, Toast.LENGTH_LONG).show();
    }
}
