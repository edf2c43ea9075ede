// Stand-in for the map engine's GeoJSON MultiPoint (outside code, not served).
package com.evtetro.sdk.geojson;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public final class MultiPoint implements Geometry {

    private final List<Point> coordinates;

    private MultiPoint(List<Point> coordinates) {
        this.coordinates = coordinates;
    }

    public static MultiPoint fromLngLats(List<Point> points) {
        return new MultiPoint(new ArrayList<>(points));
    }

    public List<Point> coordinates() {
        return coordinates;
    }

    @Override
    public String type() {
        return "MultiPoint";
    }

    @Override
    public JsonElement coordinatesJson() {
        return GeoJson.pointsToJson(coordinates);
    }
}
