/*
 * Selects the first charging point of a charger row when it is tapped. If the adapter's connector
 * filter is 0 or matches that point's connector type, the point, charger, sequence, price and
 * connector ids are written into shared fields on the adapter. The row's first point image is
 * highlighted green and the others are reset. The owning BookChargerActivity is then asked for a
 * price estimate and after that a booking date. A point whose connector type does not match is
 * ignored.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.controller.BookChargerActivity;
import com.torbebex.electreefilib.models.AvailableCharger;

public final class SelectFirstPointClickListener implements android.view.View.OnClickListener {

    public final ChargingStationChargerListAdapter.ViewHolder holder;
    public final ChargingStationChargerListAdapter adapter;
    public final AvailableCharger charger;

    public SelectFirstPointClickListener(ChargingStationChargerListAdapter.ViewHolder holder, ChargingStationChargerListAdapter adapter, AvailableCharger charger){
        this.adapter = adapter;
        this.charger = charger;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A connectorTypeID of 0 accepts any connector type.
        if (adapter.connectorTypeID == charger.getChargingPoints().get(0).getConnectorTypeId() || adapter.connectorTypeID == 0) {
            adapter.chargerPointId = charger.getChargingPoints().get(0).getChargingPointId();
            adapter.chargerId = charger.getChargingStationChargerId();
            adapter.sequenceId = charger.getChargingPoints().get(0).getSquenceId();
            adapter.priceId = charger.getPriceHeader().getPriceID();
            adapter.connectorId = charger.getChargingPoints().get(0).getConnectorTypeId();
            holder.point1Image.setBackgroundResource(R.drawable.rounded_corner_green);
            holder.point2Image.setBackgroundResource(R.drawable.rounded_corner);
            holder.point3Image.setBackgroundResource(R.drawable.rounded_corner);
            holder.point4Image.setBackgroundResource(R.drawable.rounded_corner);
            // lastSelectedImage may belong to another row. Resetting it keeps a single highlighted
            // point across the whole list.
            if (adapter.lastSelectedImage != null && adapter.lastSelectedImage != holder.point1Image) {
                adapter.lastSelectedImage.setBackgroundResource(R.drawable.rounded_corner);
                adapter.lastSelectedImage = holder.point1Image;
            } else
                adapter.lastSelectedImage = holder.point1Image;
            try {
                // If the adapter's context is not a BookChargerActivity, the cast throws. The
                // exception is printed and the ids already stored stay in place.
                BookChargerActivity activity = (BookChargerActivity) adapter.context;
                activity.getEstimatePrice(adapter.chargerId, adapter.chargerPointId, charger.getMinConsumptionForTransactionFee(), charger.getTransactionFee());
                activity.getBookingDate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
