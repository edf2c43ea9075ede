/*
 * Sends a vehicle registration request in the background and reports the outcome. backgroundTask
 * returns only the response body, which Retrofit leaves null for an unsuccessful status, so
 * failures and empty answers both reach the NullResponse toast. A positive integer result shows
 * the updated toast and refreshes the list; any other value shows the not-updated toast.
 */
package com.torbebex.electreefilib.adapter;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public final class VehicleInsertTask implements BackgroundWorker.TaskHandler {
    public final VehicleListAdapter adapter;
    public final JsonObject request;

    public VehicleInsertTask(VehicleListAdapter adapter, JsonObject request) {
        this.adapter = adapter;
        this.request = request;
    }

    @Override
    public final Object backgroundTask() throws IOException {
        Call<JsonPrimitive> call = EVSPSingleton.getRestApi().insertVechileRegistratioNumber(request);
        Response<JsonPrimitive> response = call.execute();
        return response.body();
    }

    @Override
    public final void onComplete(Object response) {
        try {
            if (response != null) {
                JsonPrimitive result = (JsonPrimitive) response;
                // A non-numeric body makes getAsInt throw, and the catch below only logs it.
                if (result.getAsInt() > 0) {
                    EVSPSingleton.getInstance().showToast(R.string.vehicleUpdated);
                    // notifyDataSetChanged follows updateList, so any data that updateList changes
                    // is redrawn.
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
    public final void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
