package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.view.View;

/**
 * Listener that dismisses a dialog when its associated button is clicked.
 */
public final class DialogDismissListener implements View.OnClickListener {
    /**
     * The dialog this listener closes. It is held for as long as the listener is.
     */
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
