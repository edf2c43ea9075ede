/*
 * Reacts to spinner selections on the booking activity by writing the chosen connector, vehicle
 * and corporate vehicle ids straight into that activity's public fields. A type of 0 makes the
 * listener handle the connector-type spinner, and any other value makes it handle the vehicle
 * spinner. The vehicle path then moves the connector spinner to the vehicle's connector. It locks
 * that spinner unless the matched connector id is 0.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.AdapterView;

import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;

public final class BookChargerSpinnerListener implements AdapterView.OnItemSelectedListener{
    /**
     * 0 selects the connector-type path in onItemSelected; any other value selects the vehicle
     * path.
     */
    public final int selectionType;
    public final BookChargerNowActivity bookActivity;

    public BookChargerSpinnerListener(BookChargerNowActivity activity, int type) {
        selectionType = type;
        bookActivity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
        switch (selectionType){
            case 0:
                notifySelection(parentView, position);
                break;
            default:
                notifyDeselection(position);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {

    }


    private void notifySelection(AdapterView<?> parentView, int position) {
        int connectorTypeId = ((ConnectorTypeDetailsModel) parentView.getItemAtPosition(position)).getConnectorTypeID();
        bookActivity.connectorId = connectorTypeId;
        // count acts as a first-call guard: the first selection only records the id, and only
        // later selections refetch quick-charge data for it.
        if (bookActivity.count > 0)
            bookActivity.getQuickChargeByConnectorType(bookActivity.connectorId);
        bookActivity.count = 1;
    }

    private void notifyDeselection(int position) {
        bookActivity.connectorId = bookActivity.vehicleModelArrayList.get(position).getConnectorTypeId();
        bookActivity.vehicleId = bookActivity.vehicleModelArrayList.get(position).getVehicleID();
        bookActivity.corporateVehicleId = bookActivity.vehicleModelArrayList.get(position).getCorporateVehicleId();

        // The loop does not stop at the first match, so if ids repeat, the last matching index is
        // the one left selected.
        for (int i = 0; i < bookActivity.connectorTypeList.size(); i++) {
            if (bookActivity.connectorTypeList.get(i).getConnectorTypeID() == bookActivity.connectorId) {
                // setSelection can fire the connector spinner's own listener, which then runs the
                // connector-type path.
                bookActivity.connectorTypeSpinner.setSelection(i);
                bookActivity.connectorTypeSpinner.setEnabled(false);
                // A connector id of 0 leaves the spinner enabled so the user can still pick a
                // connector.
                if (bookActivity.connectorTypeList.get(i).getConnectorTypeID() == 0) {
                    bookActivity.connectorTypeSpinner.setEnabled(true);
                }
            }
        }
    }
}
