/*
 * Click handler that forwards a connector-image tap to the adapter's connectorClickListener,
 * passing the clicked view together with the row position and both connector models captured when
 * the handler was built.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.models.UpdatedAvailabilityConnectorTypeDetailsModel;

/**
 * Forwards a click to the adapter's {@code connectorClickListener} callback
 * together with the position and connector details.
 */
public final class ConnectorImageClickListener implements View.OnClickListener {

    public final AvilableChargingPointsAdapterTwo adapter;
    /**
     * Fixed at construction, so the callback gets this row index even if the list shifts before
     * the click.
     */
    public final int position;
    public final ConnectorTypeDetailsModel connectorDetails;
    public final UpdatedAvailabilityConnectorTypeDetailsModel availabilityDetails;

    public ConnectorImageClickListener(AvilableChargingPointsAdapterTwo adapter,
                                       int position,
                                       ConnectorTypeDetailsModel connectorDetails,
                                       UpdatedAvailabilityConnectorTypeDetailsModel availabilityDetails) {
        this.adapter = adapter;
        this.position = position;
        this.connectorDetails = connectorDetails;
        this.availabilityDetails = availabilityDetails;
    }

    @Override
    public void onClick(View v) {
        // connectorClickListener is read at each click and must be set on the adapter by then; the
        // label listener calls this same method.
        adapter.connectorClickListener.onClickConnectorImg(v, position,
                connectorDetails, availabilityDetails);
    }
}
