/*
 * Turns the result of a Retrofit live-tracking start or stop request into calls on an
 * OnLiveTrackCallback. The mode fixed at construction picks the branch. Mode 0 runs the start
 * handling and reports onLiveTrackInitSuccess or onLiveTrackInitFailure with a user-facing
 * message. Any other mode runs the stop handling and reports onLiveTrackStopSuccess or
 * onLiveTrackStopFailure. Every response and failure first goes to a helper from AlertViewHelper
 * or Logger. Response bodies are cast to LiveTrackResponse, so the call this is enqueued on must
 * produce that body type.
 */
package com.torvirel.adrenox.livetracking.repositories;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.livetracking.callbacks.OnLiveTrackCallback;
import com.torvirel.adrenox.livetracking.response.LiveTrackResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LiveTrackApiCallback implements Callback {
    // 0 = init live tracking request, otherwise stop live tracking request
    public final int mode;
    /**
     * Must be non-null for mode 0, whose branches call it without a check; the stop branches skip
     * reporting when it is null.
     */
    public final OnLiveTrackCallback callback;

    public LiveTrackApiCallback(OnLiveTrackCallback callback, int mode) {
        this.mode=mode;
        this.callback=callback;
    }
        @Override
        public void onResponse(Call call, Response response) {
            // Only 0 selects the start handling; LiveTrackingRepository passes 1 for stop, and any
            // other non-zero value also lands in default.
            switch (mode) {
                case 0: {boolean isError = AlertViewHelper.logResponseAndCheckError(call, response);
                if (isError) {
                    // When the helper flags an error, codes in this list pick a specific message
                    // (500 gives "Request incomplete", 502 or 503 gives "Server not reachable",
                    // 504 gives "Request timeout"). An unlisted code such as 409 gets the generic
                    // message from the else branch.
                    if (response.code() == 403 || response.code() == 500 || response.code() == 503
                            || response.code() == 502 || response.code() == 401 || response.code() == 504) {
                        if (response.code() == 500) {
                            callback.onLiveTrackInitFailure("Request incomplete, try again later.");
                        }
                        if (response.code() == 503 || response.code() == 502) {
                            callback.onLiveTrackInitFailure("Server not reachable, try again later.");
                        }
                        if (response.code() == 400 || response.code() == 404 || response.code() == 406) {
                            callback.onLiveTrackInitFailure("Request failed, try again later.");
                        }
                        if (response.code() == 504) {
                            callback.onLiveTrackInitFailure("Request timeout, try again later.");
                        }
                    } else {
                        callback.onLiveTrackInitFailure("Request failed, try again later.");
                    }
                } else {
                    // Success needs both an HTTP success status and a body whose own statusCode is
                    // 200. For example, an HTTP 200 whose body carries statusCode 400 is still
                    // reported as a failure.
                    if (response.isSuccessful() && response.body() != null) {
                        if (((LiveTrackResponse) response.body()).getStatusCode() == 200) {
                            ((LiveTrackResponse) response.body()).toString();
                            callback.onLiveTrackInitSuccess();
                        } else {
                            callback.onLiveTrackInitFailure("Request failed, try again later.");
                        }
                    } else {
                        callback.onLiveTrackInitFailure("Request failed, try again later.");
                    }
                }
                break;}
                // Stop success is judged only by the body's statusCode being 200, not by the HTTP
                // status. A null body, such as on most error responses, is reported as a stop
                // failure.
                default: {Logger.printApiOnResponseUrlLog(call, response);
                    if (response.body() != null && ((LiveTrackResponse) response.body()).getStatusCode() == 200){
                        if(callback!=null) {
                            ((LiveTrackResponse) response.body()).toString();
                            callback.onLiveTrackStopSuccess();
                        }
                    }else {
                        if(callback!=null)
                            callback.onLiveTrackStopFailure("Unable to Stop Live Tracking");
                    }
                    break;}
            }
        }

        @Override
        public void onFailure(Call call, Throwable t) {
            switch (mode) {
                case 0: {Logger.printApiOnFailureUrlLog(call, t);
                // An uncancelled IOException, which covers socket timeouts and other connection
                // errors, is shown as a timeout. Any other throwable gets the generic message.
                if (!call.isCanceled()) {
                    if (t instanceof IOException) {
                        callback.onLiveTrackInitFailure("Request timeout, try again later.");
                    } else {
                        callback.onLiveTrackInitFailure("Request failed, try again later.");
                    }
                } else if (t instanceof InterruptedIOException) {
                    callback.onLiveTrackInitFailure("Request failed, try again later.");
                }
                break;}
                default: {Logger.printApiOnFailureUrlLog(call, t);
                    // Cancelled stop calls report nothing; only uncancelled failures reach
                    // onLiveTrackStopFailure.
                    if(!call.isCanceled()){
                        if(callback!=null) {
                            callback.onLiveTrackStopFailure("Unable to Stop Live Tracking");
                        }
                    }
                    break;}
            }
        }
    }
