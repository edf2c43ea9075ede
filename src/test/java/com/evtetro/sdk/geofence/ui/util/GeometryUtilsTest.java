/*
 * Checks GeometryUtils.findIntersections on closed rings, where the last vertex repeats the first.
 * A square reports no crossing, so edges meeting at shared corners do not count. A bow-tie reports
 * exactly its one crossing point.
 */
package com.evtetro.sdk.geofence.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The self-crossing check a polygon fence must pass before it is saved (PolygonFenceDrawer.isValid). */
public class GeometryUtilsTest {

    @Test
    public void aClosedSquareDoesNotCrossItself() {
        List<LatLng> square = Arrays.asList(new LatLng(18.50, 73.80), new LatLng(18.50, 73.90),
                new LatLng(18.60, 73.90), new LatLng(18.60, 73.80), new LatLng(18.50, 73.80));

        assertTrue(GeometryUtils.findIntersections(square).isEmpty());
    }

    @Test
    public void aBowTieCrossesAtItsMiddle() {
        // The two diagonals run from 18.50,73.80 to 18.60,73.90 and from 18.50,73.90 to
        // 18.60,73.80. They cross at their common midpoint, 18.55,73.85.
        List<LatLng> bowTie = Arrays.asList(new LatLng(18.50, 73.80), new LatLng(18.60, 73.90),
                new LatLng(18.50, 73.90), new LatLng(18.60, 73.80), new LatLng(18.50, 73.80));

        List<LatLng> crossings = GeometryUtils.findIntersections(bowTie);

        assertEquals(1, crossings.size());
        assertEquals(18.55, crossings.get(0).getLatitude(), 1e-9);
        assertEquals(73.85, crossings.get(0).getLongitude(), 1e-9);
    }
}
