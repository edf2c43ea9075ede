/*
 * Runnable that does one of two map jobs, chosen by an int at construction, with an untyped target
 * and payload that are cast to match that job. Action 0 merges a list of stations into the map,
 * drawing a marker only for IDs not yet in the activity's ID list. When the activity's counter is
 * 0, it then draws a circle and sets the focus. Any other action opens the detail screen that
 * suits one station and then closes all info windows on the map view.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.weldazo.layers.InfoWindow;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;

import java.util.List;

public final class StationMapRunnable implements Runnable {


    /**
     * Held as Object and cast in run according to actionType, so a target that does not match the
     * action throws ClassCastException.
     */
    public final Object targetContext;
    public final int actionType;
    public final Object payload;

    public StationMapRunnable(int actionType, Object activity, Object data) {
        this.actionType = actionType;
        this.targetContext = activity;
        this.payload = data;
    }

    @Override
    public void run() {
        // Action 0 adds station markers for a StationLoadTask; any other action opens details for
        // one station from a GalviVioMahindraActivity.
        switch (actionType) {
            case 0: {
                StationLoadTask activityRef = (StationLoadTask) targetContext;
                List<ChargingStationInfoModel> chargingStationInfoModels = (List<ChargingStationInfoModel>) payload;
                // A null list skips the loop, but the counter check below still runs.
                if (chargingStationInfoModels != null) {

                    // The label lets the duplicate check jump straight to the next station.
                    loop:
                    for (ChargingStationInfoModel info : chargingStationInfoModels) {
                        // A linear scan of the known IDs. With IDs [3, 7] already known, station 7
                        // is skipped, while station 9 is recorded and drawn.
                        for (Integer chargingStationID : activityRef.activity.mChargingStationIDs) {
                            if (chargingStationID == info.getChargingStationId())
                                continue loop;
                        }
                        // The ID is recorded before drawing, so a station whose marker fails below
                        // still counts as known and is skipped in later batches.
                        activityRef.activity.mChargingStationIDs.add(info.getChargingStationId());

                        try {
                            // A non-empty marker code gets a custom bitmap rendered from the
                            // activity's marker view. An empty code gets a resource icon from
                            // showMapMarkerColor. A null code throws here and is caught below.
                            if (info.getMarkerCode().length() > 0) {
                                // setTag attaches the station model to the new marker.
                                activityRef.activity.mMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(info.getChargingStationLatitude()), Double.parseDouble(info.getChargingStationLongitude()))).title(info.getChargingStationName()).icon(BitmapDescriptorFactory.fromBitmap(activityRef.activity.getMarkerBitmapFromView(activityRef.activity.mCustomMarkerView, info.showMapHollowMarkerColor(), info.getMarkerCode(), info.getMarkerColor())))).setTag(info);
                            } else {
                                activityRef.activity.mMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(info.getChargingStationLatitude()), Double.parseDouble(info.getChargingStationLongitude()))).title(info.getChargingStationName()).icon(BitmapDescriptorFactory.fromResource(info.showMapMarkerColor()))).setTag(info);
                            }
                        } catch (Exception e) {
                            // A failure such as a non-numeric latitude skips only this station;
                            // the loop goes on with the rest.
                            e.printStackTrace();
                        }
                    }
                }
                // Circle and focus depend only on counter, not on how many stations were added,
                // even for a null list.
                if (activityRef.activity.counter == 0) {
                    activityRef.activity.setCircle();
                    activityRef.activity.setFocus();
                }
            }
            break;

            default: {
                final ChargingStationInfoModel station = (ChargingStationInfoModel) payload;
                final GalviVioMahindraActivity activityRef =(GalviVioMahindraActivity) targetContext;
                // A non-empty partyId always leads to the OCPI screen, whatever the design flag.
                // Otherwise isStationDetailnewDesign picks the new or the old detail screen. All
                // three put the station under the same "stationInfo" key.
                if (station.getPartyId().length() > 0) {
                    Intent intent = new Intent(activityRef, ChargingStationOCPIInfo.class);
                    intent.putExtra("stationInfo", station);
                    activityRef.startActivity(intent);
                } else {
                    if (Constants.isStationDetailnewDesign) {
                        Intent intent = new Intent(activityRef, ChargingStationInfoNewActivity.class);
                        intent.putExtra("stationInfo", station);
                        activityRef.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activityRef, ChargingStationInfo.class);
                        intent.putExtra("stationInfo", station);
                        activityRef.startActivity(intent);
                    }
                }
                // Runs after the intent is started in all three branches.
                InfoWindow.closeAllInfoWindowsOn(activityRef.mapView);
            }
        }
    }
}
