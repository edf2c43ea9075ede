/*
 * Handles a left swipe on a saved-place row of SearchPlaceAndPoiActivity. It stores the swiped
 * adapter position in the activity's menuPosition. If the entry's points name is "Set Address", it
 * redraws the list and shows an alert. Otherwise it opens a confirmation dialog that cannot be
 * cancelled. The delete and cancel buttons pass the dialog, and for delete the entry's
 * favourite-location id, to listener objects built with the mode codes 6 and 18.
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
import com.torvirel.adrenox.calendar.CalendarItemActionListener;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.SwipeLeftHelper;
import com.torvirel.adrenox.routeandplace.response.DateList;

public final class PlaceSwipeDeleteHelper extends SwipeLeftHelper
{
    /**
     * The owning activity; this helper reads its savedPlacesAdapter and writes its menuPosition
     * directly.
     */
    public final SearchPlaceAndPoiActivity activity;

    public PlaceSwipeDeleteHelper(SearchPlaceAndPoiActivity activity, Context context) {
        super(context, true);
        this.activity = activity;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction)
    {
        // The position is kept on the activity rather than passed on, so anything holding the
        // activity can tell which row was swiped.
        activity.menuPosition=viewHolder.getAdapterPosition();
        DateList data1 = activity.savedPlacesAdapter.getData().get(activity.menuPosition);
        DateList data = activity.savedPlacesAdapter.getData().get(activity.menuPosition);

        // Placeholder entries without an address cannot be deleted
        if (data.getPointsName().equals("Set Address"))
        {
            // Nothing is removed in this branch, so rebinding the whole list brings the swiped row
            // back into place.
            activity.savedPlacesAdapter.notifyDataSetChanged();
            // The alert is skipped while the activity is finishing, so no dialog is opened over a
            // closing window.
            if (!activity.isFinishing())
            {
                CommonAlert.showCommonAlertDialog(activity, "Alert", "Address is not been set", "", false, true, activity.getString(R.string.ok), true);
            }
        }
        else
        {
            // The id is read here and handed to the delete button's listener; this method itself
            // does not remove the row from the adapter.
            String deleteId = data1.getFavLocId();
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.delete_confirmation_dialog);
            Button deleteButton = (Button) dialog.findViewById(R.id.btn_yes);
            Button cancelButton = (Button) dialog.findViewById(R.id.btn_no);
            TextView primaryMessageText = (TextView) dialog.findViewById(R.id.tv_alert_primary_message);
            TextView secondaryMessageOneText = (TextView) dialog.findViewById(R.id.tv_alert_secondary_message_one);
            View secondaryMessageTwoText = (TextView) dialog.findViewById(R.id.tv_alert_secondary_message_two);
            primaryMessageText.setText(activity.getResources().getString(R.string.txt_tbt_places_remove_text_1));
            secondaryMessageOneText.setText(activity.getResources().getString(R.string.secondary_message_two));
            // The layout has two secondary message lines; only the first is used, so the second is
            // hidden.
            secondaryMessageTwoText.setVisibility(View.GONE);
            // Dialog.getWindow can return null, so the background is only changed when a window
            // exists.
            if (dialog.getWindow() != null)
            {
                AlertViewHelper.setWindowBackgroundColor(dialog.getWindow(), 0);
            }
            // Back presses and outside touches are both disabled, so the user must answer with one
            // of the two buttons.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            cancelButton.setText(activity.getString(R.string.cancelText));
            deleteButton.setText(activity.getString(R.string.delete));
            deleteButton.setOnClickListener(new CalendarItemActionListener(activity, dialog, 6, deleteId));
            cancelButton.setOnClickListener(new DispatchingClickListener(18, activity, dialog));
        }
    }
}
