/*
 * Click handler shared by the three date-navigation controls of CalenderEventActivity, with the
 * index given at construction choosing the action. Index 0 opens a date picker seeded from the
 * activity's selectedCalendar and hides the list views until a date is set or the picker is
 * cancelled. Index 1 moves selectedCalendar one day forward and any other index moves it one day
 * back. In those cases it syncs the calendar view and day label and asks for that day's events. It
 * reads and writes the activity's public fields directly, so selectedCalendar is the one date
 * state both classes share.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.activity;

import android.view.View;

import com.torvirel.adrenox.common.views.CustomDatePicker;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.utils.DateFormatUtils;

import java.util.Calendar;

public final class CalendarNavClickListener implements View.OnClickListener {
    /**
     * 0 opens the picker, 1 goes to the next day, and any other value goes to the previous day;
     * the activity passes 2 for its previous-day button.
     */
    public final int index;
    public final CalenderEventActivity activity;

    public CalendarNavClickListener(CalenderEventActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CalenderEventActivity calenderEventActivity = this.activity;
        switch (this.index) {
            case 0:
                // The activity is both the context and the date-set listener, so a chosen date
                // arrives in its onDateSet; Calendar.MONTH is zero-based.
                CustomDatePicker datePicker = new CustomDatePicker
                        (calenderEventActivity, calenderEventActivity,
                                calenderEventActivity.selectedCalendar.get(Calendar.YEAR),
                                calenderEventActivity.selectedCalendar.get(Calendar.MONTH),
                                calenderEventActivity.selectedCalendar.get(Calendar.DAY_OF_MONTH));
                calenderEventActivity.datePicker = datePicker;
                calenderEventActivity.datePicker.show();
                // Cancelling reaches the activity's onCancel, which restores the summary header
                // and refetches the current day that these lines hide.
                calenderEventActivity.datePicker.setOnCancelListener(calenderEventActivity);
                calenderEventActivity.binding.setIsSummaryHeaderLytVisible(false);
                calenderEventActivity.binding.setIsSwipeRefreshLytVisible(false);
                calenderEventActivity.binding.rvCalenderRecycler.setVisibility(View.GONE);
                calenderEventActivity.binding.noRecord.setVisibility(View.GONE);
                break;
            case 1:
                calenderEventActivity.binding.setIsSwipeRefreshLytVisible(false);
                calenderEventActivity.binding.rvCalenderRecycler.setVisibility(View.GONE);
                // Calendar.add rolls over month and year, so the last day of a month plus one
                // becomes the first day of the next month.
                calenderEventActivity.selectedCalendar.add(Calendar.DAY_OF_MONTH, 1);
                calenderEventActivity.binding.calendarView.setDate(calenderEventActivity.selectedCalendar.getTimeInMillis());
                calenderEventActivity.binding.dayTextView.setText(DateFormatUtils.getPrettyDate(calenderEventActivity.selectedCalendar.getTimeInMillis()));
                // The list was hidden just above, and this fetch starts the chain that fills it
                // again for the new day.
                calenderEventActivity.fetchEventsForDate(calenderEventActivity.selectedCalendar);
                break;
            default:
                calenderEventActivity.binding.setIsSwipeRefreshLytVisible(false);
                calenderEventActivity.binding.rvCalenderRecycler.setVisibility(View.GONE);
                // Same steps as the next-day case, but the day goes back by one and rolls back
                // across month and year starts.
                calenderEventActivity.selectedCalendar.add(Calendar.DAY_OF_MONTH, -1);
                calenderEventActivity.binding.calendarView.setDate(calenderEventActivity.selectedCalendar.getTimeInMillis());
                calenderEventActivity.binding.dayTextView.setText(DateFormatUtils.getPrettyDate(calenderEventActivity.selectedCalendar.getTimeInMillis()));
                calenderEventActivity.fetchEventsForDate(calenderEventActivity.selectedCalendar);
                break;
        }
    }
}
