/*
 * Handles a tap on a row of the station list adapter by opening that station's detail screen. The
 * screen is chosen the same way as in StationInfoOpener: a non-empty party id opens the OCPI
 * screen; otherwise isStationDetailnewDesign picks the new or the old screen, also when the party
 * id is null. Unlike StationInfoOpener, it closes no map info windows.
 */
package com.torbebex.electreefilib;

import android.content.Intent;

import com.torbebex.electreefilib.adapter.ChargingStationListAdapter;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.ChargingStationInfo;
import com.torbebex.electreefilib.controller.ChargingStationInfoNewActivity;
import com.torbebex.electreefilib.controller.ChargingStationOCPIInfo;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;

public final class StationItemClickListener implements ChargingStationListAdapter.OnItemClickListener {
    public final GalviVioActivity activity;

    public StationItemClickListener(GalviVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(ChargingStationInfoModel chargingStationInfoModel) {
        // The null check comes first, so getPartyId().length() never runs on null; an empty string
        // falls through to the design flag.
        if (chargingStationInfoModel.getPartyId() != null && chargingStationInfoModel.getPartyId().length() > 0) {
            Intent intent = new Intent(activity, ChargingStationOCPIInfo.class);
            intent.putExtra("stationInfo", chargingStationInfoModel);
            activity.startActivity(intent);
        } else if (Constants.isStationDetailnewDesign) {
            Intent intent = new Intent(activity, ChargingStationInfoNewActivity.class);
            intent.putExtra("stationInfo", chargingStationInfoModel);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, ChargingStationInfo.class);
            intent.putExtra("stationInfo", chargingStationInfoModel);
            activity.startActivity(intent);
        }
    }
}
