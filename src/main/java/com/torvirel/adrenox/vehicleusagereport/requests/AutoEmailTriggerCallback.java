/*
 * Reports the outcome of the auto-email trigger request to an OnResponseListener. Any 200 counts
 * as success whatever the body holds; other status codes and transport failures map to fixed
 * messages passed to onFailure.
 */
package com.torvirel.adrenox.vehicleusagereport.requests;

import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.utils.Logger;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AutoEmailTriggerCallback implements Callback<ResponseBody> {

    final OnResponseListener listener;
    final VehicleUsageReportApiClient client;

    public AutoEmailTriggerCallback(VehicleUsageReportApiClient client, OnResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);
        // The else belongs to this if, so a cancelled call reports failure only for an
        // InterruptedIOException. A live call sends the timeout text for any IOException and the
        // generic text otherwise.
        if (!call.isCanceled())
            if (t instanceof IOException) {
                listener.onFailure("Request timeout, try again later.");
            } else {
                listener.onFailure("Request failed, try again later.");
            }
        else if (t instanceof InterruptedIOException)
            listener.onFailure("Request failed, try again later.");

    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case 200:
                listener.onSuccess();

                break;
            // 401 and 403 share one empty branch, so neither success nor failure is sent.
            case 401:

            case 403:
                break;
            case 500:
                listener.onFailure("Request incomplete, try again later.");
                break;
            case 502:
            case 503:
                listener.onFailure("Server not reachable, try again later.");
                break;
            case 504:
                listener.onFailure("Request timeout, try again later.");
                break;
            // Any other code, such as 404, gets the generic failure text.
            default:
                listener.onFailure("Request failed, try again later.");
                break;
        }
    }
}
