/*
 * Handles taps on the smart device swipe buttons. Index 0 asks for confirmation and then deletes
 * the tapped device through the fragment's view model. Any other index opens the rename bottom
 * sheet for that device. Both paths work through the adapter, view model and sheet fields of the
 * fragment held by the helper, and read the device at the tapped adapter position.
 */
package com.torvirel.adrenox.smarthome.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.DialogWindowHelper;
import com.torvirel.adrenox.smarthome.utils.SmartDeviceSwipeHelperClass;

public final class SmartDeviceSwipeClickListener implements SmartDeviceSwipeHelperClass.SwipeButtonClickListener {
    // 0 is the delete button, any other value the rename button
    public final int buttonIndex;
    public final SmartDeviceSwipeButtonsHelper helper;

    public SmartDeviceSwipeClickListener(SmartDeviceSwipeButtonsHelper helper, int i) {
        this.buttonIndex = i;
        this.helper = helper;
    }

    @Override
    public final void onClick(int position) {
        switch (this.buttonIndex) {
            case 0: {
                Button btnNo;
                Button btnYes;
                TextView primaryMessage;
                TextView secondaryMessageOne;
                TextView secondaryMessageTwo;

                SmartDeviceFragment fragment = helper.fragment;
                // The id is read now, while position still names the tapped row, and the Yes
                // handler captures it, so the device deleted is the one tapped even if the list
                // changes while the dialog is open.
                int deleteDeviceId = fragment.deviceAdapter.getData().get(position).getDeviceId();
                // When the application context is null, no dialog is shown and the case just
                // returns.
                if(fragment.getActivity().getApplicationContext()!=null){
                    final Dialog deleteConfirmDialog = new Dialog(fragment.getActivity());
                    deleteConfirmDialog.setContentView(R.layout.delete_confirmation_dialog);
                    ImageView deleteIcon = deleteConfirmDialog.findViewById(R.id.delete_icon);
                    primaryMessage = deleteConfirmDialog.findViewById(R.id.tv_alert_primary_message);
                    secondaryMessageOne = deleteConfirmDialog.findViewById(R.id.tv_alert_secondary_message_one);
                    secondaryMessageTwo = deleteConfirmDialog.findViewById(R.id.tv_alert_secondary_message_two);
                    btnYes = deleteConfirmDialog.findViewById(R.id.btn_yes);
                    btnNo = deleteConfirmDialog.findViewById(R.id.btn_no);

                    deleteIcon.setImageResource(R.drawable.ic_error_64);

                    primaryMessage.setText(fragment.getResources().getString(R.string.txt_smt_deletesmartdevice));
                    secondaryMessageOne.setText(fragment.getResources().getString(R.string.txt_smt_sure_deletesmartdevice));
                    secondaryMessageTwo.setVisibility(View.GONE);

                    btnYes.setText(fragment.getString(R.string.delete));
                    btnNo.setText(fragment.getString(R.string.cancelText));

                    if (deleteConfirmDialog.getWindow() != null)
                        DialogWindowHelper.setBackgroundColor(deleteConfirmDialog.getWindow(), Color.TRANSPARENT);

                    // With both cancel and outside-touch turned off, the dialog closes only
                    // through Yes or No.
                    deleteConfirmDialog.setCancelable(false);
                    deleteConfirmDialog.setCanceledOnTouchOutside(false);
                    deleteConfirmDialog.show();

                    // Yes dismisses first, then passes the saved id and the fragment to
                    // deleteSmartDevice; No only dismisses and leaves the device in place.
                    btnYes.setOnClickListener(v -> {
                        deleteConfirmDialog.dismiss();
                        fragment.viewModel.deleteSmartDevice(deleteDeviceId, fragment);
                    });

                    btnNo.setOnClickListener(v -> deleteConfirmDialog.dismiss());
                }
                return;
            }
            default: {
                SmartDeviceFragment fragment = helper.fragment;
                fragment.renameSheet = SmartDeviceRenameBottomSheet.newInstance();
                Bundle bundle = new Bundle();
                // The sheet gets the current name through its arguments under deviceName, while
                // the device id is kept on the fragment in deviceIndex rather than in the bundle.
                bundle.putString("deviceName", fragment.deviceAdapter.getData().get(position).getDeviceName());
                fragment.deviceIndex = fragment.deviceAdapter.getData().get(position).getDeviceId();
                fragment.renameSheet.setArguments(bundle);

                // Setting the fragment as target with request code 15 makes it the receiver of
                // results the sheet sends to its target, tagged with that code.
                fragment.renameSheet.setTargetFragment(fragment, 15);
                fragment.renameSheet.show(fragment.getActivity().getSupportFragmentManager(), "RENAMEBOTTOMSHEET");
                // Rebinds every row once the sheet has been shown.
                fragment.deviceAdapter.notifyDataSetChanged();
            }
        }
    }


}
