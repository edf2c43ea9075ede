/*
 * Draws directions routes onto a GalviVioSurface map using one GeoJSON source and a stack of line
 * and symbol layers. Construction, and onDidFinishLoadingStyle after a style reload, register the
 * pin images, the source and the layers; each step checks for an existing one first, so running it
 * again adds nothing twice. updateData builds features from a DirectionState in prepareSource on
 * the IO dispatcher and adds waypoint pins. On the main dispatcher it stores the FeatureCollection
 * in the shared companion state, pushes it to the source through drawOnMap and can fit the camera
 * to it. Layers pick their features by string properties set in prepareSource, mainly
 * PROPERTY_FILTER_KEY and PROPERTY_LINE_TYPE, so property values and layer filters must stay in
 * step.
 */
package com.evtetro.sdk.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.geojson.FeatureCollection
import com.evtetro.sdk.geojson.LineString
import com.evtetro.sdk.maps.auto.R
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.style.expressions.Expression
import com.evtetro.sdk.maps.style.expressions.Expression.*
import com.evtetro.sdk.maps.style.layers.LineLayer
import com.evtetro.sdk.maps.style.layers.Property
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.layers.PropertyFactory.*
import com.evtetro.sdk.maps.style.layers.PropertyValue
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.sources.GeoJsonOptions
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.evtetro.sdk.maps.utils.ColorUtils
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute
import com.evtetro.sdk.turf.TurfConstants
import com.evtetro.sdk.turf.TurfMeasurement
import com.evtetro.sdk.turf.TurfMeta
import com.evtetro.sdk.turf.TurfMisc
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap
import timber.log.Timber

/**
 * Holds no route data of its own. Route features and the selected index live in the companion
 * state, and the satellite flag lives in persistence, so all instances share them. Every method
 * works through mapview.getStyle and reads or changes the style's images, source and layers inside
 * that callback.
 */
@Keep
class PolylinePlugin(val mapview: GalviVioSurface) {

    companion object {
        /**
         * Shared by every instance. setSatellite writes it and prepareSource reads it when tagging
         * features with PROPERTY_MAP_TYPE, so a change shows only on features built after it.
         */
        private val persistence = PersistenceModel(false)

        // Image IDs
        internal const val IMAGE_ID_START = "direction-polyline-plugin-image-id-start"
        /**
         * Registered from a drawable in addImage and replaced by setBatteryInfo with a rendered
         * marker; updateData gives this icon to the last waypoint pin.
         */
        internal const val IMAGE_ID_END = "direction-polyline-plugin-image-id-end"
        internal const val IMAGE_ID_TRACKING_POINTS = "direction-polyline-plugin-image-id-tracking-points"
        /**
         * VIA_1 to VIA_3 go to the first, the second and all later intermediate waypoint pins in
         * updateData.
         */
        internal const val IMAGE_ID_VIA_1 = "direction-polyline-plugin-image-id-via-1"
        internal const val IMAGE_ID_VIA_2 = "direction-polyline-plugin-image-id-via-2"
        internal const val IMAGE_ID_VIA_3 = "direction-polyline-plugin-image-id-via-3"

        // Sources
        internal const val SOURCE_ID = "direction-polyline-plugin-source-id"

        // Layers
        internal const val LAYER_ID_ANNOTATIONS = "direction-polyline-plugin-layer-id-annotations"
        /**
         * Symbol layer for ETA callouts. It shows only features whose PROPERTY_FILTER_KEY holds
         * the callouts value, and prepareSource makes one such feature per route.
         */
        internal const val LAYER_ID_CALLOUTS = "direction-polyline-plugin-layer-id-callouts"
        /**
         * The selected and alternate routes each use a base line drawn over a wider case line, so
         * the case shows as an outline; both filter on PROPERTY_FILTER_KEY.
         */
        internal const val LAYER_ID_SELECTED_ROUTE_BASE = "direction-polyline-plugin-layer-id-selected"
        internal const val LAYER_ID_SELECTED_ROUTE_CASE = "direction-polyline-plugin-layer-id-selected-case"
        /**
         * Shows only features tagged with the dotted line type, which prepareSource sets on the
         * part of any route that lies beyond the remaining range.
         */
        internal const val LAYER_ID_SELECTED_ROUTE_DOTTED = "direction-polyline-plugin-layer-id-selected-dotted"
        internal const val LAYER_ID_ALTERNATE_ROUTE_BASE = "direction-polyline-plugin-layer-id-alternate"
        internal const val LAYER_ID_ALTERNATE_ROUTE_CASE = "direction-polyline-plugin-layer-id-alternate-case"
        internal const val LAYER_ID_ALTERNATE_ROUTE_DOTTED = "direction-polyline-plugin-layer-id-alternate-dotted"
        /**
         * Has no filter, so every line feature in the source passes through it, coloured by its
         * "congestion" property; lines without a matching value are drawn transparent.
         */
        internal const val LAYER_ID_CONGESTION = "direction-polyline-plugin-layer-id-congestion"

        // Properties
        internal const val PROPERTY_ICON = "direction-polyline-plugin-icon"
        /**
         * Holds the image name for a callout icon, which prepareSource builds as the route
         * duration followed by "-selected" or "-alternate". The style needs an image of exactly
         * that name for the icon to show.
         */
        private const val PROPERTY_ETA = "direction-polyline-plugin-eta"
        /**
         * Numeric route index stored on each callout feature, so a callout can be traced back to
         * its route.
         */
        internal const val PROPERTY_ETA_INDEX = "direction-polyline-plugin-eta-index"
        /**
         * Tells the callout layer which anchor to use. Selected callouts anchor bottom-right and
         * alternates bottom-left, so callouts of neighbouring routes lean apart.
         */
        private const val PROPERTY_ETA_SELECTION_TYPE = "direction-polyline-plugin-eta-selection-type"
        private const val PROPERTY_MAP_TYPE = "direction-polyline-plugin-map-type"
        /**
         * Main selector for layer filters: each layer's match on this key shows only its own kind
         * of feature. Features without it, such as the dotted remainder and the congestion lines,
         * are skipped by every layer that filters on it.
         */
        internal const val PROPERTY_FILTER_KEY = "direction-polyline-plugin-filter-key"
        /**
         * Set only on the dotted remainder feature; the selected dotted layer filters on this key
         * instead of PROPERTY_FILTER_KEY.
         */
        private const val PROPERTY_LINE_TYPE = "direction-polyline-plugin-line-type"

        // Filter and Property Values
        private const val PROPERTY_VALUE_MAP_TYPE_SATELLITE = "direction-polyline-plugin-map-type-satellite"
        private const val PROPERTY_VALUE_MAP_TYPE_STREET = "direction-polyline-plugin-map-type-street"
        private const val PROPERTY_VALUE_LINE_TYPE_DOTTED = "direction-polyline-plugin-line-type-dotted"
        private const val PROPERTY_VALUE_FILTER_SELECTED = "direction-polyline-plugin-selected"
        private const val PROPERTY_VALUE_FILTER_ALTERNATE = "direction-polyline-plugin-alternate"
        private const val PROPERTY_VALUE_FILTER_CALLOUTS = "direction-polyline-plugin-callouts"
        internal const val PROPERTY_VALUE_FILTER_ANNOTATIONS = "direction-polyline-plugin-annotations"

        /**
         * Multiplier for all line widths and offsets below; at 1f each stop value is used as
         * written.
         */
        private const val scale = 1f
        /**
         * Shared by the base, case and dotted styles: round caps and joins, plus an offset that
         * interpolates from 0 at zoom 7 to 0 at zoom 20 and so stays 0 at every zoom.
         */
        private val commonLineProperties: Array<PropertyValue<out Any>> = arrayOf(
            PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
            PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
            PropertyFactory.lineOffset(
                Expression.interpolate(
                    Expression.exponential(1.5f),
                    Expression.zoom(),
                    Expression.stop(7, 0f * scale),
                    Expression.stop(20, 0f * scale)
                )
            )
        )

        /**
         * Base line style. Colour comes from PROPERTY_FILTER_KEY: selected and alternate routes
         * each get their own colour and anything else is transparent. Width grows with zoom on an
         * exponential curve, for example 7 at zoom 13 and 9 at zoom 16.
         */
        private val propertiesBaseLayer: Array<PropertyValue<*>> = arrayOf(
            *commonLineProperties,

            PropertyFactory.lineColor(
                Expression.match(
                    Expression.get(PROPERTY_FILTER_KEY),
                    Expression.color(Color.TRANSPARENT),
                    Expression.stop(
                        PROPERTY_VALUE_FILTER_SELECTED,
                        Expression.color(Color.parseColor("#07b9fc"))
                    ),
                    Expression.stop(
                        PROPERTY_VALUE_FILTER_ALTERNATE,
                        Expression.color(Color.parseColor("#a1bbd2"))
                    )
                )
            ),

            PropertyFactory.lineWidth(
                Expression.interpolate(
                    Expression.exponential(1.5f),
                    Expression.zoom(),
                    Expression.stop(4f, 4 * scale),
                    Expression.stop(10f, 6.5f * scale),
                    Expression.stop(13f, 7 * scale),
                    Expression.stop(16f, 9 * scale),
                    Expression.stop(19f, 14 * scale),
                    Expression.stop(22f, 18 * scale)
                )
            )
        )

        /**
         * Case line style. It is black for both selected and alternate features and wider than the
         * base line at every zoom stop, for example 10.5 against 9 at zoom 16, so a thin edge
         * shows around the base when the case sits beneath it. Opacity is 1 at both stops, so it
         * stays fully opaque.
         */
        private val propertiesCaseLayer: Array<PropertyValue<*>> = arrayOf(
            *commonLineProperties,

            PropertyFactory.lineColor(
                Expression.match(
                    Expression.get(PROPERTY_FILTER_KEY),
                    Expression.color(Color.TRANSPARENT),
                    Expression.stop(
                        PROPERTY_VALUE_FILTER_SELECTED,
                        Expression.color(Color.parseColor("#000000"))
                    ),
                    Expression.stop(
                        PROPERTY_VALUE_FILTER_ALTERNATE,
                        Expression.color(Color.parseColor("#000000"))
                    )
                )
            ),

            PropertyFactory.lineWidth(
                Expression.interpolate(
                    Expression.exponential(1.5f),
                    Expression.zoom(),
                    Expression.stop(4f, 5 * scale),
                    Expression.stop(10f, 7.5f * scale),
                    Expression.stop(13f, 8.5f * scale),
                    Expression.stop(16f, 10.5f * scale),
                    Expression.stop(19f, 16 * scale),
                    Expression.stop(22f, 27 * scale)
                )
            ),
            PropertyFactory.lineOpacity(
                Expression.interpolate(
                    Expression.exponential(1f),
                    Expression.zoom(),
                    Expression.stop(15, 1f),
                    Expression.stop(16, 1f)
                )
            )
        )

        /**
         * Dotted line style for the stretch beyond the remaining range: fixed dark grey, the case
         * widths, and dashes of 6 on and 4 off, measured in line widths.
         */
        private val propertiesDottedLayer: Array<PropertyValue<*>> = arrayOf(
            *commonLineProperties,

            PropertyFactory.lineColor(Color.DKGRAY),

            PropertyFactory.lineWidth(
                Expression.interpolate(
                    Expression.exponential(1.5f),
                    Expression.zoom(),
                    Expression.stop(4f, 5 * scale),
                    Expression.stop(10f, 7.5f * scale),
                    Expression.stop(13f, 8.5f * scale),
                    Expression.stop(16f, 10.5f * scale),
                    Expression.stop(19f, 16 * scale),
                    Expression.stop(22f, 27 * scale)
                )
            ),
            PropertyFactory.lineDasharray(arrayOf(6f, 4f)),
            PropertyFactory.lineOpacity(
                Expression.interpolate(
                    Expression.exponential(1f),
                    Expression.zoom(),
                    Expression.stop(15, 1f),
                    Expression.stop(16, 1f)
                )
            )
        )
        /**
         * Shared by all instances. It holds the last built FeatureCollection, which drawOnMap
         * pushes to the source, and the selected route index that is reused after a style reload.
         */
        internal val state = DisplayState()
    }

    /**
     * Registers the images, source and layers on construction, using the same steps that a style
     * reload repeats.
     */
    init {
        initialise()
        Timber.d("Polyline Plugin init : " + this)
    }

    /**
     * Rasterises the pin drawables before entering the style callback. getBitmap throws for an
     * unsupported drawable type, so a bad resource fails here. IMAGE_ID_END is registered from a
     * drawable, so calling this after setBatteryInfo replaces the battery marker.
     */
    private fun addImage() {
        val notStarted = getBitmap(mapview.mCarContext, R.drawable.ic_pin_destination_end)!!
        val start1 = getBitmap(mapview.mCarContext, R.drawable.ic_pin_point_1)!!
        val start2 = getBitmap(mapview.mCarContext, R.drawable.ic_pin_point_2)!!
        val start3 = getBitmap(mapview.mCarContext, R.drawable.ic_pin_point_3)!!

        mapview.getStyle { style ->
            style.addImage(IMAGE_ID_END, notStarted)
            style.addImage(IMAGE_ID_VIA_1, start1)
            style.addImage(IMAGE_ID_VIA_2, start2)
            style.addImage(IMAGE_ID_VIA_3, start3)
        }
    }

    /**
     * Registers a batch of images keyed by name in one call; callout icons are looked up by the
     * PROPERTY_ETA names.
     */
    private fun addEtaImages(images: HashMap<String, Bitmap>) {
        mapview.getStyle { style ->
            style.addImages(images)
        }
    }

    /**
     * Adds the single source that all layers read from, only when it is absent, so a second call
     * keeps the existing source and its data. Line metrics are enabled on it.
     */
    private fun addSource() {
        mapview.getStyle { style ->
            if (style.getSource(SOURCE_ID) == null) {
                val source = GeoJsonSource(
                    SOURCE_ID,
                    GeoJsonOptions()
                        .withBuffer(2)
                        .withLineMetrics(true)
                )
                style.addSource(source)
            }
        }
    }

    /**
     * Pin layer: draws the waypoint features tagged with the annotations filter value, using the
     * icon named in PROPERTY_ICON. Icon size rises linearly from 0.4 at zoom 1 to 1 at zoom 22,
     * and overlap is allowed, so pins and labels are not hidden by collisions.
     */
    private fun addAnnotationLayer() {

        //-------------------------
        // Icon Size
        //-------------------------

        val iconSizeExpression = interpolate(
            exponential(1f), zoom(),
            stop(1, 0.4f),
            stop(22, 1f)
        )

        //--------------------
        // Icon and text
        //--------------------

        val layer = SymbolLayer(LAYER_ID_ANNOTATIONS, SOURCE_ID).withProperties(
            iconImage(string(get(PROPERTY_ICON))),
            iconSize(iconSizeExpression),
            iconAllowOverlap(true),
            textAllowOverlap(true),
            textField("{title}"),
            textColor(
                match(
                    get(PROPERTY_MAP_TYPE),
                    color(Color.parseColor("#015793")),
                    stop(PROPERTY_VALUE_MAP_TYPE_SATELLITE, color(Color.parseColor("#015793")))
                )
            ),
            textSize(15f),
            textHaloColor(
                match(
                    get(PROPERTY_MAP_TYPE),
                    color(Color.parseColor("#000000")),
                    stop(PROPERTY_VALUE_MAP_TYPE_SATELLITE, color(Color.parseColor("#000000")))
                )
            ),
            textHaloWidth(0.7f),
            textAnchor("top"),
            textFont(arrayOf("Open Sans Medium"))

        ).withFilter(match(get(PROPERTY_FILTER_KEY), literal(false), stop(PROPERTY_VALUE_FILTER_ANNOTATIONS, literal(true))))
        // Added after the line layers in initialise, so pins sit above the routes unless another
        // layer is placed later.
        mapview.getStyle { style ->
            if (style.getLayer(LAYER_ID_ANNOTATIONS) == null) style.addLayer(layer)
        }
    }

    /**
     * The selected layers must be added first, because addAlternateLayer places the alternate case
     * under the selected case only if that layer already exists.
     */
    private fun addLayer() {
        addSelectedLayer()
        addAlternateLayer()
    }

    /**
     * Builds the three selected-route layers. The base and case keep only selected features, while
     * the dotted layer keeps every feature tagged dotted, whichever route it came from.
     */
    private fun addSelectedLayer() {
        val selectedLayerBase = LineLayer(LAYER_ID_SELECTED_ROUTE_BASE, SOURCE_ID).withProperties(
            *propertiesBaseLayer
        ).withFilter(
            match(get(PROPERTY_FILTER_KEY), literal(false), stop(PROPERTY_VALUE_FILTER_SELECTED, literal(true)))
        )

        val selectedLayerCase = LineLayer(LAYER_ID_SELECTED_ROUTE_CASE, SOURCE_ID).withProperties(
            *propertiesCaseLayer
        ).withFilter(
            match(get(PROPERTY_FILTER_KEY), literal(false), stop(PROPERTY_VALUE_FILTER_SELECTED, literal(true)))
        )

        val selectedLayerDotted = LineLayer(LAYER_ID_SELECTED_ROUTE_DOTTED, SOURCE_ID).withProperties(
            *propertiesDottedLayer
        ).withFilter(
            match(get(PROPERTY_LINE_TYPE), literal(false), stop(PROPERTY_VALUE_LINE_TYPE_DOTTED, literal(true)))
        )
        // The selected case layer is placed under "Admin2_Boundary" only after checking that
        // "Admin2_Boundary" exists; otherwise it is added on top.
        mapview.getStyle { style ->
            if (style.getLayer(LAYER_ID_SELECTED_ROUTE_CASE) == null) {
                if(style.getLayer("Admin2_Boundary") !=null){
                    style.addLayerBelow(selectedLayerCase,"Admin2_Boundary")
                }else{
                    style.addLayer(selectedLayerCase)
                }}
            // Placed right above the case layer so the wider case line frames the base line; this
            // needs the case layer added in the step before.
            if (style.getLayer(LAYER_ID_SELECTED_ROUTE_BASE) == null) style.addLayerAbove(
                selectedLayerBase,
                LAYER_ID_SELECTED_ROUTE_CASE
            )
            // Added without a position, so it lands on top of the layers present at that moment,
            // above the selected base.
            if (style.getLayer(LAYER_ID_SELECTED_ROUTE_DOTTED) == null) style.addLayer(selectedLayerDotted)
        }
    }

    /**
     * The alternate case goes below the selected case when that layer exists, and the alternate
     * base right above the alternate case, so alternates stack beneath the selected route's
     * outline.
     */
    private fun addAlternateLayer() {
        val alternateLayerBase = LineLayer(LAYER_ID_ALTERNATE_ROUTE_BASE, SOURCE_ID).withProperties(
            *propertiesBaseLayer
        ).withFilter(
            match(get(PROPERTY_FILTER_KEY), literal(false), stop(PROPERTY_VALUE_FILTER_ALTERNATE, literal(true)))
        )

        val alternateLayerCase = LineLayer(LAYER_ID_ALTERNATE_ROUTE_CASE, SOURCE_ID).withProperties(
            *propertiesCaseLayer
        ).withFilter(
            match(get(PROPERTY_FILTER_KEY), literal(false), stop(PROPERTY_VALUE_FILTER_ALTERNATE, literal(true)))
        )
        mapview.getStyle { style ->
            // Check if layer exists before adding.
            if (style.getLayer(LAYER_ID_ALTERNATE_ROUTE_CASE) == null) {
                if (style.getLayer(LAYER_ID_SELECTED_ROUTE_CASE) != null){
                  style.addLayerBelow(alternateLayerCase, LAYER_ID_SELECTED_ROUTE_CASE)
                }else{style.addLayer(alternateLayerCase)}}
            if (style.getLayer(LAYER_ID_ALTERNATE_ROUTE_BASE) == null) style.addLayerAbove(
                alternateLayerBase,
                LAYER_ID_ALTERNATE_ROUTE_CASE
            )
        }

    }

    /**
     * Draws one icon per route from its PROPERTY_ETA name. A feature whose selection type is
     * neither of the two known values anchors bottom-right, like a selected one.
     */
    private fun addCalloutLayer() {
        // ETA
        val calloutLayer = SymbolLayer(LAYER_ID_CALLOUTS, SOURCE_ID).withProperties(
            iconImage(string(get(PROPERTY_ETA))),
            iconAnchor(
                match(
                    get(PROPERTY_ETA_SELECTION_TYPE),
                    literal("bottom-right"),
                    stop(PROPERTY_VALUE_FILTER_SELECTED, literal("bottom-right")),
                    stop(PROPERTY_VALUE_FILTER_ALTERNATE, literal("bottom-left"))
                )
            ),
            iconAllowOverlap(true)
        ).withFilter(
            match(get(PROPERTY_FILTER_KEY), literal(false), stop(PROPERTY_VALUE_FILTER_CALLOUTS, literal(true)))
        )
        mapview.getStyle { style ->
            if (style.getLayer(LAYER_ID_CALLOUTS) == null) style.addLayer(calloutLayer)
        }
    }

    /**
     * VectorDrawable needs API 21.
     */
    @RequiresApi(21)
    fun getBitmap(context: Context, @DrawableRes drawableId: Int): Bitmap? {
        // A BitmapDrawable is returned as its own bitmap, and a VectorDrawable is drawn onto a new
        // ARGB bitmap of its intrinsic size. Any other type, or a missing drawable, reaches the
        // throw.
        val drawable = ContextCompat.getDrawable(context, drawableId)
        return if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else if (drawable is VectorDrawable) {
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Bounds must match the canvas; otherwise the vector draws at its previous bounds,
            // which may be empty, and the bitmap stays blank.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        } else {
            throw java.lang.IllegalArgumentException("unsupported drawable type")
        }
    }

    /**
     * The widths repeat the base line stops, so when this layer is stacked above the selected
     * base, the congestion colour covers that line exactly.
     */
    private fun addCongestionLayer() {
        val lineWidthExpression = interpolate(
            Expression.exponential(1.5f),
            Expression.zoom(),
            Expression.stop(4f, 4f),
            Expression.stop(10f, 6.5f),
            Expression.stop(13f, 7f),
            Expression.stop(16f, 9f),
            Expression.stop(19f, 14f),
            Expression.stop(22f, 18f)
        )
        // Colours come from each feature's "congestion" string: moderate, heavy and severe get
        // their own colours, and any other value, or none, falls back to transparent.
        val congestionLayer = LineLayer(LAYER_ID_CONGESTION, SOURCE_ID)
            .withProperties(
                PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
                PropertyFactory.lineWidth(lineWidthExpression),
                PropertyFactory.lineColor(
                    Expression.match(
                        Expression.get("congestion"),
                        Expression.toColor(Expression.literal(ColorUtils.colorToRgbaString(Color.TRANSPARENT))),
                        Expression.stop("moderate", Expression.literal(ColorUtils.colorToRgbaString(Color.parseColor("#ff8c1a")))),
                        Expression.stop("heavy", Expression.literal(ColorUtils.colorToRgbaString(Color.parseColor("#981b25")))),
                        Expression.stop("severe", Expression.literal(ColorUtils.colorToRgbaString(Color.parseColor("#8b0000"))))
                    )
                )
            )
        mapview.getStyle { style ->
            if (style.getLayer(LAYER_ID_CONGESTION) == null) {
                // Sits above the selected base when that layer exists, so congestion colours show
                // over the selected line; otherwise it is added on top.
                if (style.getLayer(LAYER_ID_SELECTED_ROUTE_BASE) != null) {
                    style.addLayerAbove(congestionLayer, LAYER_ID_SELECTED_ROUTE_BASE)
                } else {
                    style.addLayer(congestionLayer)}
            }
        }
    }

    /**
     * Writes the current collection into the source. It does nothing if no collection is stored
     * yet or the source is missing.
     */
    internal fun drawOnMap() {
        // Update the on map result
        mapview.getStyle { style ->
            state.collection?.let {
                style.getSource(SOURCE_ID)?.let { source ->
                    (source as GeoJsonSource).setGeoJson(it)
                }
            }
        }
    }

    /**
     * Order matters. The selected layers must exist before the alternate and congestion layers,
     * which are placed relative to them, and the symbol layers go last so they stay above the
     * lines. Each step checks for an existing layer or source, so calling this again adds nothing
     * twice.
     */
    private fun initialise() {
        addImage()
        addSource()
        addLayer()
        addCongestionLayer()
        addAnnotationLayer()
        addCalloutLayer()
    }

    /**
     * Empties the source rather than removing it, so the layers stay in place and a later
     * updateData can refill it. Nulling the collection keeps a later drawOnMap from restoring the
     * old routes.
     */
    fun clearMap() {
        mapview.getStyle { style ->
            (style.getSource(SOURCE_ID) as? GeoJsonSource)?.let { source ->
                val emptyCollection = FeatureCollection.fromFeatures(ArrayList())
                source.setGeoJson(emptyCollection)
            }
            state.collection = null
        }
    }

    /**
     * Draws the routes of a directions answer with the given one selected; without way points no
     * pins are added.
     */
    fun drawDirections(directionsResponse: DirectionsResponse, bound: Boolean, index: Int) {
        // Starts on the main dispatcher, and updateData moves the heavy work to IO itself; bound
        // is passed on as zoomToFit.
        CoroutineScope(Dispatchers.Main).launch {
            updateData(DirectionState(null, directionsResponse, index), null, bound)
        }
    }

    /**
     * In both branches, prepareSource runs on the IO dispatcher, while the state is written and
     * drawn on the main dispatcher. With waypoints, pin features for hops that have coordinates
     * are joined to the route features. Hops known only by a placeId are first looked up through
     * the pin helper, whose callback delivers the final list. zoomToFit fits the camera to all
     * coordinates in the finished collection.
     */
    suspend fun updateData(directionState: DirectionState, response: LiveDataResponse? = null, zoomToFit: Boolean = true) {
        withContext(Dispatchers.IO) {
            val polyLineResult = prepareSource(directionState, response)
            val wayPoints = directionState.wayPoints
            val count = wayPoints?.size ?: 0

            if (count > 0) {

                // Drops the first waypoint, taken to be the origin, so only via points and the
                // destination get pins. A null or empty waypoint list gives count 0 and goes to
                // the else branch. subList(1, 0) would throw, so the count check must stay ahead of
                // it.
                val sublist = wayPoints?.subList(1, wayPoints.size)
                if (sublist != null) {
                    val pointFeatures = ArrayList<Feature>()
                    val mapForInvalidPoints = mutableMapOf<String, Int>()
                    val invalidPoints = ArrayList<String>()

                    sublist.forEachIndexed { index, hop ->
                        if (hop.coordinates != null) {

                            val feature = Feature.fromGeometry(hop.coordinates?.let { it.toPoint() })

                            // The last hop is checked first, so it always gets the end pin. For
                            // example, waypoints origin, A, B, C, destination give A VIA_1, B
                            // VIA_2, C VIA_3 and the destination END; a single remaining hop gets
                            // END.
                            val image = when (index) {
                                sublist.lastIndex -> IMAGE_ID_END
                                0 -> IMAGE_ID_VIA_1
                                1 -> IMAGE_ID_VIA_2
                                else -> IMAGE_ID_VIA_3
                            }
                            feature.addStringProperty(PROPERTY_ICON, image)
                            feature.addStringProperty(PROPERTY_FILTER_KEY, PROPERTY_VALUE_FILTER_ANNOTATIONS)

                            // if point are valid
                            pointFeatures.add(feature)

                        } else {
                            // A hop without coordinates is kept only if it has a placeId, and its
                            // position in the sublist is recorded so the lookup result can be
                            // matched back. A hop with neither is dropped.
                            hop.placeId?.let { id ->
                                // if point are invalid
                                mapForInvalidPoints[id] = index
                                invalidPoints.add(id)
                            }
                        }
                    }

                    // Final step of the waypoint branch. It appends the resolved pins to the route
                    // features, then, on the main dispatcher, stores and draws the collection and
                    // fits the bounds if asked. It runs either directly or from the pin lookup.
                    val callback: (List<Feature>) -> Unit = { invalidPointFeatures ->
                        polyLineResult.addAll(invalidPointFeatures)

                        CoroutineScope(Dispatchers.Main).launch {
                            state.collection = FeatureCollection.fromFeatures(polyLineResult)
                            drawOnMap()
                            if (zoomToFit) {
                                val latLngList = ArrayList<LatLng>()
                                state.collection?.let {
                                    // coordAll with true skips the closing coordinate of wrapped
                                    // geometries and gathers every point of the lines and pins, so
                                    // the bounds cover all routes, the dotted remainder and every
                                    // pin.
                                    TurfMeta.coordAll(it, true).forEach { point ->
                                        latLngList.add(
                                            LatLng(
                                                point.latitude(),
                                                point.longitude()
                                            )
                                        )
                                    }
                                    mapview.getStyle { mapview.setBound(latLngList) }
                                }
                            }
                        }
                    }

                    // A lookup is needed only when some hop lacked coordinates; otherwise the
                    // callback runs at once with the pins already built.
                    if (invalidPoints.size > 0) {
                        val pinHelper = EvtetroPinHelper.getInstance()
                        val elementIds: List<String> = invalidPoints
                        pinHelper.getAnnotation(
                            elementIds,
                            DirectionIconCallback(callback, pointFeatures, mapForInvalidPoints, sublist)
                        )
                    } else {
                        callback(pointFeatures)
                    }

                }

            } else {
                // No waypoints, so only route, callout and congestion features are drawn.
                withContext(Dispatchers.Main) {
                    state.collection = FeatureCollection.fromFeatures(polyLineResult)
                    drawOnMap()
                    if (zoomToFit) {

                        // now focus on polyline bound
                        val latLngList = ArrayList<LatLng>()
                        state.collection?.let {
                            TurfMeta.coordAll(it, true).forEach { point ->
                                latLngList.add(
                                    LatLng(
                                        point.latitude(),
                                        point.longitude()
                                    )
                                )
                            }
                            mapview.getStyle { mapview.setBound(latLngList) }
                        }

                    }
                }
            }
        }
        return
    }

    fun isTripResetRequired(newList: ArrayList<LatLng>?): Boolean {
        return true
    }

    /**
     * After a style reload the images, source and layers are gone. This re-adds them and then
     * redraws the stored collection into the new source.
     */
    fun onDidFinishLoadingStyle() {
        // re-initialise once style is reloaded
        initialise()

        updateSelectedRouteIndex(state.selectedRouteIndex)
    }

    /**
     * Measures with UNSPECIFIED in both directions so the view takes its natural wrap size. Layout
     * must run before draw, or the view has zero size and draws nothing. The bitmap is cleared to
     * transparent so any area the view leaves undrawn stays see-through.
     */
    private fun viewToBitmap(view: View): Bitmap {
        val desiredWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(desiredWidth, desiredWidth)
        val measuredWidth = view.measuredWidth
        val measuredHeight = view.measuredHeight

        view.layout(0, 0, measuredWidth, measuredHeight)

        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        return bitmap
    }

    /**
     * Renders the destination marker layout with the battery text, for example "  45%  " for a
     * destinationBattery of 45, and installs it as IMAGE_ID_END, so the end pin from updateData
     * shows it. With null data, the layout's own text is kept.
     */
    fun setBatteryInfo(context: Context, data: LiveDataResponse?) {

        val inflate = LayoutInflater.from(context).inflate(
            R.layout.layout_route_destination_marker,
            null,
            false
        )

        inflate.findViewById<TextView>(R.id.txt).let {
            if (data != null) {
                it?.setText("  ${data.destinationBattery}%  ")
            }
        }

        val notStarted = viewToBitmap(inflate)
        mapview.getStyle {
            it.addImage(IMAGE_ID_END, notStarted)
        }
    }

    /**
     * Changes layer visibility first, then redraws the stored collection.
     */
    fun updateShowSelectedOnly(showSelectedOnly: Boolean) {
        setShowSelectedOnly(showSelectedOnly)
        drawOnMap()
    }

    /**
     * Only stores the flag; features take the new map type at the next prepareSource.
     */
    fun setSatellite(isSatelliteMap: Boolean) {
        persistence.isSatelliteMap = isSatelliteMap
    }

    /**
     * Builds all route features. For each route it makes a line feature cut at the remaining
     * range, a dotted feature for the rest and an ETA callout; it then adds congestion segments
     * for the selected route. Features are grouped by route, with the congestion features at the
     * end.
     */
    private fun prepareSource(
        directionModel: DirectionState,
        evResponse: LiveDataResponse? = null
    ): ArrayList<Feature> {

        val directionRoutes = directionModel.directionsResponse?.routes()!!
        // Multiple routes
        val size = directionModel.directionsResponse?.routes()?.size
        // With no routes, selectedRoute falls back to 0.
        var selectedRoute = if (size!! > 0) directionModel.selectedRoute else 0
        val myList = convertRouteGeometryToLineString(directionRoutes)
        val polyLineResult = ArrayList<Feature>()
        // distanceToEmpty is read as kilometres, matching UNIT_KILOMETERS below; missing data
        // gives 0, which turns off slicing.
        val batteryRemaining = evResponse?.distanceToEmpty?.toDouble() ?: 0.00

        myList.forEachIndexed { index, polyline ->
            var lineCompleted: LineString? = null
            val progressLineString: LineString
            val distance = TurfMeasurement.length(polyline, TurfConstants.UNIT_KILOMETERS)
            // The route is split only when the range ends inside it. For example, a 120 km route
            // with 80 km left gives a solid 0–80 km line and a dotted 80–120 km line; with 150 km
            // left or no data, the whole route is solid.
            if (batteryRemaining > 0 && batteryRemaining < distance) {
                progressLineString = TurfMisc.lineSliceAlong(polyline, 0.0, batteryRemaining, TurfConstants.UNIT_KILOMETERS)
                lineCompleted = TurfMisc.lineSliceAlong(polyline, batteryRemaining, distance, TurfConstants.UNIT_KILOMETERS)
            } else {
                progressLineString = polyline
            }

            // Routes and decoded lines share indices, so index picks the route that matches this
            // polyline.
            val duration = directionRoutes[index].duration()

            Feature.fromGeometry(progressLineString).let { feature ->
                feature.addStringProperty(
                    PROPERTY_MAP_TYPE,
                    if (persistence.isSatelliteMap)
                        PROPERTY_VALUE_MAP_TYPE_SATELLITE
                    else
                        PROPERTY_VALUE_MAP_TYPE_STREET
                )
                // The selected route is matched by index; all others become alternates and are
                // drawn by the alternate layers.
                feature.addStringProperty(
                    PROPERTY_FILTER_KEY,
                    if (selectedRoute == index)
                        PROPERTY_VALUE_FILTER_SELECTED
                    else
                        PROPERTY_VALUE_FILTER_ALTERNATE
                )
                polyLineResult.add(feature)

                // Add the part beyond the remaining range as a separate dotted feature
                lineCompleted?.let { lineString ->
                    Feature.fromGeometry(lineString).let {
                        it.addStringProperty(
                            PROPERTY_MAP_TYPE,
                            if (persistence.isSatelliteMap)
                                PROPERTY_VALUE_MAP_TYPE_SATELLITE
                            else
                                PROPERTY_VALUE_MAP_TYPE_STREET
                        )
                        // This feature has no PROPERTY_FILTER_KEY, so the base and case layers
                        // skip it and only the dotted layer draws it.
                        it.addStringProperty(PROPERTY_LINE_TYPE, PROPERTY_VALUE_LINE_TYPE_DOTTED)
                        polyLineResult.add(it)
                    }
                }
            }


            // Callout
            Feature.fromGeometry(
                polyline.coordinates()
                    .let {

                        // Picks the vertex at size/(index+1), which spreads the callouts of
                        // different routes along their lines. With 100 vertices, index 0 gives
                        // 100, which is out of range, so the middle vertex 50 is used; index 1
                        // gives 50 and index 2 gives 33.
                        val indexInPercentage = polyline.coordinates().size.div(index + 1)

                        if (indexInPercentage > 0 && indexInPercentage < polyline.coordinates().size) {
                            polyline.coordinates().get(indexInPercentage)
                        } else {
                            // Also covers a result of 0, which happens when the route has fewer
                            // vertices than index+1.
                            polyline.coordinates().get(polyline.coordinates().size.div(2))
                        }
                    }

            ).apply {

                val suffix = if (selectedRoute == index)
                    "-selected"
                else
                    "-alternate"

                // The name is the duration's string form plus the suffix; a duration that prints
                // as 600.0 on the selected route gives "600.0-selected".
                addStringProperty(PROPERTY_ETA, "$duration$suffix")
                addStringProperty(
                    PROPERTY_ETA_SELECTION_TYPE,
                    if (selectedRoute == index)
                        PROPERTY_VALUE_FILTER_SELECTED
                    else
                        PROPERTY_VALUE_FILTER_ALTERNATE
                )

                // Callouts carry the callouts value here so the callout layer matches them; their
                // selected or alternate role goes in PROPERTY_ETA_SELECTION_TYPE instead.
                addStringProperty(PROPERTY_FILTER_KEY, PROPERTY_VALUE_FILTER_CALLOUTS)
                addNumberProperty(PROPERTY_ETA_INDEX, index)
            }.let {
                polyLineResult.add(it)
            }

        }

        //Update the On Map Source Data
        val currentRoute = directionRoutes[selectedRoute]

        // Congestion uses the remaining range as its cut length, so it covers only the reachable
        // part of the selected route.
        val congestionFeatureResponse = processResponseForCongestion(currentRoute, batteryRemaining)
        // process the congestion data from the response
        congestionFeatureResponse.features()?.let {
            polyLineResult.addAll(ArrayList(it))
        }
        return polyLineResult
    }

    /**
     * Returns the sliced selected path as an untagged line, followed by one feature per congestion
     * segment. The untagged line passes only the unfiltered congestion layer, where it is drawn
     * transparent.
     */
    private fun processResponseForCongestion(
        selectedRoute: DirectionsRoute,
        lineLength: Double
    ): FeatureCollection {
        val congestionFeatureList = arrayListOf<Feature>()
        // lineLength is the remaining range in kilometres; a value of 0 or below keeps the full
        // route.
        val slicedPath = if (lineLength > 0) {
            TurfMisc.lineSliceAlong(
                createRouteGeometry(selectedRoute),
                0.0,
                lineLength,
                TurfConstants.UNIT_KILOMETERS
            )
        } else {
            createRouteGeometry(selectedRoute)
        }
        val congestionFeature = createCongestionFeature(selectedRoute, slicedPath)
        congestionFeatureList.add(Feature.fromGeometry(slicedPath))
        congestionFeatureList.addAll(congestionFeature)
        return FeatureCollection.fromFeatures(congestionFeatureList)
    }

    /**
     * Only the first leg's congestion values are used; value i colours the segment from vertex i
     * to vertex i+1 of slicedPath.
     */
    private fun createCongestionFeature(
        selectedRoute: DirectionsRoute,
        slicedPath: LineString
    ): ArrayList<Feature> {
        val congestionList = arrayListOf<Feature>()
        selectedRoute.legs()?.get(0)?.let { leg ->
            if (leg.annotation()?.congestion() != null) {
                leg.annotation()?.let { annotation ->

                    val congestions = annotation.congestion()
                    if (congestions != null) {
                        for (i in congestions.indices) {
                            // This check gives the same result on every pass, so either all
                            // segments are built or none. For example, 10 congestion values need
                            // at least 11 vertices; if slicing left 8, no congestion features are
                            // made.
                            if (congestions.size + 1 <= slicedPath.coordinates().size) {
                                val congestionStr = congestions[i]
                                val startPoint = slicedPath.coordinates()[i]
                                val endPoint = slicedPath.coordinates()[i + 1]

                                val feature = Feature.fromGeometry(
                                    LineString.fromLngLats(
                                        arrayListOf(
                                            startPoint,
                                            endPoint
                                        )
                                    )
                                )
                                feature.addStringProperty(
                                    "congestion",
                                    congestionStr
                                )
                                congestionList.add(feature)
                            }
                        }
                    }
                }
            }
        }

        return congestionList
    }

    /**
     * Decodes each route's encoded polyline at precision 6; a missing geometry is decoded from an
     * empty string. The list keeps route order, so its indices match the routes.
     */
    private fun convertRouteGeometryToLineString(originalRouteList: List<DirectionsRoute>): ArrayList<LineString> {
        val newRouteList = arrayListOf<LineString>()
        for (route in originalRouteList) {
            newRouteList.add(LineString.fromPolyline(route.geometry() ?: "", 6))
        }
        return newRouteList
    }

    /**
     * geometry() must be non-null here, or the !! throws.
     */
    private fun createRouteGeometry(route: DirectionsRoute): LineString {
        val geometry = LineString.fromPolyline(route.geometry()!!, 6)
        return geometry
    }

    /**
     * Only stores the index; onDidFinishLoadingStyle reads it back after a style reload.
     */
    private fun setSelectedRouteIndex(selectedRouteIndex: Int) {
        state.selectedRouteIndex = selectedRouteIndex
    }

    private fun updateSelectedRouteIndex(selectedRouteIndex: Int) {
        setSelectedRouteIndex(selectedRouteIndex)

        // redraw on update
        drawOnMap()
    }

    /**
     * Hides or shows the alternate base and case and the whole callout layer, which includes the
     * selected route's callout. The selected, dotted, congestion and pin layers are left as they
     * are, and missing layers are skipped.
     */
    private fun setShowSelectedOnly(showSelectedOnly: Boolean) {
        mapview.getStyle { style ->

            // All except calculated route
            if (style.getLayer(LAYER_ID_ALTERNATE_ROUTE_BASE) != null) {
                style.getLayer(LAYER_ID_ALTERNATE_ROUTE_BASE)?.setProperties(
                    PropertyFactory.visibility(if (showSelectedOnly) Property.NONE else Property.VISIBLE)
                )
            }

            if (style.getLayer(LAYER_ID_ALTERNATE_ROUTE_CASE) != null) {
                style.getLayer(LAYER_ID_ALTERNATE_ROUTE_CASE)?.setProperties(
                    PropertyFactory.visibility(if (showSelectedOnly) Property.NONE else Property.VISIBLE)
                )
            }

            if (style.getLayer(LAYER_ID_CALLOUTS) != null) {
                style.getLayer(LAYER_ID_CALLOUTS)?.setProperties(
                    PropertyFactory.visibility(if (showSelectedOnly) Property.NONE else Property.VISIBLE)
                )
            }

        }
    }

    fun setEnabled(isEnabled: Boolean) {
        // Do nothing
    }

    /**
     * Holds the satellite flag as a mutable field of one shared instance.
     */
    data class PersistenceModel(
        var isSatelliteMap: Boolean = false
    )

    /**
     * collection is null before the first draw and after clearMap; selectedRouteIndex starts at 0.
     */
    class DisplayState(
        var collection: FeatureCollection?=null,

        /**
         * Selected route index
         */
        var selectedRouteIndex: Int = 0
    )
}
