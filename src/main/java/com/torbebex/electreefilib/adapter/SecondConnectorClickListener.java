/*
 * Selects the second connector of a two-point charger row. Only when the row has more than one
 * charging point, and point 1's type passes the adapter's connectorTypeID filter (0 accepts any),
 * does it clear the row's busy-time details and copy point 1's ids and the charger's price id into
 * the adapter's shared selection fields. It then highlights the second image, resets the first,
 * updates lastSelectedImage, and asks BookChargerActivity for a price estimate and booking date
 * from the ids just stored.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.controller.BookChargerActivity;
import com.torbebex.electreefilib.models.AvailableCharger;

//click listener for the second image variable that holds the connector image
public final class SecondConnectorClickListener implements View.OnClickListener {
    public final ChargingStationChargerListAdapter adapter;
    public final AvailableCharger charger;
    public final ChargingStationChargerListAdapter.ViewHolder holder;

    public SecondConnectorClickListener(ChargingStationChargerListAdapter.ViewHolder holder,
                                        ChargingStationChargerListAdapter chargingStationChargerListAdapter,
                                        AvailableCharger model) {
        this.adapter = chargingStationChargerListAdapter;
        this.charger = model;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The size check guards get(1); with a single charging point the tap does nothing.
        if (charger.getChargingPoints().size() > 1) {
            if (adapter.connectorTypeID == charger.getChargingPoints().get(1).
                    getConnectorTypeId().intValue() || adapter.connectorTypeID == 0) {
                adapter.clearBusyTimeDetails(holder);
                // These fields form the shared selection that ConnectorBookClickListener reads
                // when booking.
                adapter.chargerPointId = charger.getChargingPoints().get(1).getChargingPointId();
                adapter.chargerId = charger.getChargingStationChargerId();
                adapter.sequenceId = charger.getChargingPoints().get(1).getSquenceId();
                adapter.priceId = charger.getPriceHeader().getPriceID();
                adapter.connectorId = charger.getChargingPoints().get(1).getConnectorTypeId();
                holder.twoPoint2Image.setBackgroundResource(R.drawable.rounded_corner_green);
                holder.twoPoint1Image.setBackgroundResource(R.drawable.rounded_corner);
                // An image selected earlier in another row goes back to the plain background, and
                // this image becomes lastSelectedImage in every branch.
                if (adapter.lastSelectedImage != null) {
                    if (adapter.lastSelectedImage != holder.twoPoint2Image) {
                        adapter.lastSelectedImage.setBackgroundResource(R.drawable.rounded_corner);
                        adapter.lastSelectedImage = holder.twoPoint2Image;
                    } else {
                        adapter.lastSelectedImage = holder.twoPoint2Image;
                    }
                } else{
                    adapter.lastSelectedImage = holder.twoPoint2Image;
                }
                // These calls run after the assignments because both use the stored ids; a failed
                // cast to BookChargerActivity is caught and logged.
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
