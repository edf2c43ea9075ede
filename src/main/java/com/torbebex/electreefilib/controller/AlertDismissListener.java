/*
 * Click listener that dismisses the AlertDialog passed to its constructor, whichever view it is
 * attached to and whichever view is clicked.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertDismissListener(final AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
