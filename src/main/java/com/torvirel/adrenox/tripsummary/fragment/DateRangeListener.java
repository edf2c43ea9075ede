/*
 * Receives the day chosen in a trip-filter date picker and stores it in the owning
 * TripHistoryFilterFragment. Index 0 updates the start calendar and start field, and any other
 * index updates the end ones.
 */
package com.torvirel.adrenox.tripsummary.fragment;

import android.app.DatePickerDialog;
import android.text.format.DateFormat;
import android.widget.DatePicker;

import com.torvirel.adrenox.common.utils.Util;

import java.util.Calendar;

public final class DateRangeListener implements DatePickerDialog.OnDateSetListener {
    public final int dateIndex;
    public final TripHistoryFilterFragment filterFragment;

    public DateRangeListener(TripHistoryFilterFragment tripHistoryFilterFragment, int i) {
        dateIndex = i;
        filterFragment = tripHistoryFilterFragment;
    }

    /**
     * DatePicker months run 0–11, as Calendar.set expects, so mm is passed straight through. The
     * field text uses the display format from Util.getSelectedDate, while the tag keeps a
     * dd/MM/yyyy string that filterApplied sends as the date.
     */
    @Override
    public final void onDateSet(DatePicker view, int yyyy, int mm, int dd) {
        switch (dateIndex) {
            case 0:
                Calendar startDateCalendar = filterFragment.startDateCalendar;
                startDateCalendar.set(yyyy, mm, dd);
                filterFragment.binding.etFilterStartDt.setText(Util.getSelectedDate(startDateCalendar.getTimeInMillis()));
                filterFragment.binding.etFilterStartDt.setTag(DateFormat.format("dd/MM/yyyy", startDateCalendar.getTimeInMillis()).toString());
                break;
            default:
                Calendar endDateCalendar = filterFragment.endDateCalendar;
                endDateCalendar.set(yyyy, mm, dd);
                filterFragment.binding.etFilterEndDt.setText(Util.getSelectedDate(endDateCalendar.getTimeInMillis()));
                filterFragment.binding.etFilterEndDt.setTag(DateFormat.format("dd/MM/yyyy", endDateCalendar.getTimeInMillis()).toString());
                break;
        }
    }
}
