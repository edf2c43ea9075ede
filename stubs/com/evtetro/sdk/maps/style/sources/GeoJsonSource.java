// Stand-in for the map engine's GeoJsonSource (outside code, not served): keeps the features last set so the
// code and tests can read them back.
package com.evtetro.sdk.maps.style.sources;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.Geometry;
import com.evtetro.sdk.maps.style.expressions.Expression;

import java.util.ArrayList;
import java.util.List;

public class GeoJsonSource extends Source {

    private final GeoJsonOptions options;
    private String url;
    private FeatureCollection featureCollection = FeatureCollection.fromFeatures(new ArrayList<Feature>());

    public GeoJsonSource(String id) {
        this(id, (GeoJsonOptions) null);
    }

    public GeoJsonSource(String id, GeoJsonOptions options) {
        super(id);
        this.options = options;
    }

    public GeoJsonSource(String id, Feature feature) {
        this(id, feature, null);
    }

    public GeoJsonSource(String id, Feature feature, GeoJsonOptions options) {
        this(id, options);
        setGeoJson(feature);
    }

    public GeoJsonSource(String id, FeatureCollection features) {
        this(id, features, null);
    }

    public GeoJsonSource(String id, FeatureCollection features, GeoJsonOptions options) {
        this(id, options);
        setGeoJson(features);
    }

    public GeoJsonSource(String id, Geometry geometry) {
        this(id, geometry, null);
    }

    public GeoJsonSource(String id, Geometry geometry, GeoJsonOptions options) {
        this(id, options);
        setGeoJson(geometry);
    }

    public GeoJsonSource(String id, String geoJson) {
        this(id, geoJson, null);
    }

    public GeoJsonSource(String id, String geoJson, GeoJsonOptions options) {
        this(id, options);
        setGeoJson(geoJson);
    }

    public void setGeoJson(Feature feature) {
        featureCollection = feature == null ? FeatureCollection.fromFeatures(new ArrayList<Feature>())
                : FeatureCollection.fromFeature(feature);
    }

    public void setGeoJson(FeatureCollection features) {
        featureCollection = features == null ? FeatureCollection.fromFeatures(new ArrayList<Feature>()) : features;
    }

    public void setGeoJson(Geometry geometry) {
        setGeoJson(geometry == null ? null : Feature.fromGeometry(geometry));
    }

    public void setGeoJson(String json) {
        setGeoJson(json == null || json.isEmpty() ? null : FeatureCollection.fromJson(json));
    }

    /** Where the source fetches its data; the stand-in keeps it for the code and tests to read. */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The features last set on this source. */
    public FeatureCollection getFeatureCollection() {
        return featureCollection;
    }

    public GeoJsonOptions getOptions() {
        return options;
    }

    public List<Feature> querySourceFeatures(Expression filter) {
        List<Feature> features = featureCollection.features();
        return features == null ? new ArrayList<>() : new ArrayList<>(features);
    }
}
