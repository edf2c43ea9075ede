/*
 * On click, copies the identifiers of the chosen charger and of its first charging point into the
 * list adapter's shared fields, then asks the adapter for a price estimate.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.models.AvailableCharger;

public final class ChargerSelectClickListener implements View.OnClickListener {
    public ChargerSelectClickListener(
            ChargingStationChargerListAdapter adapter,
            AvailableCharger charger
    ) { this.adapter = adapter; this.charger = charger; }
    public final ChargingStationChargerListAdapter adapter;
    public final AvailableCharger charger;
    @Override public void onClick(final View v) {
        // Only the first charging point is read; a charger with an empty point list throws here
        // before any adapter field is set.
        adapter.chargerPointId = charger.getChargingPoints().get(0).getChargingPointId();
        adapter.chargerId = charger.getChargingStationChargerId();
        adapter.sequenceId = charger.getChargingPoints().get(0).getSquenceId();
        adapter.priceId = charger.getPriceHeader().getPriceID();
        adapter.connectorId = charger.getChargingPoints().get(0).getConnectorTypeId();
        // The fields are already assigned by this call, and the point id passed is the one just
        // stored.
        adapter.getEstimatePrice(charger.getChargingStationChargerId(),adapter.chargerPointId,charger.getBookingFee());
    }
}
