/*
 * Works like BookingCapabilityCallback but for OCPIOverViewFragment. It asks the same
 * booking-capability endpoint about the fragment's station and, when booking is allowed, stores
 * the payment switches in ConfigurationSetting. It then always opens BookChargerActivity with the
 * station and price models. Refusals and a null response are reported with literal toast text
 * rather than string resources.
 */
package com.torbebex.electreefilib.fragments;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.BookChargerActivity;
import com.torbebex.electreefilib.models.BookNowAvailabilityGetModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class BookingCapabilityOcpiCallback implements BackgroundWorker.TaskHandler {
    public final OCPIOverViewFragment fragment;
    public final JsonObject requestBody;

    public BookingCapabilityOcpiCallback(OCPIOverViewFragment fragment, JsonObject requestBody) {
        this.fragment = fragment;
        this.requestBody = requestBody;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().ChargerAdvancedBookingCapability(this.requestBody).execute();
    }

    @Override
    public final void onComplete(Object result) {

  // This is an unchecked cast of the worker's result, and nothing in this method catches
  // exceptions, so any that are thrown leave onComplete.
  Response<BookNowAvailabilityGetModel> response = (Response<BookNowAvailabilityGetModel>) result;
        if(response != null){
            // A code other than RESULT_OK ends the method without a message.
            if (response.code() == Constants.RESULT_OK) {
                BookNowAvailabilityGetModel bookingCapabilityResponse = response.body();
                if (bookingCapabilityResponse.isCanBooked()) {
                    // These two assignments write independent static fields, so their order, which
                    // is the reverse of BookingCapabilityCallback, does not change the outcome.
                    ConfigurationSetting.isCashPayment = bookingCapabilityResponse.isEnableCashPayment();
                    ConfigurationSetting.isEnablePayOnline = bookingCapabilityResponse.isEnableOnlinePayment();
                    Intent intent = new Intent(fragment.getContext(), BookChargerActivity.class);
                    // Unlike the non-OCPI path, no discount extras are added and BookingScreen is
                    // not consulted.
                    intent.putExtra("stationInfo", fragment.chargingStationInfoModel);
                    intent.putExtra("chargingPrice", fragment.chargingStationPriceModel);
                    fragment.startActivity(intent);
                } else {
                    EVSPSingleton.getInstance().showToast(fragment.getContext(), "Booking capability is not available on this charging station.");
                }
            }
        }else{
            EVSPSingleton.getInstance().showToast(fragment.getContext(),"null response");
        }

    }

    @Override
    public final void onError(Exception e) {
    }
}
