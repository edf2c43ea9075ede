/*
 * Fetches a booking's details and, on success, stores them on the cash payment screen, works out
 * the amount still due and only then calls the screen's mainFunction. backgroundTask makes the
 * blocking Retrofit call and returns the raw Response, which onComplete casts back. Any non-OK
 * status is shown as a toast of the code and message. onError logs the failure and shows the
 * generic oops text.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import retrofit2.Response;

public final class CashPaymentBookingTaskHandler implements BackgroundWorker.TaskHandler
{
    public final CashPaymentActivity activity;
    public final JsonObject requestBody;

    public CashPaymentBookingTaskHandler(CashPaymentActivity activity, JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getBookingDetailsById(requestBody).execute();
    }

    @Override
    public void onComplete(Object response) {
        CashPaymentActivity activity = this.activity;
        Response<ChargerBookingDetailsModel> response1 = (Response<ChargerBookingDetailsModel>) response;
        if (response1 != null) {
            try {
                if (response1.code() == Constants.RESULT_OK) {
                    activity.bookingDetails = response1.body();

                    if (activity.bookingDetails.getPaymentRecieved() != null && activity.bookingDetails.getActualTotalAmount() != null) {
                        // Locale.US fixes the decimal separator to a dot, so Double.parseDouble
                        // can read the formatted text back. The round trip rounds to two decimals:
                        // a total of 250.456 minus 100 paid gives 150.46.
                        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        if (activity.bookingDetails.getActualChargingAmount() > 0) {
                            activity.amount = Double.parseDouble(df.format(activity.bookingDetails.getActualTotalAmount() - activity.bookingDetails.getPaymentRecieved()));
                        } else {
                            // With no actual charging amount, the sum due comes from the booked
                            // figures instead: a fee of 120 plus a booking amount of 30 minus 50
                            // paid gives 100.00.
                            activity.amount = Double.parseDouble(df.format(activity.bookingDetails.getChargingFee() + activity.bookingDetails.getBookingAmount() - activity.bookingDetails.getPaymentRecieved()));
                        }

                    } else {
                        // Without both payment figures the full fee plus booking amount is due,
                        // and this value is not rounded.
                        activity.amount = activity.bookingDetails.getChargingFee() + activity.bookingDetails.getBookingAmount();
                    }
                    activity.mainFunction();
                } else if (response1.code() == Constants.Unauthorized) {
                    EVSPSingleton.getInstance().showToast(activity, response1.code() + " " + response1.message());
                } else {
                    EVSPSingleton.getInstance().showToast(activity, response1.code() + " " + response1.message());
                }

            } catch (Exception e) {
                // A null body makes the getters throw, and the exception is only logged, so
                // mainFunction is not called.
                e.printStackTrace();

            }
        }
    }

    @Override
    public void onError(Exception ex) {
        CashPaymentActivity activity = this.activity;
        ex.printStackTrace();
        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
