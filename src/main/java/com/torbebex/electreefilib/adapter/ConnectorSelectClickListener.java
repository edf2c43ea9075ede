/*
 * Forwards a click on a connector row to the selectConnectorListener held by ConnectorListAdapter.
 * It passes the position and connector captured when this listener was created, so the position is
 * the row index at bind time.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;

public final class ConnectorSelectClickListener implements View.OnClickListener {
    public final ConnectorListAdapter adapter;
    public final int position;
    public final ConnectorTypeDetailsModel connector;

    public ConnectorSelectClickListener(ConnectorListAdapter connectorListAdapter, int i, ConnectorTypeDetailsModel connectorTypeDetailsModel) {
        this.adapter = connectorListAdapter;
        this.position = i;
        this.connector = connectorTypeDetailsModel;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The adapter's listener is read at click time, so one set or replaced after binding still
        // receives the click; a null listener throws here.
        this.adapter.selectConnectorListener.selectConnector(this.position, this.connector);
    }
}
