/*
 * Passes a tap on a connector image on to the adapter's slowConnectorClickListener with the view,
 * the stored position and the stored connector.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;

/**
 * Click listener for connector image in SlowChargerAvailableListAdapter.
 */
public final class SlowConnectorImageTapListener implements View.OnClickListener {

    public final SlowChargerAvailableListAdapter adapter;
    public final int position;
    public final ConnectorTypeDetailsModel connector;

    public SlowConnectorImageTapListener(SlowChargerAvailableListAdapter adapter, int position,
                                         ConnectorTypeDetailsModel connector) {
        this.adapter = adapter;
        this.position = position;
        this.connector = connector;
    }

    @Override
    public void onClick(View v) {
        // A null callback on the adapter at tap time throws here; the position is the one given to
        // the constructor.
        adapter.slowConnectorClickListener.onClickSlowConnectorImg(v, position, connector);
    }
}
