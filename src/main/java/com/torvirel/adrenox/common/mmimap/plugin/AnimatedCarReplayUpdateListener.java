/*
 * Drives each frame of the car replay. It reads the interpolated TripRouteInfo, pauses at stop
 * markers, extends the route polylines, and moves and rotates the car symbol. Progress lives in
 * shared state: lastPoints[0] carries the previous position between frames, while the plugin's
 * lastProgress, routePolyline and replayIndex decide when a new coloured segment starts. The
 * plugin's carSource and carLayer, set up by CarReplayStyleLoadedListener, are only touched once a
 * previous position exists, so the first frame does not move the car.
 */
package com.torvirel.adrenox.common.mmimap.plugin;

import android.animation.ValueAnimator;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.tripsummary.activity.W601TripReplayActivity;
import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.annotations.MarkerOptions;
import com.evtetro.sdk.maps.annotations.Polyline;
import com.evtetro.sdk.maps.annotations.PolylineOptions;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Updates the map view with the current overlay and marker positions while the animation replays.
 * Handles polyline updates and icon rotation.
 */
public final class AnimatedCarReplayUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedCarReplayPlugin plugin;
    /**
     * Stop positions as LatLng values; a frame that lands on one after rounding adds a stop marker
     * and pauses the replay.
     */
    public final ArrayList markerPoints;
    /**
     * One-element array so the previous frame's position survives between callbacks; it stays null
     * until the first unpaused frame finishes.
     */
    public final LatLng[] lastPoints;
    /**
     * Optional; when non-null and not in trip replay, every frame's point is appended to it.
     */
    public final Polyline polyline;

    public AnimatedCarReplayUpdateListener(AnimatedCarReplayPlugin plugin, ArrayList markerPoints, LatLng[] lastPoints, Polyline polyline) {
        this.plugin = plugin;
        this.markerPoints = markerPoints;
        this.lastPoints = lastPoints;
        this.polyline = polyline;
    }

    /**
     * Rounds by printing and re-parsing with plugin.decimalFormat, so two coordinates that format
     * to the same text compare equal; on ParseException the raw value is used.
     */
    private Double roundCoord(double value) {
        try {
            return plugin.decimalFormat.parse(plugin.decimalFormat.format(value)).doubleValue();
        } catch (ParseException e) {
            return value;
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // While paused the whole frame is skipped, including the lastPoints update, so the
        // previous position stays the one from before the pause.
        if (!plugin.isPaused) {
            ArrayList mlatLngs = new ArrayList<>();
            W601TripReplayActivity.TripRouteInfo mlatLngInfo = (W601TripReplayActivity.TripRouteInfo) animation.getAnimatedValue();
            double violation = mlatLngInfo.getViolation();
            LatLng mlatLng = mlatLngInfo.getLatLng();
            if(!markerPoints.isEmpty()) {
                Double latC = roundCoord(mlatLng.getLatitude());
                Double lngC = roundCoord(mlatLng.getLongitude());
                for (LatLng latLng : (ArrayList<LatLng>) markerPoints) {
                    Double lat = roundCoord(latLng.getLatitude());
                    Double lng = roundCoord(latLng.getLongitude());
                    if (latC.equals(lat) && lngC.equals(lng)) {
                        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(plugin.stopIcon);
                        // replayPoints records stops already shown, so each stop pauses the replay
                        // only once; break ends the scan after the first new stop.
                        if (!plugin.replayPoints.contains(markerOptions)) {
                            plugin.map.addMarker(markerOptions);
                            plugin.replayPoints.add(markerOptions);
                            plugin.pauseAnimation();
                            // The task runs on plugin.handler 2 * 1000 = 2000 ms after this frame.
                            plugin.handler.postDelayed(new com.bumptech.glide.load.engine.PostedUiTask(plugin, 14), 2 * 1000);
                            break;
                        }
                    }
                }
            }
            // Previous and current positions are paired for the bearing. Without a previous
            // position the rotation block below is skipped.
            if(lastPoints[0] != null){
                mlatLngs.add(lastPoints[0]);
                mlatLngs.add(mlatLng);
            }

            if(!plugin.isTripReplay){
                if (polyline != null) {
                    List<LatLng> polylinePoints = polyline.getPoints();
                    polylinePoints.add(mlatLng);
                    polyline.setPoints(polylinePoints);
                }
                LatLng LastPointTwo = lastPoints[0];
                // A change in violation starts a new route polyline that begins at the previous
                // point, so segments join. Its colour is R.color.colorFF4848 when violation is
                // 1.0, otherwise R.color.color2C7EFF.
                if(plugin.lastProgress != violation) {
                    plugin.lastProgress =violation;
                    PolylineOptions options = new PolylineOptions();
                    options.add(LastPointTwo == null ? mlatLng : LastPointTwo);
                    options.width(5);
                    options.color(violation == 1.0 ? plugin.context.getColor(R.color.colorFF4848) : plugin.context.getColor(R.color.color2C7EFF));
                    plugin.routePolyline = plugin.map.addPolyline(options);
                }
                // routePolyline must already exist here. It is only created above, so the first
                // frame's violation must differ from lastProgress unless an earlier segment was
                // made.
                List<LatLng> polylinePoints = plugin.routePolyline.getPoints();
                polylinePoints.add(mlatLng);
                plugin.routePolyline.setPoints(polylinePoints);
            }

            if(plugin.isTripReplay){
                // In trip replay the first frame only moves replayIndex from 0 to 1 and draws no
                // route; later frames follow the same segment rules as the non-replay branch.
                if(plugin.replayIndex ==0)
                    plugin.replayIndex = 1;
                else {
                    LatLng LastPointTwo = lastPoints[0];
                    if(plugin.lastProgress != violation) {
                        plugin.lastProgress =violation;
                        PolylineOptions options = new PolylineOptions();
                        options.add(LastPointTwo == null ? mlatLng : LastPointTwo);
                        options.width(5);
                        options.color(violation == 1.0 ? plugin.context.getColor(R.color.colorFF4848) : plugin.context.getColor(R.color.color2C7EFF));
                        plugin.routePolyline = plugin.map.addPolyline(options);
                    }
                    List<LatLng> polylinePoints = plugin.routePolyline.getPoints();
                    polylinePoints.add(mlatLng);
                    plugin.routePolyline.setPoints(polylinePoints);
                }
            }

            if(!mlatLngs.isEmpty()){
                LatLng rotateOr = (LatLng) mlatLngs.get(0);
                LatLng rotateDe = (LatLng) mlatLngs.get(1);
                double FROMLATRAD = rotateOr.getLatitude() * 3.14159 / 180;
                double FROMLONRAD = rotateOr.getLongitude() * 3.14159 / 180;
                double TOLATRAD = rotateDe.getLatitude() * 3.14159 / 180;
                double TOLONRAD = rotateDe.getLongitude() * 3.14159 / 180;
                double x = Math.sin(TOLONRAD - FROMLONRAD) * Math.cos(TOLATRAD);
                double y = Math.cos(FROMLATRAD) * Math.sin(TOLATRAD) - Math.sin(FROMLATRAD) * Math.cos(TOLATRAD) * Math.cos(TOLONRAD - FROMLONRAD);
                // Initial great-circle bearing from the previous to the current point, shifted
                // from atan2's −180..180 range into 0..360. Example: from (0, 0) to (0, 1) gives x
                // > 0 and y = 0, so 90, due east; from (0, 0) to (1, 0) gives 0, due north.
                double bearing = (Math.toDegrees(Math.atan2(x, y)) + 360) % 360;
                // Position and rotation are only set when the source exists; carLayer is used on
                // the assumption that it was created alongside the source.
                if (plugin.carSource != null) {
                    plugin.carSource.setGeoJson(Feature.fromGeometry(Point.fromLngLat(mlatLng.getLongitude(), mlatLng.getLatitude())));
                    plugin.carLayer.setProperties(PropertyFactory.iconRotate(((float) bearing)));
                }
            }
            // Stored last, so throughout this frame lastPoints[0] still held the previous
            // position.
            lastPoints[0] = mlatLng;
        }
    }
}
