/*
 * Click listener holding one AlertDialog and dismissing it on every click, with nothing else done.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

/**
 * Triggers the dismiss operation of the dialog
 */
public final class DismissDialogClickListener implements View.OnClickListener {
  public final AlertDialog dialog;
  public DismissDialogClickListener(AlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
