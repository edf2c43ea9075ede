/*
 * Asks the REST API for the tax and charges of a pending charger booking and, when the call
 * succeeds, copies the returned amounts onto the booking held by a BookingFilterRunnable, then
 * moves from the booking screen to PaymentDetails with it. backgroundTask makes the blocking call
 * with the filter model as request body and returns the Retrofit Response, which onComplete
 * receives as its result; onError handles a task that threw. Both the booking model and the
 * BookChargerActivity used for navigation and toasts come from the runnable.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.torbebex.electreefilib.PaymentGateway.PaymentDetails;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.models.TaxBeforeChargingModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class BookingTaxTaskHandler implements BackgroundWorker.TaskHandler {

    public final BookingFilterRunnable activity;
    public final CommonFilterModel filterModel;

    public BookingTaxTaskHandler(BookingFilterRunnable activity, CommonFilterModel filterModel) {
        this.activity = activity;
        this.filterModel = filterModel;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() blocks until the HTTP exchange finishes and throws IOException on a network
        // failure, which is why it runs in the background step.
        return EVSPSingleton.getRestApi().CalculateTaxBeforeCharging(filterModel).execute();
    }

    @Override
    public void onComplete(Object result) {
        // Unchecked cast: result must be the Response produced by backgroundTask.
        Response<TaxBeforeChargingModel> taxBeforeChargingModelResponse = (Response<TaxBeforeChargingModel>) result;
        BookingFilterRunnable a = activity;
        if (taxBeforeChargingModelResponse != null) {
            // Only RESULT_OK counts as success; any other code on a non-null response shows the
            // no-response toast without reporting the code.
            if (taxBeforeChargingModelResponse.code() == Constants.RESULT_OK) {
                TaxBeforeChargingModel chargingModel = taxBeforeChargingModelResponse.body();
                try {
                    // model and data read the same field, so all the setters below update one
                    // booking object.
                    ChargingStationBookingModel model = a.chargingStationBooking;
                    BookChargerActivity activity = a.bookChargerActivity;
                    ChargingStationBookingModel data = a.chargingStationBooking;
                    try {
                        // Amounts are stored as text via String.valueOf; a null body makes these
                        // calls throw, and the inner catch turns that into the oops toast.
                        model.setActualTax(String.valueOf(chargingModel.getActualTax()));
                        data.setActualTotalAmount(String.valueOf(chargingModel.getActualTotalAmount()));
                        data.setChargingFee(chargingModel.ChargingFee);
                        data.setChargingAmmount(String.valueOf(chargingModel.getChargingFee()));
                        data.setBookingTax(chargingModel.getBookingTax());
                        data.setParkingAmount(chargingModel.getParkingAmount());
                        // The booking is passed to PaymentDetails as the bookingdetails extra;
                        // finish() then removes the booking screen, so Back from payment skips it.
                        Intent i = new Intent(activity, PaymentDetails.class);
                        i.putExtra("bookingdetails", data);
                        activity.startActivity(i);
                        activity.finish();
                    } catch (Exception e) {
                        EVSPSingleton.getInstance().showToast(activity, a.bookChargerActivity.getResources().getString(R.string.oops));
                    }
                } catch (Exception e) {
                    EVSPSingleton.getInstance().showToast(a.bookChargerActivity, a.bookChargerActivity.getResources().getString(R.string.oops));
                }
            } else {
                EVSPSingleton.getInstance().showToast(a.bookChargerActivity, "No response from the server");
            }
        } else if (taxBeforeChargingModelResponse.code() == Constants.Unauthorized) {
            EVSPSingleton.getInstance().showToast(a.bookChargerActivity, (taxBeforeChargingModelResponse.code() + " " + taxBeforeChargingModelResponse.message()));
        } else {
            EVSPSingleton.getInstance().showToast(a.bookChargerActivity, (taxBeforeChargingModelResponse.code() + " " + taxBeforeChargingModelResponse.message()));
        }
    }

    @Override
    public void onError(Exception e) {
        // Any exception from the background call gets the same generic oops message as a failure
        // while reading the result.
        EVSPSingleton.getInstance().showToast(activity.bookChargerActivity, activity.bookChargerActivity.getResources().getString(R.string.oops));
    }
}
