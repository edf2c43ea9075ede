/*
 * Calls dismiss on the AlertDialog held since construction whenever the listened view is clicked;
 * the listener keeps no other state.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.view.View;

/**
 * Generic click listener for dialog dismiss button.
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
