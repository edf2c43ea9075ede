/*
 * Starts the two valet-mode network calls for a given VIN: fetching PIN reset logs and requesting
 * a PIN reset. Each method wraps the VIN in its own request body and attaches the JWT, which is
 * read from the application object at call time. It then enqueues the Retrofit call
 * asynchronously, so the method returns at once and the outcome reaches the passed listener
 * through ApiCallbackDispatcher. One shared instance is handed out by getInstance.
 */
package com.torvirel.adrenox.valetmode.repository;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.smarthome.requests.ApiCallbackDispatcher;
import com.torvirel.adrenox.valetmode.interfaces.ValetPinResetLogsResponseListener;
import com.torvirel.adrenox.valetmode.interfaces.ValetPinResetResponseListener;
import com.torvirel.adrenox.valetmode.request.ValetResetPinLogsRequest;
import com.torvirel.adrenox.valetmode.request.ValetResetPinRequest;

public class ValetModeRepository {

    public static ValetModeRepository repository;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ValetModeRepository getInstance() {
        if (repository == null) {
            repository = new ValetModeRepository();
        }
        return repository;
    }

    public void getValetPinResetLogs(String vin, ValetPinResetLogsResponseListener pinResetLogsResponseListener) {
        RetrofitClient.getInstance().getMahindraApi().fetchPinLogFromServer(MahindraApplication.getInstance().getJwtToken(), new ValetResetPinLogsRequest(vin))
                .enqueue(new ApiCallbackDispatcher(pinResetLogsResponseListener, 9));
    }

    public void resetValetPin(String vin, ValetPinResetResponseListener pinResponseListener) {
        // Built the same way as the log request, but with a different endpoint, request type and
        // listener type, and the integer 10 instead of 9.
        RetrofitClient.getInstance().getMahindraApi().requestResetValetPin(MahindraApplication.getInstance().getJwtToken(), new ValetResetPinRequest(vin))
                .enqueue(new ApiCallbackDispatcher(pinResponseListener, 10));
    }
}
