/*
 * Opens the charging details screen when clicked and finishes the pay-at-station activity, so Back
 * does not return to it.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;
import android.view.View;

public final class PaymentDoneClickListener implements View.OnClickListener{
    public final PaymentAtStationActivity activity;

    public PaymentDoneClickListener(PaymentAtStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PaymentAtStationActivity self = activity;
        self.startActivity(new Intent(self, ChargingDetailsActivity.class));
        self.finish();
    }
}
