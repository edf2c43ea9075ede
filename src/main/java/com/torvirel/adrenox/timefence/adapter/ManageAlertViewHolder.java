/*
 * Holds the views of one manage-alert row, found by id once when the row is inflated, plus the
 * adapter that created it; ManageAlertListAdapter fills these views on each bind and
 * ManageAlertCheckListener reads the switch.
 */
package com.torvirel.adrenox.timefence.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.routeandplace.fragment.ActionClickListener;

public final class ManageAlertViewHolder extends RecyclerView.ViewHolder {
    public final ImageView alertIcon;
    public final TextView alertName;
    public final View configLayout;
    public final TextView configuredData;
    public final TextView configuredUnit;
    public final Switch alertSwitch;
    public final ImageView snoozeIcon;
    /**
     * Lets code that holds only this holder reach the adapter's list and listeners.
     */
    public final ManageAlertListAdapter adapter;

    public ManageAlertViewHolder(ManageAlertListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.alertIcon = (ImageView)itemView.findViewById(R.id.iv_alert);
        this.alertName = (TextView)itemView.findViewById(R.id.tv_alert_name);
        this.configLayout = itemView.findViewById(R.id.layout_config_data);
        this.configuredData = (TextView)itemView.findViewById(R.id.tv_configured_data);
        this.configuredUnit = (TextView)itemView.findViewById(R.id.tv_configured_data_unit);
        this.alertSwitch = (Switch)itemView.findViewById(R.id.switch_alert);
        this.snoozeIcon = (ImageView)itemView.findViewById(R.id.iv_snooze);
        // Attached once per holder, not per bind, and given the holder rather than a position.
        this.snoozeIcon.setOnClickListener(new ActionClickListener( this, 11));
    }
}
