/*
 * Item-selected listener shared by three spinners, picked by the type given at construction: 0 for
 * connector type, 1 for vehicle, and any other value for payment source. Each branch casts the
 * BaseActivity to the activity it updates, so type and activity must match or a ClassCastException
 * is thrown. Clearing the selection does nothing in any branch.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.AdapterView;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * Chooses the branch in both callbacks; fixed for the listener's lifetime.
     */
    public final int type;
    public final BaseActivity activity;

    public SpinnerItemSelectedListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (type) {
            case 0: {
                // Connector type spinner
                int connectorTypeId = ((ConnectorTypeDetailsModel) parent.getItemAtPosition(position)).getConnectorTypeID();
                BookChargerActivity bookChargerActivity = (BookChargerActivity) activity;
                bookChargerActivity.connectorId = connectorTypeId;
                // While count is not above 0 the id is only recorded. count is then set to 1, so
                // each later selection reloads the chargers for the new connector.
                if (bookChargerActivity.count > 0) {
                    bookChargerActivity.getChargingStationChargers(bookChargerActivity.connectorId);
                }
                bookChargerActivity.count = 1;
                break;
            }
            case 1: {
                // Vehicle spinner
                BookChargerActivity bookChargerActivity = (BookChargerActivity) activity;
                // The position indexes vehicleModelArrayList directly, so the spinner items must
                // be in the same order as that list.
                bookChargerActivity.connectorId = bookChargerActivity.vehicleModelArrayList.get(position).getConnectorTypeId();
                bookChargerActivity.vehicleId = bookChargerActivity.vehicleModelArrayList.get(position).getVehicleID();
                bookChargerActivity.corporateVehicleId = bookChargerActivity.vehicleModelArrayList.get(position).getCorporateVehicleId();
                bookChargerActivity.isVIN = bookChargerActivity.vehicleModelArrayList.get(position).isVIN();
                // Runs after connectorId and the vehicle ids are set, with the same selected
                // vehicle model.
                bookChargerActivity.setConnector(bookChargerActivity.vehicleModelArrayList.get(position));
                break;
            }
            default: {
                // Payment source spinner
                Integer paymentModeSubTypeId = position;
                CashPaymentActivity cashPaymentActivity = (CashPaymentActivity) activity;
                cashPaymentActivity.paymentModeSubTypeId = paymentModeSubTypeId;
                break;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        switch (type) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            default: {
                break;
            }
        }
    }
}
