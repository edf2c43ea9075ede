/*
 * Plays back a trip on the map over one minute: an ObjectAnimator walks the trip's route entries
 * through a shared evaluator, and an update listener gets each frame together with the direction
 * list, a last-position holder and a blue polyline started at the first point. The car marker is a
 * GeoJSON point source moved by updateMarkerPosition. pauseAnimation, resumeAnimation and
 * endAnimation act on whichever animator is current, and setTripReplay clears map markers and
 * replay counters before a new run.
 */
package com.torvirel.adrenox.common.mmimap.plugin;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.tripsummary.activity.W601TripReplayActivity;
import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.annotations.Icon;
import com.evtetro.sdk.maps.annotations.IconFactory;
import com.evtetro.sdk.maps.annotations.Marker;
import com.evtetro.sdk.maps.annotations.MarkerOptions;
import com.evtetro.sdk.maps.annotations.Polyline;
import com.evtetro.sdk.maps.annotations.PolylineOptions;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AnimatedCarReplayPlugin {

    public final Icon stopIcon;
    public ObjectAnimator animator;
    public GeoJsonSource carSource;
    public SymbolLayer carLayer;
    public boolean isPaused;
    public final EvtetroMap map;
    public Polyline routePolyline;

    public boolean isTripReplay = false;
    public final ArrayList<MarkerOptions> replayPoints = new ArrayList<>();

    public final DecimalFormat decimalFormat = new DecimalFormat("#.####");

    public final Context context;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the plugin.
     */
    public final Handler handler = new Handler();
    /**
     * -1 marks that no progress has been recorded yet; setTripReplay puts it back, along with
     * replayIndex.
     */
    public double lastProgress = -1;
    public int replayIndex = 0;

    public AnimatedCarReplayPlugin(Context context, EvtetroMap map) {
        this.map = map;
        this.context = context;
        this.stopIcon = IconFactory.getInstance(context).fromResource(R.drawable.ic_marker_engine_stop_ecosense);
    }

    public void addMainCar(LatLng latLng) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.moving_vehicle);
        map.getStyle(new CarReplayStyleLoadedListener(AnimatedCarReplayPlugin.this, drawable, latLng));
    }

    public void drawPolylineAndAnimateCar(OnAnimatedCarReplayListener onAnimatedCarReplayListener, ArrayList<W601TripReplayActivity.TripRouteInfo> latLngList, ArrayList<LatLng> directionList) {
        this.isPaused = false;
        // Ending the previous run first keeps two animators from driving the same car at once.
        if (animator != null) {
            animator.end();
        }

        // One-element array so the update listener can replace the last position between frames;
        // null means no frame has run yet.
        final LatLng[] lastLatLng = {null};

        animator = ObjectAnimator
                .ofObject(this, "routeForward", latLngEvaluator, latLngList.toArray());

        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Fixed 60000 ms whatever the route length: 61 entries give 60 segments of about one
        // second each on average, with the interpolator slowing the start and the end.
        animator.setDuration(60 * 1000);

        Polyline traversedPolyline = null;
        // With no route entries no traversed polyline is drawn, and the update listener receives
        // null.
        if (!latLngList.isEmpty()) {
            LatLng startPoint = latLngList.get(0).getLatLng();

            PolylineOptions animatedPolyline = new PolylineOptions();
            animatedPolyline.add(startPoint);
            animatedPolyline.width(7);
            animatedPolyline.color(ContextCompat.getColor(context, R.color.color2C7EFF));
            traversedPolyline = map.addPolyline(animatedPolyline);
        }

        animator.addUpdateListener(new AnimatedCarReplayUpdateListener(AnimatedCarReplayPlugin.this, directionList, lastLatLng, traversedPolyline));

        //Set up a delay interval for animation if needed
        animator.setStartDelay(100);
        animator.start();

        animator.addListener(new AnimatedCarReplayAnimatorListener(onAnimatedCarReplayListener));
    }

    public void endAnimation() {
        if (animator != null) animator.end();
        // A null token clears every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    public void pauseAnimation() {
        // Without an animator this does nothing, and isPaused keeps its value.
        if (animator != null) {
            this.isPaused = true;
            animator.pause();
        }
    }

    public void resumeAnimation() {
        if (animator != null) {
            this.isPaused = false;
            animator.resume();
        }
    }

    public void setTripReplay(boolean enabled) {
        // Every marker on the map is removed, not just the replay ones.
        List<Marker> markerList = map.getMarkers();
        for (Marker marker : markerList) {
            map.removeMarker(marker);
        }
        replayPoints.clear();
        this.isTripReplay = enabled;
        lastProgress = -1;
        replayIndex = 0;
    }

    public static final TripRouteInfoEvaluator latLngEvaluator = new TripRouteInfoEvaluator();

    public interface OnAnimatedCarReplayListener {
        void onAnimatedCarReplayStart();

        void onAnimatedCarReplayEnd();

    }

    /**
     * Does nothing until carSource has been assigned; GeoJSON points take longitude before
     * latitude.
     */
    public void updateMarkerPosition(LatLng latLng) {
        if (carSource != null)
            carSource.setGeoJson(Feature.fromGeometry(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude())));
    }

}
