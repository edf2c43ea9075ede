/*
 * Runs the vehicle registration insert request for BackgroundWorker. backgroundTask makes a
 * blocking Retrofit call and returns only the parsed body, and onComplete turns that body into a
 * toast. On success onComplete also refreshes the adapter's rows. An IOException from the call
 * goes to onError, which logs it and shows the generic oops message.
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

public final class InsertVehicleTaskHandler implements BackgroundWorker.TaskHandler {
    public final ExpandableVehicleListAdapter adapter;
    public final JsonObject requestBody;

    public InsertVehicleTaskHandler(ExpandableVehicleListAdapter adapter, JsonObject requestBody) {
        this.adapter = adapter;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        Call<JsonPrimitive> call = EVSPSingleton.getRestApi().insertVechileRegistratioNumber(requestBody);
        Response<JsonPrimitive> response = call.execute();
        // Retrofit gives a null body for a non-success HTTP code, so a rejected request reaches
        // onComplete as null and shows the NullResponse toast.
        return response.body();
    }

    @Override
    public void onComplete(Object object) {
        try {
            if (null != object) {
                JsonPrimitive value = (JsonPrimitive) object;
                // A positive integer counts as success: 1 shows vehicleUpdated and refreshes the
                // list, while 0 or a negative value shows vehicleNotUpdated.
                if( value.getAsInt() > 0 ) {
                    EVSPSingleton.getInstance().showToast(R.string.vehicleUpdated);
                    adapter.notifyDataSetChanged();
                }
                else {
                    EVSPSingleton.getInstance().showToast(R.string.vehicleNotUpdated);
                }
            }
            else
                EVSPSingleton.getInstance().showToast(R.string.NullResponse);
        }
        catch (Exception ex) {
            // A body that is not a numeric primitive fails in the cast or in getAsInt. The failure
            // is only logged and no toast is shown.
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(Exception exception) {
        exception.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
