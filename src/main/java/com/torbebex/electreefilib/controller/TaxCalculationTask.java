/*
 * Requests a tax calculation on a worker thread. On success it copies tax, total, charging fee,
 * parking amount and the activity's corporate vehicle ID into the runner's shared booking model.
 * Configuration flags then pick the next step: with pay-after only, the activity inserts the
 * booking OTP; otherwise the booking model goes to PaymentDetails and the current screen finishes.
 * The runner holds both the InstantBookingActivity and the booking model, so later steps read the
 * values written here.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.torbebex.electreefilib.PaymentGateway.PaymentDetails;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.models.TaxBeforeChargingModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

/**
 * Calculates the tax before charging, fills the booking model with the amounts
 * and then either requests the booking OTP or opens the payment screen.
 */
public final class TaxCalculationTask implements BackgroundWorker.TaskHandler {

    public final CommonFilterModel filterModel;
    public final StationBookingRunner holder;

    public TaxCalculationTask(StationBookingRunner holder, CommonFilterModel filterModel) {
        this.holder = holder;
        this.filterModel = filterModel;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().CalculateTaxBeforeCharging(filterModel).execute();
    }

    @Override
    public void onComplete(Object result) {
        final Response<TaxBeforeChargingModel> response = (Response<TaxBeforeChargingModel>) result;
        InstantBookingActivity a = holder.activity;
        if (response != null) {
            if (response.code() == Constants.RESULT_OK) {
                final TaxBeforeChargingModel _elements = response.body();
                try {

                    // Amounts are stored as strings through String.valueOf; a null body throws
                    // here and shows the oops toast.
                    holder.bookingModel.setActualTax(String.valueOf(_elements.getActualTax()));
                    holder.bookingModel.setActualTotalAmount(String.valueOf(_elements.getActualTotalAmount()));
                    holder.bookingModel.setChargingFee(_elements.getChargingFee());
                    holder.bookingModel.setParkingAmount(_elements.getParkingAmount());
                    // The charging amount gets the same charging fee, as a string.
                    holder.bookingModel.setChargingAmmount(String.valueOf(_elements.getChargingFee()));
                    holder.bookingModel.setCorporateVehicleId(a.corporateVehicleId);
                    // Example: after true and before false gives the OTP path; both true or both
                    // false open the payment screen.
                    if (ConfigurationSetting.CanPayAfterCharging && !ConfigurationSetting.CanPayBeforeCharging) {
                        a.insertOtpForBooking(holder.bookingModel);
                    } else {
                        Intent intent = new Intent(a, PaymentDetails.class);
                        // The booking model travels as the "bookingdetails" extra, so it must be
                        // Serializable or Parcelable.
                        intent.putExtra("bookingdetails", holder.bookingModel);
                        a.startActivity(intent);
                        // Finishing after starting the payment screen removes the booking screen
                        // from the back stack.
                        a.finish();
                    }
                } catch (Exception e) {
                    EVSPSingleton.getInstance().showToast(a, a.getResources().getString(R.string.oops));
                }
            } else {
                // Every non-OK code shows the NullResponse message here.
                EVSPSingleton.getInstance().showToast(a, a.getResources().getString(R.string.NullResponse));
            }
        } else if (response.code() == Constants.Unauthorized) {
            EVSPSingleton.getInstance().showToast(a, response.code() + " " + response.message());
        } else {
            EVSPSingleton.getInstance().showToast(a, response.code() + " " + response.message());
        }
    }

    @Override
    public void onError(Exception e) {
        // The exception is ignored and a generic oops toast is shown.
        InstantBookingActivity a = holder.activity;
        EVSPSingleton.getInstance().showToast(a, a.getResources().getString(R.string.oops));
    }
}
