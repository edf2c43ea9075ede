// Stand-in for the map engine's GeoJSON Point (outside code, not served): a longitude/latitude pair.
package com.evtetro.sdk.geojson;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public final class Point implements Geometry, java.io.Serializable {

    private final double longitude;
    private final double latitude;

    private Point(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public static Point fromLngLat(double longitude, double latitude) {
        return new Point(longitude, latitude);
    }

    public static Point fromJson(String json) {
        return (Point) GeoJson.geometryFromJson(JsonParser.parseString(json).getAsJsonObject());
    }

    static Point fromJsonArray(JsonArray array) {
        return new Point(array.get(0).getAsDouble(), array.get(1).getAsDouble());
    }

    public double longitude() {
        return longitude;
    }

    public double latitude() {
        return latitude;
    }

    public List<Double> coordinates() {
        List<Double> coordinates = new ArrayList<>();
        coordinates.add(longitude);
        coordinates.add(latitude);
        return coordinates;
    }

    @Override
    public String type() {
        return "Point";
    }

    @Override
    public JsonElement coordinatesJson() {
        JsonArray array = new JsonArray();
        array.add(longitude);
        array.add(latitude);
        return array;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Point)) {
            return false;
        }
        Point other = (Point) o;
        return Double.compare(longitude, other.longitude) == 0 && Double.compare(latitude, other.latitude) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(longitude) * 31 + Double.hashCode(latitude);
    }

    @Override
    public String toString() {
        return toJson();
    }
}
