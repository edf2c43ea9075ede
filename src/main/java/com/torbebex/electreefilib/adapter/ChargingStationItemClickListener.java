/*
 * Forwards a click on a charging-station row to the given item-click callback, passing the station
 * model bound when the listener was built.
 */
package com.torbebex.electreefilib.adapter;

import android.view.View;

import com.torbebex.electreefilib.models.ChargingStationInfoModel;

public final class ChargingStationItemClickListener implements View.OnClickListener {
    public final ChargingStationListAdapter.OnItemClickListener listener;
    public final ChargingStationInfoModel item;

    public ChargingStationItemClickListener(
            ChargingStationInfoModel item,
            ChargingStationListAdapter.OnItemClickListener listener
    ) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The item is fixed at construction, so each click reports the same model whichever view
        // was clicked.
        listener.onItemClick(item);
    }
}
