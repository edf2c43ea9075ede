package com.evtetro.sdk.geofence.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;

import com.evtetro.sdk.geofence.ui.views.PolygonType;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The centre a polygon fence is shown and saved with, and the fence kept in saved state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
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

    @Test
    public void aFenceComesBackWholeFromAParcel() {
        GeoFence fence = new GeoFence();
        fence.setGeoFenceType(GeoFenceType.CIRCLE);
        fence.setCircleCenter(new LatLng(18.52, 73.85));
        fence.setCircleRadius(500);
        fence.setPolygonType(PolygonType.QUADRILATERAL);
        fence.setPolyline(Arrays.asList(Point.fromLngLat(73.80, 18.50), Point.fromLngLat(73.90, 18.60)));
        fence.setPolygon(Collections.singletonList(Arrays.asList(Point.fromLngLat(73.80, 18.50),
                Point.fromLngLat(73.90, 18.50), Point.fromLngLat(73.90, 18.70))));
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(fence, 0);
        parcel.setDataPosition(0);

        GeoFence restored = parcel.readParcelable(GeoFence.class.getClassLoader());

        assertEquals(GeoFenceType.CIRCLE, restored.getGeoFenceType());
        assertEquals(18.52, restored.getCircleCenter().getLatitude(), 1e-9);
        assertEquals(Integer.valueOf(500), restored.getCircleRadius());
        assertEquals(PolygonType.QUADRILATERAL, restored.getPolygonType());
        assertEquals(73.90, restored.getPolyline().get(1).longitude(), 1e-9);
        assertEquals(18.60, restored.getPolygonCentre().getLatitude(), 1e-9);
    }
}
