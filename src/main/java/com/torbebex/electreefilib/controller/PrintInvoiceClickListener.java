/*
 * Click handler for printing the invoice. Without permission it only asks for it, so the user has
 * to tap again after granting it. With permission it prints the loaded web page if there is one;
 * otherwise it downloads the invoice from the activity's URL.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class PrintInvoiceClickListener implements View.OnClickListener {
    public final ChargingDetailsInvoice invoiceActivity;

    public PrintInvoiceClickListener(ChargingDetailsInvoice invoiceActivity) {
        this.invoiceActivity = invoiceActivity;
    }

    @Override
    public void onClick(View v) {
        if (invoiceActivity.checkPermission()) {
            if (invoiceActivity.printWeb != null) {
                invoiceActivity.PrintTheWebPage(invoiceActivity.printWeb);
            } else {

                invoiceActivity.startDownload(invoiceActivity.URL_TO_DOWNLOAD);

            }
        } else {
            invoiceActivity.requestPermission();
        }
    }
}
