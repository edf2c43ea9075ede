/*
 * Turns a left swipe on a configured route row into a delete confirmation dialog. The swiped
 * position is saved on the activity, and the matching Datum is read from the activity's adapter. A
 * non-cancelable dialog then shows the confirmation text with OK and Cancel buttons. OK gets a
 * CalendarItemActionListener built with code 11, the dialog and the swiped item. Cancel gets a
 * DialogRefreshClickListener built with code 2, the activity and the dialog.
 */
package com.torvirel.adrenox.routedeviation.activities;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.calendar.CalendarItemActionListener;
import com.torvirel.adrenox.common.utils.SwipeLeftHelper;
import com.torvirel.adrenox.routedeviation.model.Datum;
import com.torvirel.adrenox.routeandplace.fragment.DialogRefreshClickListener;

public  final class SwipeDeleteHelper extends SwipeLeftHelper {

    public final RouteDeviationConfigurationListActivity configurationListActivity;

    public SwipeDeleteHelper(RouteDeviationConfigurationListActivity activity, Context context) {
        super(context);
        this.configurationListActivity = activity;
    }
    @Override
    public final void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is kept on the activity so later handlers can find the swiped row. The
        // holder must still be bound; otherwise getBindingAdapterPosition returns
        // RecyclerView.NO_POSITION (-1), and the get on the next line throws.
        configurationListActivity.selectedPosition = viewHolder.getBindingAdapterPosition();

        // The item is read now, before the dialog opens, so the OK listener gets the same Datum
        // that was swiped.
        Datum currentDevice = configurationListActivity.adapter.getData().get(configurationListActivity.selectedPosition);
        final Dialog dialog = new Dialog(configurationListActivity);
        dialog.setContentView(R.layout.delete_confirmation_dialog);

        final Button yes = dialog.findViewById(R.id.btn_yes);
        final Button no = dialog.findViewById(R.id.btn_no);

        final TextView textViewFirstLine = dialog.findViewById(R.id.tv_alert_primary_message);
        final TextView textViewSecondLine = dialog.findViewById(R.id.tv_alert_secondary_message_one);
        final TextView textViewSecondLine2 = dialog.findViewById(R.id.tv_alert_secondary_message_two);

        textViewFirstLine.setText(configurationListActivity.getResources().getString(R.string.delete_confirmation_message_first_line));
        textViewSecondLine.setText(configurationListActivity.getResources().getString(R.string.alert_second_line_confirm_message));
        // Only two message lines are used, so the third text view is removed from the layout.
        textViewSecondLine2.setVisibility(View.GONE);

        // getWindow can return null; the background is changed only when a window exists.
        if (dialog.getWindow() != null) {
            AlertViewHelper.setWindowBackgroundColor(dialog.getWindow(),0);
        }

        // Back presses and outside touches can't close the dialog, so the user must answer with
        // one of the two buttons. Each button's listener receives the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        no.setText(configurationListActivity.getString(R.string.cancelText));
        yes.setText(configurationListActivity.getString(R.string.ok));

        yes.setOnClickListener(new CalendarItemActionListener(configurationListActivity,dialog,11,currentDevice));
        no.setOnClickListener(new DialogRefreshClickListener(2,configurationListActivity,dialog));

    }
}
