/*
 * Turns the Retrofit outcome of a save-route or update-route request into a listener call:
 * onSaveRoutesApiSuccess with the parsed body, or onSaveRoutesApiFailure with a message. Success
 * needs HTTP 200 and a first response message of type SUCCESS; everything else maps to fixed text
 * or the server's own message, chosen by status code and mode. A 401, a 403, a save-mode 400 whose
 * type is not ERROR, and a cancelled call not ended by InterruptedIOException call nothing.
 */
package com.torvirel.adrenox.routeandplace.rest;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRouteCallback;
import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SaveRouteResponseCallback implements Callback<SaveRouteAndPlaceResponse> {

    // 0 = save route, any other value = update route
    public final int mode;
    /**
     * Both fields are final and public, so the mode and listener stay fixed for the life of the
     * request.
     */
    public final OnSaveRouteCallback target;

    public SaveRouteResponseCallback(OnSaveRouteCallback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onFailure(Call<SaveRouteAndPlaceResponse> call, Throwable t) {
        Logger.printApiOnFailureUrlLog(call,t);
        // Cancelled calls report only when the cause is an InterruptedIOException; any other cause
        // on a cancelled call is dropped silently.
        if (call.isCanceled()) {
            if (t instanceof InterruptedIOException) {
                this.target.onSaveRoutesApiFailure("Request failed, try again later.");
            }
        } else if (this.target == null) {
            return;
        } else {
            // Any IOException, not just a socket timeout, is shown as a timeout; other throwables
            // get the generic message.
            if (t instanceof IOException) {
                this.target.onSaveRoutesApiFailure("Request timeout, try again later.");
            } else {
                this.target.onSaveRoutesApiFailure("Request failed, try again later.");
            }
        }
    }

    @Override
    public void onResponse(Call<SaveRouteAndPlaceResponse> call, Response<SaveRouteAndPlaceResponse> response) {
        Logger.printApiOnResponseUrlLog(call,response);

        switch (response.code()) {
            case 200:
                // In update mode a rejection gives the generic text rather than the server's
                // message; a null type simply fails the SUCCESS test and lands in the same branch.
                if (this.mode != 0) {
                    // Evaluated left to right, so get(0) is reached only when the body and list
                    // exist and the list is non-empty.
                    if (response.body() == null || response.body().getResponseMessage() == null || response.body().getResponseMessage().size() <= 0 || response.body().getResponseMessage().get(0) == null) {
                        this.target.onSaveRoutesApiFailure("Request failed, try again later.");
                    } else if ("SUCCESS".equals(response.body().getResponseMessage().get(0).getType())) {
                        this.target.onSaveRoutesApiSuccess(response.body());
                    } else {
                        this.target.onSaveRoutesApiFailure("Request failed, try again later.");
                    }
                    return;
                }
                // Save mode also requires a type before comparing; for example, a first message
                // with type ERROR and message X ends as onSaveRoutesApiFailure(X).
                if (response.body() == null || response.body().getResponseMessage() == null || response.body().getResponseMessage().size() <= 0 || response.body().getResponseMessage().get(0) == null || response.body().getResponseMessage().get(0).getType() == null) {
                    this.target.onSaveRoutesApiFailure("Request failed, try again later.");
                    return;
                } else if ("SUCCESS".equals(response.body().getResponseMessage().get(0).getType())) {
                    this.target.onSaveRoutesApiSuccess(response.body());
                    return;
                } else {
                    this.target.onSaveRoutesApiFailure(response.body().getResponseMessage().get(0).getMessage());
                    return;
                }
            case 400:
                // Update mode ignores the 400 body entirely.
                if (this.mode != 0) {
                    this.target.onSaveRoutesApiFailure("Request failed, try again later.");
                    return;
                }
                if (response.body() == null || response.body().getResponseMessage() == null || response.body().getResponseMessage().size() <= 0 || response.body().getResponseMessage().get(0) == null || response.body().getResponseMessage().get(0).getType() == null) {
                    this.target.onSaveRoutesApiFailure("Request failed, try again later.");
                    return;
                } else if ("ERROR".equals(response.body().getResponseMessage().get(0).getType())) {
                    this.target.onSaveRoutesApiFailure(response.body().getResponseMessage().get(0).getMessage());
                    return;
                } else {
                    // A save-mode 400 whose type is not ERROR, such as SUCCESS, reaches no
                    // callback.
                    return;
                }
            // Authorization failures end here without notifying the listener.
            case 401:
            case 403:
                return;

            case 500:
                this.target.onSaveRoutesApiFailure("Request incomplete, try again later.");
                return;
            case 502:
            case 503:
                this.target.onSaveRoutesApiFailure("Server not reachable, try again later.");
                return;
            case 504:
                this.target.onSaveRoutesApiFailure("Request timeout, try again later.");
                return;

            // Any status code not listed, such as 404, gets the generic message.
            default:
                this.target.onSaveRoutesApiFailure("Request failed, try again later.");
                return;
        }
    }
}
