/*
 * Dialog button handler on BarcodeActivity that passes the scanned QR code, the charger id and the
 * connector sequence id to InstantBookingActivity. It marks the launch with FromQRCode true and
 * closes the scanner screen.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.torbebex.electreefilib.constants.Constants;

public final class QrCodeBookingClickListener2 implements View.OnClickListener {

    public final BarcodeActivity activity;
    public final AlertDialog dialog;

    public QrCodeBookingClickListener2(BarcodeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(activity, InstantBookingActivity.class);
        intent.putExtra("qrcode", activity.QRCode);
        intent.putExtra("ChargerID", activity.ChargerID);
        intent.putExtra(Constants.ConnectorSequenceId, activity.ConnectorSequenceId);
        intent.putExtra("FromQRCode", true);
        // The extras are read from the activity before finish() is called, and finishing keeps the
        // scanner off the back stack.
        activity.finish();
        activity.startActivity(intent);
    }
}
