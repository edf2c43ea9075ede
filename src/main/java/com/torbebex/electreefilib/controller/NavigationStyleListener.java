/*
 * Runs once the map style has loaded on the navigation screen and wires map plugins and navigation
 * callbacks onto the activity. It stores the direction polyline, route arrow, map events and
 * bearing icon plugins in the activity's fields and enables the location component. Then, only
 * when the navigation helper has advise info, it draws the upcoming maneuver arrow, registers the
 * speed limit, junction and navigation event listeners, and switches to navigation location mode.
 * Any exception in these steps is printed and the steps after it are skipped.
 */
package com.torbebex.electreefilib.controller;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.navigation.EvtetroNavigationHelper;
import com.evtetro.sdk.navigation.model.AdviseInfo;
import com.evtetro.sdk.navigation.routing.NavigationStep;
import com.evtetro.sdk.services.api.directions.models.LegStep;
import com.torbebex.electreefilib.map_plugin.plugin.BearingIconPlugin;
import com.torbebex.electreefilib.map_plugin.plugin.DirectionPolylinePlugin;
import com.torbebex.electreefilib.map_plugin.plugin.MapEventsPlugin;
import com.torbebex.electreefilib.map_plugin.plugin.RouteArrowPlugin;

import java.util.List;

public final class NavigationStyleListener implements Style.OnStyleLoaded {
    public final MahindraRunNavigationActivity activity;
    public final EvtetroMap evtetroMap;

    public NavigationStyleListener(MahindraRunNavigationActivity activity, EvtetroMap evtetroMap) {
        this.activity = activity;
        this.evtetroMap = evtetroMap;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        MahindraRunNavigationActivity activityHolder = activity;
        try {
            activityHolder.directionPolylinePlugin = new DirectionPolylinePlugin(activityHolder.mapView, evtetroMap);
            activityHolder.routeArrowPlugin = new RouteArrowPlugin(activityHolder.mapView, activityHolder.evtetroMap);
            activityHolder.mapEventsPlugin = new MapEventsPlugin(activityHolder.mapView, activityHolder.evtetroMap);
            activityHolder.bearingIconPlugin = new BearingIconPlugin(activityHolder.mapView, activityHolder.evtetroMap);
            activityHolder.directionPolylinePlugin.setEnableCongestion(true);
            MahindraRunNavigationActivity.enableLocationComponent(activityHolder, style);
            List<NavigationStep> directions = activityHolder.navigationApplication.getRouteDirections();
            AdviseInfo adviseInfo = EvtetroNavigationHelper.getInstance().getAdviseInfo();

            // Without advise info the arrow, every listener and location mode are left untouched.
            if (adviseInfo != null) {
                // The step read is the one before the advised position, except at position 0 which
                // has none before it: position 3 reads directions.get(2), position 0 reads get(0).
                // Its extra info must be a LegStep or the cast throws.
                LegStep upcomingLegSteps = (LegStep) directions.get((adviseInfo.getPosition() == 0) ? adviseInfo.getPosition() : adviseInfo.getPosition() - 1).getExtraInfo();
                RouteArrowPlugin routeArrowPlugin = activityHolder.routeArrowPlugin;
                if (routeArrowPlugin != null) {
                    routeArrowPlugin.addUpcomingManeuverArrow(upcomingLegSteps, null);
                }


                EvtetroNavigationHelper.getInstance().setOnSpeedLimitListener(new com.google.zxing.datamatrix.encoder.SpeedLoggingCallback(13));

                EvtetroNavigationHelper.getInstance().setJunctionViewEnabled(true);
                // NavigationListener receives this listener, giving it access to the activity and
                // map held in its fields.
                EvtetroNavigationHelper.getInstance().setNavigationEventLoadedListener(new NavigationListener(this));
                EvtetroNavigationHelper.getInstance().setJunctionVisualPromptBefore(200); // Show the junction view ahead of the junction.
                EvtetroNavigationHelper.getInstance().setJunctionViewsLoadedListener(new com.google.zxing.datamatrix.encoder.JunctionLoggingCallback());
                EvtetroNavigationHelper.getInstance().setJunctionInfoChangedListener(new JunctionInfoListener());


                EvtetroNavigationHelper.getInstance().setNavigationEventListener(new NavigationEventLogger(0));

                // Navigation location mode needs either fine or coarse location permission; with
                // neither it stays off, and no permission request is made here.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    activity.locationModeNavigation(true);
                }
            }
        } catch (Exception e) {
            // Errors such as an out-of-range step index or a failed cast are only printed; the
            // steps after the failing one do not run.
            e.printStackTrace();
        }
    }
}
