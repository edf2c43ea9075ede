/*
 * Click listener that only dismisses the dialog it was built with; it keeps no other state.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the dialog
 */
public final class CloseDialogClickListener implements View.OnClickListener {
  public final AlertDialog dialog;

  public CloseDialogClickListener(AlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
