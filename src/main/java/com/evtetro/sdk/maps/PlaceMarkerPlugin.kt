/*
 * Shows selected pin markers on the style of a car map view. On construction it observes the
 * lifecycle and adds the pin images, the GeoJSON source and the symbol layer. It repeats that
 * setup after every style reload and then replays the stored markers through restart.
 * animateSelected stores the markers and runs SelectedMarkerAnimator, which calls showSelected to
 * resolve pins into features; FeatureSourceUpdater then writes them into the source. clearMarkers
 * empties both the stored list and the source.
 */
package com.evtetro.sdk.maps

import android.graphics.Color
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.evtetro.sdk.geojson.Feature
import com.evtetro.sdk.maps.auto.GalviVioAutoMapView
import com.evtetro.sdk.maps.auto.R
import com.evtetro.sdk.maps.plugin.Marker
import com.evtetro.sdk.maps.style.expressions.Expression
import com.evtetro.sdk.maps.utils.ColorUtils

@Keep
class PlaceMarkerPlugin(val lifecycle: Lifecycle, internal val surfaceRenderer: GalviVioAutoMapView) :
    LifecycleObserver {

    /**
     * These objects live in the companion, so every plugin instance shares one marker list and one
     * satellite flag.
     */
    companion object {
        const val IMAGE_ID_1 = "selected-marker-plugin-image-id-1"
        const val IMAGE_ID_2 = "selected-marker-plugin-image-id-2"
        const val IMAGE_ID_3 = "selected-marker-plugin-image-id-3"
        const val IMAGE_ID_4 = "selected-marker-plugin-image-id-4"
        const val IMAGE_ID_5 = "selected-marker-plugin-image-id-5"
        const val IMAGE_ID_6 = "selected-marker-plugin-image-id-6"
        const val IMAGE_ID_BASE = "selected-marker-plugin-image-id"
        const val SOURCE_ID = "selected-marker-plugin-source-id"
        const val LAYER_ID = "selected-marker-plugin-layer-id"
        const val PROPERTY_IMAGE = "selected-marker-plugin-property-image"
        const val PROPERTY_TITLE = "selected-marker-plugin-property-title"
        const val PROPERTY_DARK_MAP = "selected-marker-plugin-property-is-dark-mode"
        /**
         * Holds the last list given to animateSelected and is null after clearMarkers. restart and
         * setMapBounds read it.
         */
        private val state = PluginState()
        private val persistence = PersistenceModel()
    }

    init {
        lifecycle.addObserver(this)
        initialise()
        // A reloaded style no longer has the images, source and layer, so they are added again
        // before the stored markers are redrawn.
        surfaceRenderer.addOnDidFinishLoadingStyleListener {
            initialise()
            restart()
        }
    }

    private fun getTextAnchor(): Expression {
        return Expression.match(
            Expression.linear(), Expression.zoom(),
            Expression.stop(1, "none"),
            Expression.stop(10, "left"),
            Expression.stop(15, "top")
        )
    }

    private fun getTextColor(): Expression {
        return Expression.match(
            Expression.get(PROPERTY_DARK_MAP),
            Expression.toColor(Expression.literal((ColorUtils.colorToRgbaString(Color.WHITE)))),  // dark map
            Expression.stop(
                0,
                Expression.toColor(Expression.literal((ColorUtils.colorToRgbaString(Color.parseColor("#346bcf")))))
            )
        )
    }

    private fun getTextHaloColor(): Expression {
        return Expression.match(
            Expression.get(PROPERTY_DARK_MAP),
            Expression.toColor(Expression.literal((ColorUtils.colorToRgbaString(Color.parseColor("#346bcf"))))),  // dark map
            Expression.stop(
                0,
                Expression.toColor(Expression.literal((ColorUtils.colorToRgbaString(Color.WHITE))))
            )
        )
    }

    /**
     * Source comes before layer because the layer reads SOURCE_ID. The source and layer
     * initializers skip ids that already exist.
     */
    private fun initialise() {
        this.addImage()
        this.addSource()
        this.addLayer()
    }

    /**
     * Each of the six drawables is loaded as a bitmap and registered under its IMAGE_ID. A null
     * bitmap is skipped and leaves that id without an image. mCarContext must be non-null here or
     * the !! throws.
     */
    private fun addImage() {
        surfaceRenderer.getStyle { style ->

            ImageUtil.getBitmap(surfaceRenderer.mCarContext!!, R.drawable.ic_pin_point_1)
                .apply {
                    this?.run {
                        style.addImage(IMAGE_ID_1, this)
                    }
                }

            ImageUtil.getBitmap(surfaceRenderer.mCarContext!!, R.drawable.ic_pin_point_2)
                .apply {
                    this?.run {
                        style.addImage(IMAGE_ID_2, this)
                    }
                }

            ImageUtil.getBitmap(surfaceRenderer.mCarContext!!, R.drawable.ic_pin_point_3)
                .apply {
                    this?.run {
                        style.addImage(IMAGE_ID_3, this)
                    }
                }

            ImageUtil.getBitmap(surfaceRenderer.mCarContext!!, R.drawable.ic_pin_point_4)
                .apply {
                    this?.run {
                        style.addImage(IMAGE_ID_4, this)
                    }
                }

            ImageUtil.getBitmap(surfaceRenderer.mCarContext!!, R.drawable.ic_pin_point_5)
                .apply {
                    this?.run {
                        style.addImage(IMAGE_ID_5, this)
                    }
                }

            ImageUtil.getBitmap(surfaceRenderer.mCarContext!!, R.drawable.ic_pin_point_6)
                .apply {
                    this?.run {
                        style.addImage(IMAGE_ID_6, this)
                    }
                }
        }


    }

    private fun addSource() {
        surfaceRenderer.getStyle(
            GeoJsonSourceInitializer
        )
    }

    private fun addLayer() {
        surfaceRenderer.getStyle(
            SymbolLayerInitializer
        )
    }

    /**
     * Maps each pin to its list position for SelectedMarkerCallback. With duplicate pins the last
     * index wins, so [A, B, A] gives {A=2, B=1}. animatorEnd wraps the resulting features in
     * FeatureSourceUpdater, so they replace the source contents.
     */
    internal fun showSelected(indexedMarkers: ArrayList<Marker>) {
        val animatorEnd: (features: ArrayList<Feature>) -> Unit = {
            surfaceRenderer.getStyle(FeatureSourceUpdater(it))
        }

        val indexReference = indexedMarkers.mapIndexed { index, marker -> marker.evtetroPin to index }
            .toMap()

        EvtetroPinHelper.getInstance()
            .getAnnotation(
                evtetroPins = indexedMarkers.map { it.evtetroPin },
                coordinateCallback = SelectedMarkerCallback(indexedMarkers, indexReference, animatorEnd)
            )

    }

    /**
     * The markers are stored before animating so that restart can redraw them after a style
     * reload.
     */
    fun animateSelected(markers: ArrayList<Marker>) {
        state.markers = markers
        surfaceRenderer.getStyle(SelectedMarkerAnimator(this, markers))
    }

    fun clearMarkers() {
        state.markers = null
        surfaceRenderer.getStyle(SourceClearer)
    }


    /**
     * Redraws the stored markers without the size animation; it does nothing when no markers are
     * stored.
     */
    fun restart() {
        surfaceRenderer.getStyle {
            state.markers?.run(::showSelected)
        }
    }

    /**
     * Writes to the companion persistence, which every instance shares.
     */
    fun isSatelliteMapSelected(status: Boolean) {
        persistence.isSatelliteMap = status
    }

    /**
     * Narrows the bounds to markers start until end. With five markers, start 1 and end 3 pick
     * indices 1 and 2. An out-of-range or reversed pair throws. With no stored markers, null pins
     * are passed on.
     */
    fun setMapBounds(start: Int, end: Int) {
        val markers = state.markers?.subList(start, end)
        println("Setting Map Bounds for : $markers")
        surfaceRenderer.getStyle {
            surfaceRenderer.setEvtetroPinBound(evtetroPins = markers?.map { it.evtetroPin })
        }
    }

    /**
     * Only unregisters the observer; the shared markers stay stored for later instances.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycle.removeObserver(this)
    }

    class PluginState {
        var markers: ArrayList<Marker>? = null
    }

    data class PersistenceModel(var isSatelliteMap: Boolean = false)
}
