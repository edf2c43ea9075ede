/*
 * Turns a left swipe on a PlacesFragment row into a delete confirmation. The swiped position is
 * stored on the fragment, and the row's FavLocId is read from its adapter. A dialog is then built
 * from the delete_confirmation_dialog layout. Its delete button hands the dialog and id to
 * CalendarItemActionListener with code 9, and cancel hands the dialog to
 * DialogRefreshClickListener with code 0.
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

public final class PlacesSwipeDeleteHelper extends SwipeLeftHelper {
    public final PlacesFragment placesFragment;

    public PlacesSwipeDeleteHelper(PlacesFragment placesFragment, FragmentActivity activity) {
        super(activity);
        this.placesFragment = placesFragment;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is stored on the fragment first and then used to index the adapter data, so
        // the id read below belongs to the row that was swiped.
        placesFragment.selectedPosition = viewHolder.getAdapterPosition();
        final String favLocID = placesFragment.placesAdapter.getData().get(placesFragment.selectedPosition).getFavLocId();
        final Dialog dialogDelete;
        dialogDelete = new Dialog(placesFragment.getActivity());
        dialogDelete.setContentView(R.layout.delete_confirmation_dialog);
        Button btnDelete = dialogDelete.findViewById(R.id.btn_yes);
        Button btnCancel = dialogDelete.findViewById(R.id.btn_no);
        final TextView primaryMessage = dialogDelete.findViewById(R.id.tv_alert_primary_message);
        final TextView secondaryMessageOne = dialogDelete.findViewById(R.id.tv_alert_secondary_message_one);
        final TextView secondaryMessageTwo = dialogDelete.findViewById(R.id.tv_alert_secondary_message_two);
        primaryMessage.setText(placesFragment.getResources().getString(R.string.delete_place));
        secondaryMessageOne.setText(placesFragment.getResources().getString(R.string.checklist_wish_to_proceed));
        // Only one secondary line is used here. GONE removes the second line from the layout
        // instead of leaving an empty gap.
        secondaryMessageTwo.setVisibility(View.GONE);
        if (dialogDelete.getWindow() != null) {
            AlertViewHelper.setWindowBackgroundColor(dialogDelete.getWindow(), 0);
        }
        // Back press and outside touches cannot close the dialog, which leaves the outcome to the
        // two button listeners.
        dialogDelete.setCancelable(false);
        dialogDelete.setCanceledOnTouchOutside(false);
        dialogDelete.show();
        btnCancel.setText(placesFragment.getString(R.string.cancelText));
        btnDelete.setText(placesFragment.getString(R.string.delete));
        btnDelete.setOnClickListener(new CalendarItemActionListener(placesFragment, dialogDelete, 9, favLocID));
        btnCancel.setOnClickListener(new DialogRefreshClickListener(0, placesFragment, dialogDelete));

    }

}
