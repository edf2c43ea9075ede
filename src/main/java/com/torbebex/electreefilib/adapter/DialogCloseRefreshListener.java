package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.view.View;

/**
 * Listener that dismisses a dialog and refreshes the adapter when its associated button is clicked.
 */
public final class DialogCloseRefreshListener implements View.OnClickListener {
    /**
     * The adapter is refreshed after the dialog closes, so rows are redrawn even when nothing was
     * saved.
     */
    public final ExpandableVehicleListAdapter adapter;
    public final AlertDialog dialog;

    public DialogCloseRefreshListener(ExpandableVehicleListAdapter adapter, AlertDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Runs after dismiss, so the refresh happens while the dialog is already closing.
        adapter.notifyDataSetChanged();
    }
}
