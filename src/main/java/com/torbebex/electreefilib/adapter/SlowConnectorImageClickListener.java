/*
 * Relays a click on a connector image to the adapter's slowConnectorClickListener, along with the
 * row position and connector captured when the listener was built.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;

/**
 * Click listener for connector image in SlowChargerAvailableListAdapter.
 */
public final class SlowConnectorImageClickListener implements View.OnClickListener {

    public final SlowChargerAvailableListAdapter adapter;
    public final int position;
    public final ConnectorTypeDetailsModel connector;

    public SlowConnectorImageClickListener(SlowChargerAvailableListAdapter adapter, int position,
                                           ConnectorTypeDetailsModel connector) {
        this.adapter = adapter;
        this.position = position;
        this.connector = connector;
    }

    @Override
    public void onClick(View v) {
        // The callback is read at click time, not at construction; the position stays as captured
        // even if rows move.
        adapter.slowConnectorClickListener.onClickSlowConnectorImg(v, position, connector);
    }
}
