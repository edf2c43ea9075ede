// Stand-in for the map engine's GeoJSON geometry type (outside code, not served): keeps coordinates, writes GeoJSON.
package com.evtetro.sdk.geojson;

import com.google.gson.JsonElement;

public interface Geometry {

    String type();

    /** The GeoJSON "coordinates" member of this geometry. */
    JsonElement coordinatesJson();

    default String toJson() {
        return GeoJson.geometryToJson(this).toString();
    }
}
