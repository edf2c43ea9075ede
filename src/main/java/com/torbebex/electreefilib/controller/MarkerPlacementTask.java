/*
 * Runnable that first writes a distance into each station model of GalviVioMahindraActivity. It
 * then creates one marker per station, all sharing a single tooltip info window, adds each marker
 * to the map overlays, and finally posts UiActionRunnable with code 9 to the UI thread. A failure
 * for one station is printed and skipped, so the others still get distances and markers.
 * activity.currentMarker is reassigned for each station and ends up holding the last marker
 * created.
 */
package com.torbebex.electreefilib.controller;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.weldazo.layers.BasicInfoWindow;
import com.weldazo.layers.Marker;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;

import java.util.ArrayList;

/**
 * Computes the distance to each charging station and places a marker for
 * every station on the map of {@link GalviVioMahindraActivity}.
 */
public final class MarkerPlacementTask implements Runnable {

    public final GalviVioMahindraActivity activity;

    public MarkerPlacementTask(GalviVioMahindraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        for (int i = 0; i< activity.chargingStations.size(); i++){
            try{
                // Station coordinates are strings and are parsed here; a bad value or a missing
                // current location throws, and that station keeps its old distance.
                double distance = GalviVioMahindraActivity.distanceKm(activity,activity.currentLocation.getLatitude(),activity.currentLocation.getLocation().getLongitude(),Double.parseDouble(activity.chargingStations.get(i).getChargingStationLatitude()),Double.parseDouble(activity.chargingStations.get(i).getChargingStationLongitude()));
                // The distance is stored as the String.valueOf form of the double.
                activity.chargingStations.get(i).setDistance(String.valueOf(distance));
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        ArrayList geoPoints = new ArrayList<>();
        // One info window instance serves every marker; its title is hidden and its tip is white.
        final BasicInfoWindow markerInfoWindow = new BasicInfoWindow(R.layout.tooltip, activity.mapView);

        View view = markerInfoWindow.getView();
        View titleView = view.findViewById(R.id.tooltip_title);
        titleView.setVisibility(View.GONE);
        markerInfoWindow.setTipColor(activity.getResources().getColor(R.color.white));
        for (ChargingStationInfoModel csModel : activity.chargingStations) {
            try{
                activity.currentMarker = new Marker(activity.mapView);
                activity.currentMarker.setDescription(csModel.getChargingStationProtocolType() + "");
                activity.currentMarker.setPosition(csModel.getGeoPoint());

                // A non-empty marker code draws a bitmap from the activity's markerView with the
                // code and colour; otherwise a drawable resource picked by showMapMarkerColor is
                // used.
                if (csModel.getMarkerCode().length() > 0) {
                    BitmapDrawable markerIcon = new BitmapDrawable(activity.getResources(),
                            GalviVioMahindraActivity.captureViewAsBitmap(activity, activity.markerView,csModel.showMapHollowMarkerColor(),
                                    csModel.getMarkerCode(), csModel.getMarkerColor()));
                    activity.currentMarker.setIcon(markerIcon);
                }
                else {
                    activity.currentMarker.setIcon(activity.getResources().getDrawable(csModel.showMapMarkerColor()));
                }
                activity.currentMarker.setInfoWindow(markerInfoWindow);
                activity.currentMarker.setRelatedObject(csModel);
                activity.mapView.getOverlays().add(activity.currentMarker);
                geoPoints.add(csModel.getGeoPoint());
                // The activity is cast to the click listener, so it must implement
                // Marker.OnMarkerClickListener.
                activity.currentMarker.setOnMarkerClickListener((Marker.OnMarkerClickListener) activity);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Posted only after every marker is in the overlays, passing action code 9.
        activity.runOnUiThread(new UiActionRunnable(this, 9));
    }
}
