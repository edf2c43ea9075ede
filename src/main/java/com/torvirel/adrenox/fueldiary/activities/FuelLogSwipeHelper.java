/*
 * Handles a swipe on a fuel log row by asking for confirmation before deletion. The swiped adapter
 * position goes into the activity's deletePosition and the matching log's id into pendingDeleteId.
 * A non-cancelable dialog then appears: its Delete button passes the id to
 * CalendarItemActionListener, and its Cancel button goes to DispatchingClickListener. Swiping is
 * enabled only while the activity's isFilterActive flag is set.
 */
package com.torvirel.adrenox.fueldiary.activities;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.DispatchingClickListener;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.calendar.CalendarItemActionListener;
import com.torvirel.adrenox.common.utils.SwipeLeftHelper;
import com.torvirel.adrenox.fueldiary.models.FuelLog;

public final class FuelLogSwipeHelper extends SwipeLeftHelper {
    public FuelLogSwipeHelper(FuelLogActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    public final FuelLogActivity activity;

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // getAdapterPosition returns -1 when the holder has no position; the bounds check below
        // turns that away, along with positions past the end of the data.
        int pos = viewHolder.getAdapterPosition();
        FuelLogActivity activity = this.activity;
        activity.deletePosition = pos;
        if (activity.recentAdapter != null) {
            if ((activity.recentAdapter.getData() != null)
                    && activity.deletePosition >= 0 && (activity.recentAdapter.getData()).size() > activity.deletePosition) {
                FuelLog vi = (activity.recentAdapter.getData()).get(activity.deletePosition);
                activity.pendingDeleteId = vi.getFuelLogId();

                // Boxed copy of the log id, handed to the Delete button's listener together with
                // the dialog and action code 4.
                final Integer index = Integer.valueOf(vi.getFuelLogId());
                // Ask for confirmation before deleting the log.
                final Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.delete_confirmation_dialog);

                Button btnYes = dialog.findViewById(R.id.btn_yes);
                Button btnNo = dialog.findViewById(R.id.btn_no);
                TextView tvPrimaryMessage = dialog.findViewById(R.id.tv_alert_primary_message);
                TextView tvSecondaryMessageOne = dialog.findViewById(R.id.tv_alert_secondary_message_one);
                TextView tvSecondaryMessageTwo = dialog.findViewById(R.id.tv_alert_secondary_message_two);

                tvPrimaryMessage.setText(activity.getResources().getString(R.string.delete_confirmation_message_first_line_for_fd));
                tvSecondaryMessageOne.setText(activity.getResources().getString(R.string.delete_confirmation_message_for_fd_second_line));
                tvSecondaryMessageTwo.setVisibility(View.GONE);
                if (dialog.getWindow() != null) {
                    AlertViewHelper.setWindowBackgroundColor(dialog.getWindow(), 0);
                }
                // Neither the back key nor a touch outside dismisses the dialog, so the user must
                // choose Delete or Cancel.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);

                dialog.show();
                btnNo.setText(activity.getString(R.string.cancelText));
                btnYes.setText(activity.getString(R.string.delete));

                btnYes.setOnClickListener(new CalendarItemActionListener(activity, dialog, 4, index));

                btnNo.setOnClickListener(new DispatchingClickListener(15, activity, dialog));
            }

        }
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return activity.isFilterActive;
    }
}
