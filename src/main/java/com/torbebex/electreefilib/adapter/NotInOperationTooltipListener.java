package com.torbebex.electreefilib.adapter;

import android.view.View;

/**
 * Shows a tooltip explaining the "commissioned but not in operation" status.
 */
public final class NotInOperationTooltipListener implements View.OnClickListener {

    public final ChargingPointStatusAdapter statusAdapter;

    public NotInOperationTooltipListener(ChargingPointStatusAdapter statusAdapter) {
        this.statusAdapter = statusAdapter;
    }

    /**
     * The tooltip text is a fixed literal, not a string resource.
     */
    @Override
    public void onClick(View v) {
        statusAdapter.showToolTip("Commissioned but not in operation");
    }
}
