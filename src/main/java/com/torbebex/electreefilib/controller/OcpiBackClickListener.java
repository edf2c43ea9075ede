/*
 * Back handler for the OCPI charging screen. When the launching intent's onBack extra equals
 * ON_BACK in any letter case, it reopens the charging-details screen with CLEAR_TOP and finishes;
 * otherwise it only finishes.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;
import android.view.View;

public final class OcpiBackClickListener implements View.OnClickListener {
    public final InitialiseOCPICharging activity;

    public OcpiBackClickListener(InitialiseOCPICharging activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // getStringExtra returns null when the extra is absent, so every launcher must supply
        // onBack.
        if (activity.getIntent().getStringExtra("onBack").equalsIgnoreCase("ON_BACK")) {
            Intent oChargingStatus = new Intent(activity, ChargingDetailsActivity.class);
            oChargingStatus.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(oChargingStatus);
            activity.finish();
        } else {
            activity.finish();
        }
    }
}
