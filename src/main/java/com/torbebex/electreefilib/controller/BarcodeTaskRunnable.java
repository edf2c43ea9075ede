/*
 * Runnable that, when run, starts a BackgroundWorker job under the please-wait message with an
 * OcpiLocationHandler built from this object, which gives that handler access to the barcode
 * activity and the four public strings held here.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class BarcodeTaskRunnable implements Runnable {
    public final BarcodeActivity activity;
    public final String firstString;
    public final String secondString;
    public final String thirdString;
    public final String fourthString;

    public BarcodeTaskRunnable(BarcodeActivity activity, String firstString, String secondString, String thirdString, String fourthString) {
        this.activity = activity;
        this.firstString = firstString;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.fourthString = fourthString;
    }

    @Override
    public final void run() {
        // The handler receives this runnable, not copies of its values, so the five final fields
        // set in the constructor are what it sees.
        BackgroundWorker.run(activity, R.string.please_wait, new OcpiLocationHandler(this));
    }
}
