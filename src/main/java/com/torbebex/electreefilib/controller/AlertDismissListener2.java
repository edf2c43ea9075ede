/*
 * Click listener that closes the AlertDialog passed to its constructor and does nothing else when
 * the view is tapped.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDismissListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertDismissListener2(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
