/*
 * Gives calendar screens the two event queries through the shared EventsRepository. Each call
 * starts a new request and returns its own LiveData, so a screen observes the returned object.
 */
package com.torvirel.adrenox.calendar.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvirel.adrenox.calendar.interfaces.EventsApiListener;
import com.torvirel.adrenox.calendar.model.EventDM;
import com.torvirel.adrenox.calendar.repositories.EventsRepository;

import java.util.List;
import java.util.Map;

public class EventsVM extends ViewModel {

    public final EventsRepository repository;

    public EventsVM() {
        // Takes the static repository, so every instance of this view model shares one client.
        repository = EventsRepository.getInstance();
    }

    public MutableLiveData<Map<String, String>> getEventList(String startDate, String endDate, EventsApiListener listener) {
        return repository.getEventList(startDate, endDate, listener);
    }

    public MutableLiveData<List<EventDM>> getEvents(String selectedDate, EventsApiListener listener) {
        return repository.getEvents(selectedDate, listener);
    }

}
