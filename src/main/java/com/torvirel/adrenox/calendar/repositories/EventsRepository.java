/*
 * Hands out one shared repository whose two methods pass calendar event queries unchanged to the
 * shared REST client. Callers get back a LiveData that stays empty until the response arrives. The
 * listener hears either success or a failure message.
 */
package com.torvirel.adrenox.calendar.repositories;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.calendar.interfaces.EventsApiListener;
import com.torvirel.adrenox.calendar.model.EventDM;
import com.torvirel.adrenox.calendar.rest.EventsApiClient;

import java.util.List;
import java.util.Map;

public class EventsRepository {

    /**
     * Created on the first getInstance call and reused after that.
     */
    public static EventsRepository INSTANCE;
    public final EventsApiClient mApiClient;

    public EventsRepository() {
        mApiClient = EventsApiClient.getInstance();
    }

    public static EventsRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new EventsRepository();
        }
        return INSTANCE;
    }

    public MutableLiveData<Map<String, String>> getEventList(String startDate, String endDate, EventsApiListener listener) {
        return mApiClient.getEventList(startDate, endDate, listener);
    }

    public MutableLiveData<List<EventDM>> getEvents(String selectedDate, EventsApiListener listener) {
        return mApiClient.getEvents(selectedDate, listener);
    }
}
