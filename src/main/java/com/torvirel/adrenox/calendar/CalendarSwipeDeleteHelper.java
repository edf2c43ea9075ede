/*
 * Swipe handler for the calendar's event list that asks for confirmation before deleting. onSwiped
 * looks up the swiped event in the activity's eventList by adapter position and builds a
 * non-cancelable dialog from the delete confirmation layout. It then hands the event and dialog to
 * CalendarItemActionListener for the delete button, and the dialog to DispatchingClickListener for
 * the cancel button.
 */
package com.torvirel.adrenox.calendar;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.DispatchingClickListener;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.calendar.model.EventDM;
import com.torvirel.adrenox.calendar.utils.SwipeHelperCalendar;

public final class CalendarSwipeDeleteHelper extends SwipeHelperCalendar {
    public final CalendarActivity activity;

    public CalendarSwipeDeleteHelper(CalendarActivity calendarActivity, Context context) {
        super(context);
        this.activity = calendarActivity;
    }

    @Override // com.torvirel.adrenox.calendar.utils.SwipeHelperCalendar
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        CalendarActivity calendarActivity = this.activity;
        // Assumes the binding adapter position is also the index of that event in eventList. The
        // event is captured here, so the delete button acts on this object even if the list
        // changes while the dialog is open.
        EventDM eventDM = calendarActivity.eventList.get(viewHolder.getBindingAdapterPosition());
        Dialog dialog = new Dialog(calendarActivity);
        dialog.setContentView(R.layout.delete_confirmation_dialog);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.delete_icon);
        TextView textView = (TextView) dialog.findViewById(R.id.tv_alert_primary_message);
        TextView textView2 = (TextView) dialog.findViewById(R.id.tv_alert_secondary_message_one);
        TextView textView3 = (TextView) dialog.findViewById(R.id.tv_alert_secondary_message_two);
        Button button = (Button) dialog.findViewById(R.id.btn_yes);
        Button button2 = (Button) dialog.findViewById(R.id.btn_no);
        Drawable drawable = ContextCompat.getDrawable(calendarActivity, R.drawable.ic_delete_64);
        imageView.setImageDrawable(drawable);
        String string = calendarActivity.getString(R.string.event_delete_alert_title);
        String string2 = calendarActivity.getString(R.string.checklist_wish_to_continue);
        String string3 = calendarActivity.getString(R.string.delete);
        // 8 is View.GONE, so the second secondary message takes no space in the dialog layout.
        textView3.setVisibility(8);
        textView.setText(string);
        textView2.setText(string2);
        button.setText(string3);
        String string4 = calendarActivity.getString(R.string.cancelText);
        // The background helper is applied only when the dialog has a window.
        if (dialog.getWindow() != null) {
            AlertViewHelper.setWindowBackgroundColor(dialog.getWindow(), 0);
        }
        // With both cancel paths off, back presses and outside touches do not close the dialog.
        // Closing is left to the two buttons' listeners.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        button.setOnClickListener(new CalendarItemActionListener(calendarActivity, dialog, 0, eventDM));
        button2.setText(string4);
        button2.setOnClickListener(new DispatchingClickListener(1, calendarActivity, dialog));
    }
}
