/*
 * Handles the reply of the email-or-download request, where one endpoint serves two outcomes. A
 * 200 whose body is typed application/pdf is posted to the client's fileData LiveData for
 * observers, while any other 200 is taken as an emailed report and signals onSuccess. Errors reach
 * the listener as fixed messages.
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

public final class EmailOrDownloadReportCallback implements Callback<ResponseBody> {

    final OnResponseListener listener;
    final VehicleUsageReportApiClient client;

    public EmailOrDownloadReportCallback(VehicleUsageReportApiClient client, OnResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A live call gives the timeout text for an IOException and a download-specific text for
        // other throwables. A cancelled call, as after canceldownloadReportAPi, is reported only
        // for an InterruptedIOException.
        if (!call.isCanceled())
            if (t instanceof IOException) {
                listener.onFailure("Request timeout, try again later.");
            } else {
                listener.onFailure("Couldn't download the file.. please try later");
            }
        else if (t instanceof InterruptedIOException)
            listener.onFailure("Request failed, try again later.");

    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Logger.printApiOnResponseUrlLog(call, response);
        switch (response.code()) {
            case 200:
                // Matched case-insensitively against the full media type string, so a type
                // carrying parameters goes to onSuccess instead.
                if (response.body() != null && response.body().contentType() != null && response.body().contentType().toString().equalsIgnoreCase("application/pdf")) {
                    // postValue hands the body over for delivery on the main thread; the listener
                    // gets no callback in this branch.
                    client.fileData.postValue(response.body());
                } else {
                    listener.onSuccess();
                }

                break;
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
            default:
                listener.onFailure("Request failed, try again later.");
                break;
        }
    }
}
