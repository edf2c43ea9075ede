/*
 * Dismisses the AlertDialog stored at construction each time the view it listens to is clicked,
 * with no other side effect.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.view.View;

/**
 * Generic click listener for dialog close button.
 */
public final class DialogCloseClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogCloseClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
