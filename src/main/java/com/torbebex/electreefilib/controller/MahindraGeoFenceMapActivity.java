/*
 * Shows stations around the user's current position. The map view is built in code and placed
 * inside the layout's geofence container. Loading waits for the asynchronous map: onMapReady
 * stores the map and icon factory, then calls loadStations, which the refresh button also calls.
 * Each load clears the map and passes a request with the user's ids and location to
 * GeoFenceLoader, run through the REST API's internet check. The activity forwards each lifecycle
 * step to the MapView.
 */
package com.torbebex.electreefilib.controller;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.annotations.IconFactory;
import com.evtetro.sdk.maps.annotations.MarkerOptions;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.GetCurrentLocation;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;

import java.util.List;

/**
 * A map of the charging stations around the user (the geofence view): once the map is ready the
 * stations are loaded by the user's preferences and marked on it.
 */
public class MahindraGeoFenceMapActivity extends BaseActivity implements OnMapReadyCallback {
    MapView mapView;
    EvtetroMap evtetroMap;
    IconFactory iconFactory;
    MarkerOptions markerOptions;
    List<ChargingStationInfoModel> pendingStations;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EVSPSingleton.setTheme(this);
        setContentView(R.layout.activity_mahindra_geo_fence_map);
        // The MapView is created here instead of in the layout and fills the container; the
        // lifecycle forwarding below relies on it existing from onCreate on.
        mapView = new MapView(this);
        RelativeLayout container = findViewById(R.id.geofenceview);
        container.addView(mapView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The saved state reaches the MapView's own onCreate before the map is requested, since
        // the view's lifecycle starts here.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        // A tap before the map is ready does nothing, because loadStations returns while
        // evtetroMap is still null.
        findViewById(R.id.refresh).setOnClickListener(v -> loadStations());
    }

    @Override
    public void onMapReady(@NonNull EvtetroMap map) {
        evtetroMap = map;
        iconFactory = IconFactory.getInstance(this);
        loadStations();
    }

    /** Stations near the user, by the user's preferences. */
    void loadStations() {
        // evtetroMap is set only in onMapReady, so this guards refresh taps made while the map is
        // loading.
        if (evtetroMap == null) {
            return;
        }
        // A new GetCurrentLocation is made for each load, so every refresh sends the position it
        // reports at that moment.
        GetCurrentLocation location = new GetCurrentLocation(this);
        JsonObject request = new JsonObject();
        request.addProperty("ActionID", 38);
        request.addProperty("StatusID", 1);
        request.addProperty("FilterKey", 0);
        request.addProperty(Constants.Latitude, location.getLatitude());
        request.addProperty(Constants.Longitude, location.getLongitude());
        request.addProperty("OrganizationId", UserDetails.OrganizationId);
        request.addProperty("CreatedBy", UserDetails.EmployeeId);
        request.addProperty("MasterRoleID", UserDetails.MasterRoleId);
        request.addProperty("IsSDK", Constants.isSDK);
        // Markers from the previous load are removed before the request goes out, so the old ones
        // are gone even before a new reply arrives.
        evtetroMap.clear();
        EVSPSingleton.getRestApi().checkInternet(this, new GeoFenceLoader(this, request));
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
        // Pause, stop and destroy reach the MapView before the activity's super call, the reverse
        // of start and resume, which call super first.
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
