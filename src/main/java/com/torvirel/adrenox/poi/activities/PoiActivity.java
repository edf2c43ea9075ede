package com.torvirel.adrenox.poi.activities;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.electreefiSdk.model.GetVehicleDetails;

/**
 * The map view of the POI list ("show on map" in PoiListActivity). It shows the same list type
 * ("type" extra) as markers, reading the dealers or outlets PoiApiClient holds, or the drivers
 * the list hands on, so it reuses PoiMarkerActivity as it is.
 */
public class PoiActivity extends PoiMarkerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The list hands on no position; the markers' start (and the route to one) is where the
        // list searched from: the car, or the phone's last position.
        Intent intent = getIntent();
        MahindraApplication app = MahindraApplication.getInstance();
        GetVehicleDetails car = app.getVehicleDetails();
        Location phone = app.getCurrentLocation();
        if (intent.getBooleanExtra("IS_FROM_CAR_LOCATION_CLICK", false) && car != null) {
            intent.putExtra("lat", car.getLatitude()).putExtra("lng", car.getLongitude());
        } else if (phone != null) {
            intent.putExtra("lat", phone.getLatitude()).putExtra("lng", phone.getLongitude());
        }
        super.onCreate(savedInstanceState);
    }
}
