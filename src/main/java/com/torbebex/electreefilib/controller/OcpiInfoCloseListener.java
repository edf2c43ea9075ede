/*
 * Click listener that finishes the ChargingStationOCPIInfo screen it was given, closing it on any
 * tap of its view.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class OcpiInfoCloseListener implements View.OnClickListener {

    public final ChargingStationOCPIInfo ocpiActivity;

    public OcpiInfoCloseListener(ChargingStationOCPIInfo ocpiActivity) {
        this.ocpiActivity = ocpiActivity;
    }

    @Override
    public void onClick(View view) {
        ocpiActivity.finish();
    }
}
