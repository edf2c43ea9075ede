/*
 * Checks whether a charging station accepts advance bookings and, if so, opens a booking screen
 * for the station shown in OverViewFragmentFive. backgroundTask posts the caller-supplied body.
 * onComplete reads the capability model, copies the station's online and cash payment switches
 * into the static ConfigurationSetting flags, and starts BookChargerActivity or
 * BookChargerNowActivity depending on ConfigurationSetting.BookingScreen. The static flags are
 * written before startActivity, so they already hold this station's values when the new screen is
 * launched.
 */
package com.torbebex.electreefilib.fragments;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.BookChargerActivity;
import com.torbebex.electreefilib.controller.BookChargerNowActivity;
import com.torbebex.electreefilib.models.BookNowAvailabilityGetModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class BookingCapabilityCallback implements BackgroundWorker.TaskHandler {
    public final OverViewFragmentFive fragment;
    public final JsonObject requestBody;

    public BookingCapabilityCallback(OverViewFragmentFive fragment, JsonObject requestBody) {
        this.fragment = fragment;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        // This is a blocking Retrofit call, and BookingCapabilityOcpiCallback uses the same
        // endpoint for the OCPI fragment.
        return EVSPSingleton.getRestApi().ChargerAdvancedBookingCapability(this.requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {

        // The cast is unchecked and relies on the Response produced by backgroundTask being what
        // arrives here.
        Response<BookNowAvailabilityGetModel> response = (Response<BookNowAvailabilityGetModel>) result;
        if (response != null) {
            // A code other than RESULT_OK falls through with no message; only a null response and
            // a refused booking produce toasts.
            if (response.code() == Constants.RESULT_OK) {
                BookNowAvailabilityGetModel bookingCapabilityResponse = response.body();
                if (bookingCapabilityResponse.isCanBooked()) {
                    // A BookingScreen of 1 selects BookChargerActivity, and every other value,
                    // including 0, selects BookChargerNowActivity. Both branches set the same
                    // flags and pass the same extras.
                    if (ConfigurationSetting.BookingScreen == 1) {
                        ConfigurationSetting.isEnablePayOnline = bookingCapabilityResponse.isEnableOnlinePayment();
                        ConfigurationSetting.isCashPayment = bookingCapabilityResponse.isEnableCashPayment();
                        Intent intent = new Intent(fragment.getContext(), BookChargerActivity.class);
                        intent.putExtra("stationInfo", fragment.stationInfo);
                        intent.putExtra("chargingPrice", fragment.stationPriceModel);
                        // Both discount extras are always the int 0 on this path; no discount is
                        // computed here.
                        intent.putExtra("discountPerUnit", 0);
                        intent.putExtra("transactionFeeDiscount", 0);
                        fragment.startActivity(intent);
                    } else {
                        ConfigurationSetting.isEnablePayOnline = bookingCapabilityResponse.isEnableOnlinePayment();
                        ConfigurationSetting.isCashPayment = bookingCapabilityResponse.isEnableCashPayment();
                        Intent intent = new Intent(fragment.getContext(), BookChargerNowActivity.class);
                        intent.putExtra("stationInfo", fragment.stationInfo);
                        intent.putExtra("chargingPrice", fragment.stationPriceModel);
                        intent.putExtra("discountPerUnit", 0);
                        intent.putExtra("transactionFeeDiscount", 0);
                        fragment.startActivity(intent);
                    }
                } else {
                    EVSPSingleton.getInstance().showToast(R.string.bookingCapabilityNotAllowed);
                }
            }
        } else {
            EVSPSingleton.getInstance().showToast(R.string.NullResponse);
        }

    }

    @Override
    public final void onError(Exception e) {
        // Failures are only logged, so the user sees no message when the call fails.
        e.printStackTrace();
    }
}
