/*
 * Confirm-button handler that marks the OCPIOverViewFragment's station as favourite and then
 * dismisses the dialog.
 */
package com.torbebex.electreefilib.fragments;

import android.app.AlertDialog;
import android.view.View;

public final class FavoriteConfirmListener implements View.OnClickListener {
    public final OCPIOverViewFragment fragment;
    public final AlertDialog dialog;

    public FavoriteConfirmListener(OCPIOverViewFragment oCPIOverViewFragment, AlertDialog alertDialog) {
        this.fragment = oCPIOverViewFragment;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        // setAsFavorite runs first, so the dialog closes only after it returns.
        this.fragment.setAsFavorite();
        this.dialog.dismiss();
    }
}
