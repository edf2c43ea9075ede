/*
 * Click handler for a connector row that either opens an instant-booking screen for the adapter's
 * current charging station and this connector, or shows a toast when the connector's availability
 * is negative. The theme string picks which booking activity opens; both receive the station
 * model, the connector model and the station's charger id under the same extra keys.
 */
package com.torbebex.electreefilib.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.controller.InstantBookingMahindraActivity;
import com.torbebex.electreefilib.controller.InstantBookingOCPIActivity;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;

/**
 * Opens the instant booking screen for an available connector. Reads
 * {@link UserDetails#SdkTheme} to decide whether to launch
 * the OCPI or Mahindra booking activity.
 */
public final class ConnectorBookingClickListener implements View.OnClickListener {

    public final SelectConnectorJIOBPAdapter adapter;
    public final ConnectorTypeDetailsModel connectorDetails;

    public ConnectorBookingClickListener(SelectConnectorJIOBPAdapter adapter,
                                         ConnectorTypeDetailsModel connectorDetails) {
        this.adapter = adapter;
        this.connectorDetails = connectorDetails;
    }

    @Override
    public void onClick(View v) {
        int availbility = connectorDetails.getAvailability();
        Intent intent;
        // Zero counts as available, and only negative values reach the toast branch; for example,
        // availability 0 opens booking while -1 shows the toast.
        if (availbility >= 0) {
            adapter.chargingStation.getPartyId();
            // The string switch matches "Mahindra" exactly, letter case included; any other value,
            // "mahindra" among them, takes the OCPI branch.
            switch (UserDetails.SdkTheme) {
                case "Mahindra":
                    intent = new Intent(adapter.context, InstantBookingMahindraActivity.class);
                    intent.putExtra("chargingInfoModel", adapter.chargingStation);
                    intent.putExtra("connectorTypeDetailsModel", connectorDetails);
                    intent.putExtra("qrcode", adapter.chargingStation.getCharger_id());
                    // Only the Mahindra branch adds the party id extra.
                    intent.putExtra(Constants.PARTY_ID, "");
                    ((Activity) adapter.context).finish();
                    // The cast just above requires the adapter's context to be an Activity; that
                    // screen is finished before the booking screen starts, so it is not left on
                    // the back stack beneath it.
                    adapter.context.startActivity(intent);
                    break;
                default:
                    intent = new Intent(adapter.context, InstantBookingOCPIActivity.class);
                    intent.putExtra("chargingInfoModel", adapter.chargingStation);
                    intent.putExtra("connectorTypeDetailsModel", connectorDetails);
                    intent.putExtra("qrcode", adapter.chargingStation.getCharger_id());
                    ((Activity) adapter.context).finish();
                    adapter.context.startActivity(intent);
                    break;
            }

        } else {
            Toast.makeText(adapter.context, "This connector is not available", Toast.LENGTH_LONG).show();
        }
    }
}
