/*
 * Sends a vehicle registration number update through a blocking REST call and reports the outcome
 * with toasts. backgroundTask returns the server's JSON primitive body, and onComplete reads it as
 * a count. Above zero means updated and the vehicle adapter is redrawn; zero or below means not
 * updated; null gives the NullResponse toast.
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

public final class VehicleRegistrationHandler implements BackgroundWorker.TaskHandler {

    public final ExpandableVehicleListAdapter adapter;
    public final JsonObject requestBody;

    public VehicleRegistrationHandler(ExpandableVehicleListAdapter adapter, JsonObject requestBody) {
        super();
        this.adapter = adapter;
        this.requestBody = requestBody;
    }

    @Override
    public Object backgroundTask() throws IOException {
        Call<JsonPrimitive> vechileRegistration = EVSPSingleton.getRestApi().insertVechileRegistratioNumber(requestBody);
        // execute() blocks until the server answers. A non-successful status yields a null body.
        Response<JsonPrimitive> vehicleResponse = vechileRegistration.execute();
        JsonPrimitive result = vehicleResponse.body();
        return result;
    }

    @Override
    public void onComplete(Object result) {
        try {
            if (result != null) {
                JsonPrimitive vechileRegistrationCount = (JsonPrimitive) result;
                // For example, 1 counts as updated. A non-numeric primitive makes getAsInt throw,
                // and the catch below only prints it, so no toast appears.
                if (vechileRegistrationCount.getAsInt() > 0) {
                    EVSPSingleton.getInstance().showToast(R.string.vehicleUpdated);
                    // This only redraws the list; no adapter data is changed here.
                    adapter.notifyDataSetChanged();
                }else {
                    EVSPSingleton.getInstance().showToast(R.string.vehicleNotUpdated);
                }
            }else {
                EVSPSingleton.getInstance().showToast(R.string.NullResponse);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }

}
