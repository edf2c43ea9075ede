/*
 * Posts a cash payment built by CashPaymentClickListener and reacts on the NotificationPayment
 * screen. A 200 reply whose body is a positive integer closes the dialog, shows a success toast
 * and replaces the screen with ChargingBookingIdActivity. A 200 with zero or less shows the oops
 * toast, and any other status shows its code and message; in both cases the dialog stays open.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.app.AlertDialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.ChargingBookingIdActivity;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class PaymentViaCashTask implements BackgroundWorker.TaskHandler {

    public final NotificationPayment payment;
    public final JsonObject requestBody;
    public final AlertDialog dialog;

    public PaymentViaCashTask(final NotificationPayment payment, final JsonObject requestBody, final AlertDialog dialog) {
        this.payment = payment;
        this.requestBody = requestBody;
        this.dialog = dialog;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // The full Response is returned so that onComplete can branch on the HTTP status before
        // reading the body.
        return EVSPSingleton.getRestApi().PaymentViaCash(requestBody).execute();
    }

    @Override
    public void onComplete(Object response) {
        Response response1 = (Response) response;
        if (response1 != null) {
            try {
                NotificationPayment payment = this.payment;
                if (response1.code() == Constants.RESULT_OK) {
                    // Success needs both a 200 and a positive body value, so a 200 with 0 is still
                    // treated as failure.
                    if (((JsonPrimitive) response1.body()).getAsInt() > 0) {
                        // Only this path closes the dialog, so on failure it stays open with its
                        // entered values.
                        dialog.dismiss();
                        EVSPSingleton.getInstance().showToast(payment,payment.getResources().getString(R.string.payment_successfully_done));
                        Intent intent = new Intent(payment, ChargingBookingIdActivity.class);
                        // CLEAR_TOP removes any activities above an existing
                        // ChargingBookingIdActivity, and finish() drops this screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        payment.finish();
                        payment.startActivity(intent);
                    } else {
                        EVSPSingleton.getInstance().showToast(payment, payment.getBaseContext().getResources().getString(R.string.oops));
                    }
                } else if (response1.code() == Constants.Unauthorized) {
                    // Unauthorized and every other status show the same text, for example a code
                    // of 500 with message "Server Error" gives "500 Server Error".
                    EVSPSingleton.getInstance().showToast(payment, response1.code() + " " + response1.message());
                } else {
                    EVSPSingleton.getInstance().showToast(payment, response1.code() + " " + response1.message());
                }
            } catch (Exception e) {
                // Exceptions, such as a body that is not a JsonPrimitive, are printed and
                // swallowed without any toast.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(payment,payment.getResources().getString(R.string.oops));
    }
}
