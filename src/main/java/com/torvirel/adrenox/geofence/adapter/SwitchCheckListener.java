/*
 * Handles one geofence row's enable switch. On a user toggle it stores the new state in the
 * adapter and calls enableOrDisableGeofence for the geofence at that row, then stores the row
 * index for onSuccess. The row index is the holder's view type, which GeofenceListAdapter sets
 * equal to the position.
 */
package com.torvirel.adrenox.geofence.adapter;

import android.widget.CompoundButton;

import com.torvirel.adrenox.geofence.model.Geofence;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GeofenceListAdapter.GeofenceListViewHolder holder;

    public SwitchCheckListener(GeofenceListAdapter.GeofenceListViewHolder holder){
        this.holder = holder;
    }
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        GeofenceListAdapter.GeofenceListViewHolder holder = this.holder;
          // setChecked calls made while binding do not press the switch, so they stop here and
          // send no request.
          if (holder.switch_geofence_listitem.isPressed()) {

            if (buttonView.isChecked()) {
                holder.adapter.switchChecked = true;
                GeofenceListAdapter.enableOrDisableGeofence(holder.adapter, true, ((Geofence) holder.adapter.geofences.get(holder.getItemViewType())).getId());
            } else {
                holder.adapter.switchChecked = false;
                GeofenceListAdapter.enableOrDisableGeofence(holder.adapter, false, ((Geofence) holder.adapter.geofences.get(holder.getItemViewType())).getId());

            }

            holder.adapter.switchPosition = holder.getItemViewType();
        }
    }
}
