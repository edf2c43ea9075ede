/*
 * Turns a date picked on the fuel-entry screen into the diary's date format, then opens a time
 * picker. The picker starts at the time found in the entry's existing date-time text when that
 * text can be parsed, and otherwise at the current clock time. The picked date goes to
 * FuelInfoTimeSetListener, which joins it with the chosen time and writes the result back into
 * dateTimeEdit, the same field this class reads the old time from.
 */
package com.torvirel.adrenox.fueldiary.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.widget.DatePicker;

import androidx.core.content.StringParts;

import com.torvirel.adrenox.common.utils.Util;

import java.util.Calendar;

public final class FuelInfoDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final FuelInfoEditActivity activity;

    public FuelInfoDateSetListener(FuelInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int yy, int mm, int dd) {
        FuelInfoEditActivity fuelInfoEditActivity = activity;
        // DatePicker months are zero-based, so one is added: picking the third month gives mm 2,
        // which is written as 3.
        String year = StringParts.builderOf(yy, "-")
                .append(mm + 1).append("-").append(dd).toString();
        String date = Util.formatDateForFuelDiary(year);
        // If the formatted date comes back empty, the method stops here and no time picker is
        // shown.
        if (!TextUtils.isEmpty(date)) {
            fuelInfoEditActivity.getWindow().setSoftInputMode(3);
            Calendar calendar = Calendar.getInstance();
            // The current hour and minute are used when the field is empty or has no text after a
            // comma.
            int defHrs = calendar.get(Calendar.HOUR_OF_DAY);
            int defMins = calendar.get(Calendar.MINUTE);
            // Default Hours
            if (!TextUtils.isEmpty(fuelInfoEditActivity.dateTimeEdit.getText())) {
                String dateText = fuelInfoEditActivity.dateTimeEdit.getText().toString();
                String[] calDateText = dateText.split(",");
                // The part after the first comma should read "hh:mm AM/PM", the time form
                // FuelInfoTimeSetListener writes; for " 09:30 AM" the minutes come out as "30" and
                // the trimmed text as "09:30 AM".
                if (calDateText != null && calDateText.length > 1) {
                    String hoursAvailable = calDateText[1];
                    String[] minsTemp = hoursAvailable.split(":");
                    String defMinVar = minsTemp[1];
                    String defMinsVar = defMinVar.split(" ")[0];
                    String defHrsVar = hoursAvailable.trim();
                    String hrsTemp = defHrsVar.split(":")[0];

                    String defHours = hrsTemp;
                    // Two-digit hour read from the "hh:mm AM/PM" text
                    int hours = (defHrsVar.charAt(1) - 48) % 10 + 10 * (defHrsVar.charAt(0) - 48);
                    // Converts back to 24-hour time: 12 AM becomes 0, other AM hours parse as
                    // written, 12 PM stays 12, and other PM hours get 12 added.
                    if (defHrsVar.contains("AM")) {
                        if (hours == 12) {
                            defHours = "00";
                            defHrs = Integer.parseInt(defHours);
                        } else {
                            defHrs = Integer.parseInt(defHours);
                        }
                    } else if (hours == 12) {
                        defHours = "12";
                        defHrs = Integer.parseInt(defHours);
                    } else {
                        defHours = String.valueOf(hours + 12);
                        defHrs = Integer.parseInt(defHours);
                    }

                    defMins = Integer.parseInt(defMinsVar.trim());
                }
            }
            // The 24-hour flag follows the device setting, while the time text parsed above uses
            // AM/PM.
            TimePickerDialog timePickerdialog = new TimePickerDialog(fuelInfoEditActivity, new FuelInfoTimeSetListener(activity, date), defHrs, defMins, DateFormat.is24HourFormat(fuelInfoEditActivity.getApplicationContext()));

            timePickerdialog.show();
        }
    }
}
