/*
 * Dismisses the AlertDialog given at construction each time the view is tapped, so that dialog
 * must be non-null.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.view.View;

public final class CloseDialogListener implements View.OnClickListener {
   public final AlertDialog dialog;

   public CloseDialogListener(AlertDialog dialog) {
      this.dialog = dialog;
   }

   @Override   public void onClick(View view) {
      dialog.dismiss();
   }
}
