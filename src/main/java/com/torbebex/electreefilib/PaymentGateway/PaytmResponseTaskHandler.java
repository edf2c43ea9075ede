/*
 * Posts the gateway's payment result to the server and, when the gateway status is TXN_SUCCESS and
 * the server returns a positive payment id, records that id and the activity's request id on the
 * response model. It then replaces PayWithPaytm with the booking success screen. Any other gateway
 * status closes PayWithPaytm with a "Payment Failed" toast; a zero id, no reply or a failed call
 * shows a toast. Every path dismisses activity.dialog.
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

public final class PaytmResponseTaskHandler implements BackgroundWorker.TaskHandler{
    public final PayTmResponseModel responseModel;
    public final PayWithPaytm activity;

    public PaytmResponseTaskHandler(PayWithPaytm activity, PayTmResponseModel responseModel){
        this.activity = activity;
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
                    long Payment_Id = obj.getAsLong();

                    if (Payment_Id > 0) {
                        String strPaymentID = String.valueOf(obj);
                        responseModel.setPaymentID(obj.getAsLong());
                        // requestID was stored by PaymentRequestTaskHandler when the payment
                        // request was accepted, which links this result to that request.
                        responseModel.setRequestID(activity.requestID);
                        activity.dialog.dismiss();
                        Intent intent = new Intent(activity,
                                BookingSuccessActivity.class);
                        intent.putExtra("bookingdetails", activity.bookingModel);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // finish comes before startActivity; the success screen still opens, since
                        // finish only marks the activity to be closed.
                        activity.finish();
                        activity.startActivity(intent);
                    } else {
                        EVSPSingleton.getInstance().showToast(R.string.oops);
                        activity.dialog.dismiss();
                    }
                } else {
                        activity.dialog.dismiss();
                        activity.finish();
                        EVSPSingleton.getInstance().showToast(activity, "Payment Failed");
                }
            } catch (Exception e) {
                activity.dialog.dismiss();
                e.printStackTrace();
            }
        }
        else
        {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
            activity.dialog.dismiss();
        }
    }

    @Override
    public final void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
        activity.dialog.dismiss();
    }
}
