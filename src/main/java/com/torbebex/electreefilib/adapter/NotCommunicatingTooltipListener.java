/*
 * Click handler that asks the status adapter to show the tooltip text "Working but not
 * Communicating"; it keeps only that adapter, passed in at construction.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

/**
 * Shows a tooltip explaining the "working but not communicating" status.
 */
public final class NotCommunicatingTooltipListener implements View.OnClickListener {

    public final ChargingPointStatusAdapter statusAdapter;

    public NotCommunicatingTooltipListener(ChargingPointStatusAdapter statusAdapter) {
        this.statusAdapter = statusAdapter;
    }

    @Override
    public void onClick(View v) {
        statusAdapter.showToolTip("Working but not Communicating");
    }
}
