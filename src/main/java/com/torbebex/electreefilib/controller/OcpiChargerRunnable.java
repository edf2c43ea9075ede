/*
 * Puts the activity's QRCode under the ChargerId key in a JSON body and starts a please-wait
 * BackgroundWorker job with an OcpiStationInfoHandler, passing itself so the handler can reach the
 * same InstantBookingOCPIActivity.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class OcpiChargerRunnable implements Runnable {
    public final InstantBookingOCPIActivity activity;

    public OcpiChargerRunnable(InstantBookingOCPIActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        InstantBookingOCPIActivity activityHolder = activity;
        JsonObject JIOBPChargingSessionDataJsonObject = new JsonObject();
        // QRCode is read when run executes, not when this runnable is built.
        JIOBPChargingSessionDataJsonObject.addProperty("ChargerId", activityHolder.QRCode);
        BackgroundWorker.run(activityHolder, R.string.please_wait, new OcpiStationInfoHandler(this, JIOBPChargingSessionDataJsonObject));
    }
}
