/*
 * Asks the server whether the fragment's station can be booked in advance and acts on the answer.
 * backgroundTask makes the blocking call and returns the whole Retrofit Response, which onComplete
 * casts back to read the HTTP code and body. When booking is allowed, the payment flags from the
 * reply are copied into the shared static ConfigurationSetting fields, and one of two booking
 * activities is started with the fragment's station, price and discount values as extras.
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

public final class BookingCapabilityTask implements BackgroundWorker.TaskHandler {
    public final OverViewFragmentThree fragment;
    public final JsonObject params;

    public BookingCapabilityTask(OverViewFragmentThree fragment, JsonObject params) {
        this.fragment = fragment;
        this.params = params;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() is the synchronous Retrofit call. The full Response is returned, not just the
        // body, so onComplete can check the status code.
        return EVSPSingleton.getRestApi().ChargerAdvancedBookingCapability(params).execute();
    }

    @Override
    public void onComplete(Object result) {
        // This cast only holds because backgroundTask returns exactly this Response type.
        Response<BookNowAvailabilityGetModel> response = (Response<BookNowAvailabilityGetModel>) result;
        if (response != null) {
            // A non-null response with any other code falls through with no toast and no
            // navigation.
            if (response.code() == (Constants.RESULT_OK)) {
                BookNowAvailabilityGetModel bookNowAvailabilityGetModel = response.body();
                if (bookNowAvailabilityGetModel.isCanBooked()) {

                    // A BookingScreen value of 1 picks BookChargerActivity. Any other value, e.g.
                    // 0 or 2, picks BookChargerNowActivity. Both branches write the same flags and
                    // extras.
                    if (ConfigurationSetting.BookingScreen == 1) {
                        // The static payment flags are written before the activity starts, so they
                        // already hold this reply's values when it opens.
                        ConfigurationSetting.isEnablePayOnline = bookNowAvailabilityGetModel.isEnableOnlinePayment();
                        ConfigurationSetting.isCashPayment = bookNowAvailabilityGetModel.isEnableCashPayment();
                        Intent intent = new Intent(fragment.getContext(), BookChargerActivity.class);
                        // These extra keys are the contract with the started activity; renaming
                        // one here needs the same change where it is read.
                        intent.putExtra("stationInfo", fragment.stationInfo);
                        intent.putExtra("chargingPrice", fragment.priceModel);
                        intent.putExtra("discountPerUnit", fragment.discountPerUnit);
                        intent.putExtra("transactionFeeDiscount", fragment.transactionFeeDiscount);
                        fragment.startActivity(intent);
                    } else {
                        ConfigurationSetting.isEnablePayOnline = bookNowAvailabilityGetModel.isEnableOnlinePayment();
                        ConfigurationSetting.isCashPayment = bookNowAvailabilityGetModel.isEnableCashPayment();
                        Intent intent = new Intent(fragment.getContext(), BookChargerNowActivity.class);
                        intent.putExtra("stationInfo", fragment.stationInfo);
                        intent.putExtra("chargingPrice", fragment.priceModel);
                        intent.putExtra("discountPerUnit", fragment.discountPerUnit);
                        intent.putExtra("transactionFeeDiscount", fragment.transactionFeeDiscount);
                        fragment.startActivity(intent);
                    }
                } else {
                    // The server answered OK but refused booking for this station.
                    EVSPSingleton.getInstance().showToast(R.string.bookingCapabilityNotAllowed);
                }
            }
        } else {
            EVSPSingleton.getInstance().showToast(R.string.NullResponse);
        }
    }

    /**
     * Failures from backgroundTask end here and show no message to the user.
     */
    @Override
    public void onError(Exception exception) {
    }
}
