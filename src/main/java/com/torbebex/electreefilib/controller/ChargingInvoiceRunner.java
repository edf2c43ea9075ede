/*
 * Runnable that starts the invoice fetch for the charging invoice screen. It wraps itself in an
 * InvoiceFetchHandler and hands that to BackgroundWorker with a please-wait message.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class ChargingInvoiceRunner implements Runnable {
    public final ChargingDetailsInvoice activity;

    public ChargingInvoiceRunner(final ChargingDetailsInvoice chargingDetailsInvoice) {
        this.activity = chargingDetailsInvoice;
    }

    public final void run() {
        final BackgroundWorker.TaskHandler handler = new InvoiceFetchHandler(this);
        BackgroundWorker.run(this.activity, R.string.please_wait, handler);
    }
}
