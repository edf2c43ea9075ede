/*
 * Shows a selectable list of smart-home devices, gathers the user's picks in selectedDevices and
 * hands them to the SmartHomeData singleton through addSelectedDevices. Rows for disabled devices
 * get no click listener. Enabled rows get an ActionClickListener built from the holder, which
 * reaches this adapter through the holder's adapter field. Binding also writes a checked flag back
 * onto each device model. The mode string decides whether addSelectedDevices stores an update or
 * an add input mode.
 */
package com.torvirel.adrenox.smarthome.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.routeandplace.fragment.ActionClickListener;
import com.torvirel.adrenox.smarthome.interfaces.SmartDeviceSelectListener;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;
import com.torvirel.adrenox.smarthome.utils.SmartHomeData;

import java.util.ArrayList;
import java.util.List;

public class SmartDevicesListAdapter extends RecyclerView.Adapter<SmartDevicesListAdapter.SmartDevicesListViewHolder> {

    public final SmartDeviceSelectListener listener;
    /**
     * Raw list of the picked devices. The contains check in onBindViewHolder depends on
     * SmartHomeConfigurationData equality, and this list object itself is passed to SmartHomeData.
     */
    public final ArrayList selectedDevices = new ArrayList();
    public final List<SmartHomeConfigurationData> devices;
    public final String mode;

    @NonNull
    @Override
    public SmartDevicesListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = AlertViewHelper.inflateLayout(viewGroup, R.layout.layout_smarthome_devicelist_item, viewGroup, false);
        return new SmartDevicesListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmartDevicesListViewHolder smartDevicesListViewHolder, int i) {
        final SmartHomeConfigurationData smartHomeConfigurationData = devices.get(i);
        // The disabled branch only removes the click listener; every other piece of the row's view
        // state is left as it was.
        if (smartHomeConfigurationData.getEnabled()) {
            smartDevicesListViewHolder.itemView.setOnClickListener(new ActionClickListener(smartDevicesListViewHolder, 5));
            smartDevicesListViewHolder.itemView.setEnabled(true);
            smartDevicesListViewHolder.itemView.setAlpha((float) 1.0);
            smartDevicesListViewHolder.arrowIcon.setVisibility(View.VISIBLE);
            smartDevicesListViewHolder.deviceNameText.setText(smartHomeConfigurationData.getDeviceName());
            // The cases are checked in order. A device picked on this screen shows a check and
            // stays tappable. A device already marked selected shows a check but is greyed out.
            // Any other device shows an empty check. In each case the model's checked flag is set
            // to match.
            if (selectedDevices.contains(smartHomeConfigurationData)) {
                smartDevicesListViewHolder.arrowIcon.setVisibility(View.VISIBLE);
                devices.get(i).setChecked(true);
                smartDevicesListViewHolder.arrowIcon.setBackgroundResource(R.drawable.ic_check);
            } else if (smartHomeConfigurationData.isSelected()) {
                smartDevicesListViewHolder.arrowIcon.setBackgroundResource(R.drawable.ic_check);
                devices.get(i).setChecked(true);
                // Disabling the view and halving its alpha shows a device that is already selected
                // but cannot be picked again.
                smartDevicesListViewHolder.itemView.setEnabled(false);
                smartDevicesListViewHolder.itemView.setAlpha((float) 0.5);
            } else {
                smartDevicesListViewHolder.arrowIcon.setBackgroundResource(R.drawable.ic_uncheck);
                devices.get(i).setChecked(false);

            }
        } else {
            smartDevicesListViewHolder.itemView.setOnClickListener(null);
        }
    }

    public SmartDevicesListAdapter(SmartDeviceSelectListener grpListener, String mode, List<SmartHomeConfigurationData> devices) {
        this.devices = devices;
        this.mode = mode;
        listener = grpListener;
    }


    @Override
    public int getItemCount() {
        return devices.size();
    }


    public void addSelectedDevices() {
        // The stored list is cleared first and then replaced with the current picks.
        SmartHomeData.getInstance().setVendorDeviceDetailsList(null);
        SmartHomeData.getInstance().setVendorDeviceDetailsList(selectedDevices);
        // The mode must be non-null. Any value other than "edit_home_configuration", including
        // "new_home_configuration", selects MODE_ADD_DEVICE.
        if (mode.equals("edit_home_configuration")) {
            SmartHomeData.getInstance().setInputMode(SmartHomeData.MODE_UPDATE_DEVICE);
        } else {
            SmartHomeData.getInstance().setInputMode(SmartHomeData.MODE_ADD_DEVICE);
        }
    }

    public class SmartDevicesListViewHolder extends RecyclerView.ViewHolder {
        public final TextView deviceNameText;
        public final ImageView arrowIcon;
        /** The adapter this row belongs to, read by the shared click listener. */
        public final SmartDevicesListAdapter adapter = SmartDevicesListAdapter.this;
        public static final int INITIAL_STATE = 0;

        public SmartDevicesListViewHolder(View with_the_same_state) {
            super(with_the_same_state);
            arrowIcon = with_the_same_state.findViewById(R.id.imageview_next);
            deviceNameText = with_the_same_state.findViewById(R.id.smth_device_item);
            // This constructor listener is only a starting point: each bind replaces it for
            // enabled devices and removes it for disabled ones.
            with_the_same_state.setOnClickListener(new ActionClickListener(this, 5));
        }
    }
}
