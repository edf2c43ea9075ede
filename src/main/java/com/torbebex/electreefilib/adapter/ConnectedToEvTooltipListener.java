/*
 * Click handler that asks the status adapter to show the tooltip text "Connected To Ev"; that
 * adapter is fixed at construction and must be non-null when a click arrives.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

/**
 * Shows a tooltip explaining the "Connected to EV" status.
 */
public final class ConnectedToEvTooltipListener implements View.OnClickListener {

    public final ChargingPointStatusAdapter statusAdapter;

    public ConnectedToEvTooltipListener(ChargingPointStatusAdapter statusAdapter) {
        this.statusAdapter = statusAdapter;
    }

    @Override
    public void onClick(View v) {
        statusAdapter.showToolTip("Connected To Ev");
    }
}
