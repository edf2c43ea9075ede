/*
 * Places one map marker for each station in the activity's fiteredchargingStation list. It first
 * writes each station's distance from the activity's current location. It then builds one shared
 * tooltip info window and adds a marker per station, with an icon drawn from the station's marker
 * code or taken from a drawable resource. It finishes by posting a MapDragTask to the UI thread.
 */
package com.torbebex.electreefilib;

import android.graphics.drawable.BitmapDrawable;

import com.weldazo.layers.BasicInfoWindow;
import com.weldazo.layers.Marker;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;

import java.util.ArrayList;

public final class MarkerPlacer implements Runnable {
    public final GalviVioActivity activity;

    public MarkerPlacer(GalviVioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        GalviVioActivity activity = this.activity;
        // Distance pass: a bad coordinate or a missing location only skips that one station's
        // distance, and the loop goes on.
        for (int i = 0; activity.fiteredchargingStation.size() > i; i++) {
            try {
                double distance = activity.distance(activity.getCurrentLocation.getLatitude(), activity.getCurrentLocation.getLocation().getLongitude(), Double.parseDouble(activity.fiteredchargingStation.get(i).getChargingStationLatitude()), Double.parseDouble(activity.fiteredchargingStation.get(i).getChargingStationLongitude()));
                activity.fiteredchargingStation.get(i).setDistance(String.valueOf(distance));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ArrayList arrayList = new ArrayList();
        // One BasicInfoWindow serves every marker, with its title view hidden and a white tip.
        BasicInfoWindow basicInfoWindow = new BasicInfoWindow(R.layout.tooltip, activity.mMapView);
        basicInfoWindow.getView().findViewById(R.id.tooltip_title).setVisibility(8);
        basicInfoWindow.setTipColor(activity.getResources().getColor(R.color.white));
        for (ChargingStationInfoModel chargingStationInfoModel : activity.fiteredchargingStation) {
            try {
                // activity.mMarker is overwritten on each pass, so after the loop it holds the
                // last marker created.
                activity.mMarker = new Marker(activity.mMapView);
                activity.mMarker.setDescription("" + chargingStationInfoModel.getChargingStationProtocolType());
                activity.mMarker.setPosition(chargingStationInfoModel.getGeoPoint());
                // A non-empty marker code draws a custom bitmap from mCustomMarkerView; an empty
                // code uses the drawable resource id returned by showMapMarkerColor.
                if (chargingStationInfoModel.getMarkerCode().length() > 0) {
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), activity.getMarkerBitmapFromView(activity.mCustomMarkerView, chargingStationInfoModel.showMapHollowMarkerColor(), chargingStationInfoModel.getMarkerCode(), chargingStationInfoModel.getMarkerColor()));
                    activity.mMarker.setIcon(bitmapDrawable);
                } else {
                    activity.mMarker.setIcon(activity.getResources().getDrawable(chargingStationInfoModel.showMapMarkerColor(), null));
                }
                activity.mMarker.setInfoWindow(basicInfoWindow);
                activity.mMarker.setRelatedObject(chargingStationInfoModel);
                activity.mMapView.getOverlays().add(activity.mMarker);
                arrayList.add(chargingStationInfoModel.getGeoPoint());
                activity.mMarker.setOnMarkerClickListener(activity);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Posted to the UI thread only after every station has been processed.
        activity.runOnUiThread(new MapDragTask(this, 1));
    }
}
