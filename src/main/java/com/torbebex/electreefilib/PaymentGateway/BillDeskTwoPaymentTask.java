/*
 * Starts the second-style gateway payment for the booking shown in PaymentDetails. backgroundTask
 * posts a JSON body built from configuration, static user details, the booking id and the given
 * amount. onComplete reads the payment URL from the returned model and opens
 * BillDeskPaymentGateWayTwoActivity with that URL and the booking. A null result or an error only
 * shows a toast.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.BillDeskTwoModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class BillDeskTwoPaymentTask implements BackgroundWorker.TaskHandler {
    public final PaymentDetails paymentDetails;
    public final String amount;

    public BillDeskTwoPaymentTask(PaymentDetails paymentDetails, String amount) {
        this.paymentDetails = paymentDetails;
        this.amount = amount;
    }

    @Override
    public Object backgroundTask() throws IOException {
        JsonObject postData = new JsonObject();
        postData.addProperty("CPOId", ConfigurationSetting.CPOId);
        postData.addProperty("BookingId", paymentDetails.bookingModel.getChargingStationBookingId());
        postData.addProperty("UserId", UserDetails.EmployeeId);
        postData.addProperty("OrganizationId", UserDetails.OrganizationId);
        // amount must parse as a double, so "250.00" is sent as 250.0. A blank or non-numeric
        // string throws NumberFormatException here, before any request is made.
        postData.addProperty("TxnAmount", Double.parseDouble(amount));
        postData.addProperty("PartyId", "");
        postData.addProperty("CredentialId", "");
        postData.addProperty("OCPIBookingId", "");
        postData.addProperty("OrganizationUrl", SessionManager.getInstance(paymentDetails).getWebSiteUrl().replace("https://", ""));
        // The call runs synchronously through execute(), and the body it returns is what
        // onComplete later casts to BillDeskTwoModel.
        return EVSPSingleton.getRestApi().BillDeskPaymentTwo(postData).execute().body();
    }

    @Override
    public void onComplete(Object param) {
        // With a null result no screen is opened and only the no-response toast appears.
        if (param != null) {
            BillDeskTwoModel responseBody = (BillDeskTwoModel) param;
            String billDeskPaytmUrl = responseBody.getIntiatePaymentURL();
            Intent intent = new Intent(paymentDetails, BillDeskPaymentGateWayTwoActivity.class);
            intent.putExtra("BillDeskUrl", billDeskPaytmUrl);
            intent.putExtra("bookingdetails", paymentDetails.bookingModel);
            paymentDetails.startActivity(intent);
        } else {
            EVSPSingleton.getInstance().showToast(paymentDetails, "No response from the server");
        }
    }

    @Override
    public void onError(Exception e) {
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
