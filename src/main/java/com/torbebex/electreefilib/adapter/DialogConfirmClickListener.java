/*
 * On click, only dismisses the AlertDialog passed to the constructor; it runs no confirm action of
 * its own before closing.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.view.View;

/**
 * Generic click listener that dismisses the dialog.
 */
public final class DialogConfirmClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogConfirmClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
