package com.google.android.material.chip;

import android.widget.CompoundButton;

import com.torvirel.adrenox.smarthome.adapters.SmartDeviceRecyclerViewAdapter;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;

/**
 * Check listener of the app's rows (the app's own code, not material's); kind selects the row
 * type.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckedChangeDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind != 4) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // A smart device's enable switch: the row's record takes the new state and goes to the
        // adapter's listener, which sends it to the server.
        SmartDeviceRecyclerViewAdapter.SmartDeviceRecyclerViewHolder holder =
                (SmartDeviceRecyclerViewAdapter.SmartDeviceRecyclerViewHolder) target;
        SmartDeviceRecyclerViewAdapter adapter = (SmartDeviceRecyclerViewAdapter) holder.getBindingAdapter();
        if (adapter == null || adapter.listener == null) {
            return;
        }
        SmartHomeConfigurationData device = adapter.devices.get(holder.getBindingAdapterPosition());
        device.setDeviceEnable(isChecked);
        adapter.listener.onSmartDeviceStateChange(device);
    }
}
