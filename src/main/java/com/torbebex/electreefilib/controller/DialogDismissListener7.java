/*
 * Click handler that dismisses the AlertDialog supplied at construction; the final field is
 * assigned once in the constructor.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener7 implements View.OnClickListener {
    public DialogDismissListener7(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public final AlertDialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
