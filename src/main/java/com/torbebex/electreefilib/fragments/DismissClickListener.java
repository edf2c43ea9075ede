/*
 * Dismisses the alert dialog given to its constructor whenever the view it is set on is clicked.
 */
package com.torbebex.electreefilib.fragments;

import android.app.AlertDialog;
import android.view.View;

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
