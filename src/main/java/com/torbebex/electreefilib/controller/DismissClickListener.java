/*
 * Closes the dialog it was built with whenever the view it is attached to is clicked, so one
 * instance can be set on any button of that dialog.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the given dialog on click.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
