/*
 * Loads the manufacturer list for the quick-charge dialog off the main thread and rebuilds the
 * dialog's manufacturer spinner from it. backgroundTask returns the parsed response body.
 * onComplete rewrites the dialog's shared manuList in place, keeps the model objects in
 * manufacturerDetailsModelList, and binds a fresh adapter to manufacturerSpinner.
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

public final class QuickChargeManufacturerHandler implements BackgroundWorker.TaskHandler {
    public final JsonObject requestJson;
    public final AddVehicleForQuickChargeDialog dialog;

    public QuickChargeManufacturerHandler(AddVehicleForQuickChargeDialog dialog, JsonObject requestJSon) {
        this.dialog = dialog;
        this.requestJson = requestJSon;
    }


    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().GetManufacturerByVehicleType(requestJson).execute().body();
    }

    public void onComplete(Object result) {
        AddVehicleForQuickChargeDialog c = dialog;

        try {
            // manuList is cleared and reseeded with the select_manufacturer prompt first, so the
            // prompt always sits at index 0 and each name lands one position after its model; two
            // manufacturers give the entries prompt, name0, name1.
            c.manuList.clear();
            c.manuList.add(c.getContext().getApplicationContext().getResources().getString(R.string.select_manufacturer));
            c.manufacturerDetailsModelList = (List<ManufacturerDetailsModel>) result;

            if (c.manufacturerDetailsModelList != null) {
                for (int i = 0; i < c.manufacturerDetailsModelList.size(); i++) {
                    c.manuList.add(c.manufacturerDetailsModelList.get(i).getManufacturerName());
                }

                // A new adapter is built on the rebuilt list each time rather than notifying an
                // old one.
                c.manufacturerAdapter = new ArrayAdapter<String>(c.getContext(), R.layout.box_spinner, c.manuList);
                c.manufacturerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                c.manufacturerSpinner.setAdapter(c.manufacturerAdapter);
            } else {
                EVSPSingleton.getInstance().showToast(c.getContext(),"No response from the server");
            }
        } catch (Exception ignored) {

        }
    }

    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(dialog.getContext(),"No response from the server");
    }
}
