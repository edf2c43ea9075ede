/*
 * Handles two clicks on a SmartHomeExitAdapter row, chosen by the action passed in: 0 flips the
 * item's on-exit action and restyles its on/off text view, and any other value hands the item and
 * its home id to the adapter's listener for deletion. Both branches do nothing when the adapter
 * has no listener.
 */
package com.torvirel.adrenox.smarthome.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.smarthome.interfaces.OnListItemSelectListener;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;
import com.torvirel.adrenox.smarthome.requests.SmartHomeNewApiClient;
import com.torvirel.adrenox.smarthome.utils.SmartHomeData;

public final class ExitActionClickListener implements View.OnClickListener {
    public final SmartHomeExitAdapter.SmartHomeExitViewHolder holder;
    // 0 toggles the on-exit action, anything else asks the listener to delete the item
    public final int action;
    public final SmartHomeExitAdapter adapter;
    public final SmartHomeConfigurationData data;

    public ExitActionClickListener(SmartHomeExitAdapter adapter, SmartHomeExitAdapter.SmartHomeExitViewHolder holder, SmartHomeConfigurationData data, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0: {
                if (adapter.listener != null) {
                    TextView onOffButton = holder.onOffButton;
                    // The stored on-exit action drives every step and is only rewritten last, so
                    // all four steps use the old value; a null action here throws.
                    String onExitAction = data.getOnExitAction();
                    Context context = adapter.context;
                    // Example: an action equal to off_small gives the on background, on color and
                    // on text, and is then stored as the literal "On"; any other value gives the
                    // off look and stores the off_small string.
                    onOffButton.setBackgroundResource(onExitAction.equals(context.getString(R.string.off_small))
                            ? R.drawable.rounded_on_button : R.drawable.rounded_off_button);
                    int color = ContextCompat.getColor(context,
                            data.getOnExitAction().equals(context.getString(R.string.off_small)) ? R.color.colorButtonOn
                            : R.color.colorButtonOff);
                    onOffButton.setTextColor(color);
                    onOffButton.setText(context.getString(data.getOnExitAction().equals(context.getString(R.string.off_small))
                            ? R.string.on : R.string.off));
                    data.setOnExitAction(data.getOnExitAction().equals(context.getString(R.string.off_small)) ? "On"
                            : context.getString(R.string.off_small));
                }
                return;
            }
            default: {
                if (adapter.listener != null) {
                    // Pairing is judged from the clicked item's own device id.
                    if (data.getDeviceId() != null) {
                        // The holder's current position goes into the shared SmartHomeData before
                        // the listener is called.
                        SmartHomeData.getInstance().setAdapterPosition(holder.getAdapterPosition());
                        OnListItemSelectListener listener = adapter.listener;
                        // The home id is read from the shared API client's current response at the
                        // home index adapter.viewType; a missing response or home throws.
                        String smartHomeId = SmartHomeNewApiClient.getInstance()
                                .getSmartDeviceData().getValue().getDataModel().get(adapter.viewType).getSmartHomeId()
                                .toString();
                        listener.onListItemSelectCheck(R.id.image_delete, data, smartHomeId);
                    } else {
                        Context context = adapter.context;
                        // Items without a device id only get the not-paired toast.
                        Toast.makeText(context, context.getString(R.string.not_paired), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }
}
