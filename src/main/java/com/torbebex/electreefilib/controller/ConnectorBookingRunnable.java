package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

/**
 * Sends the scanned QR code with the connector it was scanned for; QrCodeVerifyTaskHandler opens
 * the booking confirmation for the charger the server names.
 */
public final class ConnectorBookingRunnable implements Runnable {

    public final BarcodeActivity activity;

    public ConnectorBookingRunnable(BarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        JsonObject json = new JsonObject();
        json.addProperty("OrganizationId", UserDetails.OrganizationId);
        json.addProperty("QRCode", activity.QRCode);
        json.addProperty("UserId", UserDetails.EmployeeId);
        // A missing connector sequence is sent as 0.
        String sequence = activity.ConnectorSequenceId;
        json.addProperty(Constants.ConnectorSequenceId, sequence != null ? Integer.parseInt(sequence) : 0);
        BackgroundWorker.run(activity, R.string.please_wait, new QrCodeVerifyTaskHandler(this, json));
    }
}
