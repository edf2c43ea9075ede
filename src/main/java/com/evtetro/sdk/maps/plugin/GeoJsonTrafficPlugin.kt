/*
 * Draws live traffic on the map from a GeoJSON source whose URL is rebuilt from the visible bounds
 * and zoom. When the style loads or the enabled flag changes, updateState creates the traffic
 * source and its layers once per style (source first, then layers) and sets their visibility from
 * the flag. Moves while enabled restart a 200 ms timer on the main-thread handler, so only the
 * last move in a burst fetches. Layers are stacked through layerIds: each new layer goes above the
 * last recorded id and then records its own, so the order of the add calls sets the drawing order.
 * Static expression objects colour, size, offset and filter features by their tType property.
 */
package com.evtetro.sdk.maps.plugin

import android.graphics.Color
import android.os.Handler
import android.os.Looper

import androidx.annotation.ColorInt
import androidx.annotation.Keep

import com.google.gson.JsonObject
import com.evtetro.sdk.geojson.BoundingBox
import com.evtetro.sdk.maps.GalviVioSurface
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.exceptions.InvalidLatLngBoundsException
import com.evtetro.sdk.maps.style.expressions.Expression
import com.evtetro.sdk.maps.style.layers.Layer
import com.evtetro.sdk.maps.style.layers.LineLayer
import com.evtetro.sdk.maps.style.layers.PropertyFactory
import com.evtetro.sdk.maps.style.layers.SymbolLayer
import com.evtetro.sdk.maps.style.sources.GeoJsonSource
import com.evtetro.sdk.maps.style.sources.Source
import com.evtetro.sdk.maps.utils.ColorUtils.colorToRgbaString
import com.evtetro.sdk.maps.toCoordinates
import com.evtetro.sdk.maps.toPoint
import com.evtetro.sdk.services.account.EvtetroAccountManager

import retrofit2.Call

import timber.log.Timber

@Keep
class GeoJsonTrafficPlugin(val evtetroMap: EvtetroMap, val surface: GalviVioSurface) {
    private val mState = PluginState()

    /**
     * Null until initialise runs, then holds traffic layer ids in the order they were added. The
     * last id anchors the next layer, and setVisibility only touches ids in this list.
     */
    private var layerIds: MutableList<String>? = null
    private var enabled = false
    var stringCall: Call<JsonObject>? = null
    /**
     * Bound to the main looper, so the debounced fetch runs on the UI thread, where map and style
     * calls are made.
     */
    var handler = Handler(Looper.getMainLooper())
    /**
     * Catches every exception so that a failed lookup, such as bounds the map cannot produce, is
     * only logged instead of being thrown out of the handler callback.
     */
    var callTrafficAPI = Runnable {
        try {
            hitTrafficAPi()
        } catch (e: InvalidLatLngBoundsException) {
            Timber.e(e)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    // Plugin lifecycle events

    fun onDidFinishLoadingStyle() {
        Timber.d("onDidFinishLoadingStyle")
        // Goes through updateState, so a newly loaded style without the traffic source gets it and
        // its layers before visibility is applied.
        evtetroMap.getStyle(Style.OnStyleLoaded { updateState() })
    }

    fun onMove() {
        // Each move while enabled cancels the pending fetch and restarts the delay. Continuous
        // panning therefore fetches once, about 200 ms after the last move.
        if (this.isEnabled) {
            scheduleAPICall()
        }
    }

    /**
     * Property to check and modify traffic plugin state
     *
     */
    var isEnabled: Boolean
        get() = enabled
        set(newValue) {
            // Re-applies state only on a real change. Setting true again still schedules a fetch,
            // so callers can force a refresh of the visible area this way.
            if (newValue != enabled) {
                enabled = newValue
                updateState()
            }
            if (newValue) scheduleAPICall()
        }

    /**
     * Method to toggle plugin state
     *
     */
    fun toggle() {
        // Writes the backing field, not isEnabled. Turning on through this method updates
        // visibility but schedules no fetch, so data arrives with the next move.
        this.enabled = !this.enabled
        updateState()
    }


    /**
     * Runs inside the style callback because it needs the style to find the source. Zoom is
     * truncated, not rounded: at 9.8 it becomes 9, which is below 10, so nothing is fetched and
     * the source keeps its last data.
     */
    private fun hitTrafficAPi() {
        evtetroMap.getStyle(Style.OnStyleLoaded { style ->
            val bounds = surface.getVisibleRegion().latLngBounds
            val roundedZoom = evtetroMap.cameraPosition.zoom.toInt()

            if (roundedZoom < 10) {
                return@OnStyleLoaded
            }

            val updatedTrafficSource =
                style.getSource(EVTETRO_TRAFFIC_SOURCE)

            val boundingBox =
                BoundingBox.fromPoints(
                    bounds.southWest.toCoordinates().toPoint(),
                    bounds.northEast.toCoordinates()
                        .toPoint()
                )
            // The safe cast skips the update when the traffic source is absent or of another type,
            // for example before initialise has added it.
            val url = getUrl(boundingBox, roundedZoom)
            (updatedTrafficSource as? GeoJsonSource)?.setUrl(url)
        })
    }

    private fun getUrl(
        boundingBox: BoundingBox,
        zoom: Int
    ): String {
        // The REST key is read on every call and goes into the path, so a key change shows up at
        // the next fetch.
        val accessKey =
            EvtetroAccountManager.getInstance().getRestAPIKey()
        return "${com.weldazo.net.ServiceHosts.APIS}advancedmaps/v1/$accessKey/traffic_geo_json?minx=${boundingBox.west()}&maxx=${boundingBox.east()}&maxy=${boundingBox.south()}&miny=${boundingBox.north()}&zoom=${zoom}"
    }

    private fun scheduleAPICall() {
        // remove old CallBacks
        handler.removeCallbacksAndMessages(null)
        // Call the traffic API 200 ms after the last request
        handler.postDelayed(callTrafficAPI, 200)
    }

    //Traffic Source
    private fun addTrafficSource() {
        // Created without data; the source fills only once hitTrafficAPi gives it a URL.
        val trafficSource = GeoJsonSource(EVTETRO_TRAFFIC_SOURCE)
        evtetroMap.getStyle { style -> style.addSource(trafficSource) }
    }

    private fun updateState() {
        // Defers to the static helper so that style listeners and the plugin run the same
        // create-then-show steps.
        evtetroMap.getStyle { style -> updateStateOnStyle(this, style) }
    }

    /**
     * Creates the traffic source and layers.
     */
    private fun initialise() {
        // A fresh list drops ids from an earlier style. The source must be added before the layers
        // because every layer names the traffic source.
        layerIds = ArrayList()
        addTrafficSource()
        // Runs before the road-closed layer, which is placed above the last id these layers
        // record.
        addTrafficLayers()
        addRoadClosedSymbolLayer()
    }

    private class PluginState

    /**
     * ALL LAYER ADDITION METHODS ARE CALLED INSIDE THIS ONLY TO ENSURE PROPER ORDER
     *
     */
    private fun addTrafficLayers() {
        // Order matters: casing and line first, then the dashed layer above them, then report
        // icons. If a call here throws, the error is logged and the calls after it in this block
        // are skipped.
        try {
            addLocalLayer()
            addDashedPathLayer()
            addSymbolLayer()
        } catch (exception: java.lang.Exception) {
            Timber.e(exception, "Unable to attach Traffic Layers to current style.")
        }
    }


    private fun addRoadClosedSymbolLayer() {
        // Shows the road-closed icon only for features whose tType is closed; every other value
        // falls to the false default of the match.
        val symbolLayer = SymbolLayer(
            ROAD_CLOSED_TRAFFIC_REPORT,
            EVTETRO_TRAFFIC_SOURCE
        )
            .withProperties(
                PropertyFactory.iconImage(ROAD_CLOSED_ICON),
                PropertyFactory.symbolSpacing(50000f)
            )
            .withFilter(
                Expression.match(
                    Expression.get(FILTER_TEXT), Expression.literal(false),
                    Expression.stop(TOBJ_CLOSED, true)
                )
            )
        // The source layer name is the same as the source id.
        symbolLayer.setSourceLayer(EVTETRO_TRAFFIC_SOURCE)
        evtetroMap.getStyle { style -> addRoadClosedSymbolLayerToStyle(symbolLayer, this, style) }
    }

    private fun addSymbolLayer() {
        // Each feature picks its icon from its own icon property, read as a string.
        val symbolLayer =
            SymbolLayer(TRAFFIC_REPORT, EVTETRO_TRAFFIC_SOURCE)
                .withProperties(
                    PropertyFactory.iconImage(
                        Expression.string(Expression.get(Expression.literal("icon")))
                    )
                )
        // Only features with tType report pass.
        symbolLayer
            .withFilter(
                Expression.match(
                    Expression.get(FILTER_TEXT), Expression.literal(false),
                    Expression.stop(TOBJ_REPORT, true)
                )
            )
        symbolLayer.setSourceLayer(EVTETRO_TRAFFIC_SOURCE)
        evtetroMap.getStyle { style -> addSymbolLayerToStyle(symbolLayer, this, style) }
    }

    private fun addDashedPathLayer() {
        // Reuses the shared colour expression, so closed roads get the closed colour from
        // TrafficColors, drawn dashed in 2-and-2 segments with round caps.
        val closedFilter = ClosedTrafficExpressions.closedFilter
        val lineColor = BaseExpressions.lineColorExpression
        val width = ClosedTrafficExpressions.closedLineWidthExpression
        val lineOffset = ClosedTrafficExpressions.closedLineOffsetExpression
        val alternateLineLayer = LineLayer(TRAFFIC_DOTTED_ROUTE_ALTERNATE, EVTETRO_TRAFFIC_SOURCE)
        alternateLineLayer.setSourceLayer(EVTETRO_TRAFFIC_SOURCE)
        alternateLineLayer.setProperties(
            PropertyFactory.lineCap("round"),
            PropertyFactory.lineJoin("round"),
            PropertyFactory.lineColor(lineColor),
            PropertyFactory.lineWidth(width),
            PropertyFactory.lineOffset(lineOffset)
        )
        if (closedFilter != null) alternateLineLayer.setFilter(closedFilter)
        alternateLineLayer.setMinZoom(0.0f)
        alternateLineLayer.withProperties(
            PropertyFactory.lineDasharray(arrayOf(2F, 2F)),
            PropertyFactory.fillColor("#8b0000")
        )
        // Placed above the last recorded layer, which at this point is the moving-traffic line.
        // Its own id is then recorded, so the symbol layers stack above it.
        evtetroMap.getStyle { style ->
            if (getLastAddedLayerId() != null) {
                style.addLayerAbove(alternateLineLayer, getLastAddedLayerId()!!)
            } else {
                style.addLayer(alternateLineLayer)
            }
            layerIds!!.add(alternateLineLayer.id)
        }
    }

    /**
     * Search for latest added layer. New layers are placed relative to it.
     *
     * @return the ID of the topmost layer
     */
    private fun getLastAddedLayerId(): String? {
        // Requires initialise to have created the list and at least one id to be recorded; it
        // reads the element at size - 1.
        val size = layerIds!!.size
        return layerIds!![size - 1]
    }

    private fun addLocalLayer() {

        val localTrafficFilter = MovingTrafficExpressions.trafficSpeedFilter
        val layerLineColor = BaseExpressions.lineColorExpression
        val lineWidth = MovingTrafficExpressions.lineWidthExpression
        val lineCaseWidth = MovingTrafficExpressions.caseLineWidthExpression
        val lineCaseColor = BaseExpressions.lineCaseColorExpression
        val lineOffset = MovingTrafficExpressions.lineOffsetExpression
        val lineOpacity = MovingTrafficExpressions.lineOpacityExpression

        // No opacity here, so the line keeps the default opacity at every zoom, while its casing
        // fades in.
        val local = LayerBuilder.createLineLayer(
            "traffic-local",
            localTrafficFilter,
            layerLineColor,
            lineWidth,
            lineOffset,
            null
        )
        val localCase = LayerBuilder.createLineLayer(
            "traffic-local-case",
            localTrafficFilter,
            lineCaseColor,
            lineCaseWidth,
            lineOffset,
            lineOpacity
        )
        // Uses the 3D footprint layer as the anchor when the style has it, else the state border
        // layer. If neither exists, addTrafficLayersToMap puts the casing on top of the stack.
        evtetroMap.getStyle { style ->
            val below = if (style.getLayer("footprints_int_3d") == null) "state_border_dash" else "footprints_int_3d"
            addTrafficLayersToMap(localCase, local, below)
        }
    }

    private fun addTrafficLayersToMap(
        layerCase: Layer,
        layer: Layer,
        idBelowLayer: String
    ) {
        // The casing goes in first and the line directly above it. Because the casing is wider
        // (2.5 against 1.5 at zoom 14, 12.5 against 10.5 at zoom 20), it shows as a darker edge
        // around the line.
        evtetroMap.getStyle { style: Style ->
           if (style.getLayer(idBelowLayer) != null) {
                style.addLayerBelow(layerCase, idBelowLayer)
            } else {
                style.addLayer(layerCase)
            }

            style.addLayerAbove(layer, layerCase.id)
            // The casing id is recorded before the line id, so the line becomes the anchor for
            // later layers.
            layerIds!!.add(layerCase.id)
            layerIds!!.add(layer.getId())
        }
    }

    private fun setVisibility(visible: Boolean) {
        // Does nothing before initialise, since the list is still null. Each style layer whose id
        // is in the list gets visible or none; other layers are left alone.
        evtetroMap.getStyle { style ->
            val layerIds: MutableList<String>? = layerIds
            if (layerIds == null) return@getStyle
            val layers = style.layers
            if (layers.size > 0) {
                for (layer in layers) {
                    if (layerIds.contains(layer.getId())) {
                        layer.setProperties(PropertyFactory.visibility(if (visible) "visible" else "none"))
                    }
                }
            }
        }
    }

    internal object LayerBuilder {
        /**
         * Shared setup for the moving-traffic lines: round cap and join, visible from zoom 0.
         * Opacity and filter are applied only when given, so null leaves the layer's defaults.
         */
        fun createLineLayer(
            layerId: String?, filter: Expression?, color: Expression?, width: Expression?,
            offset: Expression?, opacity: Expression?
        ): LineLayer {
            val layer = LineLayer(layerId, EVTETRO_TRAFFIC_SOURCE)
            layer.setSourceLayer(EVTETRO_TRAFFIC_SOURCE)
            layer.setProperties(
                PropertyFactory.lineCap("round"),
                PropertyFactory.lineJoin("round"),
                PropertyFactory.lineColor(color),
                PropertyFactory.lineWidth(width),
                PropertyFactory.lineOffset(offset)
            )
            if (opacity != null) layer.setProperties(PropertyFactory.lineOpacity(opacity))
            if (filter != null) layer.setFilter(filter)
            layer.setMinZoom(0.0f)
            return layer
        }
    }

    /**
     * Each speed class has a fill colour and a casing colour. Closed uses the same value for both.
     */
    internal object TrafficColors {
        val fastColor: Int = Color.parseColor("#39c66d")
        val fastCaseColor: Int = Color.parseColor("#059441")
        val mediumColor: Int = Color.parseColor("#ff8c1a")
        val mediumCaseColor: Int = Color.parseColor("#d66b00")
        val slowColor: Int = Color.parseColor("#ff0015")
        val slowCaseColor: Int = Color.parseColor("#bd0010")
        val stationaryColor: Int = Color.parseColor("#981b25")
        val stationaryCaseColor: Int = Color.parseColor("#5f1117")
        val closedColor: Int = Color.parseColor("#8b0000")
        val closedCaseColor: Int = Color.parseColor("#8b0000")
    }

    private object ExpressionFactory {
        fun buildColorMatchExpression(
            @ColorInt fastColor: Int, @ColorInt mediumColor: Int,
            @ColorInt slowColor: Int, @ColorInt stationaryColor: Int,
            @ColorInt closedColor: Int
        ): Expression {
            // Matches on the feature's tType. Any value not listed, including report or a missing
            // property, gives transparent. Example: tType slow gives slowColor, while report draws
            // nothing in a line layer.
            return Expression.match(Expression.get(FILTER_TEXT),
                Expression.toColor(Expression.literal(colorToRgbaString(Color.TRANSPARENT))),
                Expression.stop(
                    "fast",
                    Expression.toColor(Expression.literal(colorToRgbaString(fastColor)))
                ),
                Expression.stop(
                    "medium",
                    Expression.toColor(Expression.literal(colorToRgbaString(mediumColor)))
                ),
                Expression.stop(
                    "slow",
                    Expression.toColor(Expression.literal(colorToRgbaString(slowColor)))
                ),
                Expression.stop(
                    "closed",
                    Expression.toColor(Expression.literal(colorToRgbaString(closedColor)))
                ),
                Expression.stop(
                    "stationary",
                    Expression.toColor(Expression.literal(colorToRgbaString(stationaryColor)))
                )
            )
        }
    }

    private open class BaseExpressions {
        companion object {
            /**
             * Built once, when first used, and shared by the moving-traffic line and the dashed
             * closed-road layer.
             */
            val lineColorExpression: Expression = ExpressionFactory.buildColorMatchExpression(
                TrafficColors.fastColor, TrafficColors.mediumColor,
                TrafficColors.slowColor, TrafficColors.stationaryColor,
                TrafficColors.closedColor
            )

            /**
             * Used only by the casing layer.
             */
            val lineCaseColorExpression: Expression = ExpressionFactory.buildColorMatchExpression(
                TrafficColors.fastCaseColor,
                TrafficColors.mediumCaseColor,
                TrafficColors.slowCaseColor,
                TrafficColors.stationaryCaseColor,
                TrafficColors.closedCaseColor
            )
        }
    }

    private object ClosedTrafficExpressions : BaseExpressions() {
        private val lineWidthStops = arrayOf(
            Expression.stop(14, 1.5f),
            Expression.stop(20, 10.5f)
        )
        /**
         * Interpolates by zoom between the two stops with base 1.5. Outside the range 14 to 20,
         * the end values hold.
         */
        val closedLineWidthExpression: Expression = Expression.interpolate(
            Expression.exponential(1.5f),
            Expression.zoom(), *lineWidthStops
        )
        /**
         * True only for tType closed, so the dashed layer and the moving-traffic layers never draw
         * the same feature.
         */
        val closedFilter: Expression = Expression.match(
            Expression.get(FILTER_TEXT),
            Expression.literal(false),
            Expression.stop(TOBJ_CLOSED, true)
        )
        /**
         * Moves the line to the side by 2 at zoom 14, easing to no offset at zoom 20.
         */
        val closedLineOffsetExpression: Expression =
            Expression.interpolate(
                Expression.exponential(1.5f), Expression.zoom(),
                Expression.stop(14, -2f),
                Expression.stop(20, 0f)
            )
    }

    private object MovingTrafficExpressions : BaseExpressions() {
        /**
         * Accepts only the four speed classes. Closed and report features are left to the dashed
         * and symbol layers.
         */
        val trafficSpeedFilter: Expression = Expression.match(
            Expression.get(FILTER_TEXT),
            Expression.literal(false),
            Expression.stop(TOBJ_FAST, true),
            Expression.stop(TOBJ_MEDIUM, true),
            Expression.stop(TOBJ_SLOW, true),
            Expression.stop(TOBJ_STATIONARY, true)
        )
        val lineWidthExpression: Expression = Expression.interpolate(
            Expression.exponential(1.5f), Expression.zoom(),
            Expression.stop(14, 1.5f), Expression.stop(20, 10.5f)
        )
        val caseLineWidthExpression: Expression = Expression.interpolate(
            Expression.exponential(1.5f), Expression.zoom(),
            Expression.stop(14, 2.5f), Expression.stop(20, 12.5f)
        )
        val lineOffsetExpression: Expression = Expression.interpolate(
            Expression.exponential(1.5f), Expression.zoom(),
            Expression.stop(14, -2f), Expression.stop(20, 0f)
        )
        /**
         * Base 1 makes this linear: zoom 15 gives 0, zoom 15.5 gives 0.5 and zoom 16 gives 1, so
         * casings are hidden below zoom 15.
         */
        val lineOpacityExpression: Expression = Expression.interpolate(
            Expression.exponential(1.0f), Expression.zoom(),
            Expression.stop(15, 0f), Expression.stop(16, 1f)
        )
    }

    companion object {
        /**
         * Radius of Earth in meters.
         */
        const val EARTH_RADIUS: Double = 6371009.0
        /**
         * The feature property read by every filter and colour match in this class.
         */
        const val FILTER_TEXT = "tType"

        private const val EVTETRO_TRAFFIC_SOURCE = "traffic"
        private const val ROAD_CLOSED_TRAFFIC_REPORT = "road-closed-traffic-report"
        private const val ROAD_CLOSED_ICON = "road-closed-traffic-icon-image"
        private const val TRAFFIC_REPORT = "traffic-report"
        private const val TRAFFIC_DOTTED_ROUTE_ALTERNATE = "traffic_dotted_route_alternate"
        private const val TOBJ_FAST = "fast"
        private const val TOBJ_MEDIUM = "medium"
        private const val TOBJ_SLOW = "slow"
        private const val TOBJ_STATIONARY = "stationary"
        private const val TOBJ_CLOSED = "closed"
        private const val TOBJ_REPORT = "report"

        /** Fetches the traffic of the visible area now, as the debounced call does. */
        @JvmStatic
        fun d(plugin: GeoJsonTrafficPlugin) = plugin.callTrafficAPI.run()

        /** The style-loaded steps, run by the plugin and by its Java style listeners (TrafficPluginStyleListener). */
        @JvmStatic
        fun onDidFinishLoadingStyleCallback(plugin: GeoJsonTrafficPlugin, style: Style) = plugin.updateState()

        @JvmStatic
        fun updateStateOnStyle(plugin: GeoJsonTrafficPlugin, style: Style) {
            // Checks for the source, not the layers, so initialise runs once per style. A style
            // reload that drops the source makes it run again.
            if (style.getSourceAs<Source>(EVTETRO_TRAFFIC_SOURCE) == null) {
                plugin.initialise()
            }
            // Runs every time, so a toggle only changes visibility and never rebuilds layers.
            plugin.setVisibility(plugin.enabled)
        }

        @JvmStatic
        fun updateTrafficSourceUrl(plugin: GeoJsonTrafficPlugin, style: Style) = plugin.hitTrafficAPi()

        /** The layer steps, run by the plugin and by SymbolLayerStyleListener: above the last traffic layer. */
        @JvmStatic
        fun addRoadClosedSymbolLayerToStyle(layer: SymbolLayer, plugin: GeoJsonTrafficPlugin, style: Style) {
            // Requires at least one recorded traffic layer. The safe-call add skips recording when
            // the list is null, and then setVisibility cannot hide this layer.
            style.addLayerAbove(layer, plugin.getLastAddedLayerId()!!)
            plugin.layerIds?.add(layer.id)
        }

        /** Above the country labels if present, else above the last traffic layer. */
        @JvmStatic
        fun addSymbolLayerToStyle(layer: SymbolLayer, plugin: GeoJsonTrafficPlugin, style: Style) {
            val above = if (style.getLayer("country_lbl") == null) plugin.getLastAddedLayerId()!! else "country_lbl"
            style.addLayerAbove(layer, above)
            // Recorded so that the report icons follow the plugin's visibility.
            plugin.layerIds?.add(layer.id)
        }
    }
}
