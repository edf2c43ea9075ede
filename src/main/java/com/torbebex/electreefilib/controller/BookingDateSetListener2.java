/*
 * Formats the date picked in a dialog as a day-month-year string and parses it with the activity's
 * dateFormat. If the result is earlier than the activity's currentDate, it swaps in today's date.
 * When both in and out times are filled, it compares them and either refreshes quick-charge data
 * for the current connector or warns that the out time is invalid. Finally it shows the chosen or
 * substituted date in bookingDate.
 */
package com.torbebex.electreefilib.controller;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;

import java.text.ParseException;
import java.util.Calendar;

public final class BookingDateSetListener2 implements DatePickerDialog.OnDateSetListener{
    public final BookChargerNowActivity activity;

    public BookingDateSetListener2(BookChargerNowActivity bookChargerNowActivity) {
        activity = bookChargerNowActivity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        String date;
        // DatePicker months are zero-based, so adding 1 turns January's 0 into 1.
        int currentMonth = monthOfYear + 1;
        if (currentMonth < 10) {
            if (dayOfMonth < 10) {
                // Both parts are padded, e.g. 3 March 2025 gives "03-03-2025".
                date = new StringBuilder("0")
                        .append(dayOfMonth)
                        .append("-0").append(currentMonth)
                        .append("-").append(year).toString();
            } else {
                date = dayOfMonth + "-0" + currentMonth + "-" + year;
            }
        } else {
            // Neither part is padded here, e.g. 5 November 2025 gives "5-11-2025", so the parse
            // relies on dateFormat accepting a one-digit day.
            date = dayOfMonth + "-" + currentMonth + "-" + year;
        }

        try {
            // On a parse failure dateObj keeps its previous value, and the comparison below then
            // uses that value.
            activity.dateObj = activity.dateFormat.parse(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // True when currentDate is later than the picked date, that is, when the pick is in the
        // past.
        boolean isFutureDate = activity.currentDate.compareTo(activity.dateObj) > 0;
        if (isFutureDate) {
            final Calendar calendar = Calendar.getInstance();
            int Currentyear = calendar.get(Calendar.YEAR);
            int Currentmonth = calendar.get(Calendar.MONTH) + 1;
            int CurrentDay = calendar.get(Calendar.DAY_OF_MONTH);

            // Only the day of month is compared, so a past date with today's day number, such as
            // the same day last month, is replaced without a toast.
            if (dayOfMonth != CurrentDay)
                EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.canNotSelectPastDate));

            if (Currentmonth < 10) {
                if (CurrentDay < 10) {
                    date = new StringBuilder("0")
                            .append(CurrentDay)
                            .append("-0").append(Currentmonth)
                            .append("-").append(Currentyear).toString();
                } else {
                    date = CurrentDay + "-0" + Currentmonth + "-" + Currentyear;
                }
            } else {
                date = CurrentDay + "-" + Currentmonth + "-" + Currentyear;
                // With a two-digit month the day is padded, e.g. 4 December 2025 gives
                // "04-12-2025".
                if (CurrentDay < 10) {
                    date = new StringBuilder("0")
                            .append(CurrentDay)
                            .append("-")
                            .append(Currentmonth)
                            .append("-")
                            .append(Currentyear)
                            .toString();
                }
            }

        }

        if (AlertViewHelper.getTextLength(activity.inTime) > 0 && activity.outTime.getText().length() > 0) {
            String selectedOutTime = activity.outTime.getText().toString();
            // Times such as "14:30" become 14.30 so they can be compared as numbers.
            double inTimeFormatted = Double.parseDouble(activity.inTime.getText().toString().replace(":", "."));
            double outTimeFormatted = Double.parseDouble(selectedOutTime.replace(":", "."));
            // Equal in and out times are treated as invalid.
            if(outTimeFormatted>inTimeFormatted){
                activity.getQuickChargeByConnectorType(activity.connectorId);
            }else {
                EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.inValidOutTime));
            }
        }
        // Runs whether or not the times were valid, showing either the picked date or today's
        // date.
        activity.bookingDate.setText(date);
    }
}
