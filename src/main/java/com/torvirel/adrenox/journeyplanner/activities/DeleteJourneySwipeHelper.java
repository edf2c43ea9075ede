/*
 * Handles a left swipe on a planned journey row by storing the row index in the activity and
 * asking the user to confirm the deletion in a non-cancelable dialog. The journey id and alarm id
 * are read from the adapter's data at that index and handed to the Yes button's listener. The No
 * button gets its own listener bound to the same dialog.
 */
package com.torvirel.adrenox.journeyplanner.activities;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.DispatchingClickListener;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.SwipeLeftHelper;
import com.torvirel.adrenox.eassist.w601.activity.DeleteContactClickListener;
import com.torvirel.adrenox.journeyplanner.models.JourneyData;

public final class DeleteJourneySwipeHelper extends SwipeLeftHelper {
    public final JourneyPlannedListActivity activity;

    public DeleteJourneySwipeHelper(JourneyPlannedListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int pos = viewHolder.getAdapterPosition();
        JourneyPlannedListActivity journeyPlannedListActivity = activity;
        // Stored on the activity so DeleteJourneyObserver can remove this same row once the delete
        // response arrives.
        journeyPlannedListActivity.position = pos;
        JourneyData data = journeyPlannedListActivity.adapter.getData().get(journeyPlannedListActivity.position);
        String journeyId = data.getJourneyId();
        // Kept as an Integer, so a journey with no alarm passes null on to the Yes listener.
        Integer alarmId = data.getAlarmIdForAndroid();

        // ask the user to confirm the deletion of the swiped journey
        Dialog dialog = new Dialog(journeyPlannedListActivity);
        dialog.setContentView(R.layout.delete_confirmation_dialog);
        View btnYes = (Button) dialog.findViewById(R.id.btn_yes);
        View btnNo = (Button) dialog.findViewById(R.id.btn_no);
        TextView tvPrimaryMessage = (TextView) dialog.findViewById(R.id.tv_alert_primary_message);
        TextView tvSecondaryMessageOne = (TextView) dialog.findViewById(R.id.tv_alert_secondary_message_one);
        View tvSecondaryMessageTwo = (TextView) dialog.findViewById(R.id.tv_alert_secondary_message_two);
        tvPrimaryMessage.setText(journeyPlannedListActivity.getResources().getString(R.string.delete_confirmation_message_first_line));
        tvSecondaryMessageOne.setText(journeyPlannedListActivity.getResources().getString(R.string.alert_second_line_confirm_message));
        // Only the primary and first secondary lines are used; the second secondary line is
        // removed from the layout.
        tvSecondaryMessageTwo.setVisibility(View.GONE);
        if (dialog.getWindow() != null) {
            AlertViewHelper.setWindowBackgroundColor(dialog.getWindow(), 0);
        }
        // Back presses and outside taps cannot close the dialog, so the user has to answer with
        // one of its two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        btnYes.setOnClickListener(new DeleteContactClickListener(journeyPlannedListActivity, dialog, journeyId, alarmId, 1));
        btnNo.setOnClickListener(new DispatchingClickListener(17, journeyPlannedListActivity, dialog));
    }
}
