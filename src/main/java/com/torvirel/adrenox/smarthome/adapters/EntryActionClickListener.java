/*
 * Handles two clicks on a SmartHomeEntryAdapter row: the on/off button, which flips the item's
 * on-entry action and restyles the button, and the delete control, which hands the item and its
 * home id to the adapter's listener. Which one an instance does is fixed by the constructor
 * chosen, since both constructors take the same three types in a different order.
 */
package com.torvirel.adrenox.smarthome.adapters;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.smarthome.interfaces.OnListItemSelectListener;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;
import com.torvirel.adrenox.smarthome.requests.SmartHomeNewApiClient;
import com.torvirel.adrenox.smarthome.utils.SmartHomeData;

public final class EntryActionClickListener implements View.OnClickListener {
    // 0 toggles the on-entry action, 1 asks the listener to delete the item
    public final int action;
    public final SmartHomeEntryAdapter adapter;
    public final SmartHomeEntryAdapter.SmartHomeEntryViewHolder holder;
    public final SmartHomeConfigurationData data;

    /**
     * Holder-then-data order builds the delete handler (action 1).
     */
    public EntryActionClickListener(SmartHomeEntryAdapter adapter, SmartHomeEntryAdapter.SmartHomeEntryViewHolder holder, SmartHomeConfigurationData data) {
        this.action = 1;
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    /**
     * Data-then-holder order builds the on/off toggle handler (action 0).
     */
    public EntryActionClickListener(SmartHomeEntryAdapter adapter, SmartHomeConfigurationData data, SmartHomeEntryAdapter.SmartHomeEntryViewHolder holder) {
        this.action = 0;
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0: {
                Button onOffButton = holder.onOffButton;
                CharSequence text = onOffButton.getText();
                Context context = adapter.context;
                // Every decision in this branch reads the button text before it is changed at the
                // end, so all agree: a button showing the off string gets on_small as the action,
                // then the on background, the on color and the on text; any other text gets the
                // off set.
                String entryAction = context.getString(text.equals(context.getString(R.string.off)) ? R.string.on_small
                        : R.string.off_small);
                data.setOnEntryAction(entryAction);
                onOffButton.setBackgroundResource(onOffButton.getText().equals(context.getString(R.string.off))
                        ? R.drawable.rounded_on_button : R.drawable.rounded_off_button);
                onOffButton.setTextColor(ContextCompat.getColor(context,
                        onOffButton.getText().equals(context.getString(R.string.off)) ? R.color.colorButtonOn
                        : R.color.colorButtonOff));
                onOffButton.setText(onOffButton.getText().equals(context.getString(R.string.off)) ? context.getString(R.string.on)
                        : context.getString(R.string.off));
                return;
            }
            default: {
                // Without a listener the delete click does nothing, not even the toast.
                if (adapter.listener != null) {
                    // Pairing is judged from the clicked item.
                    if (data.getDeviceId() != null) {
                        // The holder's current position is stored in the shared SmartHomeData
                        // before the listener is called.
                        SmartHomeData.getInstance().setAdapterPosition(holder.getAdapterPosition());
                        OnListItemSelectListener listener = adapter.listener;
                        // The home id comes from the shared API client's current response at
                        // the home index the adapter was built with; a missing response or home throws.
                        String smartHomeId = SmartHomeNewApiClient.getInstance()
                                .getSmartDeviceData().getValue().getDataModel().get(adapter.viewType).getSmartHomeId()
                                .toString();
                        listener.onListItemSelectCheck(R.id.image_delete, data, smartHomeId);
                    } else {
                        Context context = adapter.context;
                        // Items with no device id only get the not-paired toast.
                        Toast.makeText(context, context.getString(R.string.not_paired), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        }
    }
}
