/*
 * Click handler for the trip history screen. Action 0 opens the earth view for the vehicle. Action
 * 1 applies the day picked in the calendar. Any other action closes the calendar and keeps the
 * current day. Both calendar actions show the trip list again and reload the history.
 */
package com.torvirel.adrenox.tripsummary.activity;

import android.content.Intent;
import android.view.View;

import com.torvirel.adrenox.earthview.activity.EarthViewHomeActivity;

public final class W601TripHistoryClickListener implements View.OnClickListener {
    public final W601TripHistoryActivity activity;
    public final int action;
    public W601TripHistoryClickListener(final W601TripHistoryActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                final Intent intent = new Intent(activity, EarthViewHomeActivity.class);
                intent.putExtra("encryptedVin", activity.encryptedVin);
                activity.startActivity(intent);
                return;
            case 1:
                // Copies the picked day into selectedCalendar, so the date text, the navigation
                // buttons and the reload all use that day.
                final long timeInMillis = activity.selectedDayCalendar.getTimeInMillis();
                activity.selectedCalendar.setTimeInMillis(timeInMillis);
                activity.currentDate = activity.dateFormat.format(activity.selectedCalendar.getTimeInMillis());
                activity.binding.dayTextView.setText(activity.currentDate);
                activity.updateNavButtons();
                activity.showTripList();
                // 8 is View.GONE.
                activity.setCalendarControlsVisibility(8);
                activity.loadTripHistory();
                return;
            default:
                activity.showTripList();
                activity.setCalendarControlsVisibility(8);
                activity.loadTripHistory();
        }
    }
}
