/*
 * Keeps one point feature for the vehicle and pushes it to the map whenever the position or
 * heading changes. Callers give a start with addMainCar, a target with updateNextPoint and a
 * heading with setHeadingAngle, then call animateCar, which interpolates between the two points
 * over one second and rebuilds the one-feature collection on every frame. Each redraw goes through
 * updateCarSource, which asks the map for its style and hands the work to
 * AnimatedCarPluginStyleListener holding this plugin. updateCarLayer only retunes the rotation of
 * an existing layer. The click listener shares this plugin's SelectionState, and clear and
 * clearAllCallBacks stop a running animation.
 */
package com.torvirel.adrenox.common.mmimap.plugin;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BitmapFactory;

import com.torvirel.adrenox.R;
import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

import java.util.ArrayList;

/**
 * Shows the vehicle as one symbol in "car-layer" and moves it smoothly from its last position to
 * the next one, turned to the vehicle's heading.
 */
public class AnimatedCarPlugin {

    /** Shared with the click listener, which flips it when the car is tapped. */
    public static final class SelectionState {
        public boolean selected;
    }

    public final Context context;
    public final MapView mapView;
    public final EvtetroMap map;
    /**
     * Replaced rather than changed: each position update builds a new one-feature collection, and
     * clear swaps in an empty one so the source shows no car.
     */
    public FeatureCollection featureCollection = FeatureCollection.fromFeatures(new ArrayList<>());
    public GeoJsonSource carSource;
    public final SelectionState selectionState = new SelectionState();
    public final ActivityCancelListener clickListener = new ActivityCancelListener(this);

    public LatLng currentLatLng;
    public LatLng nextLatLng;
    /**
     * Degrees, as passed to iconRotate; setHeadingAngle only stores it, so it shows at the next
     * updateCarSource.
     */
    public float headingAngle;
    /**
     * Only the latest animation is kept; animateCar, clearAllCallBacks and clear cancel it before
     * replacing or dropping it.
     */
    public ValueAnimator animator;

    public AnimatedCarPlugin(Context context, MapView mapView, EvtetroMap map) {
        this.context = context;
        this.mapView = mapView;
        this.map = map;
    }

    public void addMainCar(LatLng latLng, boolean selected) {
        selectionState.selected = selected;
        addAllCallBacks();
        updateMarkerPosition(latLng);
    }

    /** Builds the car image, source and layer on a style that does not have them yet. */
    public void initialise(Style style) {
        style.addImage("car-icon", BitmapFactory.decodeResource(context.getResources(), R.drawable.moving_vehicle));
        carSource = new GeoJsonSource("car-source", featureCollection);
        style.addSource(carSource);
        style.addLayer(new SymbolLayer("car-layer", "car-source").withProperties(
                PropertyFactory.iconImage("car-icon"),
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.iconIgnorePlacement(true),
                PropertyFactory.iconRotate(headingAngle)));
    }

    /**
     * Static, so a style listener can call it with the plugin; it changes only the rotation, and
     * with no "car-layer" in the style it does nothing.
     */
    public static void updateCarLayer(AnimatedCarPlugin plugin, Style style) {
        Layer layer = style.getLayer("car-layer");
        if (layer != null) {
            layer.setProperties(PropertyFactory.iconRotate(plugin.headingAngle));
        }
    }

    /** Pushes the current features and heading to the map, creating the layer when needed. */
    public void updateCarSource() {
        map.getStyle(new AnimatedCarPluginStyleListener(this));
    }

    public void updateMarkerPosition(LatLng latLng) {
        currentLatLng = latLng;
        Feature feature = Feature.fromGeometry(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
        feature.addStringProperty("name", "car");
        featureCollection = FeatureCollection.fromFeature(feature);
        updateCarSource();
    }

    public void updateNextPoint(LatLng latLng) {
        nextLatLng = latLng;
    }

    public void setHeadingAngle(float angle) {
        headingAngle = angle;
    }

    /**
     * Unlike setHeadingAngle, this redraws at once, so the car turns before any move.
     */
    public void setVehicleInitialPositionHeading(double heading) {
        headingAngle = (float) heading;
        updateCarSource();
    }

    /** Moves the car from its current position to the point given to updateNextPoint. */
    public void animateCar() {
        // With no target, only the current feature and heading are pushed again.
        if (nextLatLng == null) {
            updateCarSource();
            return;
        }
        // With no start there is nothing to interpolate from, so the car jumps to the target; a
        // later animateCar then moves from there.
        if (currentLatLng == null) {
            updateMarkerPosition(nextLatLng);
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        // The start is a separate LatLng object from currentLatLng, which every frame of this
        // animation reassigns.
        animator = ValueAnimator.ofObject(new LatLngEvaluator(0),
                new LatLng(currentLatLng.getLatitude(), currentLatLng.getLongitude()), nextLatLng);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            LatLng point = (LatLng) animation.getAnimatedValue();
            // Each frame becomes the new currentLatLng, so an animation cancelled midway leaves
            // the car where it stopped and the next one starts from that point.
            updateMarkerPosition(new LatLng(point.getLatitude(), point.getLongitude()));
        });
        animator.start();
    }

    public void addAllCallBacks() {
        // Removing before adding keeps repeated addMainCar calls from registering the same
        // listener twice.
        map.removeOnMapClickListener(clickListener);
        map.addOnMapClickListener(clickListener);
    }

    public void clearAllCallBacks() {
        map.removeOnMapClickListener(clickListener);
        if (animator != null) {
            animator.cancel();
        }
    }

    public void clear() {
        if (animator != null) {
            animator.cancel();
        }
        // With both points cleared, the next animateCar places the car without animating.
        currentLatLng = null;
        nextLatLng = null;
        featureCollection = FeatureCollection.fromFeatures(new ArrayList<>());
        updateCarSource();
    }
}
