/*
 * Checks a booking again with the server before charging starts, running as a BackgroundWorker
 * task. backgroundTask makes the blocking Retrofit call, then onComplete or onError gets the
 * outcome and routes it to the adapter. A valid booking leads either straight to starting the
 * charge or to a gun-connection confirmation, depending on the booking's gun sensing mode. Every
 * other outcome ends in a toast.
 */
package com.torbebex.electreefilib.adapter;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class ChargingBookingTaskHandler implements BackgroundWorker.TaskHandler {
    public final ChargingBookingListAdapter adapter;
    public final JsonObject requestBody;
    public final ChargerBookingDetailsModel bookingDetails;

    public ChargingBookingTaskHandler(ChargingBookingListAdapter chargingBookingListAdapter, JsonObject requestBody, ChargerBookingDetailsModel bookingDetails) {
        this.adapter = chargingBookingListAdapter;
        this.requestBody = requestBody;
        this.bookingDetails = bookingDetails;
    }

    @Override
    public final Object backgroundTask() throws IOException {
       // execute() blocks until the response arrives, so this runs off the main thread; network
       // failures surface as IOException and reach onError.
       return  EVSPSingleton.getRestApi().getBookingDetailsById(requestBody).execute();
    }

    @Override
    public final void onComplete(Object result1) {
        Response<ChargerBookingDetailsModel> result = (Response<ChargerBookingDetailsModel>)result1;
        if (result != null) {
            try {
                if (result.code() == Constants.RESULT_OK) {
                    // Status ID 1 is the only value that lets charging proceed; any other status
                    // gets the expired-OTP toast.
                    if (result.body().getStatusID() == 1) {
                        // With gun sensing on, charging starts without asking the user to confirm
                        // the connector.
                        if(bookingDetails.isGunSensingMode()){
                            adapter.initiateCharging(bookingDetails, false);
                        }else {
                            adapter.confirmChargerGunIsConnected(adapter.context,bookingDetails);
                        }
                    } else {
                            EVSPSingleton.getInstance().showToast(adapter.context, "The charging session can not be initiated as the otp has expired.");
                    }
                } else if (result.code() == Constants.Unauthorized){
                    EVSPSingleton.getInstance().showToast(adapter.context, result.code() + " " + result.message());
                } else {
                    EVSPSingleton.getInstance().showToast(adapter.context, result.code() + " " + result.message());
                }
            } catch (Exception e) {
                // Any exception while reading the response is only printed; the user sees no
                // toast.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onError(Exception error) {
        error.printStackTrace();
        // Failures from backgroundTask end here and show the generic oops string.
        EVSPSingleton.getInstance().showToast(adapter.context, adapter.context.getResources().getString(R.string.oops));
    }
}
