/*
 * Background task that asks the server to delete a vehicle and, on success, removes the matching
 * entry from the vehicle list adapter and refreshes it. Two models are held: vehicle is the one
 * sent in the delete request, and listedVehicle is the object removed from the adapter's list.
 */
package com.torbebex.electreefilib.adapter;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class VehicleDeleteTaskHandler implements BackgroundWorker.TaskHandler {
    public final VehicleModel vehicle;
    public final VehicleListAdapter adapter;
    public final VehicleModel listedVehicle;

    public VehicleDeleteTaskHandler(
            VehicleListAdapter adapter,
            VehicleModel vehicle,
            VehicleModel listedVehicle
    ) {
        this.adapter = adapter;
        this.vehicle = vehicle;
        this.listedVehicle = listedVehicle;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton
                .getRestApi()
                .deleteVehicleDetail(vehicle)
                .execute()
                .body();
    }

    @Override
    public void onComplete(Object result) {
        if (result != null) {
            try {
                // The body is expected to be a JSON number; a positive count means success, and
                // zero or less shows an unable-to-delete toast. A body of another type fails the
                // cast and is only printed.
                JsonPrimitive jsonPrimitive = (JsonPrimitive) result;
                int iValue = jsonPrimitive.getAsInt();
                if (iValue > 0) {
                    adapter.vehicleModelList.remove(listedVehicle);
                    adapter.updateList();
                    adapter.notifyDataSetChanged();
                } else {
                    EVSPSingleton.getInstance().showToast(R.string.unableToDelete);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            EVSPSingleton.getInstance().showToast(R.string.NullResponse);
        }
    }

    @Override
    public void onError(Exception error) { EVSPSingleton.getInstance().showToast(R.string.oops); }
}
