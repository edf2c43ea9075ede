/*
 * Dialog button handler on BarcodeActivity that closes the dialog and calls resumeCameraPreview on
 * the scanner view, passing the activity in.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class ScannerResumeClickListener implements View.OnClickListener {

    public final BarcodeActivity activity;
    public final AlertDialog dialog;

    public ScannerResumeClickListener(BarcodeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.scannerView.resumeCameraPreview(activity);
    }
}
