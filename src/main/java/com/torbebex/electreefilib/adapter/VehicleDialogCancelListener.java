/*
 * Cancel action of a vehicle dialog. It unchecks the radio button the dialog was opened for,
 * rebuilds the adapter's list with updateList, refreshes the views and dismisses the dialog.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;

public final class VehicleDialogCancelListener implements View.OnClickListener {
    public final View view;
    public final VehicleListAdapter adapter;
    public final AlertDialog dialog;

    public VehicleDialogCancelListener(VehicleListAdapter adapter, View view, AlertDialog dialog) {
        this.adapter = adapter;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ((RadioButton) view).setChecked(false);
        adapter.updateList();
        adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
