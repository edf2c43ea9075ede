/*
 * Click handler that dismisses the AlertDialog given at construction, so any view it is attached
 * to can close that dialog.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the given AlertDialog on click.
 */
public final class DialogDismissListener2 implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogDismissListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
