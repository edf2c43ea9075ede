/*
 * Lists a home configuration's devices with an On/Off button for the action to take on exit,
 * mirroring the entry adapter but working on onExitAction. In "new_home_configuration" mode the
 * exit action comes from the checked flag, where checked means Off. In "edit_home_configuration"
 * mode the names are filled in, the checked flag is taken from the stored exit action and the
 * button is redrawn. Button and delete clicks go to ExitActionClickListener objects, told apart by
 * their last argument, and removeItem drops a row from the shared list.
 */
package com.torvirel.adrenox.smarthome.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.smarthome.interfaces.OnListItemSelectListener;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;

import java.util.List;

public class SmartHomeExitAdapter extends RecyclerView.Adapter<SmartHomeExitAdapter.SmartHomeExitViewHolder> {

    /**
     * The caller's list: binding edits its elements in place, and removeItem removes entries from
     * it.
     */
    public final List<SmartHomeConfigurationData> devices;
    public final Context context;
    public final String mode;
    /**
     * Kept from the constructor only; every row uses the same layout.
     */
    public final int viewType;
    public OnListItemSelectListener listener;

    public SmartHomeExitAdapter(Context context, String mode, List<SmartHomeConfigurationData> devices, int viewType) {
        this.devices = devices;
        this.context = context;
        this.mode = mode;
        this.viewType = viewType;
    }

    @NonNull
    @Override
    public SmartHomeExitViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = AlertViewHelper.inflateLayout(viewGroup, R.layout.smart_home_device_list_row, viewGroup, false);
        return new SmartHomeExitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmartHomeExitViewHolder holder, int position) {
        SmartHomeConfigurationData smartHomeConfigurationData = devices.get(position);
        if (this.mode.equals("new_home_configuration")) {
            holder.deleteIcon.setVisibility(View.GONE);
            // The title is the product name if non-empty, otherwise the device name if non-empty.
            // If both are null or empty, this bind does not set the text.
            if ((smartHomeConfigurationData.getProductName() != null && !smartHomeConfigurationData.getProductName().isEmpty())) {
                holder.messageText.setText(smartHomeConfigurationData.getProductName());
            } else if ((smartHomeConfigurationData.getDeviceName() != null && !smartHomeConfigurationData.getDeviceName().isEmpty())) {
                holder.messageText.setText(smartHomeConfigurationData.getDeviceName());
            }
            holder.manufacturerText.setText(smartHomeConfigurationData.getManufacturerName());

            // Checked means Off: a checked device gets the off button and off_small as its exit
            // action, and an unchecked one gets on_small.
            smartHomeConfigurationData.setChecked(smartHomeConfigurationData.getChecked());
            holder.onOffButton.setBackgroundResource(smartHomeConfigurationData.getChecked() ? R.drawable.rounded_off_button : R.drawable.rounded_on_button);
            holder.onOffButton.setTextColor(smartHomeConfigurationData.getChecked() ? ContextCompat.getColor(context, R.color.colorButtonOff) : ContextCompat.getColor(context, R.color.colorButtonOn));
            holder.onOffButton.setText(smartHomeConfigurationData.getChecked() ? context.getString(R.string.off) : context.getString(R.string.on));

            smartHomeConfigurationData.setOnExitAction(smartHomeConfigurationData.getChecked() ? context.getString(R.string.off_small) : context.getString(R.string.on_small));
        } else if (this.mode.equals("edit_home_configuration")) {
            holder.deleteIcon.setVisibility(View.GONE);
            // The text is set from the device name before the fallback below, so a device with an
            // empty name shows empty text on this bind even though its name is then set to the
            // product name.
            holder.messageText.setText(smartHomeConfigurationData.getDeviceName());
            holder.manufacturerText.setText(smartHomeConfigurationData.getManufacturerName());
            // An empty device name falls back to the product name, and an empty description falls
            // back to the manufacturer name. The else branches write back the value already there.
            if (TextUtils.isEmpty(smartHomeConfigurationData.getDeviceName())) {
                smartHomeConfigurationData.setDeviceName(smartHomeConfigurationData.getProductName());
            } else {
                smartHomeConfigurationData.setDeviceName(smartHomeConfigurationData.getDeviceName());
            }
            if (TextUtils.isEmpty(smartHomeConfigurationData.getDeviceDescription())) {
                smartHomeConfigurationData.setDeviceDescription(smartHomeConfigurationData.getManufacturerName());
            } else {
                smartHomeConfigurationData.setDeviceDescription(smartHomeConfigurationData.getDeviceDescription());
            }

            // In edit mode the exit action must be non-null, because it is compared with equals
            // and no default is filled in beforehand. It must also come from the same localized
            // resources to match off_small.
            smartHomeConfigurationData.setChecked(smartHomeConfigurationData.getOnExitAction().equals(context.getString(R.string.off_small)));
            holder.onOffButton.setBackgroundResource(smartHomeConfigurationData.getOnExitAction().equals(context.getString(R.string.off_small)) ? R.drawable.rounded_off_button : R.drawable.rounded_on_button);
            holder.onOffButton.setTextColor(smartHomeConfigurationData.getOnExitAction().equals(context.getString(R.string.off_small)) ? ContextCompat.getColor(context, R.color.colorButtonOff) : ContextCompat.getColor(context, R.color.colorButtonOn));
            holder.onOffButton.setText(smartHomeConfigurationData.getOnExitAction().equals(context.getString(R.string.off_small)) ? context.getString(R.string.off) : context.getString(R.string.on));

            smartHomeConfigurationData.setOnExitAction((smartHomeConfigurationData.getOnExitAction().equals(context.getString(R.string.off_small))) ? context.getString(R.string.off_small) : context.getString(R.string.on_small));

            // This decides the final state. off_small gives a checked model and an Off button. Any
            // other value, such as a stored "ON", is normalised to on_small with an unchecked
            // model and an On button.
            if (smartHomeConfigurationData.getOnExitAction().equals(context.getString(R.string.off_small))) {
                smartHomeConfigurationData.setChecked(true);
                holder.onOffButton.setBackgroundResource(R.drawable.rounded_off_button);
                holder.onOffButton.setTextColor(ContextCompat.getColor(context, R.color.colorButtonOff));
                holder.onOffButton.setText(context.getString(R.string.off));
                smartHomeConfigurationData.setOnExitAction(context.getString(R.string.off_small));
            } else {
                smartHomeConfigurationData.setChecked(false);
                holder.onOffButton.setBackgroundResource(R.drawable.rounded_on_button);
                holder.onOffButton.setTextColor(ContextCompat.getColor(context, R.color.colorButtonOn));
                holder.onOffButton.setText(context.getString(R.string.on));
                smartHomeConfigurationData.setOnExitAction(context.getString(R.string.on_small));
            }

        }
        // Trailing argument 0 goes with the on/off button and 1 with the delete icon; both
        // listeners share this adapter, the holder and the row's data.
        holder.onOffButton.setOnClickListener(new ExitActionClickListener(this, holder, smartHomeConfigurationData, 0));
        ExitActionClickListener entryActionClickListener = new ExitActionClickListener(this, holder, smartHomeConfigurationData, 1);
        holder.deleteIcon.setOnClickListener(entryActionClickListener);
    }

    public void setListener(final OnListItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of failing.
        return devices == null ? 0 : devices.size();
    }

    public void removeItem(int position) {
        devices.remove(position);
        // Only the removed position is reported, and listeners on later rows keep their own data
        // references. The position must be in range, or List.remove throws.
        notifyItemRemoved(position);
    }

    public class SmartHomeExitViewHolder extends RecyclerView.ViewHolder {

        public final TextView manufacturerText;
        public final TextView messageText;
        public final Button onOffButton;
        public final ImageView deleteIcon;

        public SmartHomeExitViewHolder(@NonNull View itemView) {
            super(itemView);
            manufacturerText = itemView.findViewById(R.id.textView_manufacture);
            messageText = itemView.findViewById(R.id.tv_message);
            onOffButton = itemView.findViewById(R.id.button_on_off);
            deleteIcon = itemView.findViewById(R.id.image_delete);
        }
    }


}
