/*
 * Maps the outcome of a fuel log edit call onto OnResponseListener, calling onSuccess only for
 * HTTP 200 and onFailure with a user-facing message otherwise. The response body is never read, so
 * any 200 counts as success whatever it contains.
 */
package com.torvirel.adrenox.fueldiary.requests;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.utils.Logger;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FuelLogEditCallback implements Callback<ResponseBody>{

    final FuelDairyApiClient apiClient;
    final OnResponseListener listener;

    /**
     * Creates instance of FuelLogEditCallback
     * @param apiClient instance of FuelDairyApiClient
     * @param onResponseListener, instance of OnResponseListener
     */
    public FuelLogEditCallback(FuelDairyApiClient apiClient, OnResponseListener onResponseListener) {
        this.apiClient = apiClient;
        listener = onResponseListener;

    }
    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Logger.printApiOnResponseUrlLog(call, response);



        // Only the code decides the outcome. 500, 504 and 502/503 get their own messages, 401 and
        // 403 stay silent, and every other code, including 201 or 404, falls to default.
        switch (response.code()) {

            case 200:
                    listener.onSuccess();
                break;

            case 401:
            case 403:
                // Unauthorised responses are not reported to the listener
                break;

            case 500:
                listener.onFailure("Request incomplete, try again later.");
                break;
            case 504:
                listener.onFailure("Request timeout, try again later.");
                break;
            case 503:
            case 502:
                listener.onFailure("Server not reachable, try again later.");
                break;
            default:
                listener.onFailure("Request failed, try again later.");
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);

        // A canceled call is reported only for an InterruptedIOException. Otherwise any
        // IOException reads as a timeout, and any other throwable gets the generic message.
        if(!call.isCanceled()){
            if (t instanceof IOException)
                listener.onFailure("Request timeout, try again later.");
            else
                listener.onFailure("Request failed, try again later.");
        }else if(t instanceof InterruptedIOException)
            listener.onFailure("Request failed, try again later.");
    }
}
