/*
 * Thin ViewModel for scheduled calendar events that forwards each read, save and delete to the
 * shared EventRepository, which it obtains once from the Application. Most methods pass the
 * repository's LiveData or listener callbacks straight through. Two adjust data on the way:
 * fetchRecordByCalId wraps a plain list in fresh LiveData, and fetchDateWiseSavedCalenderEvents
 * appends a wildcard to the date before querying.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.interfaces.DBEventsListener;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.interfaces.ScheduleLinkListener;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.repositories.EventRepository;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.request.FetchScheduledEvents;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.request.RemoveEventRequest;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsDB;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsTable;

import java.util.List;

public class EventActivityVM extends AndroidViewModel {

    public final EventRepository repository;

    public EventActivityVM(@NonNull Application application) {
        super(application);
        repository = EventRepository.getInstance(application);
        // The returned instance is not kept, so this call matters only for its side effects before
        // the repository is used.
        EventsDB.getInstance(application);
    }

    public MutableLiveData<List<EventsTable>> fetchAllRecordIds() {
        return repository.fetchAllRecordIds();
    }

    /**
     * Each call makes a new LiveData filled once with the repository's current list. Later
     * database changes are not pushed to its observers.
     */
    public MutableLiveData<List<EventsTable>> fetchRecordByCalId(String xCalId) {
        MutableLiveData<List<EventsTable>> eventsLiveData = new MutableLiveData<>();
        // setValue must run on the main thread, so this method must be called from there. The
        // value is set before returning, so an observer attached afterwards receives it at once.
        eventsLiveData.setValue(repository.fetchRecordByCalId(xCalId));

        return eventsLiveData;
    }

    /**
     * Unlike fetchRecordByCalId, this returns the repository's own LiveData, so observers see
     * whatever updates the repository posts.
     */
    public LiveData<List<EventsTable>> fetchRecordByCalIds(List<String> xCalId) {
        return repository.fetchRecordByCalIds(xCalId);
    }

    public void removeEventFromDb(String eventId, ScheduleLinkListener listener) {
        repository.removeEventFromDb(eventId, listener);
    }

    public void removeScheduledEvents(RemoveEventRequest removeEventRequest, ScheduleLinkListener listener) {
        repository.removeScheduledEvents(removeEventRequest, listener);
    }

    public void saveAllScheduledEvents(List<EventsTable> eventsTables) {
        repository.saveAllScheduledEvents(eventsTables);
    }

    public void saveScheduledEvents(EventsTable eventsTable, ScheduleLinkListener listener) {
        repository.saveScheduledEvents(eventsTable, listener);
    }

    public MutableLiveData<List<EventsTable>> fetchScheduledEvent(List<EventsTable> retrieveDataModel, FetchScheduledEvents fetchScheduledEvents, ScheduleLinkListener listener) {
        return repository.fetchScheduledEvent(retrieveDataModel, fetchScheduledEvents, listener);
    }

    public void fetchDateWiseSavedCalenderEvents(String date, DBEventsListener dbEventsListener) {
        // Turns the date into a prefix pattern: a date string D becomes "D%", so events whose
        // stored value starts with D can match.
        date = date + "%";
        repository.fetchDateWiseSavedCalenderEvents(date, dbEventsListener);
    }

    public void clearCalender() {
        repository.clearCalender();
    }
}
