/*
 * Lists the configured smart homes for one vehicle, each row showing the home name, geofence name,
 * device count and an enable switch. Flipping the switch goes through DeviceEnableCheckListener,
 * which restyles the row and reports to itemSelectListener. Tapping the row sets the shared
 * SmartHomeData to update mode, clears its vendor device list and opens SmartHomeDetailsActivity
 * for a result. The vin and encrypted vin are only carried into that launch.
 */
package com.torvirel.adrenox.smarthome.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.smarthome.activities.SmartHomeDetailsActivity;
import com.torvirel.adrenox.smarthome.interfaces.OnListItemSelectListener;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;
import com.torvirel.adrenox.smarthome.utils.SmartHomeData;

import java.util.List;

public class VendorDevicesListAdapter extends RecyclerView.Adapter<VendorDevicesListAdapter.VendorDevicesListViewHolder> {
    public final Activity activity;
    public final String vin;
    public final String encryptedVin;
    /**
     * Stays null until setListener is called; DeviceEnableCheckListener then skips the report.
     */
    public OnListItemSelectListener itemSelectListener;
    public final List<SmartHomeConfigurationData> devices;

    /**
     * The list is kept as passed, so removeItem removes from the caller's list too.
     */
    public VendorDevicesListAdapter(Activity activity, List<SmartHomeConfigurationData> devices, String vin, String encryptedVin) {
        this.activity = activity;
        this.vin = vin;
        this.devices = devices;
        this.encryptedVin = encryptedVin;
    }

    public List<SmartHomeConfigurationData> getData() {
        return devices;
    }

    @NonNull
    @Override
    public VendorDevicesListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.home_devices_list_row, parent, false);
        return new VendorDevicesListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VendorDevicesListViewHolder holder, int position) {
        SmartHomeConfigurationData data = devices.get(position);
        holder.homeNameText.setText(data.getSmartHomeName());
        String getGeofenceName = data.getGeofenceName();
        holder.homeText.setText(getGeofenceName);

        // A disabled home shows the fixed disabled text in place of the count and hides its
        // geofence name.
        int size = data.getConfiguredDevices().size();
        String getSize = size + " " + activity.getString(R.string.devices);
        holder.devicesText.setText(getSize);
        holder.devicesText.setText(data.getEnabled() ? (size + " " + activity.getString(R.string.devices)) : "Devices Disabled");
        holder.homeText.setVisibility(data.getEnabled() ? View.VISIBLE : View.GONE);
        // Both branches write back the value just read, so the data keeps its enabled state; the
        // previous listener is cleared and the switch is set before the new listener is attached
        // below, so this bind does not fire the previous row's listener.
        holder.enableSwitch.setOnCheckedChangeListener(null);
        if(data.getEnabled())
        {
            holder.enableSwitch.setChecked(true);
            data.setEnabled(true);
        }
        else
        {
            holder.enableSwitch.setChecked(false);
            data.setEnabled(false);
        }


        // The listener is built per bind with this bind's position, so it reports the position the
        // row had when last bound.
        holder.enableSwitch.setOnCheckedChangeListener(new DeviceEnableCheckListener(this,holder,data,position));

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return devices == null ? 0 : devices.size();
    }

    public void removeItem(int position) {
        // Removes one entry and tells RecyclerView only that this item left; position must be
        // within the list or remove throws.
        devices.remove(position);
        notifyItemRemoved(position);
    }

    public void setListener(OnListItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    public class VendorDevicesListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView devicesText;
        public final TextView homeText;
        public final TextView homeNameText;
        public final SwitchCompat enableSwitch;

        public VendorDevicesListViewHolder(View itemView) {
            super(itemView);
            enableSwitch = itemView.findViewById(R.id.switch_enable);
            devicesText = itemView.findViewById(R.id.textView_devices);
            homeNameText = itemView.findViewById(R.id.tv_home_name);
            homeText = itemView.findViewById(R.id.textView_home);
            itemView.setOnClickListener(this);
        }



        /**
         * Runs on a tap anywhere on the row.
         */
        public void onClick(View view) {
            // Shared state is set before the details activity is started.
            SmartHomeData.getInstance().setInputMode(SmartHomeData.MODE_UPDATE_DEVICE);
            SmartHomeData.getInstance().setVendorDeviceDetailsList(null);
            Intent intent = new Intent(activity, SmartHomeDetailsActivity.class);
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row's position is
            // pending; the result arrives in the activity's onActivityResult with request code 2.
            intent.putExtra("adapter_position", getAdapterPosition());
            intent.putExtra("vin", vin);
            intent.putExtra("encryptedVin", encryptedVin);
            intent.putExtra("input_type", "edit_home_configuration");
            activity.startActivityForResult(intent, 2);

        }
    }
}
