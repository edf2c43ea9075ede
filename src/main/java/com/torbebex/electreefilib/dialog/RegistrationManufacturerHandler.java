/*
 * Loads manufacturers for the vehicle registration dialog in the background and rebuilds its
 * manufacturer spinner. onComplete reseeds the dialog's manuList, keeps the parsed models in
 * manufacturerDetailsModelList and binds a new adapter. VehicleSpinnerSelectionListener later
 * reads manufacturerDetailsModelList at position - 1, so both lists must stay in step.
 */
package com.torbebex.electreefilib.dialog;

import android.widget.ArrayAdapter;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.ManufacturerDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

public final class RegistrationManufacturerHandler implements BackgroundWorker.TaskHandler {

    public final AddVehicleRegistrationDialog dialog;
    public final JsonObject requestJson;

    public RegistrationManufacturerHandler(AddVehicleRegistrationDialog dialog, JsonObject requestJSon) {
        this.dialog = dialog;
        this.requestJson = requestJSon;

    }

    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().GetManufacturerByVehicleType(requestJson).execute().body();
    }

    public void onComplete(Object result) {
        AddVehicleRegistrationDialog c = dialog;

        try {
            // The prompt is re-added at index 0 after clearing, which is what makes the listener's
            // position - 1 lookup land on the right model: with two manufacturers, spinner
            // position 2 reads model index 1.
            c.manuList.clear();
            c.manuList.add(c.getContext().getApplicationContext().getResources().getString(R.string.select_manufacturer));
            c.manufacturerDetailsModelList = (List<ManufacturerDetailsModel>) result;

            if (c.manufacturerDetailsModelList != null) {
                for (int i = 0; i < c.manufacturerDetailsModelList.size(); i++) {

                    c.manuList.add(c.manufacturerDetailsModelList.get(i).getManufacturerName());
                }

                // A fresh adapter is bound on every reply, so the spinner reflects the rebuilt
                // manuList.
                c.manufacturerAdapter = new ArrayAdapter<String>(c.getContext(), R.layout.box_spinner, c.manuList);
                c.manufacturerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                c.manufacturerSpinner.setAdapter(c.manufacturerAdapter);
            } else {
                EVSPSingleton.getInstance().showToast(c.getContext(), "No response from the server");
            }
        } catch (Exception e) {

        }
    }

    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(dialog.getContext(), "No response from the server");
    }
}
