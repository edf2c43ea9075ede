/*
 * Builds a real MapView on a plain Application, idles the main looper to get its map, and wraps
 * both in the plugin under test. The tests read the plugin's line back from the style's GeoJSON
 * source by id. They check that the line is drawn again after a new style replaces the old one,
 * and that after clear it stays empty.
 */
package com.torvirel.adrenox.common.mmimap.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The dashed route line drawn on the map, and drawn again when the map's style is replaced. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DashedPolylinePluginTest {

    private EvtetroMap map;
    private DashedPolylinePlugin plugin;

    @Before
    public void setUp() {
        MapView mapView = new MapView(RuntimeEnvironment.getApplication());
        List<EvtetroMap> maps = new ArrayList<>();
        // The map callback only adds to the list once the main looper is idled, which is why
        // maps.get(0) comes after idle.
        mapView.onCreate(null);
        mapView.getMapAsync(maps::add);
        shadowOf(Looper.getMainLooper()).idle();
        map = maps.get(0);

        plugin = new DashedPolylinePlugin(map, mapView);
    }

    private static LineString drawnLine(EvtetroMap map) {
        // The source and layer are looked up by id on the current style, so after setStyle they
        // come from the new style, and only the first feature is read.
        GeoJsonSource source = (GeoJsonSource) map.getStyle().getSource("line-source-upper-id");
        assertNotNull(map.getStyle().getLayer("line-layer-upper-id"));
        return (LineString) source.getFeatureCollection().features().get(0).geometry();
    }

    @Test
    public void drawsTheLineAndRedrawsItOnANewStyle() {
        plugin.createPolyline(Arrays.asList(new LatLng(18.5204, 73.8567), new LatLng(18.5314, 73.8446)));

        LineString line = drawnLine(map);
        assertEquals(2, line.coordinates().size());
        // A delta of 0 means the coordinates must come back exactly as given.
        assertEquals(18.5314, line.coordinates().get(1).latitude(), 0);

        map.setStyle(new Style.Builder().fromEvtetroStyle("night"));

        // The second point's longitude shows that the line drawn on the new style keeps the same
        // points.
        assertEquals(73.8446, drawnLine(map).coordinates().get(1).longitude(), 0);
    }

    /** A cleared line (a drive route replacing a walk) stays cleared when the style is replaced. */
    @Test
    public void aClearedLineIsNotDrawnAgainOnANewStyle() {
        plugin.createPolyline(Arrays.asList(new LatLng(18.5204, 73.8567), new LatLng(18.5314, 73.8446)));
        plugin.clear();

        map.setStyle(new Style.Builder().fromEvtetroStyle("night"));

        // The source is still present on the new style, but its line has no coordinates.
        assertEquals(0, drawnLine(map).coordinates().size());
    }
}
