/*
 * Handles the reply to the fuel log list request, passing the logs to onFuelLogResponse or a
 * message to onFuelLogFailure. HTTP 200 is the only code that can succeed, and only when the body,
 * its data model and its log list are all present. Other codes map to fixed messages, and network
 * failures are handled as in the edit and delete callbacks.
 */
package com.torvirel.adrenox.fueldiary.requests;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.fueldiary.interfaces.OnFuelLogResponseListener;
import com.torvirel.adrenox.fueldiary.models.FuelLog;
import com.torvirel.adrenox.fueldiary.responses.FuelLogResponse;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FuelLogResponseCallback implements Callback<FuelLogResponse> {
    final OnFuelLogResponseListener fuelLogResponseListener;
    final FuelDairyApiClient apiClient;

    /**
     * Creates instance of FuelLogResponseCallback
     * @param responseListener, instance of OnFuelLogResponseListener
     */
    public FuelLogResponseCallback(FuelDairyApiClient apiClient, OnFuelLogResponseListener responseListener) {
        this.apiClient = apiClient;
        fuelLogResponseListener = responseListener;

    }

    @Override
    public void onResponse(Call<FuelLogResponse> call, Response<FuelLogResponse> response) {
        Logger.printApiOnResponseUrlLog(call, response);



        switch (response.code()) {

            case 200:
                FuelLogResponse fuelLogResponse = response.body();
                // A 200 whose body, data model or log list is null counts as a failure and reports
                // the app's no-data string resource instead of a fixed English text. An empty list
                // still passes through as success.
                if (fuelLogResponse == null || fuelLogResponse.getDataModel() == null || fuelLogResponse.getDataModel().getFuelLogs() == null) {
                    fuelLogResponseListener.onFuelLogFailure(MahindraApplication.getAppContext().getString(R.string.fd_no_data_available));
                    return;
                }
                // This chain cannot hit null, because the check above already covered each link.
                List<FuelLog> fuelLog = response.body().getDataModel().getFuelLogs();

                fuelLogResponseListener.onFuelLogResponse(fuelLog);
                break;

            // 401 and 403 end without any listener call, so a screen waiting on this request gets
            // no callback for them.
            case 401:
            case 403:
                // Unauthorised responses are not reported to the listener
                break;

            case 500:
                fuelLogResponseListener.onFuelLogFailure("Request incomplete, try again later.");
                break;
            case 504:
                fuelLogResponseListener.onFuelLogFailure("Request timeout, try again later.");
                break;
            case 503:
            case 502:
                fuelLogResponseListener.onFuelLogFailure("Server not reachable, try again later.");
                break;
            default:
                fuelLogResponseListener.onFuelLogFailure("Request failed, try again later.");
        }
    }

    @Override
    public void onFailure(@NotNull Call<FuelLogResponse> call, @NotNull Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);

        // A canceled call stays silent unless the throwable is an InterruptedIOException.
        if(!call.isCanceled()){
            if (t instanceof IOException)
                fuelLogResponseListener.onFuelLogFailure("Request timeout, try again later.");
            else
                fuelLogResponseListener.onFuelLogFailure("Request failed, try again later.");
        }else if(t instanceof InterruptedIOException)
            fuelLogResponseListener.onFuelLogFailure("Request failed, try again later.");

    }

}
