/*
 * Click listener that finishes the invoice activity it was built with. It keeps that activity in a
 * final field for its whole lifetime.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

/** Back on the invoice screen closes it. */
public final class InvoiceCloseListener implements View.OnClickListener {
    public final ChargingDetailsInvoice activity;

    public InvoiceCloseListener(ChargingDetailsInvoice activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
