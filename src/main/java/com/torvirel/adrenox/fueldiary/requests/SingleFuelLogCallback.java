/*
 * Handles the reply to a fetch of a single fuel log by id, giving the whole DataModel to
 * onSingleFuelLogResponse or a message to onSingleFuelLogFailure. Status codes and network
 * failures map to the same messages as the list callback, and 401 and 403 are left unreported.
 */
package com.torvirel.adrenox.fueldiary.requests;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.fueldiary.interfaces.OnSingleFuelLogResponseListener;
import com.torvirel.adrenox.fueldiary.models.DataModel;
import com.torvirel.adrenox.fueldiary.responses.FuelLogResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SingleFuelLogCallback implements Callback<FuelLogResponse>{
    final OnSingleFuelLogResponseListener listener;
    final FuelDairyApiClient apiClient;

    /**
     * Creates instance of SingleFuelLogCallback
     * @param responseListener, instance of OnSingleFuelLogResponseListener
     */
    public SingleFuelLogCallback(FuelDairyApiClient apiClient, OnSingleFuelLogResponseListener responseListener) {
        this.apiClient = apiClient;
        listener = responseListener;

    }

    @Override
    public void onResponse(@NotNull Call<FuelLogResponse> call, @NotNull Response<FuelLogResponse> response) {
        Logger.printApiOnResponseUrlLog(call, response);


        // Any non-200 reply, including a 2xx code such as 201, is either reported as a failure or
        // ignored, and none of them reach onSingleFuelLogResponse.
        switch (response.code()) {
            case 200:
                FuelLogResponse fuelLogResponse = response.body();
                // Unlike the list callback, only the body and the data model are checked. A data
                // model with no fuel logs still counts as success, and the caller must handle its
                // contents.
                if (fuelLogResponse == null || fuelLogResponse.getDataModel() == null) {
                    listener.onSingleFuelLogFailure("No Records " +
                            "Found");
                    return;
                }

                DataModel dataModel = response.body().getDataModel();
                listener.onSingleFuelLogResponse(dataModel);

                break;

            case 401:
            case 403:
                // Unauthorised responses are not reported to the listener
                break;

            case 500:
                listener.onSingleFuelLogFailure("Request incomplete, try again later.");
                break;
            case 504:
                listener.onSingleFuelLogFailure("Request timeout, try again later.");
                break;
            case 503:
            case 502:
                listener.onSingleFuelLogFailure("Server not reachable, try again later.");
                break;
            default:
                listener.onSingleFuelLogFailure("Request failed, try again later.");
        }
    }

    @Override
    public void onFailure(@NotNull Call<FuelLogResponse> call, @NotNull Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);

        // IOException covers both timeouts and connection errors, so both read as a timeout. On
        // cancel, only an InterruptedIOException is reported.
        if(!call.isCanceled()){
            if (t instanceof IOException)
                listener.onSingleFuelLogFailure("Request timeout, try again later.");
            else
                listener.onSingleFuelLogFailure("Request failed, try again later.");
        }else if(t instanceof InterruptedIOException)
            listener.onSingleFuelLogFailure("Request failed, try again later.");

    }
}
