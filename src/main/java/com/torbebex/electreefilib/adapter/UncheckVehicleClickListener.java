/*
 * Cancel action for a vehicle choice dialog: a click unchecks the given radio button, redraws the
 * vehicle list and closes the dialog.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;

public final class UncheckVehicleClickListener implements View.OnClickListener {
    public final View radioButton;
    public final ExpandableVehicleListAdapter adapter;
    public final AlertDialog dialog;

    public UncheckVehicleClickListener(ExpandableVehicleListAdapter adapter, View radioButton, AlertDialog dialog) {
        this.adapter  = adapter;
        this.radioButton = radioButton;
        this.dialog = dialog;
    }

    @Override   public void onClick(View view) {
        ((RadioButton)radioButton).setChecked(false);
        // radioButton must be a RadioButton or the cast above throws. The refresh follows so that
        // rows rebind showing the unchecked state.
        adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
