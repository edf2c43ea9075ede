/*
 * Wraps a map view in a fragment that draws routes, trip tracks, geofences, markers and an
 * animated vehicle, and passes device location on to its host. onCreateView starts the
 * asynchronous map load, and onMapReady stores evtetroMap; most drawing methods either skip or
 * fail until that has happened. Location runs from activateLocationComponent, which builds the
 * location component and engine and starts updates, into onSuccess, which stores currentLocation
 * and then, by the host activity's class, forwards it, frames geofences or moves the camera.
 * Routing methods hand direction requests to callback objects that receive this fragment.
 * drawDecodedRoute and setJourneyDurationAndDistance fill routePoints and the time and distance
 * fields, which the label added on polyline click reads. Much of the behaviour branches on
 * instanceof checks against the host activity, and public flags such as highlightRoute and
 * locationUpdatesRequired carry state between calls.
 */
package com.torvirel.adrenox.common.mmimap.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.engine.DrawRouteCallback;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.fragment.MahindraBaseFragment;
import com.torvirel.adrenox.common.mmimap.callbacks.OnCurrentLocationChangeCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnDirectionsListenerCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnMMIMapFragmentInteractionListener;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioMarkerClickCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioReadyCallback;
import com.torvirel.adrenox.common.mmimap.plugin.AnimatedCarPlugin;
import com.torvirel.adrenox.common.mmimap.plugin.DashedPolylinePlugin;
import com.torvirel.adrenox.common.utils.AdrenoXGPSUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Constants;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.earthview.activity.EarthViewHomeActivity;
import com.torvirel.adrenox.ecosense.activity.EcoSenseTripDetailsActivity;
import com.torvirel.adrenox.geofence.activity.GeoFenceMapViewActivity;
import com.torvirel.adrenox.geofence.model.Geofence;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerSummaryActivity;
import com.torvirel.adrenox.journeyplanner.activities.ViewJourneyPlanActivity;
import com.torvirel.adrenox.journeyplanner.models.Waypoint;
import com.torvirel.adrenox.poi.activities.PoiMarkerActivity;
import com.torvirel.adrenox.poi.activities.PoiPolylineActivity;
import com.torvirel.adrenox.routeandplace.activity.CreateEditRouteActivity;
import com.torvirel.adrenox.routeandplace.activity.MapShowActivity;
import com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceNavigationActivity;
import com.torvirel.adrenox.routeandplace.activity.ViewRoutesActivity;
import com.torvirel.adrenox.routedeviation.activities.RouteDeviationNavigationActivity;
import com.torvirel.adrenox.tbtnavigation.activity.TBTMultiWayPointActivity;
import com.torvirel.adrenox.tbtnavigation.activity.TurnByTurnNavigationActivity;
import com.torvirel.adrenox.tbtnavigation.interfaces.OnMapLongClickListenerCallBack;
import com.torvirel.adrenox.travelogue.activites.TravelogueRouteActivity;
import com.torvirel.adrenox.tripsummary.activity.TripSummaryDetailActivity;
import com.torvirel.adrenox.tripsummary.activity.W601TripReplayActivity;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.geojson.utils.PolylineUtils;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.UiSettings;
import com.evtetro.sdk.maps.annotations.BaseMarkerOptions;
import com.evtetro.sdk.maps.annotations.Icon;
import com.evtetro.sdk.maps.annotations.IconFactory;
import com.evtetro.sdk.maps.annotations.Marker;
import com.evtetro.sdk.maps.annotations.MarkerOptions;
import com.evtetro.sdk.maps.annotations.PolygonOptions;
import com.evtetro.sdk.maps.annotations.Polyline;
import com.evtetro.sdk.maps.annotations.PolylineOptions;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;
import com.evtetro.sdk.maps.location.LocationComponent;
import com.evtetro.sdk.maps.location.LocationComponentActivationOptions;
import com.evtetro.sdk.maps.location.LocationComponentOptions;
import com.evtetro.sdk.maps.location.OnCameraTrackingChangedListener;
import com.evtetro.sdk.maps.location.engine.LocationEngine;
import com.evtetro.sdk.maps.location.engine.LocationEngineCallback;
import com.evtetro.sdk.maps.location.engine.LocationEngineRequest;
import com.evtetro.sdk.maps.location.engine.LocationEngineResult;
import com.evtetro.sdk.services.api.directions.EvtetroDirectionManager;
import com.evtetro.sdk.services.api.directions.EvtetroDirections;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Registers itself for map-ready, marker, long-click, polyline, location engine and camera
 * tracking events, so all of them arrive on this one instance. showToast is not declared here and
 * comes from the base fragment.
 */
public class MMIMapFragment extends MahindraBaseFragment
        implements OnMapReadyCallback, EvtetroMap.OnMarkerClickListener, EvtetroMap.OnMapLongClickListener, EvtetroMap.OnPolylineClickListener, LocationEngineCallback<LocationEngineResult>, OnCameraTrackingChangedListener {

    /**
     * Whole hours, whole minutes and kilometres of the first route, written by
     * setJourneyDurationAndDistance and read by addDistanceAndEta to build the route label.
     */
    public int mRouteHours;
    public int routeMinutes;
    public double routeDistanceKm;
    /**
     * Set in onAttach only when the host context implements the listener interface; otherwise it
     * stays null.
     */
    public OnMMIMapFragmentInteractionListener mInteractionListener;
    public MapView mapView;
    /**
     * Request code used by requestForLocationPermission; onRequestPermissionGranted reacts only to
     * this value, so the host must pass it back unchanged.
     */
    private static final int REQ_PERMISSION_LOCATION = 1234;
    /**
     * Null until onMapReady runs; methods that guard on it silently do nothing before then.
     */
    public EvtetroMap evtetroMap;
    /**
     * Obtained from the location component in activateLocationComponent; updates are started and
     * removed through it, always with this fragment as the callback.
     */
    public LocationEngine locationEngine;
    public Style mapStyle;
    public LocationEngineRequest locationEngineRequest;
    public LocationComponent locationComponent;
    public LocationComponentOptions locationComponentOptions;
    /**
     * Final and updated in place: only its latitude and longitude are overwritten, by
     * drawVehicleLocation and drawVehicleLocationForTripReplay, and only with non-NaN values.
     */
    public final Location lastVehicleLocation = new Location("LAST_LOCATION");
    /**
     * Every circle and polygon vertex drawn by drawAllTheGeoFenceAreas is appended here; onSuccess
     * frames all of these points when the host is the geofence map screen.
     */
    public final ArrayList<LatLng> geofencePoints = new ArrayList<>();
    /**
     * Set by drawRoute and getDirectionWithWayPoints; addDestinationMarker and
     * addCurrentLocationMarker place their markers from these values, which default to 0.0.
     */
    public double destinationLatitude, destinationLongitude, originLatitude, originLongitude;
    public DirectionsRoute route = null;
    /**
     * Context captured in onAttach; it supplies the main looper for location callbacks and the
     * context for the location component options.
     */
    public Context hostContext;
    /**
     * Most recent fix delivered to onSuccess, or null before the first one.
     */
    public Location currentLocation;
    public OnCurrentLocationChangeCallback currentLocationCallback = null;
    public OnDirectionsListenerCallback directionsCallback;
    /**
     * Chooses the route colour in applyRouteColor; the drawing methods set it before they build
     * their polylines.
     */
    public boolean highlightRoute = false;
    /**
     * Points of the latest decoded walk or drive route; addDistanceAndEta places its label at the
     * middle element.
     */
    public ArrayList<LatLng> routePoints = new ArrayList<>();
    /**
     * Gate read by updateLocationRequests: true requests engine updates, false removes them.
     */
    public boolean locationUpdatesRequired = true;
    /**
     * For hosts that onSuccess does not list by class, true forwards each fix to
     * currentLocationCallback instead of animating the camera.
     */
    public boolean locationCallbackOnly = false;
    /**
     * Filtered points of the last multi-colour trip, framed again by cameraRecenter.
     */
    public ArrayList<LatLng> tripPoints = new ArrayList<>();
    public OnGalviVioReadyCallback mapReadyCallback;
    public AnimatedCarPlugin animatedCarPlugin;
    public DashedPolylinePlugin dashedPolylinePlugin;
    /**
     * Last bearing applied to the camera by drawVehicleLocation.
     */
    public float vehicleHeading;
    public OnGalviVioMarkerClickCallback markerClickCallback;
    public OnMapLongClickListenerCallBack mapLongClickCallback;

    public MMIMapFragment() {}

    /**
     * Packs both strings into the fragment arguments under the keys param1 and param2, so the
     * framework keeps them when it re-creates the fragment.
     */
    public static MMIMapFragment newInstance(String param1, String param2) {
        MMIMapFragment fragment = new MMIMapFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Changes the given options in place; the colour depends only on highlightRoute at call time,
     * so callers set that flag first.
     */
    public final void applyRouteColor(PolylineOptions polylineOptions) {
        if (highlightRoute) {
            polylineOptions.color(Color.parseColor("#2C7EFF"));
        } else {
            polylineOptions.color(Color.parseColor("#000000"));
        }
    }

    /**
     * Moves the animated car like drawVehicleLocation but leaves the camera and the
     * location-update flag alone. lastVehicleLocation is updated only for a non-null location with
     * non-NaN coordinates.
     */
    public void drawVehicleLocationForTripReplay(Location currentLocation, double bearing, final LatLng endLatLng) {
        updateTheMarkerWithHeadingDirection(currentLocation, bearing);
        if (currentLocation != null && !Double.isNaN(currentLocation.getLatitude()) && !Double.isNaN(currentLocation.getLongitude())) {
            lastVehicleLocation.setLatitude(currentLocation.getLatitude());
            lastVehicleLocation.setLongitude(currentLocation.getLongitude());
        }
    }

    public void setOnMapLongClickListenerCallBack(OnMapLongClickListenerCallBack mapLongClickCallback) {
        this.mapLongClickCallback = mapLongClickCallback;
    }

    /**
     * Only toggles the location puck of a component that is already activated; before
     * activateLocationComponent has run it does nothing, and a SecurityException is swallowed.
     */
    public void disableLocationIcon() {
        if (locationComponent != null) {
            if (locationComponent.isLocationComponentActivated()) {
                try {
                    locationComponent.setLocationComponentEnabled(false);
                } catch (SecurityException e) {
                    // Do nothing due to permission changes.
                }
            }
        }
    }
    /**
     * Has the same guards as disableLocationIcon. It never activates the component, so it has no
     * effect until activateLocationComponent has run.
     */
    public void enableLocationIcon() {
        if (locationComponent != null) {
            if (locationComponent.isLocationComponentActivated()) {
                try {
                    locationComponent.setLocationComponentEnabled(true);
                } catch (SecurityException e) {
                    // Do nothing due to permission changes.
                }
            }
        }
    }

    /**
     * Places a marker at the destination stored by the last routing call. It needs both the map
     * and an attached activity for the icon factory, and otherwise returns silently.
     */
    public final void addDestinationMarker() {
        if (evtetroMap == null) {
            return;
        }
        if (getActivity() != null) {
            Icon icon = IconFactory.getInstance(getActivity()).fromResource(R.drawable.destination_marker_blue);
            evtetroMap.addMarker(new MarkerOptions()
                    .position(new LatLng(destinationLatitude, destinationLongitude))
                    .icon(icon));
        }
    }

    /**
     * Works like addDestinationMarker but places the current-location drawable at the stored
     * origin.
     */
    public final void addCurrentLocationMarker() {
        if (evtetroMap == null) {
            return;
        }
        if (getActivity() != null) {
            Icon icon = IconFactory.getInstance(getActivity()).fromResource(R.drawable.current_location);
            // create the marker on the map.
            evtetroMap.addMarker(new MarkerOptions().position(new LatLng(originLatitude, originLongitude))
                    .setIcon(icon));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts with updates wanted, so the first updateLocationRequests after the engine exists
        // actually requests them.
        setIsCurrentLocationUpdateRequired(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mmi_map, container, false);
        // MapView must receive every lifecycle call from its host; getMapAsync calls onMapReady
        // later, so evtetroMap is null until then.
        mapView = (MapView) view.findViewById(R.id.map_car);
        // Passes the saved state through so the map view can restore its own state.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        return view;
    }

    /**
     * Ignored until both the map and the car plugin exist; initializeMarker is what creates the
     * plugin.
     */
    public void setInitialVehiclePositionHeading(double initialHeading){
        if (evtetroMap != null && animatedCarPlugin != null)
            animatedCarPlugin.setVehicleInitialPositionHeading(initialHeading);
    }

    public void setIsCurrentLocationUpdateRequired(boolean isUpdateRequired) {
        locationUpdatesRequired = isUpdateRequired;
    }

    /**
     * Single switch for engine updates. With an engine and the flag set, it requests updates if
     * either fine or coarse permission is held, and returns without requesting if neither is. With
     * the flag cleared, it removes updates. getActivity() must be non-null for the permission
     * check. activateLocationComponent builds locationEngineRequest right after it gets a non-null
     * engine.
     */
    public final void updateLocationRequests() {
        if (locationEngine != null && locationUpdatesRequired) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Results go to onSuccess and onFailure on hostContext's main looper, so map and view
            // calls there run on the UI thread.
            locationEngine.requestLocationUpdates(locationEngineRequest, this, hostContext.getMainLooper());
        } else {
            if (locationEngine != null) {
                // A cleared flag, for example from drawVehicleLocation, takes effect here, the
                // next time this method runs.
                locationEngine.removeLocationUpdates(this);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Updates removed in onStop are requested again here, subject to locationUpdatesRequired.
        updateLocationRequests();
        if (animatedCarPlugin != null) {
            // Car plugin callbacks removed in onPause and onStop are added back.
            animatedCarPlugin.addAllCallBacks();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        if (animatedCarPlugin != null) {
            animatedCarPlugin.clearAllCallBacks();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
        // Updates are removed on every stop whatever the flag says; onResume then decides whether
        // to request them again.
        if (locationEngine != null)
            locationEngine.removeLocationUpdates(this);
        if (animatedCarPlugin != null)
            animatedCarPlugin.clearAllCallBacks();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes updates first and then destroys the map view. evtetroMap is not reset, so
        // callers must not draw after this point.
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(this);
        }
        mapView.onDestroy();
    }

    /**
     * Call this method whenever the fragment's activity gains runtime permission to access the location services
     * It enables location component & starts the location engine if necessary
     */
    public void onRequestPermissionGranted(int REQ_CODE) {
        // Any request code other than REQ_PERMISSION_LOCATION is ignored.
        switch (REQ_CODE) {
            case REQ_PERMISSION_LOCATION:
                // With GPS on, the component is activated with the stored mapStyle and updates are
                // started. Otherwise only the GPS settings prompt from the GPS utility is shown.
                if (AdrenoXGPSUtil.isGPSEnable(getActivity())) {
                    activateLocationComponent(mapStyle);
                    updateLocationRequests();
                } else {
                    AdrenoXGPSUtil.enableGpsSettings(getActivity());
                }
                break;
        }
    }

    /**
     * Checks GPS with hostContext but prompts with getActivity(). Unlike
     * onRequestPermissionGranted it does not activate the location component, so it starts updates
     * only if an engine already exists.
     */
    public void checkGpsEnableStatusOrPromptForEnable() {
        if (AdrenoXGPSUtil.isGPSEnable(hostContext)) {
            //call location updates
            updateLocationRequests();
        } else {
            AdrenoXGPSUtil.enableGpsSettings(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // For request code 1111 with RESULT_OK, performs the same activation as
            // onRequestPermissionGranted; any other code or result is ignored.
            case 1111:
                if (resultCode == Activity.RESULT_OK) {
                    activateLocationComponent(mapStyle);
                    updateLocationRequests();
                    //LocationEngine will get activated from activateLocationComponent(whenever its not initialised) via the location component
                }
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        hostContext = context;
        if (context instanceof OnMMIMapFragmentInteractionListener) {
            mInteractionListener = (OnMMIMapFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void setOnMMIMarkerClickCallback(OnGalviVioMarkerClickCallback markerClickCallback) {
        this.markerClickCallback = markerClickCallback;
    }

    public void setOnMapReadyCallback(OnGalviVioReadyCallback callback) {
        this.mapReadyCallback = callback;
    }

    public void setDirectionApiCallback(OnDirectionsListenerCallback callback) {
        directionsCallback = callback;
    }

    public void setCurrentLocationChangeCallback(OnCurrentLocationChangeCallback currentLocationChangeCallback) {
        currentLocationCallback = currentLocationChangeCallback;
    }


    /**
     * Affects only hosts that onSuccess does not list by class.
     */
    public void onlyLocationCallbackRequired(boolean onlyLocationCallback) {
        locationCallbackOnly = onlyLocationCallback;
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    /**
     * The height argument becomes the bottom margin of the map logo; the other margins are fixed.
     * Does nothing before onMapReady.
     */
    public void setLogoMargin(int height) {
        if (evtetroMap != null) {
            UiSettings uiSettings = evtetroMap.getUiSettings();

            uiSettings.setLogoMargins(20, 0, 0, height);
        }
    }

    public void disableZoomGesture() {
        // These calls throw when invoked before onMapReady, since evtetroMap is not null-checked.
        this.evtetroMap.getUiSettings().setZoomGesturesEnabled(false);
        this.evtetroMap.getUiSettings().setAllGesturesEnabled(false);
        this.evtetroMap.getUiSettings().setRotateGesturesEnabled(false);
    }

    /**
     * Draws each geofence as a marker plus a translucent polygon and appends its vertices to
     * geofencePoints. A null or empty list returns early, and fences with a null type are skipped.
     * Any type other than "CIRCLE" is read as a four-corner polygon. evtetroMap and getActivity()
     * are used without null checks, so call this after onMapReady while the fragment is attached.
     */
    public void drawAllTheGeoFenceAreas(ArrayList<Geofence> geofenceArrayList) {
        if (geofenceArrayList == null || geofenceArrayList.size() <= 0) {
            return;
        }

        for (Geofence fenceElement : geofenceArrayList) {
            final String geofenceType = fenceElement.getGeotype();
            final double geofenceRadius = fenceElement.getRadius();
            final Double geofenceSide = fenceElement.getDistance();
            LatLng fenceCenter = null;

            if (geofenceType == null) {
                continue;
            }

            // The centre string is split on commas as "lat,lng" and is read before the type check,
            // so polygon fences need a non-null centre too. A malformed number throws
            // NumberFormatException out of this method.
            String[] fenceCenterCoves = fenceElement.getGeoCenter().split(",");
            Icon icon = null;

            // The same marker bitmap is rebuilt for every fence.
            icon = IconFactory.getInstance(getActivity()).fromBitmap(
                    Util.convertVectorDrawableToBitmap(getActivity(), R.drawable.ic_geo_fence_marker_32));

            boolean drawCircle = geofenceType.equals("CIRCLE");

            if (drawCircle) {
                List<LatLng> circlePoints = new ArrayList<>();

                // Example: a centre of "12.5,77.25" gives latitude 12.5 and longitude 77.25.
                fenceCenter = new LatLng(Double.parseDouble(fenceCenterCoves[0]),
                        Double.parseDouble(fenceCenterCoves[1]));

                MarkerOptions circleMarkerOptions = new MarkerOptions()
                        .position(new LatLng(Double.parseDouble(fenceCenterCoves[0]), Double.parseDouble(fenceCenterCoves[1])))
                        .icon(icon)
                        .title(fenceElement.getName())
                        .snippet("Radius: " + Util.convertTheDistanceUnit(geofenceRadius));

                // Add a marker on the map
                evtetroMap.addMarker(circleMarkerOptions);

                // getCirclePoints returns 64 vertices around the centre; the radius passed is in
                // metres, as its parameter name states.
                circlePoints = getCirclePoints(fenceCenter, geofenceRadius);

                if (circlePoints.size() > 0) {
                    geofencePoints.addAll(circlePoints);
                }

                evtetroMap.addPolygon(new PolygonOptions()
                        .addAll(circlePoints)
                        .fillColor(ContextCompat.getColor(getActivity(), R.color.shape_fill))
                        .alpha(0.30f)
                        .strokeColor(ContextCompat.getColor(getActivity(), R.color.stroke_color)));
            } else {
                //Polygon
                String[] polygonCoods = fenceElement.getCordinates().split(",");
                // getCordinates() must hold at least eight comma-separated numbers, read in order
                // as four lat,lng pairs; fewer values throw ArrayIndexOutOfBoundsException.
                LatLng point1 = new LatLng(Double.parseDouble(polygonCoods[0]), Double.parseDouble(polygonCoods[1]));
                LatLng point2 = new LatLng(Double.parseDouble(polygonCoods[2]), Double.parseDouble(polygonCoods[3]));
                LatLng point3 = new LatLng(Double.parseDouble(polygonCoods[4]), Double.parseDouble(polygonCoods[5]));
                LatLng point4 = new LatLng(Double.parseDouble(polygonCoods[6]), Double.parseDouble(polygonCoods[7]));

                List<LatLng> circlePoints = new ArrayList<>();

                circlePoints.add(point1);
                circlePoints.add(point2);
                circlePoints.add(point3);
                circlePoints.add(point4);

                // Calculate the center latitude and longitude
                double centerLat = (circlePoints.get(0).getLatitude() + circlePoints.get(1).getLatitude()) / 2;
                // Latitude averages corners 1 and 2, and longitude averages corners 2 and 4,
                // counting from 1. Example: corners (10,20), (12,20), (12,22), (10,22) give
                // latitude (10+12)/2 = 11 and longitude (20+22)/2 = 21.
                double centerLng = (circlePoints.get(1).getLongitude() + circlePoints.get(3).getLongitude()) / 2;

                // Create a new marker for the geofence side center
                MarkerOptions centerMarker = new MarkerOptions()
                        .position(new LatLng(centerLat, centerLng))
                        .icon(icon)
                        .title(fenceElement.getName())
                        .snippet("Side: " + Util.convertTheDistanceUnit(geofenceSide));

                // Add the center marker to the map
                evtetroMap.addMarker(centerMarker);

                for (LatLng corner : circlePoints) {
                    Objects.toString(corner);
                }
                
                if (circlePoints.size() > 0) {
                    geofencePoints.addAll(circlePoints);
                }

                evtetroMap.addPolygon(new PolygonOptions()
                        .addAll(circlePoints)
                        .fillColor(ContextCompat.getColor(getActivity(), R.color.shape_fill))
                        .strokeColor(ContextCompat.getColor(getActivity(), R.color.stroke_color))
                        .alpha(0.30f)
                );

                // For polygons the first corner, not the computed middle, becomes fenceCenter.
                fenceCenter = circlePoints.get(0);
            }

            LatLng finalFenceCenter = fenceCenter;
            Location fenceCenterLocation = null;
            if (finalFenceCenter != null) {
                fenceCenterLocation = new Location("gps");
                if (!Double.isNaN(finalFenceCenter.getLatitude()) && !Double.isNaN(finalFenceCenter.getLongitude())) {
                    fenceCenterLocation.setLatitude(finalFenceCenter.getLatitude());
                    fenceCenterLocation.setLongitude(finalFenceCenter.getLongitude());
                }
            }
        }
    }

    /**
     * Selects the marker that the options object returns from getMarker(); does nothing before
     * onMapReady.
     */
    public void selectMarker(MarkerOptions markerOptions) {
        if (evtetroMap != null) {
            evtetroMap.selectMarker(markerOptions.getMarker());
        }
    }

    public void removeMarker(Marker marker) {
        if (evtetroMap != null) {
            evtetroMap.removeMarker(marker);
        }
    }

    /**
     * Delegates to the map's clear(), which drawDriveRoute and drawWalkRoute also call before
     * drawing; the car plugin is cleared separately by removePluginMarkers.
     */
    public void removeMarkers() {
        if (evtetroMap != null) {
            evtetroMap.clear();
        }
    }

    public void removePluginMarkers() {
        if (animatedCarPlugin != null) {
            animatedCarPlugin.clear();
        }
    }

    public void deSelectTheMarker() {
        if (evtetroMap != null) {
            evtetroMap.deselectMarkers();
        }
    }

    /**
     * Replaces the map's info window adapter; evtetroMap must already be set.
     */
    public void showInfoWidow(Context context) {
        evtetroMap.setInfoWindowAdapter(new TripInfoWindowAdapter(this, context));
    }

    public void addMarker(BaseMarkerOptions markerOptions) {
        if (evtetroMap != null) {
            evtetroMap.addMarker(markerOptions);
        }
    }

    /**
     * Puts the logo 25 from the left with a fixed gravity value; does nothing before onMapReady.
     */
    public void setLogoMarginTrip() {
        if (evtetroMap != null) {
            UiSettings uiSettings = evtetroMap.getUiSettings();
            uiSettings.setLogoMargins(25, 0, 0, 0);
            uiSettings.setLogoGravity(8);
        }
    }

    /**
     * Refreshes the car plugin's source and then animates the camera to location. Without a plugin
     * nothing happens, including no camera move.
     */
    public void addNewMarker(Location location) {
        try {
            if (animatedCarPlugin != null) {
                animatedCarPlugin.updateCarSource();
                animateCamera(location);
            }
        }catch (IllegalStateException ignored){

        }
    }

    /*Weather API Implementation*/
    public void addWeatherSnippet(JsonArray jsonArray, double latitude, double longitude, MarkerOptions markerOptions) {
        // Only four host activity types are handled; for any other host the call does nothing. The
        // weather values come from the first element of jsonArray and are written onto an existing
        // marker rather than a new one. Any exception, including a missing JSON element or a
        // marker index past the end of the list, is swallowed by the catch at the end.
        try {
            if((getActivity() instanceof TurnByTurnNavigationActivity) || (getActivity() instanceof MapShowActivity)
                    || (getActivity() instanceof JourneyPlannerSummaryActivity)
                    || (getActivity() instanceof ViewJourneyPlanActivity)) {
                JsonObject currentDetails = jsonArray.get(0).getAsJsonObject();
                JsonObject jsonObject = (JsonObject) currentDetails.get("Temperature");
                // toString() on a Gson element gives its JSON text, so a string value keeps its
                // double quotes while a number does not.
                String temperatureStr = ((JsonObject) jsonObject.get("Metric")).get("Value").toString();
                String weatherInfoStr = currentDetails.get("WeatherText").toString();
                String weatherIconURI = null;
                weatherIconURI = currentDetails.get("WeatherIcon").toString();
                LatLng markerLatLng = new LatLng();
                if (!Double.isNaN(latitude) && !Double.isNaN(longitude)) {
                    markerLatLng.setLatitude(latitude);
                    markerLatLng.setLongitude(longitude);
                }
                // Journey planner hosts write to the marker at index 1 and all others to index 0.
                // The size check only ensures that one marker exists, so index 1 can throw into
                // the catch.
                if (evtetroMap != null && this.evtetroMap.getMarkers().size() > 0) {
                    if ((getActivity() instanceof JourneyPlannerSummaryActivity)
                            || (getActivity() instanceof ViewJourneyPlanActivity)) {
                        this.evtetroMap.getMarkers().get(1).setTitle(temperatureStr);
                        // Weather text and icon are joined with '~' into one snippet for the
                        // weather info window adapter set next.
                        this.evtetroMap.getMarkers().get(1).setSnippet(weatherInfoStr + "~" + weatherIconURI);
                    } else {
                        this.evtetroMap.getMarkers().get(0).setTitle(temperatureStr);
                        this.evtetroMap.getMarkers().get(0).setSnippet(weatherInfoStr + "~" + weatherIconURI);
                    }
                    this.evtetroMap.setInfoWindowAdapter(new WeatherLayoutInfoWindowAdapter(this));

                    if (this.evtetroMap != null) {
                        if ((getActivity() instanceof JourneyPlannerSummaryActivity)
                                || (getActivity() instanceof ViewJourneyPlanActivity)) {
                            this.evtetroMap.selectMarker(this.evtetroMap.getMarkers().get(1));
                        } else {
                            this.evtetroMap.selectMarker(this.evtetroMap.getMarkers().get(0));
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Replaces the info window adapter with the weather marker adapter; evtetroMap must already be
     * set.
     */
    public void showWeatherInfoWidow(Context context) {
        evtetroMap.setInfoWindowAdapter(new WeatherMarkerAdapter(this));
    }

    /**
     * Animates to zoom 15 centred on location, with 4000 passed as the duration. A null location,
     * NaN coordinates or a missing map are ignored silently, and an IllegalStateException from the
     * map is swallowed.
     */
    public void animateCamera(Location location) {
        try {
            if (location != null && evtetroMap != null && !Double.isNaN(location.getLatitude()) && !Double.isNaN(location.getLongitude())) {
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(location.getLatitude(), location.getLongitude())) // Sets the new camera position
                        .zoom(15) // Sets the zoom
                        .build(); // Creates a CameraPosition from the builder

                evtetroMap.animateCamera(CameraUpdateFactory
                        .newCameraPosition(cameraPosition), 4000);
            }
        } catch (IllegalStateException ignored) {

        }
    }

    public void showLocationMarker(LatLng locationObj, Icon icon) {
        if (evtetroMap != null) {
            MarkerOptions markerOptions = new MarkerOptions().position(locationObj)
                    .icon(icon);

            evtetroMap.addMarker(markerOptions);
        }
    }

    /**
     * Unlike the Location overload, a latitude or longitude of exactly 0, or a missing map, shows
     * a toast instead of moving the camera. The Double arguments are unboxed in the check, so
     * neither may be null.
     */
    public void animateCamera(Double latitude, Double longitude) {
        try {
            if (latitude != 0 && evtetroMap != null && longitude != 0
                    && !Double.isNaN(latitude) && !Double.isNaN(longitude)) {
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(latitude, longitude)) // Sets the new camera position
                        .zoom(15) // Sets the zoom
                        .build(); // Creates a CameraPosition from the builder
                evtetroMap.animateCamera(CameraUpdateFactory
                        .newCameraPosition(cameraPosition), 4000);
            } else {
                showToast(getActivity(),"Not able to get the location, Please enable GPS Settings.");
            }
        }catch (IllegalStateException ignored){

        }
    }

    /**
     * New fixes arrive later through onSuccess, so the camera moves to the previous
     * currentLocation. Before any fix that value is null and animateCamera does nothing.
     */
    public void findCurrentLocation() {
        setIsCurrentLocationUpdateRequired(true);
        updateLocationRequests();
        animateCamera(currentLocation);
    }

    /**
     * Same as findCurrentLocation without the camera move; findCurrentLocationForETA below does
     * the same.
     */
    public void findCurrentLocationforTBTWaypointScreen() {
        setIsCurrentLocationUpdateRequired(true);
        updateLocationRequests();
    }

    /**
     * Sets only the minimum zoom preference, so the user cannot zoom out past zoomLevel;
     * evtetroMap is not null-checked.
     */
    public void setMapZoomLevel(double zoomLevel) {
        evtetroMap.setMinZoomPreference(zoomLevel);
    }

    public void findCurrentLocationForETA() {
        setIsCurrentLocationUpdateRequired(true);
        updateLocationRequests();
    }

    /**
     * Stops engine updates but leaves locationUpdatesRequired unchanged, so the next
     * updateLocationRequests, such as the one in onResume, requests them again. The puck is hidden
     * only when a location permission is held and the component is activated.
     */
    public void disableLocationComponent() {
        if (locationComponent != null) {
            if (locationEngine != null) {
                locationEngine.removeLocationUpdates(this);
            }

            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                //user permission is granted
                if (locationComponent.isLocationComponentActivated()) {
                    locationComponent.setLocationComponentEnabled(false);
                }
            }
        }
    }

    /**
     * Turns the flag on and requests updates before showing the puck; a SecurityException from
     * enabling the puck is swallowed.
     */
    public void enableLocationComponent() {
        if (locationComponent != null) {
            setIsCurrentLocationUpdateRequired(true);
            updateLocationRequests();

            try {
                if (locationComponent.isLocationComponentActivated()) {
                    locationComponent.setLocationComponentEnabled(true);
                }
            } catch (SecurityException exception) {
                //do nothing due to permission is already granted
            }
        }
    }

    /**
     * Checks only ACCESS_FINE_LOCATION, whereas updateLocationRequests accepts either fine or
     * coarse permission.
     */
    public boolean hasLocationPermissions() {
        return ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public MapView getMapView() {
        return mapView;
    }

    public void setMapView(MapView mapView) {
        this.mapView = mapView;
    }

    public void getDirectionWithWayPoints(double startLatitude, double startLongitude,
                                          double destinationLatitude, double destinationLongitude, List<Waypoint> wayPoints) {
        // The highlight flag, origin and destination are stored before validation, so a rejected
        // request still changes where the start and end markers go.
        highlightRoute = true;
        this.originLatitude = startLatitude;
        this.originLongitude = startLongitude;
        this.destinationLatitude = destinationLatitude;
        this.destinationLongitude = destinationLongitude;
        // A value of exactly 0 in any of the four coordinates shows the failure dialog and sends
        // nothing; for example a start latitude of 0.0 is refused.
        if (startLatitude != 0 && startLongitude != 0 && destinationLatitude != 0 && destinationLongitude != 0) {
            // Point.fromLngLat takes longitude first, so each pair is passed in swapped order. The
            // request asks for congestion annotations, steps, alternatives, polyline geometry and
            // the full overview.
            EvtetroDirections.Builder directionsBuilder = EvtetroDirections.builder()
                    .origin(Point.fromLngLat(originLongitude, originLatitude))
                    .destination(Point.fromLngLat(this.destinationLongitude, this.destinationLatitude))
                    .annotations("congestion")
                    .profile("driving")
                    .steps(true)
                    .resource("route_eta")
                    .alternatives(true)
                    .geometries("polyline")
                    .overview("full");

            // Every waypoint is added in list order without filtering, so wayPoints and its
            // elements must not be null.
            for(int i = 0; i< wayPoints.size(); i++){
                directionsBuilder.addWaypoint(Point.fromLngLat(wayPoints.get(i).getLongitude(), wayPoints.get(i).getLatitude()));
            }

            EvtetroDirectionManager manager = EvtetroDirectionManager.newInstance(directionsBuilder.build());
            // The response goes to a DirectionsResponseCallback tagged 0; getTravelTime uses the
            // same class with 1.
            manager.call(new DirectionsResponseCallback(this, 0));
        } else {
            CommonAlert.showApiFailureErrorDialog(getActivity(), "", true, true, EnumFailureType.REQUEST_FAILED);
        }
    }

    public void drawRoute(double startLatitude, double startLongitude,
            double destinationLatitude, double destinationLongitude, boolean showJourney) {
        highlightRoute = true;
        this.originLatitude = startLatitude;
        this.originLongitude = startLongitude;
        this.destinationLatitude = destinationLatitude;
        this.destinationLongitude = destinationLongitude;
        if (startLatitude != 0 && startLongitude != 0 && destinationLatitude != 0 && destinationLongitude != 0) {
            // Builds the same request as getDirectionWithWayPoints, without waypoints or an
            // explicit geometries setting.
            EvtetroDirections.Builder directionsBuilder = EvtetroDirections.builder()
                    .origin(Point.fromLngLat(originLongitude, originLatitude))
                    .destination(Point.fromLngLat(this.destinationLongitude, this.destinationLatitude))
                    .annotations("congestion")
                    .profile("driving")
                    .steps(true)
                    .resource("route_eta")
                    .alternatives(true)
                    .overview("full");

            EvtetroDirectionManager manager = EvtetroDirectionManager.newInstance(directionsBuilder.build());
            // The result goes to a DrawRouteCallback that receives this fragment and showJourney.
            manager.call(new DrawRouteCallback(this, showJourney));
        } else {
            CommonAlert.showApiFailureErrorDialog(getActivity(), "", true, true, EnumFailureType.REQUEST_FAILED);
        }
    }

    /**
     * Requests directions without touching highlightRoute or the stored origin and destination, so
     * the markers and route colour stay as they were. The result goes to a
     * DirectionsResponseCallback tagged 1.
     */
    public void getTravelTime(double startLatitude, double startLongitude, double destinationLatitude, double destinationLongitude, List<Waypoint> waypointsList) {
        if (startLatitude != 0 && startLongitude != 0 && destinationLatitude != 0 && destinationLongitude != 0) {
            EvtetroDirections.Builder directionsBuilder = EvtetroDirections.builder()
                    .origin(Point.fromLngLat(startLongitude, startLatitude))
                    .destination(Point.fromLngLat(destinationLongitude, destinationLatitude))
                    .annotations("congestion")
                    .steps(true)
                    .resource("route_eta")
                    .alternatives(true)
                    .profile("driving")
                    .overview("full");

            for (int i = 0; i < waypointsList.size(); i++) {
                // Null waypoints, and any with a zero latitude or longitude, are skipped, unlike
                // in getDirectionWithWayPoints.
                if (waypointsList.get(i) != null && waypointsList.get(i).getLongitude() != 0 && waypointsList.get(i).getLatitude() != 0) {
                    directionsBuilder.addWaypoint(Point.fromLngLat(waypointsList.get(i).getLongitude(), waypointsList.get(i).getLatitude()));
                }
            }
            EvtetroDirectionManager manager = EvtetroDirectionManager.newInstance(directionsBuilder.build());
            manager.call(new DirectionsResponseCallback(this, 1));
        } else {
            CommonAlert.showApiFailureErrorDialog(getActivity(), "", true, true, EnumFailureType.REQUEST_FAILED);
        }
    }

    /**
     * Clears the map and the dashed plugin, decodes the geometry at precision 6 (coordinates
     * scaled by 1e6) and passes the points to drawDecodedRoute. evtetroMap and route must not be
     * null.
     */
    public void drawDriveRoute(DirectionsRoute route) {
        highlightRoute = true;

        evtetroMap.clear();
        if (dashedPolylinePlugin != null) {
            dashedPolylinePlugin.clear();
        }

        drawDecodedRoute(PolylineUtils.decode(route.geometry(), 6));
    }

    /**
     * Draws a walk route as a dashed line. highlightRoute is cleared and the geometry is decoded
     * at precision 5 (scaled by 1e5). The map is cleared first, but the dashed plugin is not.
     */
    public void drawWalkRoute(DirectionsRoute route) {
        highlightRoute = false;

        evtetroMap.clear();

        List<Point> points = PolylineUtils.decode(route.geometry(), 5);

        try {
            ArrayList<LatLng> allLatLngPoints = new ArrayList<>();
            if (points != null && points.size() > 0) {
                for (Point points_element : points) {
                    allLatLngPoints.add(new LatLng(points_element.latitude(), points_element.longitude()));
                }
            }
            // Replacing routePoints makes addDistanceAndEta label the walk route from now on.
            routePoints = allLatLngPoints;

            // Start and end markers are skipped for the listed host classes.
            if (!(getActivity() instanceof PoiPolylineActivity)
                    && !(getActivity() instanceof PoiMarkerActivity)
                    && !(getActivity() instanceof ViewRoutesActivity)
                    && !(getActivity() instanceof TripSummaryDetailActivity)
                    && !(getActivity() instanceof EcoSenseTripDetailsActivity)
                    && !(getActivity() instanceof TravelogueRouteActivity)
            ) {
                addDestinationMarker();
                addCurrentLocationMarker();
            }

            LatLngBounds bounds = new LatLngBounds.Builder()
                    .includes(allLatLngPoints)
                    .build();

            // Frames the whole walk with the same fixed padding that drawDecodedRoute uses for
            // non-journey hosts.
            evtetroMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 250, 80, 50, 300));

            if (dashedPolylinePlugin != null) {
                if (allLatLngPoints.size() > 0) {
                    // The line itself is drawn only by the dashed plugin. With no plugin, the walk
                    // gets markers and camera framing but no line.
                    dashedPolylinePlugin.createPolyline(allLatLngPoints);
                }
            }
        } catch (IllegalStateException ignored) {

        }
    }

    @Override
    public void onMapReady(@NonNull EvtetroMap evtetroMap) {
        // Once the map is stored here, every method that guards on evtetroMap starts to act.
        this.evtetroMap = evtetroMap;
        evtetroMap.setOnPolylineClickListener(this);
        // The camera starts on Constants.INDIA_BOUNDS with no padding and is moved without
        // animation.
        evtetroMap.moveCamera(CameraUpdateFactory.newLatLngBounds(Constants.INDIA_BOUNDS, 0));
        UiSettings settings = evtetroMap.getUiSettings();
        settings.setCompassEnabled(true);
        settings.setCompassMargins(0, 200, 30, 0);
        // The style arrives asynchronously in a MapStyleLoadedListener that is given this
        // fragment.
        evtetroMap.getStyle(new MapStyleLoadedListener(this));
    }

    @Override
    public void onMapError(int errorCode, String errorMessage) {
        // Writes the error code, the message and the value of
        // Util.getDecryptedPlainVinForWhiteListingFromPref() through Util.saveTextInSdCard. A
        // failure there is ignored, so setClusterIdFromPreference still runs.
        try {
            Util.getDecryptedPlainVinForWhiteListingFromPref();
            Util.saveTextInSdCard("onMapError, error code" + errorCode + "message" + errorMessage + "vin"
                    + Util.getDecryptedPlainVinForWhiteListingFromPref());
        } catch (Exception ignored) {

        }
        Util.setClusterIdFromPreference();
    }

    @Override
    public boolean onMapLongClick(@NonNull LatLng latLng) {
        // Forwards the long-pressed point when a callback is set, and returns false in every case.
        if (mapLongClickCallback != null) {
            mapLongClickCallback.onMapLongClick(latLng);
        }
        return false;
    }

    /**
     * The first call creates the car plugin with the application context and adds the main car;
     * later calls only move it. Either way the camera jumps, without animation, to zoom 15 on the
     * point. Nothing happens before onMapReady.
     */
    public void initializeMarker(LatLng currentLatLng) {
        if (evtetroMap != null) {
            if (animatedCarPlugin == null) {
                animatedCarPlugin = new AnimatedCarPlugin(hostContext.getApplicationContext(), mapView, evtetroMap);
                animatedCarPlugin.addMainCar(currentLatLng, true);
            } else {
                animatedCarPlugin.updateMarkerPosition(currentLatLng);
            }
            // center the camera on the main car
            evtetroMap.setCameraPosition(new CameraPosition.Builder().zoom(15).target(new LatLng(currentLatLng.getLatitude(), currentLatLng.getLongitude())).build());
        }
    }

    /**
     * Clears the plugin's markers and initialises it again with mapStyle. Without a plugin it does
     * nothing, so initializeMarker must run first.
     */
    public void initializeMarkerLayer() {
        if (animatedCarPlugin != null) {
            if (animatedCarPlugin != null) {
                removePluginMarkers();
            }

            animatedCarPlugin.initialise(mapStyle);
        }
    }

    /**
     * Clears locationUpdatesRequired; the next updateLocationRequests then removes device updates.
     * The car is animated first, and then the camera eases to the point with the heading as its
     * bearing. A null or NaN location, or a missing map, shows a toast instead.
     */
    public void drawVehicleLocation(Location myLocation, double direction) {
        setIsCurrentLocationUpdateRequired(false);
        updateTheMarkerWithHeadingDirection(myLocation, direction);
        try {
            if (myLocation != null && evtetroMap != null && !Double.isNaN(myLocation.getLatitude()) && !Double.isNaN(myLocation.getLongitude())) {
                // vehicleHeading keeps the float bearing last applied to the camera.
                vehicleHeading = (float) direction;

                CameraPosition newCameraPosition = new CameraPosition.Builder()
                        .target(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()))
                        .bearing(vehicleHeading)
                        .build();

                evtetroMap.easeCamera(CameraUpdateFactory.newCameraPosition(newCameraPosition), 4000);
            } else {
                showToast(getActivity(), "Not able to get the location.");
            }
        }catch (IllegalStateException ignored){

        }

        if (myLocation != null && !Double.isNaN(myLocation.getLatitude()) && !Double.isNaN(myLocation.getLongitude())) {
            lastVehicleLocation.setLatitude(myLocation.getLatitude());
            lastVehicleLocation.setLongitude(myLocation.getLongitude());
        }
    }

    /**
     * Colours a segment by its altitude code: 1, 2 and 3 each select a fixed colour, and any other
     * value leaves the default PolylineOptions colour. Width is fixed at 5, and evtetroMap must be
     * set.
     */
    public final void addColoredPolyline(ArrayList<LatLng> mapPoints, int altitude) {
        //Adding a colored polyline
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(mapPoints);
        if (altitude == 1) {
            polylineOptions.color(Color.parseColor("#FD772A"));
        } else if (altitude == 2) {
            polylineOptions.color(Color.parseColor("#2C7EFF"));
        } else if (altitude == 3) {
            polylineOptions.color(Color.parseColor("#FF4848"));
        }
        polylineOptions.width(5);
        evtetroMap.addPolyline(polylineOptions);
    }

    /**
     * Adds a width-6 polyline coloured through applyRouteColor with highlightRoute set, places
     * start and end markers except for the listed hosts, and frames the points when the list is
     * not empty.
     */
    public void drawPathTripReplay(@NonNull ArrayList<LatLng> mapPoints) {
        try {
            highlightRoute = true;

            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.addAll(mapPoints);
            polylineOptions.width(6);
            applyRouteColor(polylineOptions);

            evtetroMap.addPolyline(polylineOptions);

            // requireActivity() throws IllegalStateException when the fragment is not attached;
            // the catch swallows it after the polyline has already been added.
            FragmentActivity activityContext = requireActivity();
            if (!(activityContext instanceof PoiPolylineActivity)
                    && !(activityContext instanceof PoiMarkerActivity)
                    && !(activityContext instanceof ViewRoutesActivity)
                    && !(activityContext instanceof TripSummaryDetailActivity)
                    && !(activityContext instanceof W601TripReplayActivity)
                    && !(activityContext instanceof EcoSenseTripDetailsActivity)
                    && !(getActivity() instanceof TravelogueRouteActivity)
            ) {
                addDestinationMarker();
                addCurrentLocationMarker();
            }

            if (!mapPoints.isEmpty()) {
                LatLngBounds bounds = new LatLngBounds.Builder()
                        .includes(mapPoints)
                        .build();

                evtetroMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100, 250, 100, 350));
            }
        }catch (IllegalStateException ignored){

        }

    }

    /**
     * Adds a width-4 polyline in the fixed highlight colour, limits zoom to 4.5 through 15.5,
     * turns off rotation and frames all points. Unlike drawPathTripReplay it adds no markers.
     */
    public void drawTripRoute(@NonNull ArrayList<LatLng> mapPoints) {
        try {
            highlightRoute = true;

            //Adding a colored polyline
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.addAll(mapPoints);
            polylineOptions.color(Color.parseColor("#2C7EFF"));

            polylineOptions.width(4);
            evtetroMap.addPolyline(polylineOptions);

            evtetroMap.setMinZoomPreference(4.5);
            evtetroMap.setMaxZoomPreference(15.5);
            UiSettings uiSettings = evtetroMap.getUiSettings();
            uiSettings.setRotateGesturesEnabled(false);
            LatLngBounds bounds = new LatLngBounds.Builder()
                    .includes(mapPoints)
                    .build();

            evtetroMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100, 250, 100, 350));
        }catch (IllegalStateException ignored){

        }
    }

    /**
     * Tip: Always check if the users device has granted runtime permissions before this gets triggered
     */
    @SuppressLint("MissingPermission")
    public final void activateLocationComponent(Style style) {
        // Returns before onMapReady. Each call rebuilds the options, activates the component with
        // the given style, enables the puck, takes the component's engine, builds a request and
        // starts updates directly, without consulting locationUpdatesRequired. A SecurityException
        // at any step silently skips the rest.
        try {
            if (evtetroMap == null) {
                return;
            }
            locationComponentOptions = LocationComponentOptions.builder(hostContext)
                    .trackingGesturesManagement(true)
                    .accuracyColor(ContextCompat.getColor(hostContext, R.color.colorAccent))
                    .build();

            locationComponent = evtetroMap.getLocationComponent();

            //building the location activation options
            LocationComponentActivationOptions locationComponentActivationOption =
                    LocationComponentActivationOptions.builder(hostContext, style)
                            .locationComponentOptions(locationComponentOptions)
                            .build();

            //Activate the current location component
            locationComponent.activateLocationComponent(locationComponentActivationOption);

            if (locationComponent != null) {
                if (locationComponent.isLocationComponentActivated()) {
                    locationComponent.setLocationComponentEnabled(true);
                }
            }
            // The engine comes from the component rather than being created here. If it is null,
            // no request is built and no updates start.
            locationEngine = locationComponent.getLocationEngine();
            if (locationEngine != null) {
                //setting up the location engine
                locationEngineRequest = new LocationEngineRequest.Builder(5000)
                        .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                        .build();

                locationEngine.requestLocationUpdates(locationEngineRequest, this, hostContext.getMainLooper());
                // Registers this fragment for camera tracking changes; both tracking callbacks
                // below are empty.
                locationComponent.addOnCameraTrackingChangedListener(this);
                locationComponent.setCameraMode(24);
                locationComponent.setRenderMode(4);
            }
        } catch (SecurityException exception) {
            //do nothing due to permission is already granted
        }
    }

    @Override
    public void onSuccess(final LocationEngineResult result) {
        // A result without a last location is ignored and leaves currentLocation unchanged.
        if (result != null && result.getLastLocation() != null) {
            final Location newLocation = result.getLastLocation();
            try {
                currentLocation = newLocation;
                // The fix is also stored on the application singleton, before any host-specific
                // handling.
                MahindraApplication.getInstance().setCurrentLocation(currentLocation);
                // On the geofence screen with fences drawn, the camera frames every fence point
                // with padding 30 and updates are removed, so this branch runs once until updates
                // are requested again.
                if (getActivity() instanceof GeoFenceMapViewActivity
                        && (geofencePoints != null && geofencePoints.size() > 0)) {
                    LatLngBounds bounds = new LatLngBounds.Builder().includes(geofencePoints).build();
                    evtetroMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 30));
                    locationEngine.removeLocationUpdates(MMIMapFragment.this);
                    return;
                }
                // For the listed host classes the fix is only forwarded to
                // currentLocationCallback, when one is set; the camera is not moved.
                if (getActivity() instanceof TurnByTurnNavigationActivity) {
                    if (currentLocationCallback != null)
                        currentLocationCallback.onCurrentLocationChanged(currentLocation);
                } else if (getActivity() instanceof W601TripReplayActivity) {
                    if (currentLocationCallback != null)
                        currentLocationCallback.onCurrentLocationChanged(currentLocation);
                } else if (getActivity() instanceof PoiPolylineActivity || getActivity() instanceof PoiMarkerActivity) {
                    if (currentLocationCallback != null)
                        currentLocationCallback.onCurrentLocationChanged(currentLocation);
                } else if (getActivity() instanceof TripSummaryDetailActivity ||
                        getActivity() instanceof MapShowActivity ||
                        getActivity() instanceof ViewRoutesActivity ||
                        getActivity() instanceof RouteDeviationNavigationActivity ||
                        getActivity() instanceof RouteAndPlaceNavigationActivity ||
                        getActivity() instanceof JourneyPlannerCreateActivity ||
                        getActivity() instanceof JourneyPlannerSummaryActivity ||
                        getActivity() instanceof ViewJourneyPlanActivity ||
                        getActivity() instanceof TBTMultiWayPointActivity ||
                        getActivity() instanceof EcoSenseTripDetailsActivity ||
                        getActivity() instanceof CreateEditRouteActivity ||
                        getActivity() instanceof TravelogueRouteActivity ||
                        getActivity() instanceof EarthViewHomeActivity
                ) {
                    if (currentLocationCallback != null)
                        currentLocationCallback.onCurrentLocationChanged(currentLocation);
                } else {
                    // Any other host either forwards the fix or animates the camera to it,
                    // depending on locationCallbackOnly.
                    if (locationCallbackOnly) {
                        if (currentLocationCallback != null)
                            currentLocationCallback.onCurrentLocationChanged(currentLocation);
                    } else {
                        animateCamera(newLocation);
                    }
                }
            }catch (IllegalStateException ignored){

            }
        }
    }

    @Override
    public void onFailure(@NonNull Exception exception) {
        // Failures are only printed: updates stay registered and currentLocation keeps its
        // previous value.
        exception.printStackTrace();
    }

    /**
     * Required by the camera tracking listener registered in activateLocationComponent; no action
     * is taken.
     */
    @Override
    public void onCameraTrackingDismissed() {
    }

    @Override
    public void onCameraTrackingChanged(int cameraMode) {
    }

    @Override
    public boolean onMarkerClick(@NonNull Marker marker) {
        // markerClickCallback is called without a null check, so the POI marker host must set it
        // first; the clicked marker is then removed from the map.
        if (getActivity() instanceof PoiMarkerActivity) {
            markerClickCallback.onMarkerClick(marker);
            evtetroMap.removeMarker(marker);
        }
        // On the geofence screen a click toggles the info window: all markers are deselected, then
        // the clicked one's window is hidden if it was showing, otherwise the marker is selected.
        if (getActivity() instanceof GeoFenceMapViewActivity) {
            evtetroMap.deselectMarkers();
            if (marker.isInfoWindowShown()) {
                marker.hideInfoWindow();
            } else {
                evtetroMap.selectMarker(marker);
            }
        }
        if (getActivity() instanceof TurnByTurnNavigationActivity) {
            evtetroMap.selectMarker(marker);
        }

        if ((getActivity() instanceof JourneyPlannerSummaryActivity)
                || (getActivity() instanceof ViewJourneyPlanActivity)) {
            evtetroMap.selectMarker(marker);
            // Returns true when the marker has a title, and false when the title is empty or null.
            return !TextUtils.isEmpty(marker.getTitle());
        }

        if (getActivity() instanceof TripSummaryDetailActivity || getActivity() instanceof EcoSenseTripDetailsActivity) {
            // Returns true only for markers without a title.
            return marker.getTitle() == null;
        }

        // Every other host ends here with true.
        return true;
    }

    /**
     * Adds a label marker with the invisible_marker drawable at the middle route point and selects
     * it. It runs only when the map has at least one marker and routePoints is not empty. Example:
     * 101 points put it at index 50, and 12.3 km with 1 hour and 30 minutes gives the snippet
     * "12.3 km", a newline, then "1 hr 30 min". Each call adds another marker.
     */
    public void addDistanceAndEta() {
        if (evtetroMap != null) {
            if (evtetroMap.getMarkers() != null && evtetroMap.getMarkers().size() > 0) {
                if (routePoints != null && routePoints.size() > 0) {
                    LatLng latlng = routePoints.get(routePoints.size() / 2);
                    Icon icon = IconFactory.getInstance(getActivity()).fromResource(R.drawable.invisible_marker);
                    MarkerOptions markerOptions = new MarkerOptions().position(latlng).icon(icon);
                    markerOptions.setSnippet(routeDistanceKm + " km" + "\n" + mRouteHours + " hr " + routeMinutes + " min");
                    Marker marker = evtetroMap.addMarker(markerOptions);
                    evtetroMap.selectMarker(marker);
                }
            }
        }
    }

    /**
     * NaN coordinates skip the marker entirely. getActivity() must be non-null for the icon
     * factory, and showLocationMarker adds the marker only once the map is ready.
     */
    public void addStartLocationMarker(double latitude, double longitude, int iconId) {
        // Programmatically create a marker and add it to the map
        Icon icon = IconFactory.getInstance(getActivity()).fromResource(iconId);
        LatLng currentLatLng = new LatLng();
        if (!Double.isNaN(latitude) && !Double.isNaN(longitude)) {
            currentLatLng.setLatitude(latitude);
            currentLatLng.setLongitude(longitude);
            showLocationMarker(currentLatLng, icon);
        }
    }

    @Override
    public void onPolylineClick(@NonNull Polyline polyline) {
        // A click on any polyline, whichever route it belongs to, adds the distance and time
        // label.
        addDistanceAndEta();
    }

    /** Set once the user moves the map off the trip; cameraRecenter frames the trip again. */
    public boolean cameraRecenterRequired;

    /**
     * cameraRecenter sets this flag back to false.
     */
    public void setCameraRecenterValue() {
        cameraRecenterRequired = true;
    }

    /**
     * Frames tripPoints with fixed padding; any exception from building the bounds or moving the
     * camera is swallowed.
     */
    public void cameraRecenter() {
        cameraRecenterRequired = false;
        try {
            if (tripPoints != null) {
                LatLngBounds bounds = new LatLngBounds.Builder()
                        .includes(tripPoints)
                        .build();

                evtetroMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100, 250, 100, 350));
            }
        }catch (Exception ignored){

        }
    }

    /**
     * Asks for fine location only, under REQ_PERMISSION_LOCATION, the single code that
     * onRequestPermissionGranted acts on.
     */
    public void requestForLocationPermission() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQ_PERMISSION_LOCATION);
    }

    /**
     * Returns early when the fragment is detached or finishing, before onMapReady, without a car
     * plugin, or with a null location. Otherwise it sets the heading, queues the location as the
     * next point when both coordinates are numbers, and starts the animation. With a NaN
     * coordinate no new point is queued, but animateCar() is still called.
     */
    public void updateTheMarkerWithHeadingDirection(Location vehicleLocation, double heading) {
        if (getActivity() == null
                || getActivity().isFinishing()
                || !isAdded()
                || evtetroMap == null
                || animatedCarPlugin == null
                || vehicleLocation == null) {
            return;
        }
        animatedCarPlugin.setHeadingAngle((float) heading);
        LatLng nextLatLng = null;
        if (!Double.isNaN(vehicleLocation.getLatitude()) && !Double.isNaN(vehicleLocation.getLongitude())) {
            nextLatLng = new LatLng(vehicleLocation.getLatitude(), vehicleLocation.getLongitude());
        }
        if (!Double.isNaN(vehicleLocation.getLatitude()) && !Double.isNaN(vehicleLocation.getLongitude())) {
            animatedCarPlugin.updateNextPoint(new LatLng(vehicleLocation.getLatitude(), vehicleLocation.getLongitude()));
        }

        animatedCarPlugin.animateCar();
    }

    /**
     * Adds all options in one call once the map is ready; before that nothing is added.
     */
    public void addSighSeeingMarkers(List<MarkerOptions> markerOptionsList, LatLngBounds latLngBounds) {
        if (evtetroMap != null) {
            evtetroMap.addMarkers(markerOptionsList);
        }
    }

    /**
     * Splits the trip into runs of equal altitude code and draws each run through
     * addColoredPolyline. It then limits zoom to 4.5 through 15.5, disables rotation and reframes
     * through cameraRecenter. tripPoints is replaced with the points that pass the filter, and any
     * exception is swallowed.
     */
    public void drawMultiColorTripRoute(@NonNull ArrayList<LatLng> mapPoints) {
        try {
            highlightRoute = true;
            tripPoints = new ArrayList<LatLng>();
            ArrayList<LatLng> mapPoints1 = new ArrayList<>();
            ArrayList<LatLng> mapPoints2 = new ArrayList<>();

            //Adding a colored polyline
            if (mapPoints.size() > 0) {

                for (int i = 0; i < mapPoints.size(); i++) {
                    // Null points, a zero latitude or longitude, and NaN values are dropped before
                    // they reach tripPoints or any segment.
                    if (mapPoints.get(i) == null || mapPoints.get(i).getLatitude() == 0.0 || mapPoints.get(i).getLongitude() == 0.0
                            || mapPoints.get(i).getLatitude() == 0 || mapPoints.get(i).getLongitude() == 0
                            || Double.isNaN(mapPoints.get(i).getLatitude()) || Double.isNaN(mapPoints.get(i).getLongitude())) {
                        continue;
                    }

                    // The 2-D point builds the polyline, while the copy that carries altitude goes
                    // to mapPoints2 so the next point can compare codes.
                    LatLng latLngPoints = new LatLng(mapPoints.get(i).getLatitude(), mapPoints.get(i).getLongitude());
                    LatLng latLngAltitude = new LatLng(mapPoints.get(i).getLatitude(), mapPoints.get(i).getLongitude(), mapPoints.get(i).getAltitude());

                    tripPoints.add(latLngPoints);
                    if (mapPoints1.size() > 0) {
                        // mapPoints2 only receives points that passed the filter, so its last
                        // element is the previous kept point. The altitude value picks the
                        // segment color through addColoredPolyline.
                        double previousAltitude = mapPoints2.get(mapPoints2.size() - 1).getAltitude();
                        if (mapPoints.get(i).getAltitude() == previousAltitude) {
                            mapPoints1.add(latLngPoints);
                            mapPoints2.add(latLngAltitude);
                        } else {
                            mapPoints1.add(latLngPoints);
                            mapPoints2.add(latLngAltitude);

                            // The point where the code changes closes the current run and also
                            // opens the next one, so neighbouring segments share it and the line
                            // has no gap. Example: altitudes 1,1,2,2 draw points 1 to 3 with code
                            // 1 here, then points 3 and 4 with code 2 after the loop.
                            addColoredPolyline(mapPoints1, (int) previousAltitude);
                            mapPoints1.clear();
                            mapPoints1.add(latLngPoints);

                        }
                    } else {
                        mapPoints1.add(latLngPoints);
                        mapPoints2.add(latLngAltitude);

                    }
                }

                // The final run of same-altitude points is drawn once all points are read.
                if (mapPoints1.size() > 1) {
                    // A final run of a single point is not drawn; the code comes from the last
                    // kept point.
                    addColoredPolyline(mapPoints1, (int) mapPoints2.get(mapPoints2.size() - 1).getAltitude());
                }
            }

            evtetroMap.setMinZoomPreference(4.5);
            evtetroMap.setMaxZoomPreference(15.5);
            evtetroMap.getUiSettings().setRotateGesturesEnabled(false);
            // Reframes the camera on the filtered tripPoints and clears cameraRecenterRequired.
            cameraRecenter();
        }catch (Exception ignored){

        }
    }

    public void addMarkers(List<? extends BaseMarkerOptions> localMarkersOptions, LatLngBounds everythingBounds) {
        if (evtetroMap != null) {
            evtetroMap.addMarkers(localMarkersOptions);
        }
    }

    /**
     * evtetroMap is not null-checked and only IllegalStateException is caught, so this must run
     * after onMapReady.
     */
    public void animateCamera(LatLngBounds latLngBounds) {
        try {
            evtetroMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 100, 250, 100, 350));
        }catch (IllegalStateException ignored){

        }
    }

    public void addMarkers(List<? extends BaseMarkerOptions> localMarkersOptions) {
        if (evtetroMap != null) {
            evtetroMap.addMarkers(localMarkersOptions);
        }
    }

    /**
     * Approximates a circle with 64 vertices on a flat lat/lng grid. The radius becomes degree
     * offsets at 110.574 km per degree of latitude and 111.319 km times the cosine of the latitude
     * per degree of longitude, so the longitude offset grows toward the poles. Example: 1000 m at
     * latitude 0 gives about 0.009044 degrees of latitude and 0.008983 of longitude, and at
     * latitude 60 the longitude offset doubles to about 0.017967. Vertex 0 lies due east of the
     * centre and vertex 16 due north; the last vertex does not repeat the first.
     */
    private List<LatLng> getCirclePoints(LatLng center, double radiusInMeters) {
        // Define the number of points to generate for the circle polygon
        int numPoints = 64;

        // Initialize an empty list of coordinates that we will use to create the polygon
        ArrayList<LatLng> points = new ArrayList<>();

        // Calculate the radius in kilometers
        double radiusKm = radiusInMeters / 1000;
        // Convert the radius to degrees of longitude
        double lon = radiusKm / (Math.cos(center.getLatitude() * Math.PI / 180) * 111.319);
        // Convert the radius to degrees of latitude
        double lat = radiusKm / 110.574;
        // Angle between two neighbouring points
        double step = 2 * Math.PI / numPoints;

        // Loop through each point to generate
        for (int i = 0; i < numPoints; i++) {
            // Calculate the angle for this point
            double angle = i * step;

            // Calculate the offsets of the point in degrees
            double dx = Math.cos(angle) * lon;
            double dy = Math.sin(angle) * lat;

            // Add the point to the list of coordinates
            points.add(new LatLng(center.getLatitude() + dy, center.getLongitude() + dx));
        }

        // Return the list of coordinates
        return points;
    }

    /**
     * Limits zoom to 8.0 through 17.0 once the map is ready.
     */
    public void setMaxAndMinZoomFoMap() {
        if (evtetroMap != null) {
            evtetroMap.setMinZoomPreference(8.0);
            evtetroMap.setMaxZoomPreference(17.0);
        }
    }

    /**
     * highlightRoute is taken from showJourney, so applyRouteColor gives the highlight colour only
     * when showJourney is true; evtetroMap must be set.
     */
    public void drawPolyLine(ArrayList<LatLng> latLngs, boolean showJourney) {
        highlightRoute = showJourney;
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(latLngs);
        polylineOptions.width(6);
        applyRouteColor(polylineOptions);

        evtetroMap.addPolyline(polylineOptions);
    }

    /**
     * Converts the points to LatLng, stores them in routePoints and draws a width-6 polyline
     * coloured by applyRouteColor. It adds start and end markers except for the listed hosts and
     * then frames the route, with tighter padding for journey planner hosts. Any exception,
     * including one from a null map, is swallowed after whatever was already drawn.
     */
    public final void drawDecodedRoute(List<Point> points) {
        try {
            ArrayList<LatLng> allLatLngPoints = new ArrayList<>();
            if (points != null && points.size() > 0) {
                for (Point points_element : points) {
                    allLatLngPoints.add(new LatLng(points_element.latitude(), points_element.longitude()));
                }
            }

            routePoints = allLatLngPoints;

            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.addAll(allLatLngPoints);
            polylineOptions.width(6);
            applyRouteColor(polylineOptions);

            evtetroMap.addPolyline(polylineOptions);

            if (!(getActivity() instanceof PoiPolylineActivity)
                    && !(getActivity() instanceof PoiMarkerActivity)
                    && !(getActivity() instanceof ViewRoutesActivity)
                    && !(getActivity() instanceof TripSummaryDetailActivity)
                    && !(getActivity() instanceof RouteDeviationNavigationActivity)
                    && !(getActivity() instanceof RouteAndPlaceNavigationActivity)
                    && !(getActivity() instanceof W601TripReplayActivity)
                    && !(getActivity() instanceof EcoSenseTripDetailsActivity)
                    && !(getActivity() instanceof JourneyPlannerSummaryActivity)
                    && !(getActivity() instanceof ViewJourneyPlanActivity)
                    && !(getActivity() instanceof TravelogueRouteActivity)
            ) {
                addDestinationMarker();
                addCurrentLocationMarker();
            }

            LatLngBounds bounds = new LatLngBounds.Builder().includes(allLatLngPoints).build();

            if (getActivity() instanceof JourneyPlannerCreateActivity
                    || (getActivity() instanceof ViewJourneyPlanActivity)
                    || (getActivity() instanceof JourneyPlannerSummaryActivity)) {
                evtetroMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 70, 130, 70, 130));
            } else {
                evtetroMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 250, 80, 50, 300));
            }
        }catch (Exception ignored){

        }
    }

    /**
     * Reads the first route of the response, which must have at least one. The duration is split
     * into whole hours and leftover whole minutes, and the distance into kilometres rounded to one
     * decimal. Example: a duration of 5430 gives 1 hour and 1830/60 = 30.5, truncated to 30
     * minutes; a distance of 12345 gives 12.345, times 10 rounds to 123, divided by 10 is 12.3. A
     * null duration returns before anything is set, leaving all three fields from the previous
     * call.
     */
    public void setJourneyDurationAndDistance(DirectionsResponse response) {
        DirectionsRoute currentRoute = response.routes().get(0);
        if (currentRoute.duration() == null)
            return;

        double duration = currentRoute.duration();

        mRouteHours = (int) (duration/3600);
        routeMinutes = (int) ((duration%3600)/60);
        if (currentRoute.distance() != null) {
            routeDistanceKm = (double) Math.round(currentRoute.distance() / 1000 * 10) / 10;
        }
    }
}
