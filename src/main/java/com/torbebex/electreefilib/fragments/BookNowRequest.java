/*
 * Asks the booking-capability endpoint whether the fragment's station can be booked now, and if so
 * opens a booking screen. BackgroundWorker runs backgroundTask, which makes a blocking Retrofit
 * call with a request body built by the caller. It then passes the Response to onComplete. That
 * method reads the fragment's stationInfo and priceModel, and copies two payment flags from the
 * reply into static ConfigurationSetting fields before the activity starts.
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

public final class BookNowRequest implements BackgroundWorker.TaskHandler {
    public final OverViewFragmentFour fragment;
    public final JsonObject requestBody;

    public BookNowRequest(OverViewFragmentFour fragment, JsonObject requestBody) {
        this.fragment = fragment;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Blocking execute() is used because this method does the network work itself; an
        // IOException is thrown out of this method rather than caught here.
        return EVSPSingleton.getRestApi().ChargerAdvancedBookingCapability(requestBody).execute();
    }

    @Override
    public void onComplete(Object arg) {
        Response object = (Response) arg;
        if (object != null) {
            // Only a RESULT_OK status is acted on; any other code falls through with no toast and
            // no navigation.
            if (object.code() == Constants.RESULT_OK) {
                BookNowAvailabilityGetModel bookNowAvailabilityGetModel = (BookNowAvailabilityGetModel) object.body();
                if (bookNowAvailabilityGetModel.isCanBooked()) {
                    // A BookingScreen value of 1 picks BookChargerActivity and any other value
                    // picks BookChargerNowActivity. Both branches first copy the same two payment
                    // flags into static ConfigurationSetting fields, then put the same four
                    // extras.
                    if (ConfigurationSetting.BookingScreen == 1) {
                        ConfigurationSetting.isEnablePayOnline = bookNowAvailabilityGetModel.isEnableOnlinePayment();
                        ConfigurationSetting.isCashPayment =bookNowAvailabilityGetModel.isEnableCashPayment();
                        Intent i = new Intent(fragment.getContext(), BookChargerActivity.class);
                        i.putExtra("stationInfo", fragment.stationInfo);
                        i.putExtra("chargingPrice", fragment.priceModel);
                        // Both discount extras are stored as int 0, so a reader must fetch them as
                        // int extras.
                        i.putExtra("discountPerUnit", 0);
                        i.putExtra("transactionFeeDiscount", 0);
                        fragment.startActivity(i);
                    } else {
                        ConfigurationSetting.isEnablePayOnline = bookNowAvailabilityGetModel.isEnableOnlinePayment();
                        ConfigurationSetting.isCashPayment =bookNowAvailabilityGetModel.isEnableCashPayment();
                        Intent i = new Intent(fragment.getContext(), BookChargerNowActivity.class);
                        i.putExtra("stationInfo", fragment.stationInfo);
                        i.putExtra("chargingPrice", fragment.priceModel);
                        i.putExtra("discountPerUnit", 0);
                        i.putExtra("transactionFeeDiscount", 0);
                        fragment.startActivity(i);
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
    public void onError(Exception e) {
        // Failures are only logged; the user sees no message on this path.
        e.printStackTrace();
    }
}
