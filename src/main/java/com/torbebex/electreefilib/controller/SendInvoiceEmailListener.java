/*
 * Click handler that passes the tap straight to the invoice activity's SendInvoiceEmail method,
 * with no checks of its own.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class SendInvoiceEmailListener implements View.OnClickListener {
    public final ChargingDetailsInvoice invoiceActivity;

    public SendInvoiceEmailListener(ChargingDetailsInvoice invoiceActivity) {
        this.invoiceActivity = invoiceActivity;
    }

    @Override
    public void onClick(View v) {
        invoiceActivity.SendInvoiceEmail();
    }
}
