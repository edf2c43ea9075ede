package com.evtetro.sdk.geofence.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The centre a polygon fence is shown and saved with. */
public class GeoFenceTest {

    @Test
    public void aPolygonsCentreIsTheMiddleOfItsBoundingBox() {
        GeoFence fence = new GeoFence();
        List<Point> ring = Arrays.asList(Point.fromLngLat(73.80, 18.50), Point.fromLngLat(73.90, 18.50),
                Point.fromLngLat(73.90, 18.70), Point.fromLngLat(73.80, 18.50));
        fence.setPolygon(Collections.singletonList(ring));

        LatLng centre = fence.getPolygonCentre();

        assertEquals(18.60, centre.getLatitude(), 1e-9);
        assertEquals(73.85, centre.getLongitude(), 1e-9);
    }

    @Test
    public void aRingOfTwoPointsHasNoCentre() {
        GeoFence fence = new GeoFence();
        fence.setPolygon(Collections.singletonList(Arrays.asList(Point.fromLngLat(73.80, 18.50),
                Point.fromLngLat(73.90, 18.50))));

        assertNull(fence.getPolygonCentre());
    }
}
