/*
 * Fetches connector types for the vehicle registration dialog on a background thread and hands
 * them to that dialog. backgroundTask returns only the parsed body. onComplete stores it on the
 * dialog, adds the entries to the dialog's existing arrayAdapter and notifies it, then starts the
 * manufacturer request through getManufacturerList. Manufacturer loading therefore runs only after
 * a non-null connector reply, and a null reply shows a toast instead.
 */
package com.torbebex.electreefilib.dialog;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

public final class RegistrationConnectorTypeHandler implements BackgroundWorker.TaskHandler {
    public final AddVehicleRegistrationDialog dialog;
    public final JsonObject requestJson;

    public RegistrationConnectorTypeHandler(AddVehicleRegistrationDialog dialog, JsonObject requestJSon) {
        this.dialog = dialog;
        this.requestJson = requestJSon;

    }

    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getConnectorTypeList(requestJson).execute().body();
    }

    public void onComplete(Object result) {

        List connectorTypeDetailsModelsFromServer = (List) result;

        AddVehicleRegistrationDialog addVehicleRegistrationDialog = dialog;
        // The field is assigned before the null check, so a null reply also replaces any earlier
        // list with null.
        addVehicleRegistrationDialog.connectorTypeDetailsModelList = connectorTypeDetailsModelsFromServer;

        if (connectorTypeDetailsModelsFromServer != null) {

            // addAll appends to whatever the adapter already holds, such as a prompt entry added
            // by the dialog.
            addVehicleRegistrationDialog.arrayAdapter.addAll(connectorTypeDetailsModelsFromServer);
            addVehicleRegistrationDialog.arrayAdapter.notifyDataSetChanged();

            addVehicleRegistrationDialog.getManufacturerList();

        } else {
            EVSPSingleton.getInstance().showToast(addVehicleRegistrationDialog.getContext(), "No response from the server");
        }

    }

    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(dialog.getContext(), "No response from the server For Connector Type");
    }
}
