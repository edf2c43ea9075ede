/*
 * Click listener that finishes the instant OCPI booking activity it holds, closing that screen
 * when the view is tapped.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class OcpiFinishClickListener implements View.OnClickListener {
    public final InstantBookingOCPIActivity activity;

    public OcpiFinishClickListener(InstantBookingOCPIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
