/*
 * Ensures the dashed route for DashedPolylinePlugin shows on a loaded style. On first use it
 * requests the style again with a DashedPolylineSourceListener to add the source, then adds a blue
 * dashed line layer bound to that source id. Later calls only push plugin.featureCollection into
 * plugin.lineSource.
 */
package com.torvirel.adrenox.common.mmimap.plugin;

import android.graphics.Color;

import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.layers.LineLayer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;

public final class DashedPolylineStyleListener implements Style.OnStyleLoaded {
    public final DashedPolylinePlugin plugin;

    public DashedPolylineStyleListener(DashedPolylinePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        if ((GeoJsonSource) style.getSource("line-source-upper-id") == null) {
            FeatureCollection fm = plugin.featureCollection;

            DashedPolylineSourceListener listener = new DashedPolylineSourceListener(plugin, fm);

            // getStyle hands the style to the source listener, which builds "line-source-upper-id"
            // from the collection captured above.
            plugin.map.getStyle(listener);
            // The layer is added only when "line-layer-upper-id" is absent, so it is created at
            // most once per style.
            if (style.getLayer("line-layer-upper-id") == null) {
                style.addLayer(new LineLayer("line-layer-upper-id", "line-source-upper-id")
                        .withProperties(
                                PropertyFactory.lineColor(Color.BLUE),
                                PropertyFactory.lineDasharray(new Float[]{4f, 6f}),
                                PropertyFactory.lineCap("round"),
                                PropertyFactory.lineJoin("bevel"),
                                PropertyFactory.lineWidth(4f)
                        ));
            }

        } else {
            // Both the collection and the stored source must be non-null; otherwise nothing is
            // updated.
            FeatureCollection mfeatureCollection = plugin.featureCollection;
            if (mfeatureCollection != null && plugin.lineSource != null) {
                plugin.lineSource.setGeoJson(mfeatureCollection);
            }
        }
    }
}
