/*
 * Asks the server for the tax on a booking before charging, then copies the returned tax, total,
 * charging fee and parking amount into the booking held by BookingDetailsRunnable. When
 * configuration allows paying only after charging, it records an OTP for the booking. Otherwise it
 * opens PaymentDetails with the booking and closes the booking screen. Non-OK replies show the
 * null-response message, and failed calls show a generic toast.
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

public final class TaxCalculationHandler implements BackgroundWorker.TaskHandler {
    public final BookingDetailsRunnable parent;
    public final CommonFilterModel filter;

    public TaxCalculationHandler(BookingDetailsRunnable parent, CommonFilterModel filter) {
        this.parent = parent;
        this.filter = filter;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // The whole Response is returned so onComplete can branch on the status code.
        return EVSPSingleton.getRestApi().CalculateTaxBeforeCharging(filter).execute();
    }

    @Override
    public final void onComplete(Object result) {
        Response<TaxBeforeChargingModel> response = (Response<TaxBeforeChargingModel>) result;
        BookingDetailsRunnable parent = this.parent;

        if (response != null) {
            if (response.code() == Constants.RESULT_OK) {
                TaxBeforeChargingModel taxBeforeChargingModels = response.body();
                try {
                    ChargingStationBookingModel booking = parent.booking;
                    InstantBookingOCPIActivity activity = parent.activity;
                    // Tax and total are stored as text, and the charging fee is stored twice: once
                    // as returned and once as text through setChargingAmmount.
                    booking.setActualTax(String.valueOf(taxBeforeChargingModels.getActualTax()));
                    booking.setActualTotalAmount(String.valueOf(taxBeforeChargingModels.getActualTotalAmount()));
                    booking.setChargingFee(taxBeforeChargingModels.getChargingFee());
                    booking.setParkingAmount(taxBeforeChargingModels.getParkingAmount());
                    booking.setChargingAmmount(String.valueOf(taxBeforeChargingModels.getChargingFee()));
                    // The corporate vehicle chosen on the activity is attached here, so it travels
                    // with the booking on either path below.
                    booking.setCorporateVehicleId(activity.corporateVehicleId);
                    // Only the pay-after-only setting skips payment; both flags true, or both
                    // false, still open PaymentDetails.
                    if (ConfigurationSetting.CanPayAfterCharging && !ConfigurationSetting.CanPayBeforeCharging) {
                        activity.insertOtpForBooking(booking);
                    } else {
                        Intent intent = new Intent(activity, PaymentDetails.class);
                        intent.putExtra("bookingdetails", booking);
                        activity.startActivity(intent);
                        // The booking screen is finished after launching payment, so back from
                        // payment does not return to it.
                        activity.finish();
                    }
                } catch (Exception e) {
                    // A null body makes the first getter above throw and lands here with the
                    // generic toast.
                    EVSPSingleton.getInstance().showToast(parent.activity, parent.activity.getResources().getString(R.string.oops));
                }
            } else {
                EVSPSingleton.getInstance().showToast(parent.activity, parent.activity.getResources().getString(R.string.NullResponse));
            }
        } else if (response.code() == Constants.Unauthorized) {
            EVSPSingleton.getInstance().showToast(parent.activity, response.code() + " " + response.message());
        } else
            EVSPSingleton.getInstance().showToast(parent.activity, response.code() + " " + response.message());
    }

    @Override
    public final void onError(Exception ex) {
        EVSPSingleton.getInstance().showToast(parent.activity, parent.activity.getResources().getString(R.string.oops));
    }
}
