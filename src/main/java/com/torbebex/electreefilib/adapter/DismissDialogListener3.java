/*
 * Click handler that closes the one AlertDialog passed in at construction, calling dismiss on that
 * same dialog for each click.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener3 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener3(AlertDialog dialog)  {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
    
}
