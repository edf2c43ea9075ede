// Stand-in for the map engine's GeoJSON FeatureCollection (outside code, not served).
package com.evtetro.sdk.geojson;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FeatureCollection {

    private final List<Feature> features;

    private FeatureCollection(List<Feature> features) {
        this.features = features;
    }

    public static FeatureCollection fromFeatures(List<Feature> features) {
        return new FeatureCollection(features == null ? null : new ArrayList<>(features));
    }

    public static FeatureCollection fromFeatures(Feature[] features) {
        return new FeatureCollection(new ArrayList<>(Arrays.asList(features)));
    }

    public static FeatureCollection fromFeature(Feature feature) {
        List<Feature> features = new ArrayList<>();
        features.add(feature);
        return new FeatureCollection(features);
    }

    public static FeatureCollection fromJson(String json) {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        List<Feature> features = new ArrayList<>();
        for (JsonElement element : object.getAsJsonArray("features")) {
            features.add(Feature.fromJsonObject(element.getAsJsonObject()));
        }
        return new FeatureCollection(features);
    }

    public List<Feature> features() {
        return features;
    }

    public String toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "FeatureCollection");
        JsonArray array = new JsonArray();
        if (features != null) {
            for (Feature feature : features) {
                array.add(feature.toJsonObject());
            }
        }
        json.add("features", array);
        return json.toString();
    }
}
