/*
 * Screen that draws every geofence passed in its intent on one map. onCreate reads the list and
 * adds the map fragment with this activity as its ready callback. The fences are drawn only when
 * onMapReady fires, so no drawing happens before the fragment is ready.
 */
package com.torvirel.adrenox.geofence.activity;

import android.os.Bundle;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioReadyCallback;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.geofence.model.Geofence;

import java.util.ArrayList;

/**
 * All geofences of the vehicle (extra "geofences") drawn on one map; the map frames them on the
 * first location fix.
 */
public class GeoFenceMapViewActivity extends BaseActivity implements OnGalviVioReadyCallback,
        TitleBarView.OnNavigationIconClickListener {

    public MMIMapFragment mapFragment;
    public ArrayList<Geofence> geofences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geofence_map_view);
        // Null when the extra is absent; onMapReady then draws nothing.
        geofences = getIntent().getParcelableArrayListExtra("geofences");
        TitleBarView titleBar = findViewById(R.id.title_bar_geofence_map);
        titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.geo_fence_name), false);
        mapFragment = new MMIMapFragment();
        mapFragment.setOnMapReadyCallback(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.geofence_map_container, mapFragment).commit();
    }

    @Override
    public void onMapReady() {
        // A missing or empty list leaves the map without fences rather than calling the draw
        // method.
        if (geofences != null && !geofences.isEmpty()) {
            mapFragment.drawAllTheGeoFenceAreas(geofences);
        }
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }
}
