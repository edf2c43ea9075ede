/*
 * Opens the quick-charge add-vehicle dialog with the fragment's vehicle list, then dismisses the
 * alert dialog this listener was built with.
 */
package com.torbebex.electreefilib.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.torbebex.electreefilib.dialog.AddVehicleForQuickChargeDialog;

public final class AddVehicleClickListener implements View.OnClickListener {
    public final OverViewFragmentFour fragment;
    public final AlertDialog dialog;

    public AddVehicleClickListener(OverViewFragmentFour fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog1 = new AddVehicleForQuickChargeDialog(this.fragment.requireActivity(), fragment.vehicles);
        // Without cancelable, the back key cannot close this dialog; it is shown before the alert
        // is dismissed.
        dialog1.setCancelable(false);
        dialog1.show();
        dialog.dismiss();
    }
}
