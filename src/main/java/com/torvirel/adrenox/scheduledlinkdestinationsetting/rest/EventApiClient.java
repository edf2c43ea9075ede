/*
 * Runs each event operation against one of two back ends: the local event table, reached through
 * the DAO and background tasks, or the remote API, reached through the shared Retrofit client with
 * the app's JWT token. Most local reads start an EventDbTask and block on its result with get(),
 * so the calling thread waits for the database work. The static vin is shared state: loadVin
 * refreshes it from preferences, and ScheduleLinkCallback reads it when building a save request.
 * Saving a single event is a chain: geocode the location, send the save request, then record the
 * returned scheduled event id locally.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.rest;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.reflect.MultiKindHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.interfaces.DBEventsListener;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.interfaces.ScheduleLinkListener;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.SaveEvent;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.request.FetchScheduledEvents;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.request.RemoveEventRequest;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventDao;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsDB;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsTable;
import com.evtetro.sdk.services.api.geocoding.EvtetroGeoCoding;
import com.evtetro.sdk.services.api.geocoding.EvtetroGeoCodingManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Event service layer for calling database methods and to perform api calls
 **/
public class EventApiClient {

    /**
     * Comes from the EventsDB singleton, so every task started here and ScheduleLinkCallback's
     * sync task work on the same DAO.
     */
    public final EventDao eventDao;
    public static EventApiClient instance;
    /**
     * Last vehicle identifier read by loadVin; it stays set between calls.
     */
    public static String vin;

    /** The application the client was made with; the event tasks run against it. */
    public final Context context;

    public EventApiClient(Application application) {
        eventDao = EventsDB.getInstance(application).eventDao();
        context = application;
    }

    /**
     * On a PreferenceException the stack trace is printed and vin keeps its previous value, which
     * is null if no load has succeeded yet.
     */
    public static void loadVin() {
        try {
            vin = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "vin");
        } catch (PreferenceException preferenceException) {
            preferenceException.printStackTrace();
        }
    }

    /**
     * First call creates the client with the given Application; later calls return it and ignore
     * their argument.
     */
    public static EventApiClient getInstance(Application application) {
        if (instance == null) {
            instance = new EventApiClient(application);
        }
        return instance;
    }

    /**
     * Task type 3 falls into the task's default branch, which clears the table; this method
     * returns without waiting for it.
     */
    public void clearCalender() {
        EventDbTask task = new EventDbTask(3);
        task.dao = eventDao;
        task.execute();
    }

    /**
     * Waits on task type 1. If the wait is interrupted or the task throws, the LiveData is
     * returned without any value posted; if the DAO read fails inside the task, null is posted.
     */
    public MutableLiveData<List<EventsTable>> fetchAllRecordIds() {
        MutableLiveData<List<EventsTable>> liveData = new MutableLiveData<>();
        try {
            EventDbTask task = new EventDbTask(1);
            task.dao = eventDao;
            liveData.postValue(task.execute().get());
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return liveData;
    }

    public void fetchDateWiseSavedCalenderEvents(String type, DBEventsListener listener) {
        try {
            EventStateTask eventStateTask = new EventStateTask();
            eventStateTask.dao = eventDao;
            eventStateTask.listener = type;
            eventStateTask.target = Boolean.TRUE;
            // The listener is called only after the task completes; an interrupted wait or an
            // execution error prints the trace and the listener is never called.
            List<EventsTable> dbEvents = (List<EventsTable>) eventStateTask.execute(new Void[0]).get();
            listener.onFetchEventList(dbEvents);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public List<EventsTable> fetchEventByCalId(String type) {
        // Starts empty, so an interrupted wait returns an empty list. A DAO error caught inside
        // the task makes get() return null, and that null is what the caller receives.
        List<EventsTable> list = new ArrayList<>();
        try {
            EventDbTask task = new EventDbTask(0);
            task.dao = eventDao;
            list = task.execute(type).get();

        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return list;
    }

    public LiveData<List<EventsTable>> fetchEventByCalIds(List<String> calIds) {
        // Returns the DAO's LiveData as is, without starting a background task, unlike the other
        // reads here.
        return eventDao.fetchRecordInCalenderIds(calIds);
    }

    public MutableLiveData<List<EventsTable>> fetchScheduledEvents(List<EventsTable> listLocal, FetchScheduledEvents fetchScheduledEvents, ScheduleLinkListener listener) {
        MutableLiveData<List<EventsTable>> liveData = new MutableLiveData<>();
        loadVin();
        // vin is refreshed before the call, and the response is handled by MultiKindHelper using the argument
        // 27.
        RetrofitClient.getInstance().getMahindraApi()
                .fetchScheduledEvents(MahindraApplication.getInstance().getJwtToken(), fetchScheduledEvents.getTodaysReminderDate())
                .enqueue(new MultiKindHelper(listener, listLocal, liveData, 27, false));
        return liveData;
    }

    public void makeGeoCodeCall(EventsTable table, ScheduleLinkListener listener) {
        String location = table.getEventLocation();
        // A null or empty location skips geocoding entirely, so no save request is sent and no
        // listener callback happens.
        if (location != null && !location.isEmpty()) {
            EvtetroGeoCodingManager geoCodingManager = EvtetroGeoCodingManager.newInstance(EvtetroGeoCoding.builder()
                    .setAddress(location)
                    .build());
            // The callback gets the table and listener, turns the geocode result into a save
            // request, and handles that request's response itself.
            geoCodingManager.call(new ScheduleLinkCallback(this, table, listener));
        }
    }

    public void removeEventFromDB(String id, ScheduleLinkListener listener) {
        // Returns before the deletion runs; the outcome reaches the caller only through the
        // listener passed to the task.
        new EventStateTask(this, eventDao, listener, 0).execute(new String[]{id});
    }

    public void removeScheduledEvents(RemoveEventRequest removeEventRequest, ScheduleLinkListener listener) {
        // Deletes on the server only; this client, the listener and the request object go to the
        // response handler together with the argument 26.
        RetrofitClient.getInstance().getMahindraApi()
                .deleteScheduleReminderdetail(MahindraApplication.getInstance().getJwtToken(), removeEventRequest)
                .enqueue(new MultiKindHelper(this, listener, 26, removeEventRequest));
    }

    public void saveAllScheduledEvents(List<EventsTable> listLocal) {
        loadVin();
        ArrayList<SaveEvent> saveEventsList = new ArrayList<>();

        for (EventsTable eventsTable : listLocal) {
            SaveEvent saveEvent = new SaveEvent();
            saveEvent.setEventDateTime(eventsTable.eventDateTime);
            saveEvent.setEventLocation(eventsTable.eventLocation);
            saveEvent.setEventName(eventsTable.eventName);
            saveEvent.setVin(vin);
            saveEventsList.add(saveEvent);
        }

        // Task type 2 inserts listLocal in the background and this method returns without waiting;
        // an insert error is caught inside the task and never reported.
        EventDbTask eventDbTask = new EventDbTask(2);
        eventDbTask.dao = eventDao;
        eventDbTask.execute(listLocal);
    }
}
