/*
 * Click listener that only dismisses the AlertDialog it was built with and touches no other state.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener4 implements View.OnClickListener {
  public final AlertDialog dialog;

  public DialogDismissListener4(AlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
