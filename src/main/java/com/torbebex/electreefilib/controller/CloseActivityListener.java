/*
 * Click listener that finishes the HDFCPaymentSuccessActivity it was built with, closing that
 * screen whichever view was clicked.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class CloseActivityListener implements View.OnClickListener {
    public final HDFCPaymentSuccessActivity activity;

    public CloseActivityListener(HDFCPaymentSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
