package com.torvirel.adrenox.scheduledlinkdestinationsetting.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.interfaces.CalenderEventAlertButtonListener;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.Event;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsTable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Reads the phone's calendar events (the ones the user may link to a destination for the car) and
 * asks whether to send one to the car.
 */
public class CalenderUtils {

    /** The date-time text the event screens and the events table parse. */
    public static final String DATE_TIME_FORMAT = "dd/MM/yyyy hh:mm:ss a";

    private static final String[] PROJECTION = {
            CalendarContract.Events._ID,
            CalendarContract.Events.TITLE,
            CalendarContract.Events.DTSTART,
            CalendarContract.Events.DTEND,
            CalendarContract.Events.DESCRIPTION,
            CalendarContract.Events.EVENT_LOCATION,
            CalendarContract.Events.EVENT_TIMEZONE
    };

    /** The event with this calendar id, as a list of at most one. */
    public List<Event> readCalendarEventById(Context context, String eventId) {
        return query(context, CalendarContract.Events._ID + " = ?", new String[]{eventId});
    }

    /** Every event of the phone's calendars, deleted ones left out. */
    public List<Event> getAllSystemCalendarEvents(Context context) {
        return query(context, CalendarContract.Events.DELETED + " = 0", null);
    }

    /**
     * Events that start at or after the given time and whose calendar ids are not among the saved
     * ones: the events not yet in the events table.
     */
    public List<EventsTable> readNewCalendarEvents(Context context, List<String> savedCalenderIds, long fromMillis) {
        List<EventsTable> newEvents = new ArrayList<>();
        List<Event> events = query(context, CalendarContract.Events.DTSTART + " >= ? AND " + CalendarContract.Events.DELETED + " = 0",
                new String[]{String.valueOf(fromMillis)});
        for (Event event : events) {
            if (savedCalenderIds != null && savedCalenderIds.contains(event.getEventCalId())) {
                continue;
            }
            newEvents.add(new EventsTable(0, event.getEventCalId(), event.getNameOfEvent(), event.getStartDates(),
                    event.getEndDates(), event.getDescriptions(), event.getEventLocation(), false, event.getLatlong()));
        }
        return newEvents;
    }

    /** Asks whether the event's place goes to the car; the buttons report the event back. */
    public static void showAddToCarAlert(Activity activity, Event event, String positiveText, String negativeText,
                                         boolean cancelable, CalenderEventAlertButtonListener listener) {
        if (activity == null || activity.isFinishing() || event == null) {
            return;
        }
        String message = event.getEventLocation() != null && !event.getEventLocation().isEmpty()
                ? event.getStartDates() + "\n" + event.getEventLocation()
                : event.getStartDates();
        new AlertDialog.Builder(activity)
                .setTitle(event.getNameOfEvent())
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, (dialog, which) -> listener.onPositiveButtonClick(event))
                .setNegativeButton(negativeText, (dialog, which) -> listener.onNegativeButtonClick(event))
                .show();
    }

    private List<Event> query(Context context, String selection, String[] args) {
        List<Event> events = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault());
        // Without the calendar permission (or with no calendar provider) there is nothing to read.
        try (Cursor cursor = resolver.query(CalendarContract.Events.CONTENT_URI, PROJECTION, selection, args,
                CalendarContract.Events.DTSTART + " ASC")) {
            if (cursor == null) {
                return events;
            }
            while (cursor.moveToNext()) {
                Event event = new Event(cursor.getString(1), format.format(new Date(cursor.getLong(2))),
                        cursor.isNull(3) ? null : format.format(new Date(cursor.getLong(3))),
                        cursor.getString(4), cursor.getString(5), cursor.getString(0));
                // the constructor does not keep the calendar id
                event.setEventCalId(cursor.getString(0));
                event.setEventTimeZone(cursor.getString(6));
                events.add(event);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            return events;
        }
        return events;
    }
}
