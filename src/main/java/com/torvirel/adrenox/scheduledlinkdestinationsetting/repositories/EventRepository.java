/*
 * Forwards each event call from the rest of the app to a single EventApiClient and adds no logic
 * of its own. Depending on the wrapped client method, a call returns LiveData, returns a list
 * after blocking on a background database task, or reports through a ScheduleLinkListener or
 * DBEventsListener. Saving one event goes through the client's geocoding path, not a direct
 * insert.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.repositories;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.interfaces.DBEventsListener;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.interfaces.ScheduleLinkListener;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.request.FetchScheduledEvents;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.request.RemoveEventRequest;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.rest.EventApiClient;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsTable;

import java.util.List;

public class EventRepository {

    public final EventApiClient apiClient;

    public static EventRepository instance;

    /**
     * Lazily creates the shared repository on the first call; the Application passed on any later
     * call is ignored.
     */
    public static EventRepository getInstance(Application application) {
        if (instance == null) {
            instance = new EventRepository(application);
        }
        return instance;
    }

    /**
     * Binds to the client singleton, so a repository built directly through this public
     * constructor still shares the one EventApiClient and its DAO.
     */
    public EventRepository(Application application) {
        apiClient = EventApiClient.getInstance(application);
    }

    public void clearCalender() {
        apiClient.clearCalender();
    }

    /**
     * Blocks the caller until the local read finishes; the value is posted to the LiveData, so
     * observers receive it only after the main thread handles the post.
     */
    public MutableLiveData<List<EventsTable>> fetchAllRecordIds() {
        return apiClient.fetchAllRecordIds();
    }

    public void fetchDateWiseSavedCalenderEvents(String type, DBEventsListener listener) {
        apiClient.fetchDateWiseSavedCalenderEvents(type, listener);
    }

    public List<EventsTable> fetchRecordByCalId(String type) {
        return apiClient.fetchEventByCalId(type);
    }

    public LiveData<List<EventsTable>> fetchRecordByCalIds(List<String> calIds) {
        return apiClient.fetchEventByCalIds(calIds);
    }

    /**
     * Returns the LiveData before the network response arrives; the response handler fills it
     * later, using listLocal and the listener.
     */
    public MutableLiveData<List<EventsTable>> fetchScheduledEvent(List<EventsTable> listLocal, FetchScheduledEvents fetchScheduledEvents, ScheduleLinkListener listener) {
        return apiClient.fetchScheduledEvents(listLocal, fetchScheduledEvents, listener);
    }

    public void removeEventFromDb(String eventID, ScheduleLinkListener listener) {
        apiClient.removeEventFromDB(eventID, listener);
    }

    public void removeScheduledEvents(RemoveEventRequest removeEventRequest, ScheduleLinkListener listener) {
        apiClient.removeScheduledEvents(removeEventRequest, listener);
    }

    public void saveAllScheduledEvents(List<EventsTable> listLocal) {
        apiClient.saveAllScheduledEvents(listLocal);
    }

    /**
     * Does not insert directly: the event's location is geocoded first, and the save request goes
     * out only if that succeeds. An event with a null or empty location does nothing and never
     * calls the listener.
     */
    public void saveScheduledEvents(EventsTable table, ScheduleLinkListener listener) {
        apiClient.makeGeoCodeCall(table, listener);
    }

}
