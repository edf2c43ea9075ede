/*
 * Turns the outcome of a Retrofit call for the journey planner into either a value published on a
 * MutableLiveData followed by onJPSuccess, or a user-facing message passed to the listener's
 * onFailure. The int given at construction decides how a 200 body is read. For a JourneyResponse
 * only its journey data is published, and for a JourneyPlannedListResponse only its data model.
 * For any other type value, a JourneySettingResponse is published whole. Failure handling and the
 * mapping of HTTP status codes to messages are the same for every request type, every path logs
 * the call first, and only the handling of a 200 body differs.
 */
package com.torvirel.adrenox.journeyplanner.rest;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.journeyplanner.interfaces.OnJourneyPlanResponseListener;
import com.torvirel.adrenox.journeyplanner.models.JourneyPlannedListResponse;
import com.torvirel.adrenox.journeyplanner.models.JourneyResponse;
import com.torvirel.adrenox.journeyplanner.models.JourneySettingResponse;

import java.io.IOException;
import java.io.InterruptedIOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback is used without a type argument, so the body arrives as Object and each branch casts
 * it; a requestType that does not match the call's real body type fails with a ClassCastException
 * at the first cast.
 */
public final class JourneyPlanCallback2 implements Callback {

    // 0: single journey, 1: planned journey list, otherwise: journey settings
    public final int requestType;
    /**
     * Receives a different value type depending on requestType (journey data, planned-list data
     * model or the whole settings response), so an observer must know which request fed it.
     */
    public final MutableLiveData liveData;
    public final OnJourneyPlanResponseListener listener;

    /**
     * The request type comes last in the argument list and stays fixed for the life of the
     * callback.
     */
    public JourneyPlanCallback2(MutableLiveData mutableLiveData, OnJourneyPlanResponseListener onJourneyPlanResponseListener, int i) {
        this.requestType = i;
        this.liveData = mutableLiveData;
        this.listener = onJourneyPlanResponseListener;
    }

    /**
     * All three branches behave the same. When the call was not cancelled, any IOException gives
     * the timeout message and any other throwable gives the generic failure message.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (requestType) {
            case 0:
                Logger.printApiOnFailureUrlLog(call, th);
                if (!call.isCanceled()) {
                    if (th instanceof IOException) {
                        this.listener.onFailure("Request timeout, try again later.");
                        return;
                    } else {
                        this.listener.onFailure("Request failed, try again later.");
                        return;
                    }
                } else if (th instanceof InterruptedIOException) {
                    this.listener.onFailure("Request failed, try again later.");
                    return;
                } else {
                    return;
                }
            case 1:
                Logger.printApiOnFailureUrlLog(call, th);
                if (!call.isCanceled()) {
                    if (th instanceof IOException) {
                        this.listener.onFailure("Request timeout, try again later.");
                        return;
                    } else {
                        this.listener.onFailure("Request failed, try again later.");
                        return;
                    }
                } else if (th instanceof InterruptedIOException) {
                    this.listener.onFailure("Request failed, try again later.");
                    return;
                } else {
                    return;
                }
            default:
                Logger.printApiOnFailureUrlLog(call, th);
                if (!call.isCanceled()) {
                    if (th instanceof IOException) {
                        this.listener.onFailure("Request timeout, try again later.");
                        return;
                    } else {
                        this.listener.onFailure("Request failed, try again later.");
                        return;
                    }
                } else if (th instanceof InterruptedIOException) {
                    this.listener.onFailure("Request failed, try again later.");
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Only status 200 counts as success; any other code, including other 2xx codes such as 204, is
     * turned into a message before the body is looked at.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (requestType) {
            case 0:
                Logger.printApiOnResponseUrlLog(call, response);
                int code = response.code();
                if (code != 200) {
                    // 401, 403 and 500 share one message and are tested before the switch, so the
                    // switch only has to separate 502/503 from 504 and the rest; for example 404
                    // falls to the default and yields the generic failure message.
                    if (code == 401 || code == 403 || code == 500) {
                        this.listener.onFailure("Request incomplete, try again later.");
                        return;
                    }
                    switch (code) {
                        case 502:
                        case 503:
                            this.listener.onFailure("Server not reachable, try again later.");
                            return;
                        case 504:
                            this.listener.onFailure("Request timeout, try again later.");
                            return;
                        default:
                            this.listener.onFailure("Request failed, try again later.");
                            return;
                    }
                } else if (response.body() == null || ((JourneyResponse) response.body()).getJourneyData() == null) {
                    if (response.body() != null && !((JourneyResponse) response.body()).getResponseMessage().isEmpty()) {
                        this.listener.onFailure(((JourneyResponse) response.body()).getResponseMessage().get(0).getMessage());
                        return;
                    }
                    return;
                } else {
                    // The value is set before onJPSuccess, so a listener that reads the LiveData
                    // in its callback already sees the new data; setValue must run on the main
                    // thread, so this callback has to be delivered there.
                    this.liveData.setValue(((JourneyResponse) response.body()).getJourneyData());
                    this.listener.onJPSuccess();
                    return;
                }
            case 1:
                Logger.printApiOnResponseUrlLog(call, response);
                int code2 = response.code();
                if (code2 != 200) {
                    if (code2 == 401 || code2 == 403 || code2 == 500) {
                        this.listener.onFailure("Request incomplete, try again later.");
                        return;
                    }
                    switch (code2) {
                        case 502:
                        case 503:
                            this.listener.onFailure("Server not reachable, try again later.");
                            return;
                        case 504:
                            this.listener.onFailure("Request timeout, try again later.");
                            return;
                        default:
                            this.listener.onFailure("Request failed, try again later.");
                            return;
                    }
                } else if (response.body() == null || ((JourneyPlannedListResponse) response.body()).getDataModel() == null) {
                    if (response.body() != null && !((JourneyPlannedListResponse) response.body()).getResponseMessage().isEmpty()) {
                        this.listener.onFailure(((JourneyPlannedListResponse) response.body()).getResponseMessage().get(0).getMessage());
                        return;
                    }
                    return;
                } else {
                    this.liveData.setValue(((JourneyPlannedListResponse) response.body()).getDataModel());
                    this.listener.onJPSuccess();
                    return;
                }
            default:
                Logger.printApiOnResponseUrlLog(call, response);
                int code3 = response.code();
                if (code3 != 200) {
                    if (code3 == 401 || code3 == 403 || code3 == 500) {
                        this.listener.onFailure("Request incomplete, try again later.");
                        return;
                    }
                    switch (code3) {
                        case 502:
                        case 503:
                            this.listener.onFailure("Server not reachable, try again later.");
                            return;
                        case 504:
                            this.listener.onFailure("Request timeout, try again later.");
                            return;
                        default:
                            this.listener.onFailure("Request failed, try again later.");
                            return;
                    }
                } else if (response.body() != null) {
                    this.liveData.setValue((JourneySettingResponse) response.body());
                    this.listener.onJPSuccess();
                    return;
                } else {
                    this.listener.onFailure("Request incomplete, try again later.");
                    return;
                }
        }
    }
}
