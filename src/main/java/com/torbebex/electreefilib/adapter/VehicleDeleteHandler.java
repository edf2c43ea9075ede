/*
 * Deletes one vehicle through a blocking REST call and, on success, removes it from the adapter's
 * list for the currently checked group. The server's reply is read as an integer, and a positive
 * value counts as a successful delete.
 */
package com.torbebex.electreefilib.adapter;

import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

public final class VehicleDeleteHandler implements BackgroundWorker.TaskHandler {
    public final ExpandableVehicleListAdapter adapter;
    public final VehicleModel vehicle;
    /**
     * The row object taken out of the adapter's list, kept apart from the vehicle sent to the
     * server; removal relies on the list's own equality check finding it.
     */
    public final VehicleModel listedVehicle;

    public VehicleDeleteHandler(ExpandableVehicleListAdapter adapter, VehicleModel vehicle, VehicleModel listedVehicle) {
        this.adapter = adapter;
        this.vehicle = vehicle;
        this.listedVehicle = listedVehicle;
    }

    @Override
    public Object backgroundTask() throws IOException {
        return EVSPSingleton.getRestApi().deleteVehicleDetail(this.vehicle).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        ExpandableVehicleListAdapter adapter = this.adapter;
        if (result != null) {
            try {
                JsonPrimitive res = (JsonPrimitive) result;
                // Zero or a negative value is treated as a refusal; a non-numeric reply throws,
                // and that exception is only printed.
                if (res.getAsInt() > 0) {
                    adapter.getCoporate_User_VehicleList(adapter.currentCheckedGroup).remove(listedVehicle);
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
    public void onError(Exception e) {
        // Unlike onComplete, this path refreshes nothing, so the list stays as it was.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
