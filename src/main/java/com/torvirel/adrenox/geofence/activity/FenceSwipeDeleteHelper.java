/*
 * ItemTouchHelper callback for the fence lists: a swipe builds and shows a confirmation dialog,
 * and the swipe itself removes nothing from the list. The dialog reuses the delete confirmation
 * layout with its third text line hidden. Its two button listeners depend on the activity's type.
 * A GeoFenceListActivity gets listeners bound to the swiped geofence's id, and any other
 * BaseActivity gets listeners bound to the row position.
 */
package com.torvirel.adrenox.geofence.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.DispatchingClickListener;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.calendar.CalendarItemActionListener;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.thrillophilia.adapters.AdapterClickListener;
import com.torvirel.adrenox.common.utils.SwipeLeftHelper;
import com.torvirel.adrenox.routeandplace.fragment.DialogRefreshClickListener;

/**
 * Swipe-to-delete on the geofence and time-fence lists: a swipe opens the delete confirmation
 * dialog; its delete button hands the row to the list's delete listener, cancel puts the row back.
 */
public final class FenceSwipeDeleteHelper extends SwipeLeftHelper {

    /** A GeoFenceListActivity or a TimeFenceListActivity. */
    public final BaseActivity activity;

    public FenceSwipeDeleteHelper(BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Read before the dialog opens; the position is bound into the delete listener, and for a
        // geofence it picks the fence whose id is passed on.
        int position = viewHolder.getBindingAdapterPosition();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.delete_confirmation_dialog);
        Button delete = dialog.findViewById(R.id.btn_yes);
        Button cancel = dialog.findViewById(R.id.btn_no);
        ((TextView) dialog.findViewById(R.id.tv_alert_primary_message)).setText(R.string.delete_confirmation_message_first_line);
        ((TextView) dialog.findViewById(R.id.tv_alert_secondary_message_one)).setText(R.string.alert_second_line_confirm_message);
        dialog.findViewById(R.id.tv_alert_secondary_message_two).setVisibility(View.GONE);
        if (dialog.getWindow() != null) {
            AlertViewHelper.setWindowBackgroundColor(dialog.getWindow(), 0);
        }
        // Closed only through its buttons, so the swiped row is always deleted or put back.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        delete.setText(R.string.delete);
        cancel.setText(R.string.cancelText);
        // The type test decides the listeners: the geofence list passes the id of the fence at the
        // swiped position in its own list, while the other list passes only the position.
        if (activity instanceof GeoFenceListActivity) {
            GeoFenceListActivity list = (GeoFenceListActivity) activity;
            delete.setOnClickListener(new CalendarItemActionListener(list, dialog, 5, list.geofences.get(position).getId()));
            cancel.setOnClickListener(new DispatchingClickListener(16, list, dialog));
        } else {
            // Any BaseActivity that is not a GeoFenceListActivity takes this branch, so another
            // list using this helper gets these listeners.
            delete.setOnClickListener(new AdapterClickListener(activity, dialog, position, 12));
            cancel.setOnClickListener(new DialogRefreshClickListener(8, activity, dialog));
        }
        dialog.show();
    }
}
