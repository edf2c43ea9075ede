/*
 * Starts deletion of a device from the exit list on a left swipe. It records the swiped row in the
 * fragment, reads that device and the id of the smart home at the fragment's static position, and
 * opens the confirmation dialog, or shows a not-paired toast when the device has no id.
 */
package com.torvirel.adrenox.smarthome.fragments;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.SwipeLeftHelper;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;
import com.torvirel.adrenox.smarthome.requests.SmartHomeNewApiClient;

public final class SmartHomeExitSwipeHelper extends SwipeLeftHelper {
    public final SmartHomeExitFragment fragment;

    public SmartHomeExitSwipeHelper(SmartHomeExitFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // This stores an adapter position; the confirm button sets the same row again from the
        // device id.
        fragment.deletePosition = viewHolder.getAdapterPosition();

        // devices is a raw list, so the item needs a cast; the index is the adapter position
        // stored just above.
        SmartHomeConfigurationData model = (SmartHomeConfigurationData) SmartHomeExitFragment.devices.get(fragment.deletePosition);
        String deviceId = SmartHomeNewApiClient
                .getInstance().getSmartDeviceData().getValue().getDataModel()
                .get(SmartHomeExitFragment.position).getSmartHomeId().toString();

        if (model.getDeviceId() != null) {
            fragment.showDeleteConfirmation(model.getDeviceId(), deviceId);
        } else {
            Toast.makeText(fragment.getContext(), fragment.getContext().getString(R.string.not_paired), Toast.LENGTH_SHORT).show();
        }
    }
}
