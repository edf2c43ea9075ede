/*
 * Builds a JSON verification request from the static organization and employee ids plus the
 * activity's scanned QR code and connector sequence id. It then runs QrCodeVerifyTaskHandler2
 * through the background worker behind a please-wait message, passing it this runnable and the
 * request.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.BackgroundWorker;

/** Sends the scanned QR code with the selected connector sequence for verification. */
public final class BarcodeSubmitRunnable implements Runnable {

    public final BarcodeActivity activity;

    public BarcodeSubmitRunnable(BarcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        BarcodeActivity activity = this.activity;
        jsonObject.addProperty("QRCode", activity.QRCode);
        jsonObject.addProperty("UserId", UserDetails.EmployeeId);
        String string = Constants.ConnectorSequenceId;
        String str = activity.ConnectorSequenceId;
        // A null sequence id is sent as 0. A non-numeric string makes parseInt throw here, so no
        // request is sent.
        jsonObject.addProperty(string, Integer.valueOf(str != null ? Integer.parseInt(str) : 0));
        BackgroundWorker.run(activity, R.string.please_wait, new QrCodeVerifyTaskHandler2(this, jsonObject));
    }
}
