/*
 * Reports a gateway payment response to the server and moves the booking on when the server
 * confirms it. A positive status routes by bookingModel.getPayFrom. The booking screen inserts an
 * OTP with mode 1, the charging logs screen opens BookingSuccessActivity, and any other origin
 * inserts an OTP with mode 2. The activity's dialog is dismissed on every outcome, including a
 * null result and errors.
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

public final class UpdatePaymentStatusTask implements BackgroundWorker.TaskHandler {
    public final PayWithPaytm activity;
    public final PayTmResponseModel response;

    public UpdatePaymentStatusTask(PayWithPaytm activity, PayTmResponseModel response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().updatePaymentStatusBooking(response).execute().body();
    }

    @Override
    public void onComplete(Object param) {
        if (param != null) {
            try {
                JsonPrimitive jsonPrimitive = (JsonPrimitive) param;
                int status = jsonPrimitive.getAsInt();

                // A status of zero or below does nothing except close the dialog.
                if (status > 0) {
                    // getPayFrom must be non-null. A null value throws, is caught below and is
                    // only printed.
                    if (activity.bookingModel.getPayFrom().equalsIgnoreCase("BookingActivity")) {
                        activity.insertOtpForBooking(1, true);
                    } else if (activity.bookingModel.getPayFrom().equalsIgnoreCase("ChargingLogsActivity")) {
                        Intent intent = new Intent(activity, BookingSuccessActivity.class);
                        intent.putExtra("bookingdetails", activity.bookingModel);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.finish();
                        activity.startActivity(intent);
                    } else {
                        activity.insertOtpForBooking(2, true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
        // The dialog is dismissed after the branches, so it closes even when the status is not
        // positive or parsing failed.
        activity.dialog.dismiss();
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
        activity.dialog.dismiss();
    }
}
