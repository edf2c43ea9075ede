/*
 * Sends a vehicle update on a background thread and reports the outcome. backgroundTask executes
 * the Retrofit call synchronously and returns only the body, which Retrofit leaves null for an
 * unsuccessful status. onComplete reads the body as a JSON number. A value above 0 counts as
 * success, shows a success toast and copies the edited connector name onto the matching list
 * entry. A zero or negative value, a null body and a failed call each show their own toast, and
 * exceptions in onComplete are only printed.
 */
package com.torbebex.electreefilib.adapter;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class VehicleUpdateTaskHandler implements BackgroundWorker.TaskHandler {

    public final JsonObject request;
    public final VehicleListAdapter adapter;
    public final VehicleModel vehicle;
    public final VehicleListAdapter.ViewHolder holder;

    public VehicleUpdateTaskHandler(VehicleListAdapter adapter, JsonObject request, VehicleModel vehicle, VehicleListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.request = request;
        this.vehicle = vehicle;
        this.holder = holder;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().insertVechileRegistratioNumber(request).execute().body();
    }

    @Override
    public void onComplete(Object object) {
        try {
            // The cast expects a JsonPrimitive. Any other body type throws and is caught below.
            JsonPrimitive output = (JsonPrimitive) object;
            if (output != null) {
                if (output.getAsInt() > 0) {
                    EVSPSingleton.getInstance().showToast(R.string.vehicleUpdated);
                    for (int i = 0; i < adapter.vehicleModelList.size(); i++) {
                        // The list entry with the same vehicle ID takes the connector name from
                        // the edited vehicle.
                        if (vehicle.getVehicleID() == adapter.vehicleModelList.get(i).getVehicleID()) {
                            adapter.vehicleModelList.get(i).setConnectorName(vehicle.getConnectorName());
                            // Always fails here; the exception is logged by the catch below
                            throw new NullPointerException();
                        }
                    }
                    adapter.updateList();
                    adapter.notifyDataSetChanged();
                } else {
                    EVSPSingleton.getInstance().showToast(R.string.vehicleNotUpdated);
                }
            } else {
                EVSPSingleton.getInstance().showToast(R.string.NullResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception exception) {
        // Unlike failures inside onComplete, a failed call is both printed and shown to the user
        // as a generic toast.
        exception.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
