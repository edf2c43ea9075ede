/*
 * Shows a selectable list of a vendor's smart devices and collects the user's choices in
 * selectedDevices. Each bind marks a row checked when the device is in selectedDevices or already
 * flagged selected, and writes that state back with setChecked; devices flagged selected but not
 * chosen are also dimmed and disabled. selectAll and clearAll reset the chosen list and redraw
 * every row, and addSelectedDevices publishes that list with an add or update mode to the shared
 * SmartHomeData. Row taps go to ActionClickListener.
 */
package com.torvirel.adrenox.smarthome.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.routeandplace.fragment.ActionClickListener;
import com.torvirel.adrenox.smarthome.interfaces.OnListItemSelectListener;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;
import com.torvirel.adrenox.smarthome.utils.SmartHomeData;

import java.util.ArrayList;
import java.util.List;

public class VendorSmartDevicesAdapter extends RecyclerView.Adapter<VendorSmartDevicesAdapter.VendorSmartDevicesViewHolder> {
    public final Activity activity;
    public final List<SmartHomeConfigurationData> devices;
    /**
     * Raw list of chosen devices; membership is tested with contains, so it depends on
     * SmartHomeConfigurationData equality.
     */
    public final ArrayList selectedDevices = new ArrayList();
    public final String mode;
    public OnListItemSelectListener itemSelectListener;

    public VendorSmartDevicesAdapter(Activity activity, String mode, List<SmartHomeConfigurationData> devices) {
        this.activity = activity;
        this.devices = devices;
        this.mode = mode;
    }

    @NonNull
    @Override
    public VendorSmartDevicesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.smart_home_configuration_list, parent, false);
        return new VendorSmartDevicesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VendorSmartDevicesViewHolder holder, int position) {
        SmartHomeConfigurationData device = devices.get(position);
        holder.nameText.setText(device.getName());
        holder.itemView.setEnabled(true);
        holder.itemView.setAlpha(1f);

        // Membership in selectedDevices is checked first, so a device both chosen and already
        // selected shows checked but stays enabled.
        if (selectedDevices.contains(device)) {
            holder.selectImage.setBackgroundResource(R.drawable.ic_check);
            devices.get(position).setChecked(true);
        } else {
            if (device.isSelected()) {
                holder.selectImage.setBackgroundResource(R.drawable.ic_check);
                devices.get(position).setChecked(true);
                // Every bind first turns enabled and alpha back on, so a recycled holder does
                // not stay disabled for a different device.
                holder.itemView.setEnabled(false);
                holder.itemView.setAlpha(0.5f);
            } else {
                // Neither chosen nor already selected: the row is unchecked and the checked flag
                // is cleared.
                holder.selectImage.setBackgroundResource(R.drawable.ic_uncheck);
                devices.get(position).setChecked(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

    public void clearAll() {
        selectedDevices.clear();
        // notifyDataSetChanged rebinds every row, so each one rereads selectedDevices.
        notifyDataSetChanged();
    }

    public void selectAll() {
        if (devices != null) {
            // Clearing first keeps selectAll from adding a device twice; a null list leaves the
            // selection untouched.
            selectedDevices.clear();
            selectedDevices.addAll(devices);
            notifyDataSetChanged();
        }
    }

    public void addSelectedDevices() {
        // The adapter's own selectedDevices list is handed over, after first clearing the previous
        // one.
        SmartHomeData.getInstance().setVendorDeviceDetailsList(null);
        SmartHomeData.getInstance().setVendorDeviceDetailsList(selectedDevices);

        // Only the exact mode string edit_home_configuration picks update mode; every other value
        // picks add, and a null mode throws.
        if (mode.equals("edit_home_configuration")) {
            SmartHomeData.getInstance().setInputMode(SmartHomeData.MODE_UPDATE_DEVICE);
        } else {
            SmartHomeData.getInstance().setInputMode(SmartHomeData.MODE_ADD_DEVICE);
        }
    }

    public void setListener(OnListItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    public class VendorSmartDevicesViewHolder extends RecyclerView.ViewHolder {
        // The row click handler (ActionClickListener kind 6) reaches the list through this.
        public final VendorSmartDevicesAdapter adapter = VendorSmartDevicesAdapter.this;
        public final ImageView selectImage;
        public final TextView nameText;

        public VendorSmartDevicesViewHolder(View itemView) {
            super(itemView);
            selectImage = itemView.findViewById(R.id.image_select);
            nameText = itemView.findViewById(R.id.tv_vendor_device_name);
            itemView.setOnClickListener(new ActionClickListener(this, 6));


        }
    }
}
