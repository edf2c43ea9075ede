/*
 * Hosts the guidance map. A MapView created in code fills the screen, and once the map is ready
 * NavigationStyleListener receives its style. The static enableLocationComponent turns on the
 * user's location display. locationModeNavigation switches between a camera that follows the GPS
 * heading and a free compass view. The plugin fields are reachable through getters for other
 * classes, and the activity forwards each lifecycle step to the MapView.
 */
package com.torbebex.electreefilib.controller;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.location.LocationComponent;
import com.evtetro.sdk.maps.location.LocationComponentActivationOptions;
import com.evtetro.sdk.maps.location.modes.CameraMode;
import com.evtetro.sdk.maps.location.modes.RenderMode;
import com.evtetro.sdk.maps.location.permissions.PermissionsManager;
import com.evtetro.sdk.navigation.NavigationApplication;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.application.MahindraSingleTon;
import com.torbebex.electreefilib.map_plugin.plugin.BearingIconPlugin;
import com.torbebex.electreefilib.map_plugin.plugin.DirectionPolylinePlugin;
import com.torbebex.electreefilib.map_plugin.plugin.MapEventsPlugin;
import com.torbebex.electreefilib.map_plugin.plugin.RouteArrowPlugin;
import com.torbebex.electreefilib.utils.NavigationCompassEngine;

/**
 * Turn-by-turn guidance on the map: once the map style is loaded the route, its next maneuver
 * arrow and the bearing icon are drawn and the camera follows the user.
 */
public class MahindraRunNavigationActivity extends BaseActivity implements OnMapReadyCallback {
    MapView mapView;
    EvtetroMap evtetroMap;
    NavigationApplication navigationApplication;
    DirectionPolylinePlugin directionPolylinePlugin;
    RouteArrowPlugin routeArrowPlugin;
    MapEventsPlugin mapEventsPlugin;
    BearingIconPlugin bearingIconPlugin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EVSPSingleton.setTheme(this);
        // The navigation application is fetched from a newly constructed singleton helper once at
        // creation and kept in a field.
        navigationApplication = new MahindraSingleTon().getNappApp();
        mapView = new MapView(this);
        // The MapView is the whole content view; no layout file is inflated.
        setContentView(mapView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(@NonNull EvtetroMap map) {
        evtetroMap = map;
        // Work that needs the style waits for NavigationStyleListener, which receives both this
        // activity and the map.
        evtetroMap.getStyle(new NavigationStyleListener(this, map));
    }

    /** Shows the user's location on the map once location may be used. */
    static void enableLocationComponent(MahindraRunNavigationActivity activity, Style style) {
        // location is asked for before navigation starts; without it no location is drawn
        if (!PermissionsManager.areLocationPermissionsGranted(activity)) {
            // Returning here leaves the location component inactive, which locationModeNavigation
            // checks before changing any mode.
            return;
        }
        LocationComponent locationComponent = activity.evtetroMap.getLocationComponent();
        // The component is activated against the loaded style first; the compass engine and the
        // enabled flag are then set on the activated component.
        locationComponent.activateLocationComponent(LocationComponentActivationOptions.builder(activity, style).build());
        // NavigationCompassEngine replaces the default heading source for this map.
        locationComponent.setCompassEngine(new NavigationCompassEngine());
        locationComponent.setLocationComponentEnabled(true);
    }

    /** While navigating, the camera follows the user and turns with the heading. */
    void locationModeNavigation(boolean navigating) {
        LocationComponent locationComponent = evtetroMap.getLocationComponent();
        // Without activation, for example when location permission was refused, both modes are
        // left as they are.
        if (!locationComponent.isLocationComponentActivated()) {
            return;
        }
        // true gives a TRACKING_GPS camera with GPS rendering. false gives no camera tracking with
        // COMPASS rendering, so the map can move freely while the icon still shows heading.
        locationComponent.setCameraMode(navigating ? CameraMode.TRACKING_GPS : CameraMode.NONE);
        locationComponent.setRenderMode(navigating ? RenderMode.GPS : RenderMode.COMPASS);
    }

    /**
     * Accessors for other classes; each returns the current field value without creating anything.
     */
    public MapView getMapView() {
        return mapView;
    }

    public DirectionPolylinePlugin getDirectionPolylinePlugin() {
        return directionPolylinePlugin;
    }

    public BearingIconPlugin getBearingIconPlugin() {
        return bearingIconPlugin;
    }

    public RouteArrowPlugin getRouteArrowPlugin() {
        return routeArrowPlugin;
    }

    public MapEventsPlugin getMapEventPlugin() {
        return mapEventsPlugin;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // Pause, stop and destroy reach the MapView before super, the reverse of start and resume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
