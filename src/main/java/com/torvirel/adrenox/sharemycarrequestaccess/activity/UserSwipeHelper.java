/*
 * Reacts to a left swipe on a shared-user row by asking for confirmation before deleting. On swipe
 * it stores the row's position on the activity and captures that user's mobile number, type and
 * registered flag, plus the vehicle's id and VIN. It then shows a dialog that cannot be cancelled.
 * Yes hands the captured values to DeleteUserClickListener, which starts the delete, and No goes
 * to DialogRefreshClickListener with the activity and dialog.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.SwipeLeftHelper;
import com.torvirel.adrenox.routeandplace.fragment.DialogRefreshClickListener;

public final class UserSwipeHelper extends SwipeLeftHelper {
    public final RAShareMyCarActivity activity;

    public UserSwipeHelper(RAShareMyCarActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSwiped(final RecyclerView.ViewHolder viewModel, int direction) {
        // The position is stored on the activity because refreshUserList removes this same row
        // once the server confirms the delete.
        activity.selectedPosition = viewModel.getAdapterPosition();
        String selectedUsername = activity.userList.get(activity.selectedPosition).getMobileNumber();
        int selectedId = activity.myVehicle.getId();
        String vin = activity.myVehicle.getVin();
        // The registered flag chooses which delete request the Yes listener sends, and the user
        // type is only used by the registered path.
        String userType = activity.userList.get(activity.selectedPosition).getUserType();
        boolean isRegisteredUser = activity.userList.get(activity.selectedPosition).isRegistered();
        final Dialog deleteDialog = new Dialog(activity);
        deleteDialog.setContentView(R.layout.delete_confirmation_dialog);
        TextView textViewDeleteTrip = deleteDialog.findViewById(R.id.tv_alert_primary_message);
        TextView textViewDeleteTripMsg = deleteDialog.findViewById(R.id.tv_alert_secondary_message_one);
        TextView textViewDeleteTripMsgSecond = deleteDialog.findViewById(R.id.tv_alert_secondary_message_two);
        Button deleteBtnYes = deleteDialog.findViewById(R.id.btn_yes);
        Button deleteBtnNo = deleteDialog.findViewById(R.id.btn_no);
        textViewDeleteTrip.setText(activity.getResources().getString(R.string.delete_confirmation_message_first_line));
        textViewDeleteTripMsg.setText(activity.getResources().getString(R.string.ra_delete_msg));
        // Only the primary and first secondary messages are used, so the second line is hidden.
        textViewDeleteTripMsgSecond.setVisibility(View.GONE);
        if (deleteDialog.getWindow() != null) {
            AlertViewHelper.setWindowBackgroundColor(deleteDialog.getWindow(), Color.TRANSPARENT);
        }
        // Back presses and outside touches are ignored, so the swipe ends only through Yes or No.
        deleteDialog.setCancelable(false);
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.show();
        // The listener receives values captured at swipe time, so it does not read userList again
        // when tapped.
        deleteBtnYes.setOnClickListener(new DeleteUserClickListener(activity, deleteDialog, isRegisteredUser,
                selectedUsername, selectedId, userType, vin));
        deleteBtnNo.setOnClickListener(new DialogRefreshClickListener(3, activity, deleteDialog));
    }

}
