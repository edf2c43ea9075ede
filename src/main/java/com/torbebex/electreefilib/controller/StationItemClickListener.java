/*
 * Opens a station detail screen when a station is clicked in the list, passing the clicked item
 * under the "stationInfo" extra. Stations with a non-empty party id go to the OCPI info screen.
 * The rest go to the new or the old info screen, depending on the Constants flag.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.torbebex.electreefilib.adapter.ChargingStationListAdapter;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;

public final class StationItemClickListener implements ChargingStationListAdapter.OnItemClickListener {
    public final GalviVioMahindraActivity activity;

    public StationItemClickListener(GalviVioMahindraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(ChargingStationInfoModel item) {
        // A null or empty party id opens the new or old info screen.
        if (item.getPartyId() != null && item.getPartyId().length() > 0) {
            Intent evspIntent = new Intent(activity, ChargingStationOCPIInfo.class);
            evspIntent.putExtra("stationInfo", item);
            activity.startActivity(evspIntent);
        } else {
            if (Constants.isStationDetailnewDesign) {
                Intent evspIntent = new Intent(activity, ChargingStationInfoNewActivity.class);
                evspIntent.putExtra("stationInfo", item);
                activity.startActivity(evspIntent);
            } else {
                Intent evspIntent = new Intent(activity, ChargingStationInfo.class);
                evspIntent.putExtra("stationInfo", item);
                activity.startActivity(evspIntent);
            }
        }
    }
}
