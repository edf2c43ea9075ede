/*
 * Reacts to the enable switch on one row of VendorDevicesListAdapter: on each change it rewrites
 * that row's devices text and home text visibility, then reports the change to the adapter's item
 * listener. The adapter builds a new one on every bind, fixing the holder, data and position of
 * that bind.
 */
package com.torvirel.adrenox.smarthome.adapters;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.smarthome.interfaces.OnListItemSelectListener;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;

public final class DeviceEnableCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final VendorDevicesListAdapter adapter;
    public final VendorDevicesListAdapter.VendorDevicesListViewHolder holder;
    public final SmartHomeConfigurationData data;
    public final int position;

    public DeviceEnableCheckListener(VendorDevicesListAdapter adapter, VendorDevicesListAdapter.VendorDevicesListViewHolder holder, SmartHomeConfigurationData data, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean removed) {
        TextView devicesText = holder.devicesText;
        Context context = adapter.activity;
        // removed is the switch's new checked state; when true the text is the configured device
        // count followed by the devices string, otherwise the fixed disabled text.
        devicesText.setText(removed ? data.getConfiguredDevices().size() + " " + context.getString(R.string.devices) : "Devices Disabled");
        int visibility = removed ? View.VISIBLE : View.GONE;
        holder.homeText.setVisibility(visibility);
        OnListItemSelectListener listener = adapter.itemSelectListener;
        // With no listener set, only the row's views change.
        if (listener != null) {
            if (removed) {
                listener.onListItemSelected(position, context.getString(R.string.isenable));
            } else {
                listener.onListItemSelected(position, context.getString(R.string.isdisable));
            }
        }
    }
}
