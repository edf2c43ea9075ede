/*
 * Selects the only connector of a single-point charger row. When its type passes the adapter's
 * connectorTypeID filter, the listener stores the point, charger, sequence, price and connector
 * ids in the adapter, highlights the image and asks BookChargerActivity for a price estimate and
 * booking date. ConnectorBookClickListener later checks those stored ids before booking.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.controller.BookChargerActivity;
import com.torbebex.electreefilib.models.AvailableCharger;

//click listener for the single connector image
public final class ConnectorClickListener implements View.OnClickListener {
    public final ChargingStationChargerListAdapter adapter;
    public final AvailableCharger charger;
    public final ChargingStationChargerListAdapter.ViewHolder holder;

    public ConnectorClickListener(ChargingStationChargerListAdapter.ViewHolder holder,
                                  ChargingStationChargerListAdapter chargingStationChargerListAdapter,
                                  AvailableCharger model) {
        this.adapter = chargingStationChargerListAdapter;
        this.charger = model;
        this.holder = holder;

    }

    @Override
    public void onClick(View view) {
        // get(0) requires a non-empty charging point list. A connectorTypeID of 0 accepts any
        // connector type, and a mismatch leaves the selection unchanged.
        if (adapter.connectorTypeID == charger.getChargingPoints().get(0).
                getConnectorTypeId().intValue() || adapter.connectorTypeID == 0) {

            adapter.chargerPointId = charger.getChargingPoints().get(0).getChargingPointId();
            adapter.chargerId = charger.getChargingStationChargerId();
            adapter.sequenceId = charger.getChargingPoints().get(0).getSquenceId();
            adapter.priceId = charger.getPriceHeader().getPriceID();
            adapter.connectorId = charger.getChargingPoints().get(0).getConnectorTypeId();
            holder.singlePointImage.setBackgroundResource(R.drawable.rounded_corner_green);
            // The activity calls read the ids just stored, so they must stay after the
            // assignments. A context that is not a BookChargerActivity is caught and only logged.
            try {
                BookChargerActivity bookChargerActivity = (BookChargerActivity) adapter.context;
                bookChargerActivity.getEstimatePrice(adapter.chargerId, adapter.chargerPointId,
                        charger.getMinConsumptionForTransactionFee(), charger.getTransactionFee());
                bookChargerActivity.getBookingDate();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Every branch ends with this image as lastSelectedImage; only a different previous
            // image, which may be in another row, is reset to the plain background first.
            if (adapter.lastSelectedImage != null) {
                if (adapter.lastSelectedImage != holder.singlePointImage) {
                    adapter.lastSelectedImage.setBackgroundResource(R.drawable.rounded_corner);
                    adapter.lastSelectedImage = holder.singlePointImage;
                } else {
                    adapter.lastSelectedImage = holder.singlePointImage;
                }
            } else{
                adapter.lastSelectedImage = holder.singlePointImage;
            }
        }

    }
}
