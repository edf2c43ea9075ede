/*
 * Turns clicks on the POI list screen into navigation. An action code fixed at construction
 * decides whether a click opens the marker screen or simply closes the list screen. When it opens
 * the marker screen, it passes along the list's location, the car location, the list type and the
 * flags. All data is read from the PoiListActivity passed in, so its fields must be filled before
 * a click arrives. For action 0 the marker screen opens only when the list that matches listType
 * has at least one entry, and the list screen then finishes.
 */
package com.torvirel.adrenox.poi.activities;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

public final class PoiListClickListener implements View.OnClickListener {
    // Selects which click action runs
    public final int action;

    public final PoiListActivity activity;

    public PoiListClickListener(PoiListActivity poiListActivity, int i) {
        this.action = i;
        this.activity = poiListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final PoiListActivity poiListActivity = this.activity;
        switch (this.action) {
            case 0:
                // listType 0 uses the dealers list, 1000 uses the driver service agencies and any
                // other value uses the outlets. Each branch needs its own list to be non-null and
                // non-empty; otherwise the click does nothing and the screen stays open.
                if (poiListActivity.listType == 0) {
                    if (poiListActivity.dealers != null && poiListActivity.dealers.size() > 0) {
                        Intent intent = new Intent(poiListActivity, PoiMarkerActivity.class);
                        intent.putExtra("lat", poiListActivity.latitude);
                        intent.putExtra("lng", poiListActivity.longitude);
                        intent.putExtra("carLat", poiListActivity.carLatitude);
                        intent.putExtra("carLng", poiListActivity.carLongitude);
                        // listType is forwarded unchanged under "type".
                        intent.putExtra("type", poiListActivity.listType);
                        intent.putExtra("activity", poiListActivity.activityName);
                        intent.putExtra("IS_ALERT", poiListActivity.isAlert);
                        intent.putExtra("vin", poiListActivity.vin);
                        intent.putExtra("findMyCar", poiListActivity.findMyCar);
                        // Finishing right after the launch removes the list screen, so going back
                        // from the marker screen skips it.
                        poiListActivity.startActivity(intent);
                        poiListActivity.finish();
                        return;
                    }
                    return;
                } else if (poiListActivity.listType == 1000) {
                    if (poiListActivity.driverServiceAgencies != null && poiListActivity.driverServiceAgencies.size() > 0) {
                        Intent driverIntent = new Intent(poiListActivity, PoiMarkerActivity.class);
                        driverIntent.putExtra("lat", poiListActivity.latitude);
                        driverIntent.putExtra("lng", poiListActivity.longitude);
                        driverIntent.putExtra("carLat", poiListActivity.carLatitude);
                        driverIntent.putExtra("carLng", poiListActivity.carLongitude);
                        driverIntent.putExtra("type", poiListActivity.listType);
                        driverIntent.putExtra("activity", poiListActivity.activityName);
                        driverIntent.putExtra("IS_ALERT", poiListActivity.isAlert);
                        // Only the driver branch also puts its list into the intent, as a
                        // parcelable array list; dealers and outlets are not sent. The cast needs
                        // driverServiceAgencies to be an ArrayList at runtime, or a
                        // ClassCastException is thrown.
                        driverIntent.putParcelableArrayListExtra("driver_on_call_object_list", (ArrayList) poiListActivity.driverServiceAgencies);
                        driverIntent.putExtra("vin", poiListActivity.vin);
                        driverIntent.putExtra("findMyCar", poiListActivity.findMyCar);
                        poiListActivity.startActivity(driverIntent);
                        poiListActivity.finish();
                        return;
                    }
                    return;
                } else if (poiListActivity.outlets == null || poiListActivity.outlets.size() <= 0) {
                    return;
                } else {
                    Intent outletIntent = new Intent(poiListActivity, PoiMarkerActivity.class);
                    outletIntent.putExtra("lat", poiListActivity.latitude);
                    outletIntent.putExtra("lng", poiListActivity.longitude);
                    outletIntent.putExtra("carLat", poiListActivity.carLatitude);
                    outletIntent.putExtra("carLng", poiListActivity.carLongitude);
                    outletIntent.putExtra("type", poiListActivity.listType);
                    outletIntent.putExtra("activity", poiListActivity.activityName);
                    outletIntent.putExtra("IS_ALERT", poiListActivity.isAlert);
                    outletIntent.putExtra("vin", poiListActivity.vin);
                    outletIntent.putExtra("findMyCar", poiListActivity.findMyCar);
                    poiListActivity.startActivity(outletIntent);
                    poiListActivity.finish();
                    return;
                }
            // Any action other than 0 closes the list screen without launching anything.
            default:
                int i = PoiListActivity.ZERO_VALUE;
                poiListActivity.finish();
                return;
        }
    }
}
