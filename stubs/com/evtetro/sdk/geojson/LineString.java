// Stand-in for the map engine's GeoJSON LineString (outside code, not served).
package com.evtetro.sdk.geojson;

import com.evtetro.sdk.geojson.utils.PolylineUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public final class LineString implements Geometry {

    private final List<Point> coordinates;

    private LineString(List<Point> coordinates) {
        this.coordinates = coordinates;
    }

    public static LineString fromLngLats(List<Point> points) {
        return new LineString(new ArrayList<>(points));
    }

    public static LineString fromPolyline(String polyline, int precision) {
        return new LineString(PolylineUtils.decode(polyline, precision));
    }

    public static LineString fromJson(String json) {
        return (LineString) GeoJson.geometryFromJson(JsonParser.parseString(json).getAsJsonObject());
    }

    public List<Point> coordinates() {
        return coordinates;
    }

    public String toPolyline(int precision) {
        return PolylineUtils.encode(coordinates, precision);
    }

    @Override
    public String type() {
        return "LineString";
    }

    @Override
    public JsonElement coordinatesJson() {
        return GeoJson.pointsToJson(coordinates);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LineString && coordinates.equals(((LineString) o).coordinates);
    }

    @Override
    public int hashCode() {
        return coordinates.hashCode();
    }
}
