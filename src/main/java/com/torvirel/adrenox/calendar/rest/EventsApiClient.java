/*
 * Starts calendar event requests over the shared Retrofit API and returns a new LiveData for each
 * request, which the paired EventsResponseCallback fills on success. The range query uses callback
 * type 1 and the single-day query uses type 0, and that type decides how the response body is
 * cast.
 */
package com.torvirel.adrenox.calendar.rest;

import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.calendar.interfaces.EventsApiListener;
import com.torvirel.adrenox.calendar.model.EventDM;
import com.torvirel.adrenox.common.network.RetrofitClient;

import java.util.List;
import java.util.Map;

public class EventsApiClient {

    public static EventsApiClient mClient;
    /**
     * Read once, when the singleton is built.
     */
    public String mVin;

    public EventsApiClient() {
        mVin = MahindraApplication.getInstance().getVehicleVin();
    }

    public static EventsApiClient getInstance() {
        if (mClient == null) {
            mClient = new EventsApiClient();
        }
        return mClient;
    }

    public MutableLiveData<Map<String, String>> getEventList(String startDate, String endDate, EventsApiListener listener) {
        final MutableLiveData<Map<String, String>> data = new MutableLiveData<>();
        // The JWT and VIN are read from the application object on every call. enqueue runs the
        // request asynchronously, so data is still empty when it is returned.
        RetrofitClient.getInstance().getMahindraApi().getEventLists(MahindraApplication.getInstance().getJwtToken(), startDate, endDate, MahindraApplication.getInstance().getVehicleVin()).enqueue(new EventsResponseCallback(data, listener, 1));
        return data;
    }

    public MutableLiveData<List<EventDM>> getEvents(String selectedDate, EventsApiListener listener) {
        final MutableLiveData<List<EventDM>> data = new MutableLiveData<>();
        RetrofitClient.getInstance().getMahindraApi().getEvents(MahindraApplication.getInstance().getJwtToken(), selectedDate, MahindraApplication.getInstance().getVehicleVin()).enqueue(new EventsResponseCallback(data, listener, 0));
        return data;
    }
}
