/*
 * Observer that saves a calendar event to the events table once a lookup result arrives. When the
 * observed list has rows, the first row is saved again through the view model. When the list is
 * null or empty, a new EventsTable row is built from the stored Event and saved. Mode 0 expects a
 * CalendarActivity and any other mode a CalenderEventActivity, each using its own view model
 * field.
 */
package com.torvirel.adrenox.calendar;

import androidx.lifecycle.Observer;

import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.activity.CalenderEventActivity;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.Event;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsTable;

import java.util.List;

public final class EventSaveObserver implements Observer {
    public final int mode;
    public final BaseActivity baseActivity;
    public final Event event;

    /**
     * baseActivity must match the mode, because onChanged casts it without a check and a wrong
     * type throws ClassCastException.
     */
    public EventSaveObserver(BaseActivity baseActivity, Event event, int i) {
        this.mode = i;
        this.baseActivity = baseActivity;
        this.event = event;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        EventsTable eventsTable;
        int i = this.mode;
        if (i != 0) {
            BaseActivity baseActivity = this.baseActivity;
            Event event = this.event;
            List<EventsTable> eventsList = (List) obj;
            int requestCode = CalenderEventActivity.REQUEST_PERMISSION_CODE_CALENDER;
            CalenderEventActivity calenderEventActivity = (CalenderEventActivity) baseActivity;
            calenderEventActivity.getClass();
            if (eventsList != null && !eventsList.isEmpty()) {
                // Only the first existing row is used, and the Event's own values are not applied
                // to it.
                EventsTable existingTable = eventsList.get(0);
                calenderEventActivity.eventActivityVM.saveScheduledEvents(existingTable, calenderEventActivity);
                return;
            }
            // A new row gets id 0 and Boolean.FALSE as its eighth argument. Every other value is
            // copied from the Event.
            eventsTable = new EventsTable(0, event.getEventCalId(), event.getNameOfEvent(), event.getStartDates(), event.getEndDates(), event.getDescriptions(), event.getEventLocation(), Boolean.FALSE, event.getLatlong());
            calenderEventActivity.eventActivityVM.saveScheduledEvents(eventsTable, calenderEventActivity);
            return;
        }
        BaseActivity baseActivity = this.baseActivity;
        Event event = this.event;
        List<EventsTable> eventsList = (List) obj;
        int defaultFlag = CalendarActivity.DEFAULT_FLAG;
        CalendarActivity calendarActivity = (CalendarActivity) baseActivity;
        calendarActivity.getClass();
        if (eventsList != null && !eventsList.isEmpty()) {
            EventsTable existingTable = eventsList.get(0);
            calendarActivity.mEventActivityVM.saveScheduledEvents(existingTable, calendarActivity);
            return;
        }
        // Same construction as the other branch; only the activity type and its view model field
        // differ.
        eventsTable = new EventsTable(0, event.getEventCalId(), event.getNameOfEvent(), event.getStartDates(), event.getEndDates(), event.getDescriptions(), event.getEventLocation(), Boolean.FALSE, event.getLatlong());
        calendarActivity.mEventActivityVM.saveScheduledEvents(eventsTable, calendarActivity);
    }
}
