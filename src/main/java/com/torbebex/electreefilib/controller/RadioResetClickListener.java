/*
 * On click, unchecks the given radio button and then dismisses the dialog, so closing the dialog
 * this way leaves that option cleared.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;

public final class RadioResetClickListener implements View.OnClickListener {

    public final RadioButton radioButton;
    public final AlertDialog dialog;

    public RadioResetClickListener(RadioButton radioButton, AlertDialog dialog) {
        this.radioButton = radioButton;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        radioButton.setChecked(false);
        dialog.dismiss();
    }
}
