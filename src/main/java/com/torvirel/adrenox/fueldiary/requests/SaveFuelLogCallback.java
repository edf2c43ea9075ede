/*
 * Turns the outcome of a Retrofit save-fuel-log request into a call on an OnSaveFuelLogListener,
 * which gets either success with the returned data model or failure with a user-facing message.
 * Retrofit calls onResponse when an HTTP response arrives and onFailure when the request could not
 * complete. Both first log through Logger, then pick a message from the status code or the
 * exception type. The call given to the constructor is the one logged in onResponse.
 */
package com.torvirel.adrenox.fueldiary.requests;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.fueldiary.interfaces.OnSaveFuelLogListener;
import com.torvirel.adrenox.fueldiary.models.SaveFuelLogResponse;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SaveFuelLogCallback implements Callback<SaveFuelLogResponse>{
    final FuelDairyApiClient client;
    final OnSaveFuelLogListener onSaveFuelLogListener;
    final Call fuelLogResponseCall;

    public SaveFuelLogCallback(FuelDairyApiClient client, Call fuelLogResponseCall, OnSaveFuelLogListener onSaveFuelLogListener) {
        this.client = client;
        this.fuelLogResponseCall = fuelLogResponseCall;
        this.onSaveFuelLogListener = onSaveFuelLogListener;
    }

    @Override
    public void onResponse(Call<SaveFuelLogResponse> call, Response<SaveFuelLogResponse> response) {
        // A null response returns before logging, so the listener hears nothing.
        if(response == null) return;
        Logger.printApiOnResponseUrlLog(fuelLogResponseCall, response);
        // Only the status code chooses the branch; the body is read just for 200.
        switch (response.code()){
            case HttpURLConnection.HTTP_OK:
                if(response.code() == HttpURLConnection.HTTP_OK){
                    // Body, responseMessage and type are each checked for null in turn; if any is
                    // missing the generic failure message is sent.
                    if(response.body() != null &&
                            response.body().getResponseMessage() != null &&
                            response.body().getResponseMessage().getType() != null){
                        // The type is compared ignoring case, so "SUCCESS" also counts; any other
                        // type passes the server's own message to the listener.
                        if(response.body().getResponseMessage().getType().equalsIgnoreCase("Success")) {
                            onSaveFuelLogListener.onSaveFuelLogSuccess(response.body().getDataModel());
                            break;
                        }
                        onSaveFuelLogListener.onSaveFuelLogFailure(response.body().getResponseMessage().getMessage());
                        break;
                    }
                    onSaveFuelLogListener.onSaveFuelLogFailure("Request failed, try again later.");
                    break;
                }
                break;
            case HttpURLConnection.HTTP_BAD_GATEWAY:
            case HttpURLConnection.HTTP_UNAVAILABLE:
                onSaveFuelLogListener.onSaveFuelLogFailure("Server not reachable, try again later.");
                break;
            case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
                onSaveFuelLogListener.onSaveFuelLogFailure("Request timeout, try again later.");
                break;
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                onSaveFuelLogListener.onSaveFuelLogFailure("Request incomplete, try again later.");
                break;
            // 401 and 403 end without any listener call.
            case HttpURLConnection.HTTP_UNAUTHORIZED:
            case HttpURLConnection.HTTP_FORBIDDEN:
                break;
            default:
                onSaveFuelLogListener.onSaveFuelLogFailure("Request failed, try again later.");
        }
    }

    @Override
    public void onFailure(Call<SaveFuelLogResponse> call, Throwable throwable) {
        Logger.printApiOnFailureUrlLog(call, throwable);
        // A cancelled call reports failure only when the throwable is an InterruptedIOException;
        // other cancellations stay silent.
        if (call.isCanceled()) {
            if(throwable instanceof InterruptedIOException) {
                onSaveFuelLogListener.onSaveFuelLogFailure("Request failed, try again later.");
            }
        } else {
            if(onSaveFuelLogListener != null){
                // InterruptedIOException, which includes socket timeouts, is an IOException, so
                // every I/O error here yields the timeout message; any other throwable gets the
                // generic one.
                if(throwable instanceof IOException) {
                    onSaveFuelLogListener.onSaveFuelLogFailure("Request timeout, try again later.");
                } else {
                    onSaveFuelLogListener.onSaveFuelLogFailure("Request failed, try again later.");
                }
            }
        }
    }
}
