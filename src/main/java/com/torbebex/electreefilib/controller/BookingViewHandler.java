/*
 * Fetches a booking's view record and sends the user to the screen that fits it. backgroundTask
 * runs Retrofit's synchronous execute() with the stored request and returns the Response, which
 * onComplete casts back and inspects, while onError receives failures. The holder supplies the
 * activity used for intents and toasts. That activity is finished before the next screen starts,
 * so the next screen replaces it instead of stacking on top.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.PaymentGateway.NotificationPayment;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class BookingViewHandler implements BackgroundWorker.TaskHandler {
    public final ChargingLogsLoader holder;
    public final JsonObject request;

    public BookingViewHandler(ChargingLogsLoader holder, JsonObject request) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() blocks the calling thread until the server replies; an IOException thrown here
        // goes out of backgroundTask.
        return EVSPSingleton.getRestApi().getEMSPBookingView(request).execute();
    }

    @Override
    public void onComplete(Object result) {
        // The unchecked cast relies on result being the Response that backgroundTask returned.
        Response<ChargerBookingDetailsModel> bookingViewResponse = (Response<ChargerBookingDetailsModel>) result;
        try {
            if (bookingViewResponse.code() == Constants.RESULT_OK) {
                ChargerBookingDetailsModel chargerBookingDetailsModel = bookingViewResponse.body();
                // A 200 reply with an empty body does nothing, so the user stays on the current
                // screen.
                if (chargerBookingDetailsModel == null) {
                    return;
                }
                // A missing or non-positive ID falls through to the toast asking the user to wait
                // for the invoice.
                if (chargerBookingDetailsModel.getID() != null && chargerBookingDetailsModel.getID() > 0) {
                    // Payment statuses 1 and 2 open NotificationPayment, keyed by the station
                    // booking ID as a string. Any other status opens BookingDetailsActivity with
                    // the whole model as an extra.
                    if (chargerBookingDetailsModel.getPaymentStatus() == 1 || chargerBookingDetailsModel.getPaymentStatus() == 2) {
                        Intent intent = new Intent(holder.activity, NotificationPayment.class);
                        intent.putExtra("fromNotification", String.valueOf(chargerBookingDetailsModel.getChargingStationBookingId()));
                        intent.putExtra("fromOtherActivity", "ChargingLogsActivity");
                        holder.activity.finish();
                        holder.activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(holder.activity, BookingDetailsActivity.class);
                        intent.putExtra("bookingdetails", chargerBookingDetailsModel);
                        holder.activity.finish();
                        holder.activity.startActivity(intent);
                    }
                } else {
                    EVSPSingleton.getInstance().showToast(holder.activity, "Please wait while the invoice is being generated.");
                }
            } else if (bookingViewResponse.code() == Constants.Unauthorized) {

                EVSPSingleton.getInstance().showToast(holder.activity, bookingViewResponse.code() + " " + bookingViewResponse.message());

            } else {

                EVSPSingleton.getInstance().showToast(holder.activity, bookingViewResponse.code() + " " + bookingViewResponse.message());
            }
        } catch (Exception ex) {
            // Any failure while reading the body or starting an activity ends in the generic error
            // toast.
            EVSPSingleton.getInstance().showToast(holder.activity, holder.activity.getResources().getString(R.string.oops));
        }
    }

    @Override
    public void onError(Exception ex) {
        EVSPSingleton.getInstance().showToast(holder.activity, holder.activity.getResources().getString(R.string.oops));
    }
}
