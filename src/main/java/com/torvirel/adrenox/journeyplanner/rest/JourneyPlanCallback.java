/*
 * Turns the result of a journey-plan save (type 0) or update (any other type; the client passes 1)
 * into listener messages, a LiveData value and reminder alarms. Both types share the same failure
 * handling and status-code mapping, and they differ only in the body type and in where the journey
 * id for the alarm comes from. A success runs in a fixed order: post the body, call onJPSuccess,
 * schedule the alarm from journeyData, then ask the server for the alarm list again through
 * JourneyPlannerApiClient.refreshJourneyAlarms. Every failure ends with exactly one
 * listener.onFailure call or with no call at all.
 */
package com.torvirel.adrenox.journeyplanner.rest;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.journeyplanner.interfaces.OnJourneyPlanResponseListener;
import com.torvirel.adrenox.journeyplanner.models.JourneyData;
import com.torvirel.adrenox.journeyplanner.models.SaveJourneyResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class JourneyPlanCallback implements Callback {
    /**
     * Selects the branch in both callbacks; 0 expects a SaveJourneyResponse body and every other
     * value expects a raw ResponseBody.
     */
    public final int callbackType;
    public final JourneyPlannerApiClient client;
    public final MutableLiveData liveData;
    public final OnJourneyPlanResponseListener listener;
    /**
     * The same object that was sent as the request body, so its alarm id and alarm time match what
     * the server received.
     */
    public final JourneyData journeyData;

    public JourneyPlanCallback(JourneyPlannerApiClient client, MutableLiveData liveData,
                               OnJourneyPlanResponseListener listener, JourneyData data, int callbackType) {
        this.callbackType = callbackType;
        this.client = client;
        this.liveData = liveData;
        this.listener = listener;
        this.journeyData = data;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Both branches are identical: a live call reports a timeout for any IOException and a
        // general failure for anything else, while a cancelled call reports only an
        // InterruptedIOException.
        switch (this.callbackType) {
            case 0:
                Logger.printApiOnFailureUrlLog(call, th);
                if (!call.isCanceled()) {
                    if (th instanceof IOException) {
                        listener.onFailure("Request timeout, try again later.");
                        return;
                    } else {
                        listener.onFailure("Request failed, try again later.");
                        return;
                    }
                }
                // A call cancelled on purpose usually ends in a plain IOException, which returns
                // here without telling the listener; for example, a cancel during a read that ends
                // in InterruptedIOException still reports "Request failed".
                if (!(th instanceof InterruptedIOException)) {
                    return;
                }
                listener.onFailure("Request failed, try again later.");
                return;
            default:
                Logger.printApiOnFailureUrlLog(call, th);
                if (!call.isCanceled()) {
                    if (th instanceof IOException) {
                        listener.onFailure("Request timeout, try again later.");
                        return;
                    } else {
                        listener.onFailure("Request failed, try again later.");
                        return;
                    }
                }
                if (!(th instanceof InterruptedIOException)) {
                    return;
                }
                listener.onFailure("Request failed, try again later.");
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ResponseBody responseBody;
        switch (this.callbackType) {
            case 0:
                Logger.printApiOnResponseUrlLog(call, response);
                // Status mapping for both types: 200 goes on to the body checks; 401, 403 and 500
                // give "Request incomplete"; 502 and 503 give "Server not reachable"; 504 gives
                // "Request timeout"; anything else, such as 404 or 201, gives "Request failed".
                int statusCode = response.code();
                if (statusCode != 200) {
                    if (statusCode != 401 && statusCode != 403 && statusCode != 500) {
                        switch (statusCode) {
                            case 502:
                            case 503:
                                listener.onFailure("Server not reachable, try again later.");
                                return;
                            case 504:
                                listener.onFailure("Request timeout, try again later.");
                                return;
                            default:
                                listener.onFailure("Request failed, try again later.");
                                return;
                        }
                    }
                    listener.onFailure("Request incomplete, try again later.");
                    return;
                }
                // Retrofit leaves body() null when there is no content to convert, so a 200 with
                // an empty body falls through to the "Request incomplete" message below.
                SaveJourneyResponse saveResponse = (SaveJourneyResponse) response.body();
                if (saveResponse != null) {
                    // setValue needs the main thread, which is where Retrofit delivers callbacks
                    // on Android by default.
                    liveData.setValue(saveResponse);
                    listener.onJPSuccess();
                    JourneyData data = journeyData;
                    // On save, the journey id comes from the server response, because the request
                    // had none. With no data model in the response, no alarm is scheduled.
                    if (saveResponse.getDataModel() != null) {
                        // The alarm id is the one saveJourneyPlan stamped on journeyData before
                        // sending it.
                        client.setJourneyAlarm(data.getAlarmIdForAndroid(), data.getAlarmTime(),
                                ((SaveJourneyResponse) response.body()).getDataModel().getJourneyId());
                    }
                    // Runs even when no alarm was scheduled above, so the alarm list is fetched
                    // again after every save that succeeds.
                    JourneyPlannerApiClient.refreshJourneyAlarms(client);
                    return;
                }
                listener.onFailure("Request incomplete, try again later.");
                return;
            default:
                Logger.printApiOnResponseUrlLog(call, response);
                int statusCode1 = response.code();
                if (statusCode1 != 200) {
                    if (statusCode1 != 401 && statusCode1 != 403 && statusCode1 != 500) {
                        switch (statusCode1) {
                            case 502:
                            case 503:
                                listener.onFailure("Server not reachable, try again later.");
                                return;
                            case 504:
                                listener.onFailure("Request timeout, try again later.");
                                return;
                            default:
                                listener.onFailure("Request failed, try again later.");
                                return;
                        }
                    }
                    listener.onFailure("Request incomplete, try again later.");
                    return;
                }
                // For updates the server's body is kept as it is; the journey id for the alarm
                // comes from the request data instead.
                responseBody = (ResponseBody) response.body();
                if (responseBody != null) {
                    liveData.setValue(responseBody);
                    listener.onJPSuccess();
                    JourneyData data = journeyData;
                    // Reuses the alarm id already stored on the journey, so the alarm is set again
                    // under the same id with the new time.
                    client.updateJourneyAlarm(data.getAlarmIdForAndroid(), data.getAlarmTime(), data.getJourneyId());
                    JourneyPlannerApiClient.refreshJourneyAlarms(client);
                    return;
                }
                listener.onFailure("Request incomplete, try again later.");
                return;
        }
    }
}
