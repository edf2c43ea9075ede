/*
 * Asks the server which connector types fit the chosen vehicle model and shows them in the
 * add-vehicle dialog. backgroundTask returns only the response body, so onComplete gets a list or
 * null. A non-empty list is handed to the dialog and its connector layout is made visible. An
 * empty list changes nothing, and null or a failed call shows a toast.
 */
package com.torbebex.electreefilib.dialog;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

// Loads the connector types supported by the selected vehicle model and shows them in the dialog.
public final class SupportedConnectorsTask implements BackgroundWorker.TaskHandler {

    private final JsonObject request;
    private final AddVehicleRegistrationDialog dialog;

    public SupportedConnectorsTask(AddVehicleRegistrationDialog dialog,
                                   JsonObject request) {
        this.dialog = dialog;
        this.request = request;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // Taking body() here drops the status code; Retrofit gives a null body for unsuccessful
        // responses, which onComplete then treats like a missing response.
        return EVSPSingleton.getRestApi().MasterConnectorTypeByVehicleModelGet(request).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        try {
            List supportedConnectorsList = (List) result;

            if (supportedConnectorsList != null) {
                if (supportedConnectorsList.size() > 0) {
                    // The list is handed over before the layout becomes visible, so the connectors
                    // are in place when it appears.
                    dialog.setSupportedConnectors(supportedConnectorsList);
                    dialog.supportedConnectorLL.setVisibility(View.VISIBLE);
                }
            } else {
                EVSPSingleton.getInstance().showToast(dialog.getContext(),
                        "No response from the server");
            }
        } catch (Exception e) {
            // failures while showing the connectors are ignored
        }
    }

    @Override
    public void onError(Exception error) {
        // Logs the error and shows the same message as for a null body.
        error.printStackTrace();
        EVSPSingleton.getInstance().showToast(dialog.getContext(), "No response from the server");
    }
}
