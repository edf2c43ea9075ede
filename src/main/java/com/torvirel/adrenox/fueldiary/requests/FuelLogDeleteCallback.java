/*
 * Turns the result of a fuel log delete call into either onDeleteFuelLogSuccess or
 * onDeleteFuelLogFailure with a user-facing message. A network failure maps to a timeout message
 * or a generic one, unless the call was canceled. HTTP replies that AlertViewHelper flags as
 * errors map by status code. Any other reply succeeds only when the body's own statusCode is 200.
 */
package com.torvirel.adrenox.fueldiary.requests;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.fueldiary.interfaces.OnFuelLogResponseListener;
import com.torvirel.adrenox.fueldiary.responses.FuelLogDeleteResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FuelLogDeleteCallback implements Callback<FuelLogDeleteResponse> {

    final FuelDairyApiClient apiClient;
    final OnFuelLogResponseListener onFuelLogResponseListener;

    /**
     * Creates instance of FuelLogDeleteCallback
     *
     * @param responseListener, instance of OnFuelLogResponseListener
     */
    public FuelLogDeleteCallback(FuelDairyApiClient apiClient, OnFuelLogResponseListener responseListener) {
        this.apiClient = apiClient;
        onFuelLogResponseListener = responseListener;
    }

    @Override
    public void onFailure(@NotNull Call<FuelLogDeleteResponse> call, @NotNull Throwable t) {
        Logger.printApiOnFailureUrlLog(call, t);

        // A canceled call is reported only when the throwable is an InterruptedIOException, and
        // then with the generic message.
        if(!call.isCanceled()){
            if(onFuelLogResponseListener!=null){
                // Every IOException, including connection and socket timeouts, is shown as a
                // timeout, and any other throwable gets the generic text.
                if (t instanceof IOException)
                    onFuelLogResponseListener.onDeleteFuelLogFailure("Request timeout, try again later.");
                else
                    onFuelLogResponseListener.onDeleteFuelLogFailure("Request failed, try again later.");
            }
        }else if(t instanceof InterruptedIOException)
            onFuelLogResponseListener.onDeleteFuelLogFailure("Request failed, try again later.");
    }

    @Override
    public void onResponse(@NotNull Call<FuelLogDeleteResponse> call, @NotNull Response<FuelLogDeleteResponse> response) {
        // When this helper reports an error, the reply is judged only by its HTTP code and the
        // body is not read.
        if(AlertViewHelper.logResponseAndCheckError(call, response)){
            if(response.code() == 403 || response.code() == 500 || response.code() == 503 || response.code() == 502 ||
                    response.code() == 401 || response.code() == 504){
                // 401 and 403 pass the outer check but match none of these branches, so the
                // listener gets no call for them.
                if(response.code() == 500){
                    onFuelLogResponseListener.onDeleteFuelLogFailure("Request incomplete, try again later.");
                }else if(response.code() == 503 || response.code() == 502){
                    onFuelLogResponseListener.onDeleteFuelLogFailure("Server not reachable, try again later.");
                }else if(response.code() == 400 || response.code() == 404 || response.code() == 406){
                    onFuelLogResponseListener.onDeleteFuelLogFailure("Request failed, try again later.");
                } else if(response.code() == 504){
                    onFuelLogResponseListener.onDeleteFuelLogFailure("Request timeout, try again later.");
                }
            }else{
                // Codes outside the listed set, such as 400 or 404, end here with the generic
                // message.
                onFuelLogResponseListener.onDeleteFuelLogFailure("Request failed, try again later.");
            }
        }else{
            // The body's statusCode is boxed; a body without it is treated as not successful.
            if (response.isSuccessful() && response.body() != null && response.body().getStatusCode() != null && response.body().getStatusCode() == 200) {
                onFuelLogResponseListener.onDeleteFuelLogSuccess();
            } else if(response.body() != null && response.body().getResponseMessage() != null && response.body().getResponseMessage().getMessage() != null){
                onFuelLogResponseListener.onDeleteFuelLogFailure(response.body().getResponseMessage().getMessage());
            } else{
                onFuelLogResponseListener.onDeleteFuelLogFailure("Request failed, try again later.");
            }
        }
    }
}
