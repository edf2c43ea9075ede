/*
 * Drives a geofence touch listener and a polyline fence drawer on a real map created under
 * Robolectric. Each test first obtains the map through getMapAsync and reads it only after idling
 * the main looper, so the callback has run by then. The first test puts one corner into a point
 * source and its layer, feeds hand-made down and up events, and records the drag callbacks it
 * gets. The second test sets a two-point line and checks what removePoint returns, both before and
 * after reset.
 */
package com.evtetro.sdk.geofence.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.evtetro.sdk.geofence.ui.views.GeoFenceOptions;
import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.MultiPoint;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Dragging a fence corner: only a touch on a drawn corner starts a drag, and the map holds still meanwhile; a
 * handle dropped on delete removes its point.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeoFenceTouchListenerTest {

    /**
     * Builds a single-pointer event at the given screen point, with down time and event time both
     * set to the current uptime and no meta keys held.
     */
    private static MotionEvent touch(int action, PointF at) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, at.x, at.y, 0);
    }

    @Test
    public void aCornerIsDraggedAndOtherTouchesGoToTheMap() {
        MapView mapView = new MapView(RuntimeEnvironment.getApplication());
        List<EvtetroMap> maps = new ArrayList<>();
        mapView.getMapAsync(maps::add);
        // Idling the main looper lets the map callback run, so the list holds the map by the next
        // line.
        shadowOf(Looper.getMainLooper()).idle();
        EvtetroMap map = maps.get(0);
        map.setCameraPosition(new CameraPosition.Builder().target(new LatLng(18.52, 73.85)).zoom(14).build());
        LatLng corner = new LatLng(18.53, 73.86);
        // The corner the test touches, 18.53 N 73.86 E, is the only point of this source and of
        // the symbol layer built on it.
        map.getStyle().addSource(new GeoJsonSource("flight-plan-point-source",
                Feature.fromGeometry(MultiPoint.fromLngLats(Arrays.asList(Point.fromLngLat(73.86, 18.53))))));
        map.getStyle().addLayer(new SymbolLayer("flight-plan-point-layer", "flight-plan-point-source"));

        List<String> drags = new ArrayList<>();
        GeoFenceTouchListener listener = new GeoFenceTouchListener(map) {
            @Override
            public void onDragMove(PointF pointScreen, LatLng pointMap, LatLng lastPointMap) {
                drags.add("move");
            }

            @Override
            public void onDragEnd(PointF pointScreen, LatLng pointMap, LatLng lastPointMap) {
                drags.add("end " + Math.round(pointMap.getLatitude() * 1000));
            }
        };

        // (10,10) lies near the view's top-left, away from the corner's projected position, so the
        // listener declines the touch and reports no drag.
        PointF away = new PointF(10, 10);
        assertFalse(listener.onTouch(mapView, touch(MotionEvent.ACTION_DOWN, away)));
        assertTrue(drags.isEmpty());

        // Projecting the corner through the same camera gives the exact screen point a finger on
        // it would hit. A down there is consumed, and scrolling is switched off so the map does
        // not pan under the drag.
        PointF onCorner = map.getProjection().toScreenLocation(corner);
        assertTrue(listener.onTouch(mapView, touch(MotionEvent.ACTION_DOWN, onCorner)));
        assertFalse(map.getUiSettings().isScrollGesturesEnabled());
        PointF dropped = map.getProjection().toScreenLocation(new LatLng(18.54, 73.86));
        // Only an up event follows, at the screen point of 18.54 N, yet the listener still reports
        // one move before the end.
        assertTrue(listener.onTouch(mapView, touch(MotionEvent.ACTION_UP, dropped)));

        // The end callback's latitude is 18.54, and 18.54 times 1000 rounds to 18540, which shows
        // the drop point was projected back to map coordinates.
        assertEquals(Arrays.asList("move", "end 18540"), drags);
        assertTrue(map.getUiSettings().isScrollGesturesEnabled());
    }

    @Test
    public void aLineMidpointOrAnEmptyLineDroppedOnDeleteRemovesNothing() {
        MapView mapView = new MapView(RuntimeEnvironment.getApplication());
        List<EvtetroMap> maps = new ArrayList<>();
        mapView.getMapAsync(maps::add);
        shadowOf(Looper.getMainLooper()).idle();
        PolylineFenceDrawer line = new PolylineFenceDrawer(RuntimeEnvironment.getApplication(), maps.get(0));
        line.setOptions(GeoFenceOptions.builder().build());
        List<LatLng> ends = Arrays.asList(new LatLng(18.50, 73.80), new LatLng(18.60, 73.90));
        line.setLine(ends, LineString.fromLngLats(Arrays.asList(Point.fromLngLat(73.80, 18.50), Point.fromLngLat(73.90, 18.60))));

        // The midpoint 18.55,73.85 matches neither end, so the line comes back unchanged. Passing
        // the first end's coordinates removes that end, leaving only the second.
        assertEquals(ends, line.removePoint(new LatLng(18.55, 73.85)));
        assertEquals(Arrays.asList(ends.get(1)), line.removePoint(new LatLng(18.50, 73.80)));

        // After reset the drawer holds no points, so removing any point yields an empty list.
        line.reset();
        assertTrue(line.removePoint(new LatLng(18.55, 73.85)).isEmpty());
    }
}
