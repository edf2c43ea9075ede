/*
 * Opens a date picker for BookChargerActivity that starts on today and limits choices to dates
 * from now up to MaxBookingDays days ahead. The chosen date goes to the activity's
 * mDateSetListener.
 */
package com.torbebex.electreefilib.controller;

import android.app.DatePickerDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.torbebex.electreefilib.constants.ConfigurationSetting;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
   public final BookChargerActivity activity;

   public DatePickerClickListener(BookChargerActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      int maxBookingDays = ConfigurationSetting.MaxBookingDays;
      Calendar calendar = Calendar.getInstance();
      int year = calendar.get(Calendar.YEAR);
      int month = calendar.get(Calendar.MONTH);
      int day = calendar.get(Calendar.DAY_OF_MONTH);
      DatePickerDialog dialog = new DatePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog_MinWidth,
              activity.mDateSetListener, year, month, day);
      // The minimum is now minus one second, so today stays selectable while past days do not.
      dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000L);
      // Latest selectable date is today plus the configured booking window
      calendar.add(Calendar.DAY_OF_MONTH, maxBookingDays);
      // For example, with MaxBookingDays 7 and the picker opened on day 10, day 17 is the last
      // selectable day.
      dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
      // A ColorDrawable of color 0 gives the dialog window a fully transparent background.
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      dialog.show();
   }
}
