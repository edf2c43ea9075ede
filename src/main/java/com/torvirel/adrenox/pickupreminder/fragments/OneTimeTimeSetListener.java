/*
 * Adapts TimePickerDialog's time-set callback to two static handlers on OneTimeReminderFragment,
 * forwarding the fragment and a Calendar fixed at construction along with the picked time.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

// Dispatches a picked time to one of the fragment's handlers, chosen by actionIndex.
public final class OneTimeTimeSetListener implements TimePickerDialog.OnTimeSetListener {
   public final int actionIndex;
   public final OneTimeReminderFragment fragment;
   /**
    * The same Calendar instance is passed to the handler on every pick made through this listener.
    */
   public final Calendar calendar;

   public OneTimeTimeSetListener(OneTimeReminderFragment fragment, Calendar calendar, int actionIndex) {
      super();
      this.actionIndex = actionIndex;
      this.fragment = fragment;
      this.calendar = calendar;
   }

   @Override
   public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
      switch(this.actionIndex) {
      case 0:
         OneTimeReminderFragment.handleDialogTimeSet(this.fragment, this.calendar, picker, hourOfDay, minute);
         return;
      default:
         OneTimeReminderFragment.handleAlternateTimeSet(this.fragment, this.calendar, picker, hourOfDay, minute);
      }
   }
}
