/*
 * Checks through the REST API whether advance booking is available at a station and, if it is,
 * opens BookChargerActivity. backgroundTask makes a blocking call whose Response comes back to
 * onComplete, which casts it back. onComplete reads the station and price models held on the
 * OverViewFragment. It writes the two payment flags in ConfigurationSetting before the booking
 * screen starts.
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

public final class BookingCapabilityTask2 implements BackgroundWorker.TaskHandler {
    public final JsonObject requestBody;
    public final OverViewFragment fragment;

    public BookingCapabilityTask2(OverViewFragment fragment, JsonObject requestBody) {
        this.fragment = fragment;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Retrofit's execute() blocks until the server answers and throws IOException on a network
        // failure, so this call must not run on the main thread.
        return EVSPSingleton.getRestApi().ChargerAdvancedBookingCapability(requestBody).execute();
    }

    @Override
    public void onComplete(Object result) {
        Response response = (Response) result;
        OverViewFragment owner = fragment;
        if (response != null) {
            // A status other than RESULT_OK reaches the return below, and no message is shown.
            if (response.code() == Constants.RESULT_OK) {
                BookNowAvailabilityGetModel availabilityGetModel = (BookNowAvailabilityGetModel )response.body();
                if (availabilityGetModel.isCanBooked()) {
                    // Both flags are static and are written before the activity starts, so they
                    // hold this station's payment options for whatever reads them next.
                    ConfigurationSetting.isCashPayment = availabilityGetModel.isEnableCashPayment();
                    ConfigurationSetting.isEnablePayOnline = availabilityGetModel.isEnableOnlinePayment();
                    Intent intent = new Intent(fragment.getContext(), BookChargerActivity.class);
                    // The extra keys are plain strings, so the receiving screen has to read the
                    // same names.
                    intent.putExtra("stationInfo", fragment.chargingStationInfoModel);
                    intent.putExtra("chargingPrice", fragment.chargingStationPriceModel);
                    fragment.startActivity(intent);
                } else {
                    EVSPSingleton.getInstance().showToast(fragment.getContext(), "Booking capability is not available on this charging station.");
                }
            }
            return;
        } else {
            EVSPSingleton.getInstance().showToast(owner.getContext(), "null response");
            return;
        }
    }

    @Override
    public void onError(Exception e) {
    }

}
