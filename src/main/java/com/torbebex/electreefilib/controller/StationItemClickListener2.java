/*
 * Opens a station details screen for a station clicked in the list. The screen is chosen from the
 * SDK theme, the station's party id and a design flag. Every branch passes the clicked station
 * under the "stationInfo" extra and starts the screen from the holding activity.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.torbebex.electreefilib.adapter.ChargingStationListAdapter;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;

/**
 * On any item selected on station list it will perform operation
 */
public final class StationItemClickListener2 implements ChargingStationListAdapter.OnItemClickListener {

  public final GalviVioMahindraTwoActivity activity;

  public StationItemClickListener2(GalviVioMahindraTwoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(ChargingStationInfoModel station) {

    switch (UserDetails.SdkTheme) {
      // The Mahindra theme always opens the new info screen, whatever the station's party id.
      case "Mahindra": {
        Intent intent = new Intent(activity,
            ChargingStationInfoNewActivity.class);
        intent.putExtra("stationInfo", station);
        activity.startActivity(intent);
        break;
      }

      default: {
        // A station with a party id opens the OCPI info screen; a null party id counts as none
        // here.
        if (station.getPartyId() != null && station.getPartyId().length() > 0) {
          Intent intent = new Intent(activity,
              ChargingStationOCPIInfo.class);
          intent.putExtra("stationInfo", station);
          activity.startActivity(intent);
        } else {
          // Stations without a party id go to the new or the old info screen depending on the
          // isStationDetailnewDesign flag.
          if (Constants.isStationDetailnewDesign) {
            Intent intent = new Intent(activity,
                ChargingStationInfoNewActivity.class);
            intent.putExtra("stationInfo", station);
            activity.startActivity(intent);
          } else {
            Intent intent = new Intent(activity,
                ChargingStationInfo.class);
            intent.putExtra("stationInfo", station);
            activity.startActivity(intent);
          }
        }
      }
    }
  }

}
