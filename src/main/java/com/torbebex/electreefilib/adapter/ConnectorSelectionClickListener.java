/*
 * Shows a toast asking the user to choose a connector type while the adapter's connectorID is
 * still 0; with any other ID the click does nothing.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.application.EVSPSingleton;

/**
 * Click listener that warns when no connector type is selected in BookChargerNowAdapter.
 */
public final class ConnectorSelectionClickListener implements View.OnClickListener {

    public final BookChargerNowAdapter adapter;

    public ConnectorSelectionClickListener(BookChargerNowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.connectorID == 0) {
            EVSPSingleton.getInstance().showToast(adapter.context,
                    "Please Select Connector Type For Booking");
        }
    }
}
