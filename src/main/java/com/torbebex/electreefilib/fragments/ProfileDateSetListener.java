/*
 * Writes the date chosen in the picker into the profile's date-of-birth field as day, month and
 * year joined by dashes.
 */
package com.torbebex.electreefilib.fragments;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class ProfileDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ProfileViewFragment fragment;

    public ProfileDateSetListener(final ProfileViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months count from 0, so 0 becomes 1 here.
        month = month + 1;
        String formattedMonth;
        // Single digits get a leading zero: month 3 gives "03", while day 12 stays "12". This
        // keeps the dd-MM-yyyy shape that the profile submit converts from.
        if (month < 10){
            formattedMonth = "0" + month;
        } else {
            formattedMonth = String.valueOf(month);
        }

        String formattedDay;
        if (dayOfMonth < 10) {
            formattedDay = "0" + dayOfMonth;
        } else {
            formattedDay = String.valueOf(dayOfMonth);
        }
        fragment.dob.setText(formattedDay + "-" + formattedMonth + "-" + year);
    }
}
