// Stand-in for the map engine's GeoJSON Feature (outside code, not served): a geometry with properties.
package com.evtetro.sdk.geojson;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class Feature {

    private final Geometry geometry;
    private final JsonObject properties;

    private Feature(Geometry geometry, JsonObject properties) {
        this.geometry = geometry;
        this.properties = properties == null ? new JsonObject() : properties;
    }

    public static Feature fromGeometry(Geometry geometry) {
        return new Feature(geometry, new JsonObject());
    }

    public static Feature fromGeometry(Geometry geometry, JsonObject properties) {
        return new Feature(geometry, properties);
    }

    public static Feature fromJson(String json) {
        return fromJsonObject(JsonParser.parseString(json).getAsJsonObject());
    }

    static Feature fromJsonObject(JsonObject json) {
        JsonElement geometry = json.get("geometry");
        JsonElement properties = json.get("properties");
        return new Feature(geometry == null || geometry.isJsonNull() ? null : GeoJson.geometryFromJson(geometry.getAsJsonObject()),
                properties == null || properties.isJsonNull() ? null : properties.getAsJsonObject());
    }

    public Geometry geometry() {
        return geometry;
    }

    public JsonObject properties() {
        return properties;
    }

    public void addStringProperty(String key, String value) {
        properties.addProperty(key, value);
    }

    public void addNumberProperty(String key, Number value) {
        properties.addProperty(key, value);
    }

    public void addBooleanProperty(String key, Boolean value) {
        properties.addProperty(key, value);
    }

    public boolean hasProperty(String key) {
        return properties.has(key);
    }

    public JsonElement getProperty(String key) {
        return properties.get(key);
    }

    public String getStringProperty(String key) {
        JsonElement value = properties.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public Number getNumberProperty(String key) {
        JsonElement value = properties.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsNumber();
    }

    public Boolean getBooleanProperty(String key) {
        JsonElement value = properties.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsBoolean();
    }

    JsonObject toJsonObject() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "Feature");
        json.add("geometry", geometry == null ? null : GeoJson.geometryToJson(geometry));
        json.add("properties", properties);
        return json;
    }

    public String toJson() {
        return toJsonObject().toString();
    }
}
