/*
 * Retry handler for a dialog: it runs the fragment's connector availability check again, then
 * dismisses the dialog.
 */
package com.torbebex.electreefilib.fragments;

import android.app.AlertDialog;
import android.view.View;

public final class ConnectorRetryClickListener implements View.OnClickListener {
    public final OverViewFragmentFour fragment;
    public final AlertDialog dialog;

    public ConnectorRetryClickListener(final OverViewFragmentFour fragment, final AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // The check starts while the dialog is still showing, and the dismissal follows it.
        fragment.CheckConnectorAvailable();
        dialog.dismiss();
    }
}
