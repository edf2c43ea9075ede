/*
 * Shows report events as symbols on a map view, using one GeoJSON source and one symbol layer in
 * the style. Construction registers the plugin as a lifecycle observer and adds the source and
 * layer right away. It adds them again after every finished style load, then redraws and shows the
 * layer. setReportData turns reports into point features, stores them with their icons in state
 * held by the companion object, and pushes them to the source. Because that state is shared, every
 * instance redraws the latest report data on its next style load.
 */
package com.evtetro.sdk.maps.plugin

import android.os.Looper
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.google.gson.Gson
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.auto.GalviVioAutoMapView
import com.evtetro.sdk.maps.style.expressions.Expression
import com.evtetro.sdk.maps.style.layers.Layer
import com.evtetro.sdk.maps.style.layers.Property
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.evtetro.sdk.services.api.event.route.model.ReportDetails
import timber.log.Timber

@Keep
class MapEventsPlugin(val lifecycle: Lifecycle, val surfaceRenderer: GalviVioAutoMapView): LifecycleObserver {

    companion object {

        /**
         * Held in the companion object, so every plugin instance reads and writes the same last
         * report data.
         */
        private val state = SharedState()
        const val SOURCE_ID = "map-layer-events-marker-plugin-source-id"
        const val LAYER_ID = "map-layer-events-marker-plugin-layer-id"
        const val PROPERTY_KEY_ID = "property-event-id"
        const val PROPERTY_KEY_TITLE = "property-title"
        const val PROPERTY_KEY_DATA = "property-data"
        /**
         * Applied as the layer's minimum zoom, so event symbols are not rendered below zoom 13.
         */
        const val MIN_ZOOM_TO_SHOW_REPORT_EVENTS_ON_MAP = 13.0

    }

    /**
     * Both fields stay null until setReportData runs, and drawOnMap does nothing while features is
     * null.
     */
    class SharedState() {
        var features: ArrayList<Feature>? = null
        /**
         * Maps each event id to the icon string returned by getReportIcon for the report.
         */
        var icons: HashMap<String, String>? = null
    }

    init {
        Timber.d("init")
        lifecycle.addObserver(this)

        initialise()
        // Runs on every style load. The existence checks in addSource and addLayer keep the source
        // and layer from being added twice, and restart then redraws the stored features.
        surfaceRenderer.addOnDidFinishLoadingStyleListener {
            Timber.d("onDidFinishLoadingStyle")
            initialise()
            restart()
        }
    }

    fun initialise() {
        addSource()
        addLayer()
    }

    private fun addLayer() {
        Timber.d("Add Layer")
        surfaceRenderer.getStyle {
            if (it.getLayer(LAYER_ID) == null) {
                val layer: Layer = SymbolLayer(LAYER_ID, SOURCE_ID)
                // Each symbol's image name is read from the feature's event id property, the same
                // key used for the icons map built in setReportData.
                layer.setProperties(PropertyFactory.iconImage(Expression.get(PROPERTY_KEY_ID)),
                    PropertyFactory.iconAllowOverlap(false)
                )
                layer.setMinZoom(MIN_ZOOM_TO_SHOW_REPORT_EVENTS_ON_MAP.toFloat())
                // The layer goes below the location foreground layer if present, else above point
                // annotations, else at the top of the style.
                if (it.getLayer("mapbox-location-foreground-layer") != null) {
                    it.addLayerBelow(layer, "mapbox-location-foreground-layer")
                } else if (it.getLayer("com.mapbox.annotations.points") != null) {
                    it.addLayerAbove(layer, "com.mapbox.annotations.points")
                } else {
                    it.addLayer(layer)
                }

            } else {
                Timber.d( "Add Layer: Layer Already Exists.")
            }
        }
    }

    fun addSource() {
        Timber.d("Add Source")
        surfaceRenderer.getStyle {
            if (it.getSource(SOURCE_ID) == null) {
                val source = GeoJsonSource(SOURCE_ID)
                // Starts with an empty collection so the layer has a source before any report data
                // arrives.
                source.setGeoJson(FeatureCollection.fromFeatures(ArrayList()))
                it.addSource(source)
            } else {
                Timber.d( "Add Source: Source Already Exists.")
            }
        }
    }

    /**
     * A report with a null longitude, latitude or id throws before the shared state is updated, so
     * the previous data stays. Reports with duplicate ids give separate features but one icon
     * entry, the last one. Called off the main thread, the data is stored but drawn only by a
     * later drawOnMap run on the main thread, such as the one after a style load.
     */
    fun setReportData(reportMarkerList:List<ReportDetails>){
        val pointFeatureList = mutableListOf<Feature>()
        val images = hashMapOf<String, String>()
        for (reportDetail in reportMarkerList) {
            reportDetail.run {
                val markerFeature =
                    Feature.fromGeometry(Point.fromLngLat(longitude!!.toDouble(), latitude!!.toDouble()))
                markerFeature.addStringProperty(PROPERTY_KEY_ID, id)
                markerFeature.addStringProperty(PROPERTY_KEY_TITLE, childCategory)
                // The whole report is stored on the feature serialised as JSON.
                markerFeature.addStringProperty(PROPERTY_KEY_DATA, Gson().toJson(this))
                images[id!!] = getReportIcon("24px")
                pointFeatureList.add(markerFeature)
            }
        }
        state.apply {
            icons = images
            features = pointFeatureList as ArrayList<Feature>?
        }
        drawOnMap()
    }

    private fun drawOnMap() {
        // Drawing only happens on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return
        }

        state.features?.let { features ->

            surfaceRenderer.getStyle {
                // If the source is missing or is not a GeoJSON source, no features are pushed.
                val source = it.getSource(SOURCE_ID) as? GeoJsonSource

                source?.setGeoJson(FeatureCollection.fromFeatures(features))

                state.icons?.apply {
                    feedImage(this, it) {}
                }
            }

        }

    }

    internal fun feedImage(
        images: HashMap<String, String>,
        style: Style,
        callback: () -> Unit
    ) {}


    /**
     * Runs after initialise on each style load, so the stored features reach the source and the
     * layer is forced visible.
     */
    private fun restart() {
        drawOnMap()
        setVisibility(true)
    }

    /**
     * Empties the source but leaves the shared state intact, so the next style load redraws the
     * old features.
     */
    fun clearMapEventLayer() {
        surfaceRenderer.getStyle {
            if ((it.getSource(SOURCE_ID) != null)) {
                (it.getSource(SOURCE_ID) as? GeoJsonSource)?.setGeoJson(FeatureCollection.fromFeatures(mutableListOf<Feature>()))
            }
        }

    }
    /**
     * Sets the layer's visibility property and does nothing if the layer is absent.
     */
    private fun setVisibility(visible: Boolean) {
        surfaceRenderer.getStyle {
            if ((it.getLayer(LAYER_ID) != null)) {
                it.getLayerAs<Layer>(LAYER_ID)?.setProperties(
                    PropertyFactory.visibility(
                        if (visible) Property.VISIBLE
                        else Property.NONE
                    )
                )
            }
        }
    }
}
