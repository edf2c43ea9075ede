/*
 * Builds and sends the add-vehicle request from the registration dialog's current inputs when run.
 * run resolves the selected connector type id, fills a JsonObject with the dialog's ids, text
 * fields and session values, and hands it to BackgroundWorker with a VehicleInsertResultHandler.
 * That handler receives this task and the same connector id, so it can reach the dialog and label
 * the new vehicle.
 */
package com.torbebex.electreefilib.dialog;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.utils.BackgroundWorker;

public final class VehicleSubmitTask implements Runnable {

    public final AddVehicleRegistrationDialog dialog;

    public VehicleSubmitTask(AddVehicleRegistrationDialog dialog) {
        this.dialog = dialog;
    }

    public void run() {

        final AddVehicleRegistrationDialog c = dialog;
        int connectorTypeId;
        try {
            // Spinner position 0 is the prompt, so position p maps to list index p - 1; picking
            // the prompt gives index -1 and throws, as does a null list, and the catch falls back
            // to 0.
            connectorTypeId = c.connectorTypeDetailsModelList.get(c.connectorTypeSpinner.getSelectedItemPosition() - 1).getConnectorTypeID();
        } catch (Exception ignore) {
            connectorTypeId=0;
        }
        // The placeholder entry ("Select" / Hindi equivalent) means no connector type was chosen
        try {
            if (c.connectorTypeSpinner.getSelectedItem().toString().contains("Select") || c.connectorTypeSpinner.getSelectedItem().toString().contains("चयन")) {
                connectorTypeId=0;
            }
        } catch (Exception ignore) {
        }

        JsonObject requestJson = new JsonObject();
        // With no existing vehicles, the first one is flagged as preferred. If a connector type is
        // later resolved, the addProperty call below replaces this value with c.isPreferred,
        // because JsonObject keeps one value per key.
        if(c.vehicleList.size()==0) {
            requestJson.addProperty(Constants.IsPreferredCheck, true);
        }
        requestJson.addProperty("ActionID", 0);  // HARDCODED ActionID to 0
        // All spaces are stripped, e.g. "AB 12 CD 3456" becomes "AB12CD3456".
        requestJson.addProperty("RegistrationNumber", dialog.registration.getText().toString().replaceAll(" ",""));
        requestJson.addProperty("StatusID", 1); // HARDCODED Status Id
        requestJson.addProperty("ConnectorTypeID", connectorTypeId);
        // manuId and modelId are 0 when the spinners are on their prompts, as
        // VehicleSpinnerSelectionListener sets them.
        requestJson.addProperty("ManufacturerId", c.manuId);
        requestJson.addProperty("ModelId", c.modelId);
        requestJson.addProperty("VINNumber", c.requiredVINCode.getText().toString());
        requestJson.addProperty("VehicleTypeId", dialog.vehicleTypeId);
        requestJson.addProperty("OrganizationId", SessionManager.getInstance(c.getContext()).getOrganizationId());

        // A zero id, meaning no connector type or the placeholder, skips this step, so the
        // preferred flag is then sent only for a first vehicle.
        if(connectorTypeId > 0){
            requestJson.addProperty(Constants.IsPreferredCheck,c.isPreferred);

        }

        requestJson.addProperty("EmployeeID", UserDetails.EmployeeId);

        BackgroundWorker.run(dialog.context, R.string.please_wait, new VehicleInsertResultHandler(this, requestJson, connectorTypeId));

    }
}
