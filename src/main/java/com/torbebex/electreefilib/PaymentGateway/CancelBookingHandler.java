/*
 * Posts a booking cancellation through the REST API and reads the reply as a JsonPrimitive. When
 * the server answers with a positive integer, it opens ChargingStationInfo for the booking's
 * station. A zero or negative reply leaves the PaymentDetails screen unchanged, and a null body
 * shows a no-response toast.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.controller.ChargingStationInfo;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class CancelBookingHandler implements BackgroundWorker.TaskHandler {

    public final PaymentDetails paymentDetails;
    public final JsonObject cancelRequest;

    public CancelBookingHandler(PaymentDetails paymentDetails, JsonObject cancelRequest) {
        this.paymentDetails = paymentDetails;
        this.cancelRequest = cancelRequest;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().cancelledBooking(cancelRequest).execute().body();
    }

    @Override
    public void onComplete(Object body) {
        PaymentDetails paymentDetails = this.paymentDetails;
        if (body != null) {
            try {
                JsonPrimitive cancelResponse = (JsonPrimitive) body;
                // getAsInt throws for non-numeric text, and the catch below only prints that
                // exception. For example, a reply of 3 navigates, while 0 or -1 does nothing.
                if(cancelResponse.getAsInt()>0){
                    ChargingStationInfoModel chargingStationInfoModel = new ChargingStationInfoModel();
                    // The new model carries only the station ID, passed through an int cast.
                    chargingStationInfoModel.setChargingStationId((int)paymentDetails.bookingModel.getChargingStationId());
                    Intent stationInfoIntent = new Intent(paymentDetails, ChargingStationInfo.class);
                    stationInfoIntent.putExtra("stationInfo", chargingStationInfoModel);
                    // CLEAR_TOP finishes any activities above an existing ChargingStationInfo and
                    // returns to it. Unlike the cash promo success path, PaymentDetails itself is
                    // not finished here.
                    stationInfoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    paymentDetails.startActivity(stationInfoIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(paymentDetails, "No response from the server");
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast( R.string.oops);
    }
}
