/*
 * On each click, moves the activity's out time forward by 15 minutes, parses the date field into
 * activity.d, and opens a custom time picker preset to the new out time. The picked time is
 * delivered to a TimePickerListener that wraps this listener. Every click advances the time again
 * before the picker opens.
 */
package com.torbebex.electreefilib.controller;

import android.annotation.SuppressLint;
import android.view.View;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.dialog.CustomTimePickerDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The type Out time picker listener.
 */
public final class OutTimePickerListener implements View.OnClickListener {

    public final BookChargerActivity activity;

    /**
     * Instantiates a new Out time picker listener.
     *
     * @param activity the activity
     */
    public OutTimePickerListener(BookChargerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance();

        // Advance the out time by 15 minutes, rolling over to the next hour
        if (activity.outMinute == 45) {
            activity.outHour = activity.outHour + 1;
            activity.outMinute = 0;
        } else {
            activity.outMinute = activity.outMinute + 15;
        }

        String inTime = activity.date.getText().toString();
        @SuppressLint("SimpleDateFormat") DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // Text that does not match yyyy-MM-dd is only logged, and activity.d keeps its previous
        // value.
        try {
            activity.d = formatter.parse(inTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        CustomTimePickerDialog mTimePicker = new CustomTimePickerDialog(v.getContext(),
                new TimePickerListener(this), activity.outHour, activity.outMinute, false);
        mTimePicker.setTitle(R.string.select_outtime);
        mTimePicker.show();
    }
}
