/*
 * Fetches vehicle models for the quick-charge dialog in the background and fills the dialog's
 * model spinner. backgroundTask returns only the response body. onComplete stores it as
 * modelDetailsModelList, appends each model name to the dialog's modelList and binds a new adapter
 * to modelSpinner. An empty list calls the dialog's clearData instead, and a null body shows a
 * toast.
 */
package com.torbebex.electreefilib.dialog;

import android.widget.ArrayAdapter;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

public final class QuickChargeModelHandler implements BackgroundWorker.TaskHandler {
    public final JsonObject requestJson;
    public final AddVehicleForQuickChargeDialog dialog;


    public QuickChargeModelHandler(AddVehicleForQuickChargeDialog dialog, JsonObject requestJSon) {
        this.dialog = dialog;
        this.requestJson = requestJSon;
    }


    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().GetModelByVehicleType(requestJson).execute().body();
    }

    public void onComplete(Object result) {
        AddVehicleForQuickChargeDialog c = dialog;

        try {
            // The raw List cast is unchecked, so a body of the wrong type only fails later, inside
            // the try, when getModelName is reached.
            c.modelDetailsModelList = (List) result;

            if (c.modelDetailsModelList != null) {

                if (c.modelDetailsModelList.size() > 0) {
                    for (int i = 0; i < c.modelDetailsModelList.size(); i++) {
                        // Names are appended in the order the server returned the models; unlike
                        // the manufacturer handler, no prompt entry is inserted here.
                        c.modelList.add(c.modelDetailsModelList.get(i).getModelName());
                    }

                    c.modelAdapter = new ArrayAdapter<String>(c.getContext(), R.layout.box_spinner, c.modelList);
                    c.modelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    c.modelSpinner.setAdapter(c.modelAdapter);
                } else {
                    // An empty but non-null list counts as a valid answer: no toast is shown, no
                    // adapter is bound, and clearData runs instead.
                    c.clearData();
                }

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
