/*
 * Lists smart-home devices, each with an icon chosen from its type, its name and a switch showing
 * whether it is enabled. The caller's list is bound directly and returned by getData, and a
 * SmartDeviceEnableDisableListener can be set after construction. Each bind detaches the switch
 * handler, applies the stored state and then attaches a fresh CheckedChangeDispatcher for the
 * holder, so only toggles made after binding reach it. Because getItemViewType returns the
 * position, each position gets its own holder.
 */
package com.torvirel.adrenox.smarthome.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.smarthome.interfaces.SmartDeviceEnableDisableListener;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;

import java.util.List;

public class SmartDeviceRecyclerViewAdapter extends RecyclerView.Adapter<SmartDeviceRecyclerViewAdapter.SmartDeviceRecyclerViewHolder> {

    /**
     * This is the caller's own list, and getData returns the same reference, so edits made through
     * either side show up in both.
     */
    public final List<SmartHomeConfigurationData> devices;
    public final Context context;
    /**
     * Stays null until setListener is called.
     */
    public SmartDeviceEnableDisableListener listener;


    public SmartDeviceRecyclerViewAdapter(Context context, List<SmartHomeConfigurationData> devices) {
        this.context = context;
        this.devices = devices;
    }


    @NonNull
    @Override
    public SmartDeviceRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it to the parent, which RecyclerView does itself.
        View view = mInflater.inflate(R.layout.smartdevices_list_row, parent, false);
        return new SmartDeviceRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmartDeviceRecyclerViewHolder holder, int position) {
        holder.deviceNameText.setText(devices.get(position).getDeviceName());
        // Type matching ignores case, so "LOCK" or "lock" gets the lock icon and "Plug" gets the
        // plug icon. Any other type, including null, falls back to the bulb icon.
        String devType = devices.get(position).getType();
        if (devType != null) {
            if (devices.get(position).getType().equalsIgnoreCase("Lock")) {
                holder.deviceIcon.setImageResource(R.drawable.ic_lock);
            } else if (devices.get(position).getType().equalsIgnoreCase("plug")) {
                holder.deviceIcon.setImageResource(R.drawable.ic_plug);
            } else
                holder.deviceIcon.setImageResource(R.drawable.ic_bulb);
        } else
            holder.deviceIcon.setImageResource(R.drawable.ic_bulb);
        // The switch shows the stored state with its handler off, so binding sends no change.
        holder.enableSwitch.setOnCheckedChangeListener(null);
        // Boolean.TRUE.equals shows a null enable value as unchecked instead of failing on
        // unboxing.
        holder.enableSwitch.setChecked(Boolean.TRUE.equals(devices.get(position).getDeviceEnable()));
        holder.enableSwitch.setOnCheckedChangeListener(new com.google.android.material.chip.CheckedChangeDispatcher(holder, 4));
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    // returns the adapter's device list
    public List<SmartHomeConfigurationData> getData() {
        return devices;
    }

    // sets the listener for device enable/disable changes
    public void setListener(final SmartDeviceEnableDisableListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list of 20 devices yields view types 0 to 19, so onCreateViewHolder runs
        // at least once for every position.
        return position;
    }

    // stores and recycles views as they are scrolled off screen
    public class SmartDeviceRecyclerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView deviceIcon;
        public final TextView deviceNameText;
        public final SwitchCompat enableSwitch;

        public SmartDeviceRecyclerViewHolder(final View itemView) {
            super(itemView);
            deviceIcon = itemView.findViewById(R.id.img_smartdevices);
            deviceNameText = itemView.findViewById(R.id.txt_smartdevicename);
            enableSwitch = itemView.findViewById(R.id.switch_smtdevice);


            // The switch handler is attached here and again after each bind sets the switch;
            // holders are never shared between rows because each position has its own view type.
            enableSwitch.setOnCheckedChangeListener(new com.google.android.material.chip.CheckedChangeDispatcher(this, 4));
        }
    }
}
