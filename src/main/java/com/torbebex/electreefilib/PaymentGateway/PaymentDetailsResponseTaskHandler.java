/*
 * Posts the gateway's payment result to the server and, when the gateway status is TXN_SUCCESS and
 * the server returns a positive payment id, records that id and the request id on the response
 * model, then replaces PaymentDetails with the booking success screen. Any other gateway status
 * closes PaymentDetails with a "Payment Failed" toast; a zero id, no reply or a failed call shows
 * a toast instead. Every path dismisses details.dialog.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.controller.BookingSuccessActivity;
import com.torbebex.electreefilib.models.PayTmResponseModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class PaymentDetailsResponseTaskHandler implements BackgroundWorker.TaskHandler{
    public final PayTmResponseModel responseModel;
    public final PaymentDetails details;

    public PaymentDetailsResponseTaskHandler(PaymentDetails details, PayTmResponseModel responseModel){
        this.details = details;
        this.responseModel = responseModel;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // The result is posted whatever the gateway status is; only the handling of the reply
        // depends on it.
        return EVSPSingleton.getRestApi().postPaymentResponse(responseModel).execute().body();
    }

    @Override
    public final void onComplete(Object result) {
        if (result != null) {
            try {
                // A null status throws here and is caught, which only dismisses the dialog.
                if (responseModel.getSTATUS().equalsIgnoreCase("TXN_SUCCESS")) {
                    JsonPrimitive obj = (JsonPrimitive) result;
                    // The reply must be a bare JSON number; any other shape fails the cast or
                    // getAsLong and goes to the catch.
                    long paymentId = obj.getAsLong();

                    if (paymentId > 0) {
                        String strPaymentID = String.valueOf(obj);
                        responseModel.setPaymentID(obj.getAsLong());
                        // The request id comes from the PaymentDetails activity, tying this
                        // payment result to the request it answers.
                        responseModel.setRequestID(details.requestID);
                        details.dialog.dismiss();
                        Intent intent = new Intent(details,
                                BookingSuccessActivity.class);
                        intent.putExtra("bookingdetails", details.bookingModel);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // finish comes before startActivity; the success screen still opens, since
                        // finish only marks the activity to be closed.
                        details.finish();
                        details.startActivity(intent);
                    } else {
                        EVSPSingleton.getInstance().showToast(R.string.oops);
                        details.dialog.dismiss();
                    }
                } else {
                        details.dialog.dismiss();
                        details.finish();
                        EVSPSingleton.getInstance().showToast(details, "Payment Failed");
                }
            } catch (Exception e) {
                details.dialog.dismiss();
                e.printStackTrace();
            }
        }
        else
        {
            EVSPSingleton.getInstance().showToast(details, "No response from the server");
            details.dialog.dismiss();
        }
    }

    @Override
    public final void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
        details.dialog.dismiss();
    }
}
