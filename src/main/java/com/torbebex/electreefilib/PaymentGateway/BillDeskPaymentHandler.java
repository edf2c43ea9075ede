/*
 * Starts a payment through an external payment page. backgroundTask posts the booking id, user and
 * organisation ids and the transaction fields below to BillDeskPaymentTwo and returns the parsed
 * BillDeskTwoModel. onComplete opens BillDeskPaymentGateWayTwoActivity with the returned payment
 * URL. Errors show a generic toast, and a missing body shows a no-response toast.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.BillDeskTwoModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Call;

public final class BillDeskPaymentHandler implements BackgroundWorker.TaskHandler {

    /**
     * Supplies the booking id and is the context for toasts and for launching the payment screen.
     */
    public final PayWithPaytm activity;

    public BillDeskPaymentHandler(@NonNull PayWithPaytm activity) {
        this.activity = activity;
    }

    @Override
    public Object backgroundTask() throws IOException {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("CPOId", ConfigurationSetting.CPOId);
        requestBody.addProperty("BookingId", activity.bookingModel.getChargingStationBookingId());
        requestBody.addProperty("UserId", UserDetails.EmployeeId);
        requestBody.addProperty("OrganizationId", UserDetails.OrganizationId);
        requestBody.addProperty("TxnAmount", 10.00);
        requestBody.addProperty("PartyId", "");
        requestBody.addProperty("CredentialId", "");
        requestBody.addProperty("OCPIBookingId", "");
        requestBody.addProperty("OraganizationUrl", "api.operator.example");
        Call<BillDeskTwoModel> call = EVSPSingleton.getRestApi().BillDeskPaymentTwo(requestBody);
        // Synchronous call; body() is null for an unsuccessful status, which onComplete treats as
        // no response.
        BillDeskTwoModel response = call.execute().body();
        return response;
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }

    @Override
    public void onComplete(@Nullable Object value) {
        BillDeskTwoModel response = (BillDeskTwoModel) value;
        if (response != null) {
            // The URL is forwarded without checks under the "BillDeskUrl" extra key, which the
            // started activity has to read by the same name.
            String url = response.getIntiatePaymentURL();
            Intent i = new Intent(activity, BillDeskPaymentGateWayTwoActivity.class);
            i.putExtra("BillDeskUrl", url);

            activity.startActivity(i);
        } else {
            EVSPSingleton.getInstance().showToast(activity, "No response from the server");
        }
    }
}
