/*
 * Click handler that forwards a tap on a connector label to the adapter's connectorClickListener,
 * using the same onClickConnectorImg method as the image handler, with the row position and both
 * connector models stored at construction.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.models.UpdatedAvailabilityConnectorTypeDetailsModel;

/**
 * Forwards a click to the adapter's {@code connectorClickListener} callback
 * together with the position and connector details.
 */
public final class ConnectorLabelClickListener implements View.OnClickListener {

    public final AvilableChargingPointsAdapterTwo adapter;
    /**
     * Captured once, so a later reorder of rows does not change the position reported.
     */
    public final int position;
    public final ConnectorTypeDetailsModel connectorDetails;
    public final UpdatedAvailabilityConnectorTypeDetailsModel availabilityDetails;

    public ConnectorLabelClickListener(AvilableChargingPointsAdapterTwo adapter,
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
        // The adapter's connectorClickListener must be non-null when the click happens, because it
        // is read here rather than at construction.
        adapter.connectorClickListener.onClickConnectorImg(v, position,
                connectorDetails, availabilityDetails);
    }
}
