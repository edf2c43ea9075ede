/*
 * Handles a day picked in the calendar view. It stores the day in the activity's calendar, swaps
 * the calendar panel for the summary header, shows the new date and fetches the trip summary
 * again.
 */
package com.torvirel.adrenox.tripsummary.activity;

import android.view.View;
import android.widget.CalendarView;

/** @noinspection ALL*/
public final class TripSummaryDateChangeListener implements CalendarView.OnDateChangeListener {
    public final TripSummaryActivity activity;
    public TripSummaryDateChangeListener(final TripSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelectedDayChange(final CalendarView calendarView, final int year, final int month,
                                          final int dayOfMonth) {
        activity.showLoadingBar();
        calendarView.getDate();
        // CalendarView months are zero-based, as are Calendar months, so month passes through
        // unchanged; hour of day and minute are set to 0.
        activity.calendar.set(year, month, dayOfMonth, 0, 0);
        activity.calendarContainer.setVisibility(View.GONE);
        activity.summaryHeader.setVisibility(View.VISIBLE);
        activity.currentDate = activity.dateFormat.format(activity.calendar.getTime());
        activity.dayText.setText(activity.currentDate);
        activity.updateNavigationButtons();
        activity.fetchTripSummary();
    }
}
