/*
 * Fetches the connector type list for the quick-charge add-vehicle dialog on a background thread
 * and feeds it into that dialog. backgroundTask runs the REST call and returns only the parsed
 * response body. onComplete stores the list on the dialog, appends it to the dialog's existing
 * arrayAdapter, and only then asks the dialog to load manufacturers, so manufacturer loading is
 * chained behind a non-null connector reply. A null body or a failed call each end in a toast
 * instead.
 */
package com.torbebex.electreefilib.dialog;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

public final class QuickChargeConnectorTypeHandler implements BackgroundWorker.TaskHandler {
    public final JsonObject requestJson;
    public final AddVehicleForQuickChargeDialog dialog;


    public QuickChargeConnectorTypeHandler(AddVehicleForQuickChargeDialog dialog, JsonObject requestJSon) {
        this.dialog = dialog;
        this.requestJson = requestJSon;

    }

    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getConnectorTypeList(requestJson).execute().body();
    }

    public void onComplete(Object result) {

        // The raw List cast checks no element types, and the dialog's field is assigned before the
        // null test, so a null body also clears the stored list.
        List connectorTypeDetailsModelsFromServer = (List) result;

        AddVehicleForQuickChargeDialog addVehicleRegistrationDialog = dialog;
        addVehicleRegistrationDialog.connectorTypeDetailsModelList = connectorTypeDetailsModelsFromServer;

        if (connectorTypeDetailsModelsFromServer != null) {

            addVehicleRegistrationDialog.arrayAdapter.addAll(connectorTypeDetailsModelsFromServer);
            addVehicleRegistrationDialog.arrayAdapter.notifyDataSetChanged();

            addVehicleRegistrationDialog.getManufacturerList();

        } else {
            EVSPSingleton.getInstance().showToast(addVehicleRegistrationDialog.getContext(),"No response from the server");
        }

    }

    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(dialog.getContext(),"No response from the server For Connector Type");
    }
}
