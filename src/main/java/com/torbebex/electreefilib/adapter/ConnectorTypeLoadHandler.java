/*
 * Loads the connector-type list for one vehicle and hands it to the expandable vehicle adapter.
 * backgroundTask returns only the parsed body, which Retrofit leaves null for a non-success
 * status, so onComplete treats null as failure whatever the cause.
 */
package com.torbebex.electreefilib.adapter;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

public final class ConnectorTypeLoadHandler implements BackgroundWorker.TaskHandler {
    public final ExpandableVehicleListAdapter adapter;
    public final JsonObject request;
    public final VehicleModel vehicle;

    public ConnectorTypeLoadHandler(ExpandableVehicleListAdapter adapter, JsonObject request, VehicleModel vehicle) {
        this.adapter = adapter;
        this.request = request;
        this.vehicle = vehicle;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().getConnectorTypeList(this.request).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        List res = (List) result;
        ExpandableVehicleListAdapter adapter = this.adapter;
        VehicleModel vehicle = this.vehicle;
        if (res != null) {
            // The vehicle captured at construction tells the adapter which entry the returned list
            // belongs to.
            adapter.updateVehicleInfo(vehicle, res);
        } else {
            EVSPSingleton.getInstance().showToast(R.string.NullResponse);

            // Refreshing on failure too lets the list redraw its current state even though no data
            // arrived.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        // Same recovery as a null body in onComplete: a toast, then a refresh so the list redraws.
        EVSPSingleton.getInstance().showToast(this.adapter._context, "No response from the serverFor Connector Types");

        this.adapter.notifyDataSetChanged();
    }
}
