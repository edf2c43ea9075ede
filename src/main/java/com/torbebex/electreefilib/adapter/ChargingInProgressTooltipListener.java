package com.torbebex.electreefilib.adapter;

import android.view.View;

/**
 * Shows a tooltip explaining the "connected to EV and charging in progress"
 * status.
 */
public final class ChargingInProgressTooltipListener implements View.OnClickListener {

    public final ChargingPointStatusAdapter statusAdapter;

    public ChargingInProgressTooltipListener(ChargingPointStatusAdapter statusAdapter) {
        this.statusAdapter = statusAdapter;
    }

    /**
     * The tooltip text is a fixed literal, not a string resource.
     */
    @Override
    public void onClick(View v) {
        statusAdapter.showToolTip("Connected to EV & charging in progress");
    }
}
