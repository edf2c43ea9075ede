/*
 * Reports a connector row click to the adapter's connectorClickListener as a selection of the
 * stored position and connector; the clicked view itself is not passed on.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;

/**
 * Click listener for slow connector selection in SlowConnectorListAdapter.
 */
public final class SlowConnectorSelectClickListener implements View.OnClickListener {

    public final SlowConnectorListAdapter adapter;
    public final int position;
    public final ConnectorTypeDetailsModel connector;

    public SlowConnectorSelectClickListener(SlowConnectorListAdapter adapter, int position,
                                            ConnectorTypeDetailsModel connector) {
        this.adapter = adapter;
        this.position = position;
        this.connector = connector;
    }

    @Override
    public void onClick(View v) {
        // The callback is looked up on the adapter when the click happens, so a replaced listener
        // receives it.
        adapter.connectorClickListener.selectSlowConnector(position, connector);
    }
}
