/*
 * Books the connector chosen earlier through the adapter's shared selection fields, but only when
 * that choice belongs to this row's charger; otherwise a toast explains what is missing. The
 * button is disabled while this runs and is re-enabled three seconds later by
 * ButtonEnableRunnable.
 */
package com.torbebex.electreefilib.adapter;

import android.os.Handler;
import android.view.View;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.controller.BookChargerActivity;
import com.torbebex.electreefilib.models.AvailableCharger;

//books the selected connector and re-enables the book button after a delay
public final class ConnectorBookClickListener implements View.OnClickListener {
    public final ChargingStationChargerListAdapter adapter;
    public final ChargingStationChargerListAdapter.ViewHolder holder;
    public final AvailableCharger charger;


    public ConnectorBookClickListener(ChargingStationChargerListAdapter.ViewHolder holder,
                                      ChargingStationChargerListAdapter adapter,
                                      AvailableCharger charger) {
        this.adapter = adapter;
        this.holder = holder;
        this.charger = charger;
    }

    @Override
    public void onClick(View view) {
        holder.bookChargerButton.setEnabled(false);
        try {
            // The stored point id is compared with this charger's first charging point and the
            // stored charger id with this charger. A point mismatch shows the select-connector
            // toast, and a charger mismatch shows the noConnector toast.
            if (adapter.chargerPointId == charger.getChargingPoints().get(0).getChargingPointId().intValue()) {
                if (adapter.chargerId == charger.getChargingStationChargerId().intValue()) {
                        ((BookChargerActivity) adapter.context).bookChargingDetails(adapter.chargerId,
                                adapter.chargerPointId, adapter.priceId, adapter.sequenceId,
                                adapter.connectorId,
                                charger.getTransactionFee(),
                                charger.getMinConsumptionForTransactionFee());
                } else {
                    EVSPSingleton.getInstance().showToast(R.string.noConnector);
                }
            } else {
                EVSPSingleton.getInstance().showToast(adapter.context,
                        "Please select the connector image first.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The post comes after the try block, so the button is re-enabled even when the cast to
        // BookChargerActivity or the list lookup throws.
        Handler handler = new Handler();
        handler.postDelayed(new ButtonEnableRunnable(this), 3000);
    }
}
