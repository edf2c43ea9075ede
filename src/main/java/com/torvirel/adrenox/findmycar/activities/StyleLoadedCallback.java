/*
 * Completes map setup once the map style loads. It keeps the style, configures the phone location
 * component and activates it with that style, and creates the dashed polyline plugin. It then
 * either requests the vehicle state or shows the location already held. The activity's fields are
 * the shared state, and the state request reports back to the activity itself.
 */
package com.torvirel.adrenox.findmycar.activities;

import androidx.core.content.ContextCompat;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.mmimap.plugin.DashedPolylinePlugin;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.location.LocationComponentOptions;

public final class StyleLoadedCallback implements Style.OnStyleLoaded {
    public final FindMyCarActivity activity;

    public StyleLoadedCallback(final FindMyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        FindMyCarActivity $activity = activity;
        $activity.mapStyle = style;
        // SetUp Location component for user current location
        $activity.locationOptions = LocationComponentOptions.builder($activity)
                .trackingGesturesManagement(true)
                .accuracyColor(ContextCompat.getColor($activity,

                        R.color.colorAccent
                ))
                .build();
        // The component is stored on the activity before activateLocationComponent(style) runs.
        $activity.locationComponent = $activity.evtetroMap.getLocationComponent();
        $activity.activateLocationComponent(style);

        // The plugin is created only when absent, so a later style load keeps the existing plugin
        // instead of making another.
        if ($activity.polylinePlugin == null) {
            $activity.polylinePlugin = new DashedPolylinePlugin($activity.evtetroMap, $activity.mapView);
        }

        // Fetch the vehicle state when none is loaded yet
        if ($activity.dataModel == null) {
            $activity.showProgress();
            // The encrypted VIN is sent, and progress is shown before the request starts.
            $activity.fetchStateViewModel.fetchStateApi($activity.encryptedVin, $activity);
        } else {
            $activity.showVehicleLocation();
        }
    }
}
