/*
 * Lists the devices of a home configuration with an On/Off button showing the action to take on
 * entry. In "new_home_configuration" mode the entry action comes from the model's checked flag. In
 * "edit_home_configuration" mode missing names and actions are filled in, the checked flag is
 * taken from the stored entry action, and the button is redrawn. Any other mode skips both
 * branches and only attaches listeners. Button and delete clicks go to EntryActionClickListener
 * objects that receive this adapter, the holder and the row's data, and removeItem drops a row
 * from the shared list.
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

public class SmartHomeEntryAdapter extends RecyclerView.Adapter<SmartHomeEntryAdapter.SmartHomeEntryViewHolder> {

    /**
     * The caller's list: binding edits its elements in place, and removeItem removes entries from
     * it.
     */
    public final List<SmartHomeConfigurationData> devices;
    public final Context context;
    public final String mode;
    /**
     * Kept from the constructor only; onCreateViewHolder inflates the same row layout whatever
     * type it is asked for.
     */
    public final int viewType;
    public OnListItemSelectListener listener;

    public SmartHomeEntryAdapter(Context context, String mode, List<SmartHomeConfigurationData> devices, int viewType) {
        this.devices = devices;
        this.context = context;
        this.mode = mode;
        this.viewType = viewType;
    }

    @NonNull
    @Override
    public SmartHomeEntryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = AlertViewHelper.inflateLayout(viewGroup, R.layout.smart_home_device_list_row, viewGroup, false);
        return new SmartHomeEntryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmartHomeEntryViewHolder holder, int position) {
        SmartHomeConfigurationData smartHomeConfigurationData = devices.get(position);
        // The mode must be non-null because it is compared with equals.
        if (mode.equals("new_home_configuration")) {
            holder.deleteIcon.setVisibility(View.GONE);
            // The title is the product name if it is non-empty, otherwise the device name if that
            // is non-empty. If both are null or empty, this bind does not set the text.
            if ((smartHomeConfigurationData.getProductName() != null && !smartHomeConfigurationData.getProductName().isEmpty())) {
                holder.messageText.setText(smartHomeConfigurationData.getProductName());
            } else if ((smartHomeConfigurationData.getDeviceName() != null && !smartHomeConfigurationData.getDeviceName().isEmpty())) {
                holder.messageText.setText(smartHomeConfigurationData.getDeviceName());
            }
            holder.manufacturerText.setText(smartHomeConfigurationData.getManufacturerName());

            // A checked device means Off: it gets the off background, off colour, off label and
            // off_small entry action, and an unchecked device gets the On versions. For example, a
            // new device with checked false is stored with on_small.
            smartHomeConfigurationData.setChecked(smartHomeConfigurationData.getChecked());
            holder.onOffButton.setBackgroundResource(smartHomeConfigurationData.getChecked() ? R.drawable.rounded_off_button : R.drawable.rounded_on_button);
            holder.onOffButton.setTextColor(smartHomeConfigurationData.getChecked() ? ContextCompat.getColor(context, R.color.colorButtonOff) : ContextCompat.getColor(context, R.color.colorButtonOn));
            holder.onOffButton.setText(smartHomeConfigurationData.getChecked() ? context.getString(R.string.off) : context.getString(R.string.on));
            smartHomeConfigurationData.setOnEntryAction(smartHomeConfigurationData.getChecked() ? context.getString(R.string.off_small) : context.getString(R.string.on_small));
        } else if (mode.equals("edit_home_configuration")) {

            holder.deleteIcon.setVisibility(View.GONE);
            // If either action is empty, both entry and exit are reset to off_small. So a device
            // with only an exit action ends up with both actions off.
            if (TextUtils.isEmpty(smartHomeConfigurationData.getOnEntryAction()) || TextUtils.isEmpty(smartHomeConfigurationData.getOnExitAction())) {
                smartHomeConfigurationData.setOnEntryAction(context.getString(R.string.off_small));
                smartHomeConfigurationData.setOnExitAction(context.getString(R.string.off_small));
            }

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
            holder.messageText.setText(smartHomeConfigurationData.getDeviceName());
            holder.manufacturerText.setText(smartHomeConfigurationData.getManufacturerName());

            // The checked flag is set from the stored entry action: an action equal to off_small
            // means checked. Comparisons use the localized string resource, so stored actions must
            // come from the same resources.
            smartHomeConfigurationData.setChecked(smartHomeConfigurationData.getOnEntryAction().equals(context.getString(R.string.off_small)));
            holder.onOffButton.setBackgroundResource(smartHomeConfigurationData.getOnEntryAction().equals(context.getString(R.string.off_small)) ? R.drawable.rounded_off_button : R.drawable.rounded_on_button);
            holder.onOffButton.setTextColor(smartHomeConfigurationData.getOnEntryAction().equals(context.getString(R.string.off_small)) ? ContextCompat.getColor(context, R.color.colorButtonOff) : ContextCompat.getColor(context, R.color.colorButtonOn));
            holder.onOffButton.setText(smartHomeConfigurationData.getOnEntryAction().equals(context.getString(R.string.off_small)) ? context.getString(R.string.off) : context.getString(R.string.on));
            devices.get(position).setOnEntryAction((smartHomeConfigurationData.getOnEntryAction().equals(context.getString(R.string.off_small))) ? context.getString(R.string.off_small) : context.getString(R.string.on_small));
            // This block makes the same decision again and settles the final state. off_small
            // gives a checked model and an Off button. Any other value is normalised to on_small
            // with an unchecked model and an On button, so a stored "ON" that does not match
            // off_small is rewritten as on_small.
            if (smartHomeConfigurationData.getOnEntryAction().equals(context.getString(R.string.off_small))) {
                smartHomeConfigurationData.setChecked(true);
                holder.onOffButton.setBackgroundResource(R.drawable.rounded_off_button);
                holder.onOffButton.setTextColor(ContextCompat.getColor(context, R.color.colorButtonOff));
                holder.onOffButton.setText(context.getString(R.string.off));
                smartHomeConfigurationData.setOnEntryAction(context.getString(R.string.off_small));
            } else {
                smartHomeConfigurationData.setChecked(false);
                holder.onOffButton.setBackgroundResource(R.drawable.rounded_on_button);
                holder.onOffButton.setTextColor(ContextCompat.getColor(context, R.color.colorButtonOn));
                holder.onOffButton.setText(context.getString(R.string.on));
                smartHomeConfigurationData.setOnEntryAction(context.getString(R.string.on_small));
            }
        }
        // The two listeners take the same three objects in different orders, so a different
        // EntryActionClickListener constructor is chosen for the button than for the delete icon.
        holder.onOffButton.setOnClickListener(new EntryActionClickListener(this, smartHomeConfigurationData, holder));
        EntryActionClickListener entryActionClickListener = new EntryActionClickListener(this, holder, smartHomeConfigurationData);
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
        // Only the removed position is reported. Listeners bound to later rows keep their own data
        // references while those rows move up by one. The position must be in range, or
        // List.remove throws.
        notifyItemRemoved(position);
    }

    public class SmartHomeEntryViewHolder extends RecyclerView.ViewHolder {

        public final TextView manufacturerText;
        public final TextView messageText;
        public final Button onOffButton;
        public final ImageView deleteIcon;

        public SmartHomeEntryViewHolder(@NonNull View itemView) {
            super(itemView);
            manufacturerText = itemView.findViewById(R.id.textView_manufacture);
            messageText = itemView.findViewById(R.id.tv_message);
            onOffButton = itemView.findViewById(R.id.button_on_off);
            deleteIcon = itemView.findViewById(R.id.image_delete);
        }
    }


}
