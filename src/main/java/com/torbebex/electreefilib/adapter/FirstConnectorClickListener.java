/*
 * Selects the first connector of a two-point charger row. If the row has at least one charging
 * point and its type passes the adapter's connectorTypeID filter (0 accepts any), the listener
 * clears the row's busy-time details and copies point 0's ids and the charger's price id into the
 * adapter's shared selection fields. It then highlights the first image, resets the second, tracks
 * lastSelectedImage across rows, and asks BookChargerActivity for a price estimate and booking
 * date using the ids just stored.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.controller.BookChargerActivity;
import com.torbebex.electreefilib.models.AvailableCharger;

//click listener for the first image variable that holds the connector image
public final class FirstConnectorClickListener implements View.OnClickListener {
    public final ChargingStationChargerListAdapter adapter;
    public final AvailableCharger charger;
    public final ChargingStationChargerListAdapter.ViewHolder holder;

    public FirstConnectorClickListener(ChargingStationChargerListAdapter.ViewHolder holder,
                                       ChargingStationChargerListAdapter chargingStationChargerListAdapter,
                                       AvailableCharger model) {
        this.adapter = chargingStationChargerListAdapter;
        this.holder = holder;
        this.charger = model;
    }

    @Override
    public void onClick(View view) {
        if (charger.getChargingPoints().size() > 0) {
            if (adapter.connectorTypeID == charger.getChargingPoints().get(0).
                    getConnectorTypeId().intValue() || adapter.connectorTypeID == 0) {
                adapter.clearBusyTimeDetails(holder);
                // These fields are the shared selection that ConnectorBookClickListener compares
                // and passes on when booking.
                adapter.chargerPointId = charger.getChargingPoints().get(0).getChargingPointId();
                adapter.chargerId = charger.getChargingStationChargerId();
                adapter.sequenceId = charger.getChargingPoints().get(0).getSquenceId();
                adapter.priceId = charger.getPriceHeader().getPriceID();
                adapter.connectorId = charger.getChargingPoints().get(0).getConnectorTypeId();
                holder.twoPoint1Image.setBackgroundResource(R.drawable.rounded_corner_green);
                holder.twoPoint2Image.setBackgroundResource(R.drawable.rounded_corner);
                // An image selected earlier in another row is reset to the plain background; in
                // every branch, this image becomes lastSelectedImage.
                if (adapter.lastSelectedImage != null) {
                    if (adapter.lastSelectedImage != holder.twoPoint1Image) {
                        adapter.lastSelectedImage.setBackgroundResource(R.drawable.rounded_corner);
                        adapter.lastSelectedImage = holder.twoPoint1Image;
                    } else {
                        adapter.lastSelectedImage = holder.twoPoint1Image;
                    }
                } else{
                    adapter.lastSelectedImage = holder.twoPoint1Image;
                }
                // The activity calls run last because they read adapter.chargerId and
                // chargerPointId. A context that is not a BookChargerActivity is caught and only
                // logged.
                try {
                    BookChargerActivity bookChargerActivity = (BookChargerActivity) adapter.context;
                    bookChargerActivity.getEstimatePrice(adapter.chargerId, adapter.chargerPointId,
                            charger.getMinConsumptionForTransactionFee(), charger.getTransactionFee());
                    bookChargerActivity.getBookingDate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
