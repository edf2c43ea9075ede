/*
 * Places one marker for each station in the given list on the host activity's map view, then
 * redraws the map. Each run creates one tooltip window with its title hidden and attaches it to
 * every marker. A marker takes the station's protocol type as its description and the station's
 * geo point as its position. Its icon is drawn from a marker view when the station has a marker
 * code, or taken from a drawable resource otherwise. The station model is attached to the marker
 * as its related object, and the activity handles marker clicks.
 */
package com.torbebex.electreefilib.controller;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.weldazo.layers.BasicInfoWindow;
import com.weldazo.layers.Marker;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MarkerPlacementRunnable implements Runnable {
    public final MapGeoLocationTask parent;
    public final List stations;

    public MarkerPlacementRunnable(MapGeoLocationTask parent, List stations) {
        this.parent = parent;
        this.stations = stations;
    }

    @Override
    public void run() {
        List stationList = stations;
        ArrayList chargingStationPositions;
        // A null list adds nothing and skips the redraw; an empty list still builds the tooltip
        // and redraws.
        if (stationList != null) {
            chargingStationPositions = new ArrayList<>();
            MapGeoLocationTask parent = this.parent;
            BasicInfoWindow basicInfoWindow = new BasicInfoWindow(R.layout.tooltip, parent.host.activity.mapView);
            basicInfoWindow.getView().findViewById(R.id.tooltip_title).setVisibility(View.GONE);
            // The tooltip tip is tinted with the white colour resource; the two-argument getColor
            // needs API 23 or later.
            basicInfoWindow.setTipColor(parent.host.activity.getResources().getColor(R.color.white, null));
            Iterator it = stationList.iterator();
            while (it.hasNext()) {
                ChargingStationInfoModel next = (ChargingStationInfoModel) it.next();
                // currentMarker is an activity field, so after the loop it holds the marker of the
                // last station.
                parent.host.activity.currentMarker = new Marker(parent.host.activity.mapView);
                parent.host.activity.currentMarker.setDescription("" + next.getChargingStationProtocolType());
                parent.host.activity.currentMarker.setPosition(next.getGeoPoint());
                // getMarkerCode must not return null here; an empty code falls through to the
                // resource icon.
                if (next.getMarkerCode().length() > 0) {
                    GalviVioMahindraActivity galviVioMahindraActivity2 = parent.host.activity;
                    // Renders markerView with the station's code and colours into a bitmap that
                    // becomes the marker icon.
                    Bitmap captureViewAsBitmap = GalviVioMahindraActivity.captureViewAsBitmap(galviVioMahindraActivity2, galviVioMahindraActivity2.markerView, next.showMapHollowMarkerColor(), next.getMarkerCode(), next.getMarkerColor());
                    GalviVioMahindraActivity galviVioMahindraActivity3 = parent.host.activity;
                    parent.host.activity.currentMarker.setIcon(new BitmapDrawable(galviVioMahindraActivity3.getResources(), captureViewAsBitmap));
                } else {
                    GalviVioMahindraActivity galviVioMahindraActivity4 = parent.host.activity;
                    galviVioMahindraActivity4.currentMarker.setIcon(galviVioMahindraActivity4.getResources().getDrawable(next.showMapMarkerColor(), null));
                }
                parent.host.activity.currentMarker.setInfoWindow(basicInfoWindow);
                parent.host.activity.currentMarker.setRelatedObject(next);
                // Markers are appended to the overlays and nothing here removes earlier ones, so
                // each run adds a full new set.
                parent.host.activity.mapView.getOverlays().add(parent.host.activity.currentMarker);
                chargingStationPositions.add(next.getGeoPoint());
                GalviVioMahindraActivity galviVioMahindraActivity5 = parent.host.activity;
                galviVioMahindraActivity5.currentMarker.setOnMarkerClickListener(galviVioMahindraActivity5);
            }
            // Requests a redraw so the newly added overlays appear.
            parent.host.activity.mapView.invalidate();
        }
    }
}
