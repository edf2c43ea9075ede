/*
 * Background task that fetches the connector-type list for one vehicle and hands it to the vehicle
 * list adapter for the given row. BackgroundWorker runs backgroundTask and then calls onComplete
 * with its result, or onError if it throws. On success the adapter updates that row's vehicle
 * info; on a null body or a failure a toast is shown and the handler then throws.
 */
package com.torbebex.electreefilib.adapter;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class ConnectorTypeTaskHandler implements BackgroundWorker.TaskHandler {
    public final JsonObject request;
    public final VehicleListAdapter.ViewHolder holder;
    public final VehicleModel vehicle;
    public final VehicleListAdapter adapter;

    public ConnectorTypeTaskHandler(VehicleListAdapter adapter, JsonObject request, VehicleModel vehicle, final VehicleListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.request = request;
        this.vehicle = vehicle;
        this.holder = holder;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() is synchronous and blocks until the server answers; only the body is passed
        // on, so a non-successful HTTP reply reaches onComplete as null.
        return EVSPSingleton.getRestApi()
                .getConnectorTypeList(request)
                .execute()
                .body();
    }

    @Override
    public void onComplete(Object result) {
        List connectorTypeInfo = (List) result;
        if (connectorTypeInfo != null) {
            adapter.updateVehicleInfo(vehicle, connectorTypeInfo, holder);
        } else {
            EVSPSingleton.getInstance().showToast(R.string.NullResponse);
            // the holder has no connector views for the empty state, so this ends in a NullPointerException
            Objects.requireNonNull(holder);
            throw new NullPointerException();
        }
    }

    @Override
    public void onError(Exception error) {
        error.printStackTrace();
        EVSPSingleton.getInstance().showToast(
                adapter.context,
                "No response from the server" + "For Connector Types"
        );
        // the holder has no connector views for the empty state, so this ends in a NullPointerException
        Objects.requireNonNull(holder);
        throw new NullPointerException();
    }
}
