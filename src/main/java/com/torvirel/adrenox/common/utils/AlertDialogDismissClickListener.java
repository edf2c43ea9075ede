/*
 * Dismisses the AlertDialog given at construction when a view is clicked; both type values end in
 * the same dismiss call.
 */
package com.torvirel.adrenox.common.utils;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import java.util.regex.Pattern;

public final class AlertDialogDismissClickListener implements View.OnClickListener {
    // Selects which caller's click handling runs
    public final int type;
    /**
     * Every click calls dismiss on this without a null check, so callers must pass a built dialog.
     */
    public final AlertDialog dialog;

    public AlertDialogDismissClickListener(AlertDialog alertDialog, int type) {
        this.type = type;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog appCompatDialog = this.dialog;
        switch (this.type) {
            case 0:
                appCompatDialog.dismiss();
                return;
            default:
                Pattern pattern = Util.pinRepeatPattern;
                appCompatDialog.dismiss();
                return;
        }
    }
}
