/*
 * Requests a tax calculation for the filter model in the background. On success it fills the
 * booking model with tax, total amount, fee, and the station's party and credential ids. It then
 * opens PaymentDetails with that model as the "bookingdetails" extra and finishes this activity.
 * Failed requests and a null response show toasts, and any exception while filling the model shows
 * the oops text.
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

public final class TaxCalculationTaskHandler implements BackgroundWorker.TaskHandler {
    public final BookChargerNowActivity activity;
    public final CommonFilterModel filterModel;
    public final ChargingStationBookingModel bookingModel;

    public TaxCalculationTaskHandler(BookChargerNowActivity owner, CommonFilterModel servieType, ChargingStationBookingModel bookingModel) {
        activity = owner;
        this.filterModel = servieType;
        this.bookingModel = bookingModel;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().CalculateTaxBeforeCharging(filterModel).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<TaxBeforeChargingModel> response = (Response<TaxBeforeChargingModel>) result;


            if (null != response) {
                if (response.code() == Constants.RESULT_OK) {
                    // A null body makes the getters below throw. The catch then shows the oops
                    // toast and no navigation happens.
                    TaxBeforeChargingModel tax = response.body();
                    try {
                        bookingModel.setActualTax(String.valueOf(tax.getActualTax()));
                        bookingModel.setActualTotalAmount(String.valueOf(tax.getActualTotalAmount()));
                        // The fee is stored twice: raw through setChargingFee, and as text through
                        // getChargingFee into the charging amount.
                        bookingModel.setChargingFee(tax.ChargingFee);
                        bookingModel.setChargingAmmount(String.valueOf(tax.getChargingFee()));
                        bookingModel.setPartyId(activity.chargingStationInfoModel.getPartyId());
                        bookingModel.setCredentialId(activity.chargingStationInfoModel.getCredentialId());
                        // All setters run before the Intent is built, so the extra carries the
                        // completed model. putExtra accepts it only because the model is
                        // Serializable or Parcelable.
                        Intent intent = new Intent(activity, PaymentDetails.class);
                        intent.putExtra("bookingdetails", bookingModel);
                        activity.startActivity(intent);
                        // finish after startActivity removes this screen from the back stack, so
                        // Back from payment does not return here.
                        activity.finish();

                    } catch (Exception e) {
                        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
                    }
                } else {
                    if (response.code() == Constants.Unauthorized) {
                        EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                    } else {
                        EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
                    }
                }
            } else {
                EVSPSingleton.getInstance().showToast(activity, "No response from the server");
            }
    }


    @Override
    public final void onError(Exception ex) {
        EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
    }
}
