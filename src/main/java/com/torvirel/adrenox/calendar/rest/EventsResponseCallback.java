/*
 * Turns Retrofit results for the two calendar queries into LiveData updates and listener calls.
 * The type chosen by EventsApiClient picks the body class: EventsResponse, holding a list of
 * EventDM for one day, or CalEventListResponse, holding a string map for a range. Network errors
 * and non-200 codes only send a user-facing message through the listener and leave the LiveData
 * unset.
 */
package com.torvirel.adrenox.calendar.rest;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.calendar.interfaces.EventsApiListener;
import com.torvirel.adrenox.calendar.model.CalEventListResponse;
import com.torvirel.adrenox.calendar.model.EventDM;
import com.torvirel.adrenox.calendar.model.EventsResponse;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// type 0 handles the events of a day, any other type the event list of a range
public final class EventsResponseCallback implements Callback {
    /**
     * Must match the call this callback is attached to, because a body of the other class makes
     * the casts below throw ClassCastException.
     */
    public final int type;
    /**
     * Kept raw so one class can carry either the list or the map; type decides which value is set.
     */
    public final MutableLiveData data;
    public final EventsApiListener listener;

    public EventsResponseCallback(MutableLiveData data, EventsApiListener listener, int type) {
        this.type = type;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Both types map errors the same way. An IOException, such as a timeout or a lost
        // connection, gives the timeout message, and anything else gives the generic failure
        // message.
        switch (this.type) {
            case 0:
                if (t instanceof IOException) {
                    this.listener.onFailure("Request timeout, try again later.");
                } else {
                    this.listener.onFailure("Request failed, try again later.");
                }
                return;
            default:
                if (t instanceof IOException) {
                    this.listener.onFailure("Request timeout, try again later.");
                } else {
                    this.listener.onFailure("Request failed, try again later.");
                }
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch(this.type) {
            case 0:
                switch(response.code()) {
                    // A 200 counts as success only when the body and its data model are non-null,
                    // so an empty list still counts as success. Otherwise the first server message
                    // is shown if there is one, and the generic message if not.
                    case 200:
                        if (response.body() != null && ((EventsResponse) response.body()).getDataModel() != null) {
                            List<EventDM> eventList = ((EventsResponse) response.body()).getDataModel();
                            // The value is set before onSuccess, so a listener that reads the
                            // LiveData sees the new list.
                            this.data.setValue(eventList);
                            this.listener.onSuccess();
                        } else if (response.body() != null && ((EventsResponse) response.body()).getResponseMessage() != null && ((EventsResponse) response.body()).getResponseMessage().size() > 0 && !((EventsResponse) response.body()).getResponseMessage().isEmpty()) {
                            // Only the first entry of the message list is shown.
                            this.listener.onFailure(((EventsResponse) response.body()).getResponseMessage().get(0).getMessage());
                        } else {
                            this.listener.onFailure("Request failed, try again later.");
                        }
                        break;
                    // Status codes fall into fixed messages. Any code not listed here, such as 201
                    // or 404, falls through to the generic failure message.
                    case 401:
                    case 403:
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
                break;
            default:
                switch(response.code()) {
                    case 200:
                        // The same checks as the single-day branch, applied to the range response,
                        // whose data model is a map of strings.
                        if (response.body() != null && ((CalEventListResponse) response.body()).getDataModel() != null) {
                            Map<String, String> eventList = ((CalEventListResponse) response.body()).getDataModel();
                            data.setValue(eventList);
                            listener.onSuccess();
                        } else if (response.body() != null && ((CalEventListResponse) response.body()).getResponseMessage() != null && ((CalEventListResponse) response.body()).getResponseMessage().size() > 0 && !((CalEventListResponse) response.body()).getResponseMessage().isEmpty()) {
                            listener.onFailure(((CalEventListResponse) response.body()).getResponseMessage().get(0).getMessage());
                        } else {
                            listener.onFailure("Request failed, try again later.");
                        }
                        break;
                    case 401:
                    case 403:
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
}
