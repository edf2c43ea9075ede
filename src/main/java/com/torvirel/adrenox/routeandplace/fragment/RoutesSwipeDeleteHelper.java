/*
 * Turns a left swipe on a RoutesFragment row into a delete confirmation. The swiped position goes
 * into the fragment's deletePosition, and the row's TripDetailsId is read from routesAdapter. A
 * dialog is then built from the delete_confirmation_dialog layout. Delete passes the dialog and
 * trip id to CalendarItemActionListener with code 10, and cancel passes the dialog to
 * DialogRefreshClickListener with code 1.
 */
package com.torvirel.adrenox.routeandplace.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.calendar.CalendarItemActionListener;
import com.torvirel.adrenox.common.utils.SwipeLeftHelper;

public final class RoutesSwipeDeleteHelper extends SwipeLeftHelper {
    public final RoutesFragment routesFragment;

    public RoutesSwipeDeleteHelper(RoutesFragment routesFragment, FragmentActivity activity) {
        super(activity);
        this.routesFragment = routesFragment;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // deletePosition is set before it indexes the adapter data, so the trip id matches the
        // swiped row.
        routesFragment.deletePosition = viewHolder.getAdapterPosition();
        final String tripId = routesFragment.routesAdapter.getData().get(routesFragment.deletePosition).getTripDetailsId();
        final Dialog mDeleteAlertDialog;
        mDeleteAlertDialog = new Dialog(routesFragment.getActivity());
        mDeleteAlertDialog.setContentView(R.layout.delete_confirmation_dialog);
        Button btnDelete = mDeleteAlertDialog.findViewById(R.id.btn_yes);
        Button btnCancel = mDeleteAlertDialog.findViewById(R.id.btn_no);
        final TextView primaryMessage = mDeleteAlertDialog.findViewById(R.id.tv_alert_primary_message);
        final TextView secondaryMessageOne = mDeleteAlertDialog.findViewById(R.id.tv_alert_secondary_message_one);
        final TextView secondaryMessageTwo = mDeleteAlertDialog.findViewById(R.id.tv_alert_secondary_message_two);
        primaryMessage.setText(routesFragment.getResources().getString(R.string.delete_route));
        // The route wording uses delete_route_desc as its single secondary line. The second line
        // is collapsed with GONE so it takes no space.
        secondaryMessageOne.setText(routesFragment.getResources().getString(R.string.delete_route_desc));
        secondaryMessageTwo.setVisibility(View.GONE);
        if (mDeleteAlertDialog.getWindow() != null) {
            AlertViewHelper.setWindowBackgroundColor(mDeleteAlertDialog.getWindow(), 0);
        }
        // Neither back press nor an outside touch closes the dialog, so only the button listeners
        // decide what happens next.
        mDeleteAlertDialog.setCancelable(false);
        mDeleteAlertDialog.setCanceledOnTouchOutside(false);
        mDeleteAlertDialog.show();
        btnCancel.setText(routesFragment.getString(R.string.cancelText));
        btnDelete.setText(routesFragment.getString(R.string.delete));
        btnDelete.setOnClickListener(new CalendarItemActionListener(routesFragment, mDeleteAlertDialog, 10, tripId));
        btnCancel.setOnClickListener(new DialogRefreshClickListener(1, routesFragment, mDeleteAlertDialog));

    }
}
