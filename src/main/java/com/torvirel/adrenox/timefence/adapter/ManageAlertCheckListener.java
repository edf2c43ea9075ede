/*
 * Reports a user's flip of a manage-alert row switch to the adapter's click listener as status 1
 * (on) or 0 (off), together with the alert's type, its threshold and the row position.
 */
package com.torvirel.adrenox.timefence.adapter;

import android.widget.CompoundButton;

import com.torvirel.adrenox.alerts.interfaces.OnManageAlertItemClickListener;
import com.torvirel.adrenox.alerts.response.AlertStatusData;

import java.util.List;

public final class ManageAlertCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ManageAlertViewHolder holder;
    public final ManageAlertListAdapter adapter;
    /**
     * Fixed when onBindViewHolder creates the listener and used to index adapter.alerts, which is
     * why the adapter makes a new one on each bind.
     */
    public final int position;

    public ManageAlertCheckListener(ManageAlertListAdapter adapter, ManageAlertViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int position = this.position;
        ManageAlertViewHolder holder = this.holder;
        ManageAlertListAdapter adapter = this.adapter;

        try {
            boolean pressed = holder.alertSwitch.isPressed();
            // setChecked calls during binding reach here too, but with the switch not pressed they
            // send nothing.
            if (pressed) {
                OnManageAlertItemClickListener listener = adapter.clickListener;
                List<AlertStatusData> alerts = adapter.alerts;
                if (isChecked) {
                    listener.onAlertStatusEnableDisable(1, alerts.get(position).getAlertType(),
                            alerts.get(position).getAlertThreshold(), position);
                } else {
                    listener.onAlertStatusEnableDisable(0, alerts.get(position).getAlertType(),
                            alerts.get(position).getAlertThreshold(), position);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a position past the end of the list, is printed and nothing is
            // reported.
            e.printStackTrace();
        }

    }
}
