/*
 * Selects the fourth charging point of a charger row when it is tapped, and ignores the tap when
 * the charger has fewer than four points. When the adapter's connector filter is 0 or matches that
 * point's connector type, the adapter first clears the row's busy-time details. It then stores the
 * selected ids in its shared fields, highlights the fourth image green and resets the other three.
 * Finally BookChargerActivity is asked for a price estimate and then a booking date.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.controller.BookChargerActivity;
import com.torbebex.electreefilib.models.AvailableCharger;

public final class SelectFourthPointClickListener implements android.view.View.OnClickListener {

    public final ChargingStationChargerListAdapter.ViewHolder holder;
    public final ChargingStationChargerListAdapter adapter;
    public final AvailableCharger charger;

    public SelectFourthPointClickListener(ChargingStationChargerListAdapter.ViewHolder holder, ChargingStationChargerListAdapter adapter, AvailableCharger charger){
        this.adapter = adapter;
        this.charger = charger;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // size() > 3 guarantees that index 3 exists. A charger with three points, for example,
        // leaves the tap without effect.
        if (charger.getChargingPoints().size() > 3) {
            // A connectorTypeID of 0 accepts any connector type.
            if (adapter.connectorTypeID == charger.getChargingPoints().get(3).getConnectorTypeId() || adapter.connectorTypeID == 0) {
                adapter.clearBusyTimeDetails(holder);
                adapter.chargerPointId = charger.getChargingPoints().get(3).getChargingPointId();
                adapter.chargerId = charger.getChargingStationChargerId();
                adapter.sequenceId = charger.getChargingPoints().get(3).getSquenceId();
                adapter.priceId = charger.getPriceHeader().getPriceID();
                adapter.connectorId = charger.getChargingPoints().get(3).getConnectorTypeId();
                holder.point4Image.setBackgroundResource(R.drawable.rounded_corner_green);
                holder.point2Image.setBackgroundResource(R.drawable.rounded_corner);
                holder.point3Image.setBackgroundResource(R.drawable.rounded_corner);
                holder.point1Image.setBackgroundResource(R.drawable.rounded_corner);
                // The previous selection may be in another row. Resetting it keeps one highlighted
                // point across the list.
                if (adapter.lastSelectedImage != null && adapter.lastSelectedImage != holder.point4Image) {
                    adapter.lastSelectedImage.setBackgroundResource(R.drawable.rounded_corner);
                    adapter.lastSelectedImage = holder.point4Image;
                } else
                    adapter.lastSelectedImage = holder.point4Image;
                try {
                    // A context that is not a BookChargerActivity makes the cast throw. The
                    // exception is printed and the stored ids remain.
                    BookChargerActivity activity = (BookChargerActivity) adapter.context;
                    activity.getEstimatePrice(adapter.chargerId, adapter.chargerPointId, charger.getMinConsumptionForTransactionFee(), charger.getTransactionFee());
                    activity.getBookingDate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
