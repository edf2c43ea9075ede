/*
 * Click listener that closes the AlertDialog passed in at construction whenever its view is
 * clicked, and does nothing else.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissSecondListener implements View.OnClickListener {
    public final AlertDialog dialog;


    public DialogDismissSecondListener(AlertDialog dialog) {
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
