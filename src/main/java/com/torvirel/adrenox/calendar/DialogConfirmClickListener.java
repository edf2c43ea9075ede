/*
 * Confirm-button listener for a calendar dialog: it dismisses the dialog, then runs up to two
 * independent follow-up actions on the activity.
 */
package com.torvirel.adrenox.calendar;

import android.app.Dialog;
import android.view.View;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.calendar.model.EventDM;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final CalendarActivity activity;
    public final Dialog dialog;
    public final EventDM eventDm;
    public final String label;
    public final boolean recurring;

    public DialogConfirmClickListener(CalendarActivity calendarActivity, Dialog dialog, boolean z, EventDM eventDM, String str) {
        this.activity = calendarActivity;
        this.dialog = dialog;
        this.recurring = z;
        this.eventDm = eventDM;
        this.label = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = CalendarActivity.DEFAULT_FLAG;
        CalendarActivity calendarActivity = this.activity;
        calendarActivity.getClass();
        this.dialog.dismiss();
        // For a recurring event, doneRecurringOccurrence receives the localized series string and
        // the stored event.
        if (this.recurring) {
            calendarActivity.doneRecurringOccurrence(calendarActivity.getString(R.string.series), this.eventDm);
        }
        // This check is independent of the recurring branch. A non-null, non-empty label also
        // updates the checklist status with value 3, so both steps can run on one click.
        if (this.label != null && !this.label.isEmpty()) {
            calendarActivity.updateChecklistStatus(this.label, 3);
        }
    }
}
