/*
 * Click listener that dismisses the AlertDialog it was built with, so each instance belongs to one
 * dialog.
 */
package com.torbebex.electreefilib;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
