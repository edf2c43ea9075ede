/*
 * Shows a holo time picker whose minute spinner offers only quarter hours, converting between real
 * minutes and spinner indexes at each boundary. The constructor and updateTime divide minutes by
 * 15 on the way in, and onClick multiplies the chosen index by 15 on the way out, so the listener
 * gets 0, 15, 30 or 45 once the spinner has been narrowed.
 */
package com.torbebex.electreefilib.adapter;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CustomTimePickerDialog extends TimePickerDialog {

    public final OnTimeSetListener listener;
    public TimePicker timePicker;

    public CustomTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        // The superclass gets a null listener, so only this class's onClick reports the time, and
        // it gets a quarter index instead of a minute: 50 becomes 3, shown as "45".
        super(context, THEME_HOLO_LIGHT, null, hourOfDay, minute/15, is24HourView);
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try
        {
            // The picker and its minute spinner are found by reflection on the platform's internal
            // id class; if any lookup fails, the exception is printed and timePicker may stay
            // null.
            Class<?> classForId = Class.forName("com.android.internal.R$id");
            Field timePickerField = classForId.getField("timePicker");

            this.timePicker = (TimePicker) findViewById(timePickerField.getInt(null));
            Field field = classForId.getField("minute");

            // Minute spinner shows only quarter-hour steps
            NumberPicker mMinuteSpinner = (NumberPicker) timePicker.findViewById(field.getInt(null));
            mMinuteSpinner.setMinValue(0);
            mMinuteSpinner.setMaxValue((60 / 15) - 1);
            List<String> displayedValues = new ArrayList<String>();
            for (int i = 0; i < 60; i += 15)
            {
                displayedValues.add(String.format("%02d", i));
            }
            mMinuteSpinner.setDisplayedValues(displayedValues.toArray(new String[displayedValues.size()]));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    @Override
    public void onClick(DialogInterface dialog, int which)  {
        switch(which) {
            case BUTTON_POSITIVE:
                if(listener != null) {
                    // The stored index is scaled back to minutes, e.g. index 2 gives 30.
                    listener.onTimeSet(timePicker, timePicker.getCurrentHour(), timePicker.getCurrentMinute() * 15);
                }
                break;
            case BUTTON_NEGATIVE:
                cancel();
                break;
        }
    }
    @Override
    public void updateTime(int hourOfDay, int minuteOfHour) {
        timePicker.setCurrentHour(hourOfDay);
        // Minutes round down to the quarter below, so 37 selects index 2 and shows "30".
        timePicker.setCurrentMinute(minuteOfHour / 15);
    }
}
