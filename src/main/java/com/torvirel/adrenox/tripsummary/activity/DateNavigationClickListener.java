/*
 * Click handler that moves the trip summary one day: step 0 goes forward and any other step goes
 * back. Each click updates the activity's shared calendar, calendar view, currentDate text and
 * navigation buttons, then fetches the summary for the new day.
 */
package com.torvirel.adrenox.tripsummary.activity;

import android.view.View;

/** @noinspection ALL*/
public final class DateNavigationClickListener implements View.OnClickListener {
    public final TripSummaryActivity activity;
    public final int step;
    public DateNavigationClickListener(final TripSummaryActivity activity, final int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {

        switch(step) {
            case 0:
                activity.showLoadingBar();
                // Field 5 is Calendar.DAY_OF_MONTH, so add carries into month and year; e.g. 31
                // January plus one gives 1 February.
                activity.calendar.add(5, 1);
                activity.calendarView.setDate(activity.calendar.getTimeInMillis());
                activity.currentDate = activity.dateFormat.format(activity.calendar.getTime());
                activity.dayText.setText(activity.currentDate);
                activity.updateNavigationButtons();
                // The fetch runs last, so it sees the calendar and currentDate already moved to
                // the new day.
                activity.fetchTripSummary();
                return;
            default:
                activity.showLoadingBar();
                activity.calendar.add(5, -1);
                activity.calendarView.setDate(activity.calendar.getTimeInMillis());
                activity.currentDate = activity.dateFormat.format(activity.calendar.getTime());
                activity.dayText.setText(activity.currentDate);
                activity.updateNavigationButtons();
                activity.fetchTripSummary();
                return;
        }
    }
}
