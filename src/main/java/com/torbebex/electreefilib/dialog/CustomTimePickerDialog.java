/*
 * Time picker dialog whose minute spinner moves in 15-minute steps. Internally the picker holds a
 * minute index from 0 to 3, converted at every boundary: the constructor and updateTime divide by
 * 15, and the OK button multiplies by 15 before calling the caller's listener. onAttachedToWindow
 * finds the platform picker views by system id and relabels the minute spinner. mTimePicker is
 * assigned only there, so onClick and updateTime depend on the dialog having been attached first.
 */
package com.torbebex.electreefilib.dialog;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.Keep;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@Keep
public class CustomTimePickerDialog extends TimePickerDialog {

    private static final int TIME_PICKER_INTERVAL = 15;
    private final OnTimeSetListener mTimeSetListener;
    private TimePicker mTimePicker;

    public CustomTimePickerDialog(final Context context, final OnTimeSetListener listener, final int hourOfDay, final int minute, final boolean is24HourView) {
        // A null listener goes to the superclass so only this class reports the time. Division
        // truncates: minute 40 becomes index 2, shown as "30".
        super(context, THEME_HOLO_LIGHT, null, hourOfDay, minute / TIME_PICKER_INTERVAL, is24HourView);
        mTimeSetListener = listener;

        fixSpinner(context, hourOfDay, minute, is24HourView);
    }

    /**
     * Tries the exact field name first, then falls back to the first declared field whose type
     * equals fieldClass; returns null when neither exists.
     */
    private static Field findField(final Class objectClass, final Class fieldClass, final String expectedName) {
        try {
            Field field = objectClass.getDeclaredField(expectedName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {} // ignore

        // search for it if it wasn't found under the expected ivar name
        for (Field searchField : objectClass.getDeclaredFields()) {
            if (searchField.getType().equals(fieldClass)) {
                searchField.setAccessible(true);
                return searchField;
            }
        }
        return null;
    }

    private void fixSpinner(final Context context, final int hourOfDay, final int minute, final boolean is24HourView) {
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        try {
            // If a view lookup fails, the resulting exception is caught and printed below, and the
            // stock minute spinner is left unchanged.
            mTimePicker = findViewById(Resources.getSystem().getIdentifier("timePicker", "id", "android"));
            //get mMinutePicker id
            NumberPicker mMinutePicker = findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));

            // The minute picker offers only quarter-hour steps
            mMinutePicker.setMinValue(0);
            mMinutePicker.setMaxValue(3);
            List<String> displayedValues = new ArrayList<>();
            // Produces "00", "15", "30", "45", one label for each index 0 to 3 set above.
            for (int i = 0; i < 60; i += TIME_PICKER_INTERVAL) {
                displayedValues.add(String.format("%02d", i));
            }
            mMinutePicker.setDisplayedValues(displayedValues.toArray(new String[displayedValues.size()]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        switch (which) {
            case BUTTON_POSITIVE:
                if (mTimeSetListener != null) {
                    // The index is scaled back to minutes, e.g. index 3 is reported as 45.
                    mTimeSetListener.onTimeSet(mTimePicker, mTimePicker.getHour(), mTimePicker.getMinute() * TIME_PICKER_INTERVAL);
                }
                break;
            case BUTTON_NEGATIVE:
                cancel();
                break;
            default:
                break;
        }
    }

    @Override
    public void updateTime(final int hourOfDay, final int minuteOfHour) {
        mTimePicker.setHour(hourOfDay);
        // Stored as an index, so 50 minutes becomes 3 and shows "45".
        mTimePicker.setMinute(minuteOfHour / TIME_PICKER_INTERVAL);
    }
}
