/*
 * Turns a left swipe on an entry-list row into a delete request. It records the row in the
 * fragment, looks up that row's device and the current smart home id, and then opens the
 * fragment's delete confirmation, or shows a toast for an unpaired device.
 */
package com.torvirel.adrenox.smarthome.fragments;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.SwipeLeftHelper;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;
import com.torvirel.adrenox.smarthome.requests.SmartHomeNewApiClient;

public final class SmartHomeEntrySwipeHelper extends SwipeLeftHelper {
    public final SmartHomeEntryFragment fragment;

    public SmartHomeEntrySwipeHelper(SmartHomeEntryFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        fragment.deleteIndex = viewHolder.getAdapterPosition();

        SmartHomeConfigurationData model = SmartHomeEntryFragment.devices.get(fragment.deleteIndex);
        // The smart home id comes from the API client's cached response, taking the entry at the
        // fragment's static displayMode index, and is turned into a string for the confirmation.
        String deviceId = SmartHomeNewApiClient
                .getInstance().getSmartDeviceData().getValue().getDataModel()
                .get(SmartHomeEntryFragment.displayMode).getSmartHomeId().toString();

        // A null device id means the row has no paired device, so no deletion is offered.
        if (model.getDeviceId() != null) {
            fragment.showDeleteConfirmation(model.getDeviceId(), deviceId);
        }
        else {
            Toast.makeText(fragment.getContext(), fragment.getContext().getString(R.string.not_paired), Toast.LENGTH_SHORT).show();
        }
    }
}
