/*
 * Click listener that closes the AlertDialog passed to its constructor, whichever view it is
 * attached to.
 */
package com.torbebex.electreefilib.fragments;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener2 implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissDialogClickListener2(AlertDialog alertDialog) {

        this.dialog = alertDialog;

    }

    @Override

    public void onClick(View v) {

        dialog.dismiss();

    }
}
