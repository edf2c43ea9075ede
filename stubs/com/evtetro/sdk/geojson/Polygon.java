// Stand-in for the map engine's GeoJSON Polygon (outside code, not served): an outer ring and holes.
package com.evtetro.sdk.geojson;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public final class Polygon implements Geometry {

    private final List<List<Point>> coordinates;

    private Polygon(List<List<Point>> coordinates) {
        this.coordinates = coordinates;
    }

    public static Polygon fromLngLats(List<List<Point>> rings) {
        List<List<Point>> copy = new ArrayList<>();
        for (List<Point> ring : rings) {
            copy.add(new ArrayList<>(ring));
        }
        return new Polygon(copy);
    }

    public List<List<Point>> coordinates() {
        return coordinates;
    }

    @Override
    public String type() {
        return "Polygon";
    }

    @Override
    public JsonElement coordinatesJson() {
        JsonArray array = new JsonArray();
        for (List<Point> ring : coordinates) {
            array.add(GeoJson.pointsToJson(ring));
        }
        return array;
    }
}
