/*
 * Loads the pending booking for CashPaymentActivity, works out the amount to collect and then lets
 * the activity build its screen. backgroundTask returns the Retrofit Response from the blocking
 * call. onComplete stores the body in activity.stationBooking, sets activity.amount by the rules
 * below and calls mainFunction. Non-200 statuses and thrown exceptions leave amount unchanged and
 * show a toast.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public final class PendingBookingLoader implements BackgroundWorker.TaskHandler {

    public final CashPaymentActivity activity;
    public final JsonObject requestBody;

    public PendingBookingLoader(CashPaymentActivity activity, JsonObject requestBody) {
        this.activity = activity;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        Call<ChargingStationBookingModel> callStationDetails = EVSPSingleton.getRestApi().GetPendingBookingDetails(requestBody);
        return callStationDetails.execute();
    }

    @Override
    public void onComplete(Object object) {
        final Response response = (Response) object;
        if (response != null) {
            try {
                if (response.code() == Constants.RESULT_OK) {
                    // US symbols keep the decimal separator a dot, so Double.parseDouble can read
                    // the formatted text under any device locale. The "0.00" pattern rounds to two
                    // places, e.g. 99.999 becomes "100.00" and then 100.0.
                    DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

                    activity.stationBooking = (ChargingStationBookingModel) response.body();

                    // When the booking fee is being paid, only a positive booking amount is used;
                    // a zero amount leaves activity.amount as it was.
                    if(activity.stationBooking.isPayBookingFee()) {
                        if(activity.stationBooking.getBookingAmount() > 0) {
                            activity.amount = Double.parseDouble(decimalFormat.format(activity.stationBooking.getBookingAmount()));
                        }
                    }else {
                        // actualTotalAmount is text. A positive value, less any promo amount, is
                        // charged, e.g. "120.50" minus "20" gives 100.5.
                        if(activity.stationBooking.getActualTotalAmount() != null) {
                            if (Double.parseDouble(activity.stationBooking.getActualTotalAmount()) > 0) {
                                if (activity.stationBooking.getPromoCodeAmount() != null) {
                                    activity.amount = Double.parseDouble(decimalFormat.format(Double.parseDouble(activity.stationBooking.getActualTotalAmount()) - Double.parseDouble(activity.stationBooking.getPromoCodeAmount())));
                                } else {
                                    activity.amount = Double.parseDouble(decimalFormat.format((Double.parseDouble(activity.stationBooking.getActualTotalAmount()))));
                                }
                            } else {
                                // A total of zero or below falls back to charging fee plus booking
                                // amount plus transaction fee, rounded to two places.
                                activity.amount = Double.parseDouble(decimalFormat.format((activity.stationBooking.getChargingFee() + activity.stationBooking.getBookingAmount() + activity.stationBooking.getTransactionFee())));
                            }
                        }else {
                            // With no actual total, the tax is added too and the sum is not
                            // rounded; a null or non-numeric actualTax throws and leads to the
                            // oops toast.
                            activity.amount = (activity.stationBooking.getChargingFee() + activity.stationBooking.getBookingAmount() + activity.stationBooking.getTransactionFee() + Double.parseDouble(activity.stationBooking.getActualTax()));
                        }
                    }

                    // Runs only after amount is set; a parse failure above skips it and shows an
                    // error message.
                    activity.mainFunction();

                } else if (response.code() == Constants.Unauthorized) {
                    // Every non-200 status shows the status code and reason text, and mainFunction
                    // is not called.
                    EVSPSingleton.getInstance().showToast(activity,(response.code() + " " + response.message()));
                } else {
                    EVSPSingleton.getInstance().showToast(activity,(response.code() + " " + response.message()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                EVSPSingleton.getInstance().showToast(activity,activity.getResources().getString(R.string.oops));
            }

        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(activity,activity.getResources().getString(R.string.oops));
    }
}
