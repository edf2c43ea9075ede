/*
 * Handles the submit button of the connector dialog that
 * ExpandableVehicleListAdapter.updateVehicleInfo opens. It reads the spinner's selection and looks
 * up the matching connector entry in the same list the spinner shows. For a real connector, it
 * stores the shown name on the vehicle and sends the change through updateVechileDetails. For the
 * ID-0 placeholder, it shows a toast and redraws the list instead.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Spinner;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.models.VehicleModel;

import java.util.List;

public final class ConnectorSelectListener implements View.OnClickListener {
    public final ExpandableVehicleListAdapter adapter;
    public final AlertDialog dialog;
    public final List connectorTypes;
    public final Spinner spinner;
    public final VehicleModel model;

    public ConnectorSelectListener(ExpandableVehicleListAdapter adapter, AlertDialog dialog, List connectorTypes, Spinner spinner, VehicleModel model) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.connectorTypes = connectorTypes;
        this.spinner = spinner;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // ArrayAdapter reports an item's position as its ID, so this value is an index into
        // connectorTypes. Index 0 is the placeholder with ID 0, so choosing it fails the check
        // below.
        int position = (int) spinner.getSelectedItemId();
        String connectorTypeId = String.valueOf(((ConnectorTypeDetailsModel) connectorTypes.get(position)).getConnectorTypeID());
        int parsedConnectorTypeId = Integer.parseInt(connectorTypeId);
        if (parsedConnectorTypeId > 0) {
            // The spinner's text comes from the item's toString, and that same text becomes the
            // vehicle's connector name.
            String value = spinner.getSelectedItem().toString();
            model.setConnectorName(value);
            adapter.updateVechileDetails(model, connectorTypeId);
            dialog.dismiss();
        } else {
            EVSPSingleton.getInstance().showToast(R.string.noConnector);
            adapter.notifyDataSetChanged();
        }
    }
}
