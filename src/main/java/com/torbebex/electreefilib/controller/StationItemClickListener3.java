/*
 * Opens ChargingStationInfo for a station tapped in the MapsActivity list and passes the station
 * model as the "stationInfo" extra.
 */
package com.torbebex.electreefilib.controller;

import android.content.Context;
import android.content.Intent;

import com.torbebex.electreefilib.adapter.ChargingStationListAdapter;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;

public final class StationItemClickListener3 implements ChargingStationListAdapter.OnItemClickListener {
    public final MapsActivity activity;
    public StationItemClickListener3(MapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ChargingStationInfoModel model) {
        int length;
        try {
            // A null model or party ID throws here, and the tap is ignored; an empty party ID
            // still opens the screen.
            length = model.getPartyId().length();
        }catch (Exception ex){
            return;
        }
        Context context = activity;
        try {
            Intent intent;
            if (length > 0){
                intent = new Intent(context, ChargingStationInfo.class);
            } else {
                intent = new Intent(context, ChargingStationInfo.class);
            }
            // The model must be Parcelable or Serializable to go into the intent. A failure here
            // or in startActivity is swallowed without notice.
            intent.putExtra("stationInfo", model);
            context.startActivity(intent);

        }catch (Exception ex){
        }
    }
}
