/*
 * LiveData observer for the calendar screen whose behaviour depends on a mode fixed at
 * construction. Mode 1 receives the stored event list and copies it into the activity's eventList.
 * When the calendar-sync preference is on, mode 1 also subscribes a mode 0 observer to the stored
 * record IDs, and mode 0 then reads device calendar events for the selected day, shows them and
 * saves them. Any other mode receives a map keyed by date strings and redraws the event markers on
 * the calendar widget.
 */
package com.torvirel.adrenox.calendar;

import androidx.lifecycle.Observer;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsTable;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.utils.CalenderUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CalendarObserver2 implements Observer {
    /**
     * 0 handles record IDs, 1 handles the event list, and any other value handles the date map.
     */
    public final int mode;
    public final CalendarActivity activity;

    public CalendarObserver2(CalendarActivity calendarActivity, int i) {
        this.mode = i;
        this.activity = calendarActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = 0;
        switch (this.mode) {
            case 0: {
                List recordIds = (List) obj;
                int defaultFlag = CalendarActivity.DEFAULT_FLAG;
                CalendarActivity calendarActivity = this.activity;
                calendarActivity.getClass();
                CalenderUtils calenderUtils = new CalenderUtils();
                // Start of the selected day
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(calendarActivity.calendar.getTimeInMillis());
                // Fields 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND. They are set
                // on a copy so the activity's own selected calendar is left unchanged.
                calendar.set(11, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                List<EventsTable> readNewCalendarEvents = calenderUtils.readNewCalendarEvents(calendarActivity, recordIds, calendar.getTimeInMillis());
                // The result is handed to the view even when it is null or empty, but only a
                // non-empty result is written back through the view model.
                calendarActivity.onFetchEventList(readNewCalendarEvents);
                if (readNewCalendarEvents != null && readNewCalendarEvents.size() > 0) {
                    calendarActivity.mEventActivityVM.saveAllScheduledEvents(readNewCalendarEvents);
                    return;
                }
                return;
            }
            case 1: {
                List modifiedList = (List) obj;
                int defaultFlag = CalendarActivity.DEFAULT_FLAG;
                CalendarActivity calendarActivity = this.activity;
                calendarActivity.hideLoadingBar();
                // eventList is cleared and refilled rather than replaced, so anything holding a
                // reference to this same list sees the new contents.
                calendarActivity.eventList.clear();
                calendarActivity.eventList.addAll(modifiedList);
                try {
                    if (MahindraPreference.getInstance().getBoolean(MahindraApplication.getAppContext(), "calendar-sync")) {
                        // Every mode 1 update attaches a fresh mode 0 observer to a new
                        // fetchAllRecordIds() result, bound to the activity's lifecycle.
                        calendarActivity.mEventActivityVM.fetchAllRecordIds().observe(calendarActivity, new CalendarObserver2(calendarActivity, 0));
                        return;
                    } else {
                        calendarActivity.updateEventsView(calendarActivity.eventList);
                        return;
                    }
                } catch (PreferenceException e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                Map holidayMap = (Map) obj;
                int defaultFlag = CalendarActivity.DEFAULT_FLAG;
                CalendarActivity calendarActivity = this.activity;
                calendarActivity.getClass();
                try {
                    // Sized at one slot per key plus one extra. Only keys that parse to a positive
                    // time fill slots, in order from index 0, so the remaining slots stay null.
                    // Example: three keys with one unparsable date give length 4, with indices 0
                    // and 1 set and indices 2 and 3 null.
                    Calendar[] calendars = new Calendar[holidayMap.keySet().size() + 1];
                    for (String str : (Set<String>) holidayMap.keySet()) {
                        long formatDateFromString = DateAndTimeUtils.formatDateFromString(str);
                        if (formatDateFromString > 0) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(formatDateFromString);
                            calendars[i] = calendar;
                            i++;
                        }
                    }
                    // Reached only if the whole loop succeeds. An exception while parsing skips
                    // clearing and rebuilding, leaving the old markers on the widget.
                    calendarActivity.binding.calendar.clearEvents();
                    calendarActivity.binding.calendar.addEvent(calendars);
                    calendarActivity.binding.calendar.build();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
