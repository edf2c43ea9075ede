/*
 * Starts the adapter's price lookup for the connector type bound to this button when it is
 * clicked.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;

/**
 * Click listener for connector type price button.
 */
public final class ConnectorTypePriceClickListener implements View.OnClickListener {

    public final ChargingPointsAdapter adapter;
    public final ConnectorTypeDetailsModel connectorType;

    public ConnectorTypePriceClickListener(ChargingPointsAdapter adapter,
                                           ConnectorTypeDetailsModel connectorType) {
        this.adapter = adapter;
        this.connectorType = connectorType;
    }

    @Override
    public void onClick(View v) {
        // IDs of zero or below are ignored, so a click on a row without a real connector type
        // sends no request.
        if (connectorType.connectorTypeID > 0) {
            adapter.LoadPriceDetailsByConnectorType(connectorType.connectorTypeID);
        }
    }
}
