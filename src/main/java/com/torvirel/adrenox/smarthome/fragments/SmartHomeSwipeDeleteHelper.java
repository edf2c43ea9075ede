/*
 * Turns a swipe on a smart home list row into a delete confirmation dialog. onSwiped saves the row
 * position on the fragment and looks up that row's smart home id in the fragment's adapter data.
 * It then fills the dialog's texts and attaches a click listener to each of its two buttons: one
 * gets the fragment, dialog and id, the other the fragment and dialog.
 */
package com.torvirel.adrenox.smarthome.fragments;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.thrillophilia.adapters.AdapterClickListener;
import com.torvirel.adrenox.common.utils.SwipeLeftHelper;
import com.torvirel.adrenox.routeandplace.fragment.DialogRefreshClickListener;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;

public final class SmartHomeSwipeDeleteHelper extends SwipeLeftHelper {
    /**
     * Supplies the adapter, resources and activity context, and holds the deletePosition field
     * that each swipe writes.
     */
    public final SmartHomeFragment smartHomeFragment;

    /**
     * The activity goes only to the superclass constructor; the fragment is kept for onSwiped.
     */
    public SmartHomeSwipeDeleteHelper(SmartHomeFragment smartHomeFragment, FragmentActivity groupName) {
        super(groupName);
        this.smartHomeFragment = smartHomeFragment;
    }

    /**
     * direction is never read, so every swipe this callback receives opens the same dialog.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {


        // Kept on the fragment rather than in a local, so the position is still readable after
        // this method returns.
        smartHomeFragment.deletePosition = viewHolder.getAdapterPosition();
        int smartHomeId = smartHomeFragment.adapter.getData().get(smartHomeFragment.deletePosition).getSmartHomeId();

        Dialog dialog = new Dialog(smartHomeFragment.getActivity());
        dialog.setContentView(R.layout.delete_confirmation_dialog);

        // The btn_yes view gets the delete label and the listener carrying smartHomeId; btn_no
        // gets the cancel label.
        Button noButton = dialog.findViewById(R.id.btn_yes);
        Button yesButton = dialog.findViewById(R.id.btn_no);
        TextView textViewFirstLine = dialog.findViewById(R.id.tv_alert_primary_message);
        TextView textViewSecondLine = dialog.findViewById(R.id.tv_alert_secondary_message_one);
        TextView textViewSecondLineTwo = dialog.findViewById(R.id.tv_alert_secondary_message_two);

        textViewFirstLine.setText(smartHomeFragment.getResources().getString(R.string.delete_confirmation_message_first_line));
        textViewSecondLine.setText(smartHomeFragment.getResources().getString(R.string.this_config_will_be_removed));
        textViewSecondLineTwo.setVisibility(View.VISIBLE);

        if (dialog.getWindow() != null) {
            AlertViewHelper.setWindowBackgroundColor(dialog.getWindow(), 0);
        }
        // Back presses and taps outside leave the dialog open, so it stays up until a button is
        // pressed.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        yesButton.setText(smartHomeFragment.getString(R.string.cancelText));
        noButton.setText(smartHomeFragment.getString(R.string.delete));


        noButton.setOnClickListener(new AdapterClickListener(smartHomeFragment, dialog, smartHomeId, 11));
        yesButton.setOnClickListener(new DialogRefreshClickListener(7,smartHomeFragment,dialog));
    }
}
