// Stand-in helper of the map engine's GeoJSON classes (outside code, not served): JSON reading and writing.
package com.evtetro.sdk.geojson;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class GeoJson {

    private GeoJson() {
    }

    static JsonObject geometryToJson(Geometry geometry) {
        JsonObject json = new JsonObject();
        json.addProperty("type", geometry.type());
        json.add("coordinates", geometry.coordinatesJson());
        return json;
    }

    static JsonArray pointsToJson(List<Point> points) {
        JsonArray array = new JsonArray();
        for (Point point : points) {
            array.add(point.coordinatesJson());
        }
        return array;
    }

    static List<Point> pointsFromJson(JsonArray array) {
        List<Point> points = new ArrayList<>();
        for (JsonElement element : array) {
            points.add(Point.fromJsonArray(element.getAsJsonArray()));
        }
        return points;
    }

    static Geometry geometryFromJson(JsonObject json) {
        if (json == null) {
            return null;
        }
        String type = json.get("type").getAsString();
        JsonArray coordinates = json.getAsJsonArray("coordinates");
        switch (type) {
            case "Point":
                return Point.fromJsonArray(coordinates);
            case "LineString":
                return LineString.fromLngLats(pointsFromJson(coordinates));
            case "MultiPoint":
                return MultiPoint.fromLngLats(pointsFromJson(coordinates));
            case "Polygon":
                List<List<Point>> rings = new ArrayList<>();
                for (JsonElement ring : coordinates) {
                    rings.add(pointsFromJson(ring.getAsJsonArray()));
                }
                return Polygon.fromLngLats(rings);
            default:
                throw new IllegalArgumentException("Unsupported geometry type " + type);
        }
    }
}
