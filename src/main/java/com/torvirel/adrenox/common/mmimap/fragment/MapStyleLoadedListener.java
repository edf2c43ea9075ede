/*
 * Finishes map setup once the fragment's map style has loaded. It stores the style and, when
 * location permissions are granted, enables the location component and checks GPS. It then wires
 * marker clicks, creates the dashed-line plugin if there is none, and adds behaviour that depends
 * on the activity hosting the fragment.
 */
package com.torvirel.adrenox.common.mmimap.fragment;

import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioReadyCallback;
import com.torvirel.adrenox.common.mmimap.plugin.DashedPolylinePlugin;
import com.torvirel.adrenox.livetracking.activity.LiveTrackingActivity;
import com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceNavigationActivity;
import com.torvirel.adrenox.tbtnavigation.activity.TurnByTurnNavigationActivity;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;

public final class MapStyleLoadedListener implements Style.OnStyleLoaded {
    public final MMIMapFragment fragment;

    public MapStyleLoadedListener(MMIMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // The style is stored first because activateLocationComponent is given the value read back
        // from this field.
        this.fragment.mapStyle = style;
        MMIMapFragment fragment = this.fragment;
        // mapReadyCallback fires in both branches; only the location component and the GPS prompt
        // depend on permissions.
        if (fragment.hasLocationPermissions()) {
            fragment.activateLocationComponent(fragment.mapStyle);
            fragment.checkGpsEnableStatusOrPromptForEnable();
            OnGalviVioReadyCallback callback = fragment.mapReadyCallback;
            if (callback != null) {
                callback.onMapReady();
            }
        } else {
            OnGalviVioReadyCallback callback = fragment.mapReadyCallback;
            if (callback != null) {
                callback.onMapReady();
            }
        }
        // Marker clicks go through WeatherMarkerAdapter, which hands each click back to the
        // fragment's own onMarkerClick.
        this.fragment.evtetroMap.setOnMarkerClickListener(new WeatherMarkerAdapter(this.fragment));
        MMIMapFragment host = this.fragment;
        MapView mapView = host.mapView;
        // The null check stops a second style load from creating another plugin, and no plugin is
        // made until a MapView exists.
        if (mapView != null && host.dashedPolylinePlugin == null) {
            host.dashedPolylinePlugin = new DashedPolylinePlugin(host.evtetroMap, mapView);
        }
        if (this.fragment.getActivity() instanceof LiveTrackingActivity) {
            this.fragment.setMaxAndMinZoomFoMap();
        }
        // Long-press handling is added only for the two navigation activities, with the fragment
        // itself as the listener.
        if ((this.fragment.getActivity() instanceof TurnByTurnNavigationActivity) || (this.fragment.getActivity() instanceof RouteAndPlaceNavigationActivity)) {
            EvtetroMap evtetroMap = this.fragment.evtetroMap;
            if (evtetroMap != null) {
                evtetroMap.addOnMapLongClickListener(host);
            }
        }
    }
}
