/*
 * Shows a CustomTimePickerDialog that opens at 10:30 and is limited to 10:00–18:00, moves its hour
 * below the minimum and then above the maximum, and presses OK to read the time the listener gets.
 */
package com.torvirel.adrenox.pickupreminder;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.TimePickerDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;


import com.torvirel.adrenox.pickupreminder.utils.CustomTimePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The reminder time picker keeps the time between the earliest and latest time it is given. */
@RunWith(RobolectricTestRunner.class)
// the app's own Application class belongs to the start and is not in the build yet
@Config(application = Application.class)
public class CustomTimePickerDialogTest {

    /**
     * The listener writes the hour at index 0 and the minute at index 1, because a lambda cannot
     * assign local variables.
     */
    private int[] picked = new int[2];

    @Test
    public void timeOutsideTheLimitsGoesBackToTheLastAllowedOne() {
        TimePickerDialog.OnTimeSetListener listener = (view, hour, minute) -> {
            picked[0] = hour;
            picked[1] = minute;
        };
        // The last argument false turns the 24-hour view off; 10:30 is the starting time, inside
        // the limits.
        CustomTimePickerDialog dialog = new CustomTimePickerDialog(RuntimeEnvironment.getApplication(), listener, 10, 30, false);
        dialog.setMin(10, 0);
        dialog.setMax(18, 0);
        dialog.show();
        TimePicker picker = find(dialog.getWindow().getDecorView());

        // Hour 9 is below the 10:00 minimum and hour 19 is above the 18:00 maximum; the expected
        // result is 10:30, the time the dialog last held within its limits.
        picker.setHour(9);
        picker.setHour(19);
        // Calling onClick with BUTTON_POSITIVE directly is what delivers the time to the listener.
        dialog.onClick(dialog, TimePickerDialog.BUTTON_POSITIVE);

        assertEquals(10, picked[0]);
        assertEquals(30, picked[1]);
    }

    /**
     * Searches the view tree depth first and returns the first TimePicker found, or null if there
     * is none.
     */
    private static TimePicker find(View view) {
        if (view instanceof TimePicker) {
            return (TimePicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TimePicker found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
