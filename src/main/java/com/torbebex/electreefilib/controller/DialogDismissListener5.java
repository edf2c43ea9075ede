/*
 * Click listener whose only action is to dismiss the AlertDialog given at construction, whichever
 * view was clicked.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener5 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener5(final AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
