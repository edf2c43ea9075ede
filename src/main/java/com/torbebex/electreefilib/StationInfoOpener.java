/*
 * Opens the detail screen for one station and then closes every info window on the activity's map
 * view. The station is put into the intent under "stationInfo", so the model has to be
 * serializable or parcelable for putExtra to accept it. All three target screens receive it under
 * that same key.
 */
package com.torbebex.electreefilib;

import android.content.Intent;

import com.weldazo.layers.InfoWindow;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.ChargingStationInfo;
import com.torbebex.electreefilib.controller.ChargingStationInfoNewActivity;
import com.torbebex.electreefilib.controller.ChargingStationOCPIInfo;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;

public final class StationInfoOpener implements Runnable {
    public final GalviVioActivity activity;
    public final ChargingStationInfoModel station;

    public StationInfoOpener(GalviVioActivity activity, ChargingStationInfoModel station) {
        this.activity = activity;
        this.station = station;
    }

    @Override
    public final void run() {
        ChargingStationInfoModel station = this.station;
        // A non-empty party id sends the station to the OCPI detail screen. Otherwise the design
        // flag picks between the new and old detail screens, also for a null party id.
        if (station.getPartyId() != null && station.getPartyId().length() > 0) {
            // OCPI detail screen for stations that carry a party id.
            Intent intent = new Intent(activity, ChargingStationOCPIInfo.class);
            intent.putExtra("stationInfo", station);
            activity.startActivity(intent);
        } else if (Constants.isStationDetailnewDesign) {
            Intent intent = new Intent(activity, ChargingStationInfoNewActivity.class);
            intent.putExtra("stationInfo", station);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, ChargingStationInfo.class);
            intent.putExtra("stationInfo", station);
            activity.startActivity(intent);
        }
        // Runs on every branch, only after the chosen detail screen has been started.
        InfoWindow.closeAllInfoWindowsOn(activity.mMapView);
    }
}
