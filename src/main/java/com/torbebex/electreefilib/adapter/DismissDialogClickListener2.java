/*
 * Click listener that closes the alert dialog it was given, such as from a button inside that
 * dialog.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener2 implements View.OnClickListener {
    public DismissDialogClickListener2(AlertDialog dialog) { this.dialog = dialog; }
    public final AlertDialog dialog;
    @Override public void onClick(View v) { dialog.dismiss(); }
}
