/*
 * Draws an interactive map onto an Android for Cars surface. The class registers itself as the
 * app's SurfaceCallback. When a valid surface arrives, it authenticates if no token exists,
 * initialises styles, then builds the native map, camera transform, annotation containers, plugins
 * and location component, and finally starts a render thread that draws into the surface. Host
 * gestures and stable-area and visible-area events become camera moves and padding updates, and
 * the stable area's left edge plus a fixed margin sets the padding used for tracking and bounds
 * fitting. Map requests made before the map exists wait in MapCallbackListener and run once
 * initMap builds it. Destroying the surface saves the camera, tears the map down and waits for the
 * render thread to exit, so the next surface rebuilds everything from the saved position.
 */
package com.evtetro.sdk.maps

import android.graphics.Bitmap
import android.content.pm.PackageManager
import android.graphics.PointF
import android.graphics.Rect
import android.location.Location
import android.view.Surface

import androidx.annotation.Keep
import androidx.annotation.UiThread
import androidx.car.app.AppManager
import androidx.car.app.CarContext
import androidx.car.app.SurfaceCallback
import androidx.car.app.SurfaceContainer
import androidx.collection.LongSparseArray
import androidx.core.content.ContextCompat

import com.evtetro.sdk.gestures.AndroidGesturesManager
import com.evtetro.sdk.maps.annotations.Annotation
import com.evtetro.sdk.maps.auto.NavigationLocationEngine
import com.evtetro.sdk.maps.auto.R
import com.evtetro.sdk.maps.camera.CameraEvtetroPinUpdateFactory
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.camera.CameraUpdate
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.geometry.LatLngBounds
import com.evtetro.sdk.maps.geometry.VisibleRegion
import com.evtetro.sdk.maps.location.LocationComponent
import com.evtetro.sdk.maps.location.LocationComponentActivationOptions
import com.evtetro.sdk.maps.location.LocationComponentOptions
import com.evtetro.sdk.maps.location.OnCameraTrackingChangedListener
import com.evtetro.sdk.maps.location.OnLocationCameraTransitionListener
import com.evtetro.sdk.maps.location.engine.LocationEngineProvider
import com.evtetro.sdk.maps.location.modes.CameraMode
import com.evtetro.sdk.maps.location.modes.RenderMode
import com.evtetro.sdk.maps.plugin.GeoJsonTrafficPlugin
import com.evtetro.sdk.maps.renderer.MapRenderer
import com.evtetro.sdk.maps.session.AuthenticationError
import com.evtetro.sdk.maps.style.IStyleListener
import com.evtetro.sdk.navigation.camera.NavigationCamera
import com.evtetro.sdk.navigation.model.AdviseInfo
import com.evtetro.sdk.services.account.EvtetroAccountManager
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse

import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.ln

import timber.log.Timber

/**
 * Acts as the car surface callback and as the map renderer at once. It owns the whole map object
 * graph for one surface at a time and rebuilds it after every surface loss. The cameraPosition
 * argument seeds the first camera, and later calls to onSurfaceDestroyed overwrite it.
 */
open class GalviVioSurface(val mCarContext: CarContext, private var cameraPosition: CameraPosition?) : MapRenderer(
    mCarContext,
    null
), SurfaceCallback, OnCameraTrackingChangedListener {

    /**
     * After this class has handled stable-area, visible-area, surface-available and
     * surface-destroyed events, it passes the same event on to this listener.
     */
    open var surfaceListener: SurfaceCallback? = null

    init {
        Timber.i("SurfaceRenderer Init")
    }

    /**
     * Receives the map's change events.
     */
    private val mapChangeReceiver = MapChangeReceiver()
    /**
     * Kotlin runs property initializers in declaration order, so mapChangeReceiver already exists
     * when the init block of MapCallbackListener registers with it. Moving this line above the
     * receiver would make that registration run against an uninitialised field.
     */
    private val mapCallback = MapCallbackListener()
    /**
     * Stays null until initMap runs, and becomes null again after onDestroy. Most public
     * operations go through map {}, which queues the work while this is null instead of failing.
     */
    private var evtetroMap: EvtetroMap? = null
    /**
     * Created in initializeMapWhenSurfaceAvailable and destroyed in onDestroy. Every
     * screen-to-LatLng conversion and padding read depends on it with !!.
     */
    private var nativeMapView: NativeMapView? = null
    /**
     * Built in initMap from the map and this renderer. onCameraIsChanging and onCameraDidChange
     * call its onMove, and setEnableTraffic toggles it while it exists.
     */
    private var autoTrafficPlugin: GeoJsonTrafficPlugin? = null
    /**
     * Built in initMap. The drawing and update methods reach it with ?., so calls made before
     * initMap or after onDestroy are dropped silently.
     */
    private var polylinePlugin: PolylinePlugin? = null
    private var mapGestureDetector: MapGestureDetector? = null
    /**
     * Created fresh in initMap. It is shared by the Transform, the map, the gesture detector and
     * the gesture handlers here, so they all report camera-move reasons through one dispatcher.
     */
    private var cameraDispatcher: CameraChangeDispatcher? = null
    /**
     * Applies the camera changes from onFling, onScroll and onScale. Those handlers use ?., so
     * gestures before initMap have no effect.
     */
    private var transform: Transform? = null
    /**
     * Written by the FocalPointChangeListener that initMap registers. It always holds the last
     * point that listener reported.
     */
    private var focalPoint: PointF? = null

    /**
     * Set by onVisibleAreaChanged and handed straight to the render thread and surfaceListener as
     * well.
     */
    private var mVisibleArea: Rect? = null
    /**
     * Set by onStableAreaChanged. surfacePadding and surfacePaddingDouble derive padding from its
     * left edge. The bounds-fitting methods return early while it is still null.
     */
    private var mStableArea: Rect? =null
    /**
     * The setter re-runs enableLocationComponent only when the value actually changes. That swaps
     * the puck drawable, switches between the navigation engine and the best platform engine, and
     * re-applies padding with TRACKING_GPS or NONE.
     */
    var isNavigationActive = false
        set(value) {
            if (field != value) {
                field = value
                enableLocationComponent()
            }
        }
    /**
     * Copied into the traffic plugin once, in initMap. Assigning this property directly only
     * stores the flag. The setEnableTraffic function (JVM name setEnableTraffic1) also pushes the
     * value into a live plugin.
     */
    var enableTraffic = false
    /**
     * onFling, onScroll and onScale ignore all input while this is false.
     */
    private var gestureEnabled = false
    /**
     * A cached copy of the location component's camera mode. It is refreshed by isTracking,
     * onCameraTrackingChanged, onCameraTrackingDismissed and the end of enableLocationComponent.
     */
    private var trackingMode = CameraMode.NONE
    /**
     * Guards onStart so the location component's onStart runs once per start cycle. initMap sets
     * it after starting the component itself, and onStop and onDestroy clear it.
     */
    var locationComponentStarted = false
    private var navigationCamera: NavigationCamera? = null

    //Limiting Drawer Frame Rate
    private var maxFps = 60

    /**
     * While non-null, it marks a built map. initializeMapWhenSurfaceAvailable refuses to build a
     * second map until onDestroy has waited for this thread to exit and cleared the field.
     */
    private var renderThread: RenderThread? = null
    /**
     * The surface currently in use. onSurfaceAvailable and onSurfaceDestroyed release the old one
     * before dropping the reference.
     */
    private var mSurface: Surface? = null


    /**
     * Told whether the camera is tracking GPS each time the location component reports a
     * tracking-mode change.
     */
    private var followMeListener: FollowMeListener? = null

    /**
     * Defaults to a 400 ms animation. Before the map exists the request waits in the ready queue
     * and runs when initMap drains it.
     */
    @JvmOverloads
    fun animateCamera(cameraUpdate: CameraUpdate, durationMs: Int = 400) {
        map { it.animateCamera(cameraUpdate, durationMs) }
    }

    /**
     * initMap creates polylinePlugin before it drains the queued ready callbacks, so a draw
     * requested before the map exists still reaches the plugin. A draw requested after onDestroy
     * waits for the next initMap.
     */
    @JvmOverloads
    fun drawDirections(
        directionsResponse: DirectionsResponse,
        bound: Boolean = true,
        index: Int = 0
    ) {
        map {
            polylinePlugin?.drawDirections(directionsResponse, bound, index)
        }
    }

    /**
     * A Java-friendly overload that always fits the camera to the route (bound = true) and draws
     * the route at the given index.
     */
    fun drawDirections(directionsResponse: DirectionsResponse, index: Int) {
        drawDirections(directionsResponse, true, index)
    }

    /**
     * Unlike drawDirections, this does not go through map {}. An update sent while polylinePlugin
     * is null is discarded, not deferred.
     */
    @Keep
    suspend fun updateDirectionData(
        data: DirectionState,
        evStatus: LiveDataResponse? = null,
        bound: Boolean = true
    ) {
        polylinePlugin?.updateData(data, evStatus, bound)
    }

    /**
     * Does nothing when no plugin exists, for example between onDestroy and the next initMap.
     */
    fun clearPolyline() {
        polylinePlugin?.clearMap()
    }

    /**
     * Deferred through map {} until the map exists, the same as animateCamera.
     */
    fun easeCamera(cameraUpdate: CameraUpdate, durationMs: Int) {
        map { it.easeCamera(cameraUpdate, durationMs) }
    }

    /**
     * Deferred through map {}. Once the map exists, the move applies immediately with no
     * animation.
     */
    fun moveCamera(cameraUpdate: CameraUpdate) {
        map { it.moveCamera(cameraUpdate) }
    }

    /**
     * Acts only once the map exists and the location component is both activated and enabled. It
     * cancels running transitions, then moves the padding without animation and sets TRACKING_GPS
     * or NONE in the same step.
     */
    @JvmOverloads
    fun enableFollowMe(
        isEnable: Boolean = true,
        onLocationCameraTransitionListener: OnLocationCameraTransitionListener? = null
    ) {
        map {
            if (isLocationComponentEnabled) {
                it.cancelTransitions()
                Timber.d("Location component 1 %s", it.locationComponent.toString())
                invalidateMapPadding(true, if (isEnable) CameraMode.TRACKING_GPS else CameraMode.NONE)
            }
        }
    }

    /**
     * Computes the geographic region covered by the surface. The method converts the four corners
     * and the center of a screen rectangle to LatLng, then derives the bounds from them. With
     * ignorePadding the rectangle is the whole surface. Otherwise it is inset by contentPadding,
     * read as left, top, right, bottom. For example, an 800x480 surface with padding
     * [300,100,100,100] gives left 300, right 700, top 100, bottom 380 and center (500,240).
     * Without a surface container, right and bottom fall to 0.
     */
    @JvmOverloads
    fun getVisibleRegion(ignorePadding: Boolean = true): VisibleRegion {
        val left: Float
        val top: Float
        val right: Float
        val bottom: Float

        if (ignorePadding) {
            left = 0.0f
            top = 0.0f
            right = if (surfaceContainer != null) surfaceContainer!!.width.toFloat() else 0.0f
            bottom = if (surfaceContainer != null) surfaceContainer!!.height.toFloat() else 0.0f
        } else {
            val contentPadding: IntArray = this.contentPadding
            left = contentPadding[0].toFloat()
            right =
                if (surfaceContainer != null) (surfaceContainer!!.width - contentPadding[2]).toFloat() else 0.0f
            top = contentPadding[1].toFloat()
            bottom =
                if (surfaceContainer != null) (surfaceContainer!!.height - contentPadding[3]).toFloat() else 0.0f
        }
        // focalPointX is half the rectangle's width, so centerX lands midway between left and
        // right; the same holds vertically for centerY.
        val focalPointX = (right - left) / 2.0f
        val centerX = left + focalPointX
        val focalPointY = (bottom - top) / 2.0f
        val centerY = top + focalPointY
        // Each conversion goes through nativeMapView with !!, so this method throws if called
        // before the native map exists or after it is destroyed.
        val center: LatLng = fromScreenLocation(PointF(centerX, centerY))
        val topLeft: LatLng = fromScreenLocation(PointF(left, top))
        val topRight: LatLng = fromScreenLocation(PointF(right, top))
        val bottomRight: LatLng = fromScreenLocation(PointF(right, bottom))
        val bottomLeft: LatLng = fromScreenLocation(PointF(left, bottom))
        // The starting values are inverted (south 90, north -90), so the first corner replaces
        // both and the loop then widens them.
        var latitudeSpanSouth = 90.0
        var latitudeSpanNorth = -90.0
        var minLon = 0.0
        var maxLon = 0.0
        var minLonSpan = 0.0
        var maxLonSpan = 0.0
        // The loop walks the corners in the order top-right, bottom-right, bottom-left, top-left.
        val corners =
            java.util.ArrayList(listOf(*arrayOf(topRight, bottomRight, bottomLeft, topLeft)))
        val iterator = corners.iterator()
        while (iterator.hasNext()) {
            val latLng = iterator.next()
            // Corners with a non-negative bearing from the center count toward the eastern limit,
            // and the rest toward the western limit. Each keeps the corner whose span from the
            // center is largest in its own direction.
            if (Projection.bearing(center, latLng) >= 0.0) {
                val cornerLon = latLng.longitude
                val centerLon: Double = center.longitude
                val lonSpan = abs(cornerLon - centerLon)
                // When the corner lies numerically west of the center but on the eastern side, the
                // span wraps around. For example, center 179 and corner -179 give a raw span of
                // 358, which becomes 2, so maxLon becomes -179.
                val adjustedLonSpan = if (cornerLon > centerLon) lonSpan else 360.0 - lonSpan
                if (adjustedLonSpan > maxLonSpan) {
                    maxLon = cornerLon
                    maxLonSpan = adjustedLonSpan
                }
            } else {
                val centerLon = center.longitude
                val latLngLon: Double = latLng.longitude
                val lonSpan = abs(centerLon - latLngLon)
                // This mirrors the eastern case. For example, center -179 and corner 179 give a
                // raw span of 358, which wraps to 2, so minLon becomes 179.
                val adjustedLonSpan = if (centerLon > latLngLon) lonSpan else 360.0 - lonSpan
                if (adjustedLonSpan > minLonSpan) {
                    minLon = latLngLon
                    minLonSpan = adjustedLonSpan
                }
            }
            // The northern and southern limits are simply the largest and smallest corner
            // latitudes. Unlike longitude, latitude needs no wrap handling.
            if (latitudeSpanNorth < latLng.latitude) {
                latitudeSpanNorth = latLng.latitude
            }
            if (latitudeSpanSouth > latLng.latitude) {
                latitudeSpanSouth = latLng.latitude
            }
        }
        // the visible region crosses the antimeridian
        return if (maxLon < minLon) {
            // Adding 360 keeps east greater than west. For example, maxLon -179 and minLon 177
            // produce an east bound of 181.
            VisibleRegion(
                topLeft, topRight, bottomLeft, bottomRight, LatLngBounds.from(
                    latitudeSpanNorth,
                    maxLon + 360.0,
                    latitudeSpanSouth,
                    minLon
                )
            )
        } else VisibleRegion(
            topLeft, topRight, bottomLeft, bottomRight, LatLngBounds.from(
                latitudeSpanNorth,
                maxLon,
                latitudeSpanSouth,
                minLon
            )
        )
    }

    /**
     * Reads the camera padding from the native map on every access and truncates each double to
     * Int, in the order left, top, right, bottom. It throws when nativeMapView is null.
     */
    val contentPadding: IntArray
        get() {
            val padding = nativeMapView!!.cameraPosition.padding
            return intArrayOf(
                padding[0].toInt(),
                padding[1].toInt(),
                padding[2].toInt(),
                padding[3].toInt()
            )
        }

    /**
     * Applies surfacePaddingDouble to the camera and then sets the camera mode. With move set, or
     * with TRACKING_GPS, the padding jumps immediately and the mode is set right after. Otherwise
     * the padding animates over 100 ms, and the mode is set whether the animation finishes or is
     * cancelled, so the mode change always follows the padding. The method does nothing while the
     * map is null.
     */
    @JvmOverloads
    fun invalidateMapPadding(move: Boolean = false, @CameraMode.Mode cameraMode: Int = CameraMode.NONE) {
        evtetroMap?.let { map->
            if (move || cameraMode == CameraMode.TRACKING_GPS) {
                map.moveCamera(CameraUpdateFactory.paddingTo(surfacePaddingDouble))
                setCameraMode(cameraMode)
            } else {
                map.animateCamera(CameraUpdateFactory.paddingTo(surfacePaddingDouble), 100,
                    object : EvtetroMap.CancelableCallback {
                        override fun onCancel() {
                            setCameraMode(cameraMode)
                        }
                        override fun onFinish() {
                            setCameraMode(cameraMode)
                        }
                    })
            }
        }
    }

    /**
     * Reading this property also refreshes trackingMode from the location component. Only
     * TRACKING_GPS counts as tracking; every other mode, and a disabled component, yields false.
     */
    val isTracking: Boolean
        get() {
            return if (isLocationComponentEnabled) {
                trackingMode = evtetroMap!!.locationComponent.cameraMode
                if (trackingMode == CameraMode.TRACKING_GPS) {
                    true
                } else false
            } else {
                false
            }
        }

    /**
     * Returns the left, top, right and bottom padding in pixels. The left side is the stable
     * area's left edge plus 100, and the other sides are 100. For example, a stable area starting
     * at x = 240 gives [340,100,100,100]. The result is all zeros while the map or the stable area
     * is missing.
     */
    val surfacePadding: IntArray
         get() {
        var padding = intArrayOf(0, 0, 0, 0)
        if (evtetroMap != null) {
            mStableArea?.let { stableArea ->
                padding = intArrayOf(
                    stableArea.left + 100,
                    100,
                    100,
                    100
                )
            }
        }
        return padding
    }

    /**
     * The same values as surfacePadding, typed as doubles because CameraUpdateFactory.paddingTo
     * takes this form.
     */
    val surfacePaddingDouble: DoubleArray
        get() {
            var padding = DoubleArray(4)
            if (evtetroMap != null) {
                mStableArea?.let { stableArea ->
                    padding = doubleArrayOf(
                        (stableArea.left + 100).toDouble(),
                        100.0,
                        100.0,
                        100.0
                    )
                }
            }
            return padding
        }

    /**
     * Pinch zoom always pivots on the center of the projection rather than the gesture's focus
     * point. For example, an 800x480 projection gives (400,240). Without a map or projection it
     * returns (0,0).
     */
    private val scaleFocalPoint: PointF
        get() {
            val map = evtetroMap
            if (map != null) {
                val projection = map.projection
                if (projection != null) {
                    return PointF(projection.width / 2f, projection.height / 2f)
                }
            }
            return PointF(0f, 0f)
        }

    /**
     * Set in onSurfaceAvailable and cleared in onSurfaceDestroyed. getStyles builds the map only
     * if this is still set when styles finish loading.
     */
    private var surfaceContainer: SurfaceContainer? = null

    /**
     * initMap registers the listener this creates. Its only effect is to overwrite focalPoint.
     */
    private fun createFocalPointChangeListener(): FocalPointChangeListener {
        return FocalPointChangeListener { point -> focalPoint = point }
    }

    /**
     * Waits for the map style, then either activates the location component for the first time or
     * restyles it. Navigation mode picks the car drawable and NavigationLocationEngine; otherwise
     * the method uses the user puck and the best platform engine. The padding comes from
     * surfacePadding, so it reflects the stable area at that moment. The method ends by animating
     * the padding and setting TRACKING_GPS when navigating, or NONE otherwise.
     */
    open fun enableLocationComponent() {
        this.evtetroMap?.let { galviVioMap ->
            galviVioMap.getStyle { style ->
                val customOptions =
                    LocationComponentOptions.builder(mCarContext)
                        .gpsDrawable(if (isNavigationActive) R.drawable.ic_navigation_car else R.drawable.user_puck_icon)
                        .gpsStaleDrawable(if (isNavigationActive) R.drawable.ic_navigation_car else R.drawable.user_puck_icon)
                        .padding(surfacePadding)
                        .layerAbove("worlddata_ind")
                        .compassAnimationEnabled(false)
                        .build()

                // Activation happens once per component. Later calls, such as when
                // isNavigationActive flips, only apply the new options through applyStyle.
                if (!isLocationComponentActive) {
                    val activationOptions = LocationComponentActivationOptions.builder(
                        mCarContext,
                        style
                    )
                        .locationComponentOptions(customOptions)
                        .useSpecializedLocationLayer(true)
                        .build()
                    galviVioMap.locationComponent.activateLocationComponent(activationOptions)
                    galviVioMap.locationComponent.setRenderMode(RenderMode.GPS)
                    galviVioMap.locationComponent.setCompassEngine(AutoCompassEngine())
                    // Removing before adding keeps this renderer registered at most once, even if
                    // activation ever runs again on the same component.
                    galviVioMap.locationComponent.removeOnCameraTrackingChangedListener(this)
                    galviVioMap.locationComponent.addOnCameraTrackingChangedListener(this)
                } else galviVioMap.locationComponent.applyStyle(customOptions)

                // Set the LocationComponent's engine
                galviVioMap.locationComponent.locationEngine = if (isNavigationActive) navigationLocationEngine else LocationEngineProvider.getBestLocationEngine(
                    mCarContext
                )

                // Both fine and coarse location must be granted. If either is missing, the
                // component stays activated but disabled, and the later calls that require it to
                // be enabled do nothing.
                if (ContextCompat.checkSelfPermission(mCarContext, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(mCarContext, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
                ) {
                    if (!isLocationComponentEnabled) {
                        galviVioMap.locationComponent.isLocationComponentEnabled = true
                    }
                } else {
                    Timber.e("Location Permission is NOT GRANTED to AutoMapView and hence LOCATION COMPONENT IS NOT ENABLED !")
                }
                Timber.d("" + galviVioMap.locationComponent.locationEngine)
                Timber.d("Enabled Location for Simulation " + isNavigationActive)
                // Runs even when permission is missing. In that case setCameraMode inside
                // invalidateMapPadding does nothing, because the component is not enabled.
                invalidateMapPadding(
                    false,
                    (if (isNavigationActive) CameraMode.TRACKING_GPS else CameraMode.NONE)
                )
                // This reads the mode right after invalidateMapPadding is called. In the animated
                // path the new mode is applied only when the animation ends, so this cached value
                // may still be the old mode.
                trackingMode =
                    galviVioMap.locationComponent.cameraMode
            }
        }
    }

    /**
     * The same precondition as the rest of the projection code: nativeMapView must exist.
     */
    private fun fromScreenLocation(point: PointF): LatLng {
        return nativeMapView!!.latLngForPixel(point)
    }

    /**
     * Returns false without a map. Activation alone is enough here; the permission-gated enabled
     * flag is not checked.
     */
    private val isLocationComponentActive: Boolean
        private get() {
            evtetroMap?.let { map ->
                return map.locationComponent.isLocationComponentActivated
            }
            return false
        }

    /**
     * Stricter than isLocationComponentActive: the component must also be enabled, which in the
     * shown code happens only when both location permissions are granted.
     */
    private val isLocationComponentEnabled: Boolean
        get() {
            evtetroMap?.let { map ->
                return map.locationComponent.isLocationComponentActivated && map.locationComponent.isLocationComponentEnabled
            }
            return false
        }


    /**
     * Does nothing unless the component is enabled. After switching modes it clears the
     * transitioning flag and, when a last known location exists, feeds that location back into the
     * component.
     */
    fun setCameraMode(@CameraMode.Mode cameraMode: Int) {
        if (isLocationComponentEnabled) {
            evtetroMap?.locationComponent?.setCameraMode(cameraMode)
            evtetroMap?.locationComponent?.setTransitioning(false)
            if (evtetroMap?.locationComponent?.lastKnownLocation != null) {
                evtetroMap?.locationComponent?.apply {
                    forceLocationUpdate(
                        evtetroMap?.locationComponent?.lastKnownLocation
                    )
                }
            }
        }
    }

    /**
     * Produces readable names for the tracking-mode log line only. Unknown values are logged as
     * CameraMode.NONE.
     */
    private fun getTrackingMode(cameraMode: Int): String {
        return when (cameraMode) {
            CameraMode.NONE -> "CameraMode.NONE"
            CameraMode.NONE_COMPASS -> "CameraMode.NONE_COMPASS"
            CameraMode.NONE_GPS -> "CameraMode.NONE_GPS"
            CameraMode.TRACKING -> "CameraMode.TRACKING"
            CameraMode.TRACKING_COMPASS -> "CameraMode.TRACKING_COMPASS"
            CameraMode.TRACKING_GPS -> "CameraMode.TRACKING_GPS"
            CameraMode.TRACKING_GPS_NORTH -> "CameraMode.TRACKING_GPS_NORTH"
            else -> "CameraMode.NONE"
        }
    }

    /**
     * Stores the mode, then reports isTracking to the follow-me listener. isTracking re-reads the
     * mode from the component and is true only for TRACKING_GPS.
     */
    override fun onCameraTrackingChanged(currentMode: Int) {
        Timber.d("Tracking Mode = %s", getTrackingMode(currentMode))
        trackingMode = currentMode
        followMeListener?.trackingMode(isTracking)
    }

    /**
     * Resets only the cached mode. The follow-me listener is not notified on this path.
     */
    override fun onCameraTrackingDismissed() {
        trackingMode = CameraMode.NONE
    }

    /**
     * Registers this object with the car host's AppManager so that surface events arrive. An
     * exception is printed, not rethrown, and in that case no surface callbacks are delivered.
     */
    fun onCreate() {
        Timber.i("onCreate")
        try {
            mCarContext.getCarService(AppManager::class.java).setSurfaceCallback(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The order matters. The tracking listener is removed while the component can still be
     * reached, then the map and native view are destroyed and every reference cleared. Last, the
     * render thread is told to exit and the caller waits on its lock until the thread sets exited.
     * An interrupt restores the interrupt flag and the wait continues, so this call blocks until
     * the thread has finished.
     */
    override fun onDestroy() {
        if (isLocationComponentActive) {
            evtetroMap?.locationComponent?.removeOnCameraTrackingChangedListener(this)
        }
        Timber.i("onDestroy")
        locationComponentStarted = false
        navigationCamera = null
        evtetroMap?.onDestroy()
        nativeMapView?.destroy()
        autoTrafficPlugin = null
        polylinePlugin = null
        nativeMapView = null
        evtetroMap = null
        renderThread?.let { rt ->
            synchronized(rt.lock) {
                rt.exitRequested = true
                (rt.lock as java.lang.Object).notifyAll()
                while (!rt.exited) {
                    try {
                        (rt.lock as java.lang.Object).wait()
                    } catch (ignore: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }
        renderThread = null
    }

    /**
     * Frame drawing is left entirely to the MapRenderer base class.
     */
    override fun onDrawFrame(gl: GL10) {
        super.onDrawFrame(gl)
    }

    /**
     * Turns a fast fling into one scroll. The magnitude is hypot(vx, vy), and flings below 1000
     * are ignored. The velocity is divided by 1.5 + tilt/10, so tilted views move less. For
     * example, tilt 30 gives a factor of 4.5, so vx 2000 becomes an x offset of about 444. Running
     * transitions are cancelled and a gesture move-start is reported before onScroll applies the
     * offset.
     */
    override fun onFling(velocityX: Float, velocityY: Float) {
        synchronized(this) {
            if (gestureEnabled) {
                val pixelRatio = 1.0f
                val velocityXY = hypot(
                    (velocityX / pixelRatio).toDouble(),
                    (velocityY / pixelRatio).toDouble()
                )
                if (velocityXY >= 1000) {
                    val tiltFactor = 1.5 + (if (transform?.tilt != 0.0) transform?.tilt!! / 10 else 0).toDouble()
                    val offsetX = (velocityX / tiltFactor) / pixelRatio
                    val offsetY = (velocityY / tiltFactor) / pixelRatio
                    transform?.cancelTransitions()
                    cameraDispatcher?.onCameraMoveStarted(EvtetroMap.OnCameraMoveStartedListener.REASON_API_GESTURE)
                    this.onScroll(offsetX.toFloat(), offsetY.toFloat())
                }
            }
        }
    }

    /**
     * Needs a non-null advice and an enabled component. While tracking GPS, the advice goes to the
     * navigation camera. Otherwise only the puck is moved to the advised location and the camera
     * is left where it is.
     */
    fun onRouteProgress(adviseInfo: AdviseInfo?) {
        if (adviseInfo != null && isLocationComponentEnabled) {
            if (isTracking) {
                navigationCamera?.onRouteProgress(adviseInfo)
            } else {
                if (adviseInfo.location != null) {
                    evtetroMap?.locationComponent?.forceLocationUpdate(adviseInfo.location)
                }
            }
        }
    }

    /**
     * The zoom delta held in масштаб is ln(scaleFactor) / ln(π/2) × 0.65. For example, scaleFactor
     * 1.2 gives 0.182 / 0.452 × 0.65 ≈ 0.26 zoom levels, and any factor below 1 zooms out. The
     * zoom pivots on scaleFocalPoint, not on focusX and focusY.
     */
    override fun onScale(focusX: Float, focusY: Float, scaleFactor: Float) {
        if (gestureEnabled) {
            val curr = transform?.rawZoom
            cameraDispatcher?.onCameraMoveStarted(EvtetroMap.OnCameraMoveStartedListener.REASON_API_GESTURE)
            val screenFocalPoint: PointF = scaleFocalPoint

            var масштаб = ln(scaleFactor.toDouble()) / ln(Math.PI / 2) * 0.65f * 1.0f
            transform?.zoomBy(масштаб, screenFocalPoint)
        }
    }

    /**
     * Distances are negated so the map content follows the finger. Each move is a 100 ms
     * transition.
     */
    override fun onScroll(distanceX: Float, distanceY: Float) {
        synchronized(this@GalviVioSurface) {
            if (gestureEnabled) {
                transform?.moveBy(-distanceX.toDouble(), -distanceY.toDouble(), 100)
            }
        }
    }

    /**
     * areaChanged is computed before the new rect is stored, so padding is re-applied only on a
     * real change. It is applied immediately, using the component's current mode. The rect is
     * stored even when no map exists, so later surfacePadding calls see it. Render-thread and
     * listener forwarding happen in every case.
     */
    override fun onStableAreaChanged(stableArea: Rect) {
        synchronized(this) {
            var areaChanged = mStableArea == null || mStableArea != stableArea
            mStableArea = stableArea
            if (evtetroMap != null) {
                if (isLocationComponentActive) {
                    val lastKnownLocation =
                        evtetroMap!!.locationComponent.lastKnownLocation
                    // Re-feeding the last fix gives the component a location to position against
                    // in the new stable area.
                    if (lastKnownLocation != null) evtetroMap?.locationComponent
                        ?.forceLocationUpdate(lastKnownLocation)
                    if (areaChanged) {
                        invalidateMapPadding(
                            true,
                            evtetroMap!!.locationComponent.cameraMode
                        )
                    }

                }
            }
            renderThread?.onStableAreaChanged(stableArea)
            surfaceListener?.onStableAreaChanged(stableArea)
        }
    }

    /**
     * Wakes the render thread from suspension. The location component is started only if initMap
     * or an earlier onStart has not already started it.
     */
    override fun onStart() {
        Timber.i("onStart")
        renderThread?.let { rt ->
            synchronized(rt.lock) {
                rt.suspended = false
                (rt.lock as java.lang.Object).notifyAll()
            }
        }
        if (!locationComponentStarted) {
            evtetroMap?.locationComponent?.onStart()
            locationComponentStarted = true
        }
    }

    /**
     * Suspends rendering and stops the location component. Clearing the flag lets the next onStart
     * restart the component.
     */
    override fun onStop() {
        Timber.i("onStop")
        renderThread?.let { rt ->
            synchronized(rt.lock) {
                rt.suspended = true
                (rt.lock as java.lang.Object).notifyAll()
            }
        }

        evtetroMap?.locationComponent?.onStop()
        locationComponentStarted = false;
    }

    /**
     * Stores the container and replaces the tracked surface, releasing the old one first. The map
     * load starts only when the new surface is valid.
     */
    override fun onSurfaceAvailable(surfaceContainer: SurfaceContainer) {
        synchronized(this) {
            this.surfaceContainer = surfaceContainer
            mSurface?.release()
            mSurface = surfaceContainer.surface

            surfaceContainer.surface?.let {
                if (it.isValid) {
                    reloadMap()
                }
            }
        }
    }

    /**
     * Resizing is handled by the MapRenderer base class.
     */
    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        super.onSurfaceChanged(gl, width, height)
    }

    /**
     * Surface creation is handled by the MapRenderer base class.
     */
    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        super.onSurfaceCreated(gl, config)
    }

    /**
     * The camera position must be saved before onDestroy, because onDestroy nulls evtetroMap.
     * initMap restores this position when the next surface arrives.
     */
    override fun onSurfaceDestroyed(surfaceContainer: SurfaceContainer) {
        // Runs in this order: the surface is released, the camera is saved, the render thread is
        // notified, then onStop and onDestroy tear down, and the external listener hears last. By
        // the time the listener runs, the map is already gone.
        synchronized(this) {
            mSurface?.release()
            mSurface = null
            this.surfaceContainer = null
            // Store the current camera position so that we can restore from it when the
            // surface is next created.
            if (evtetroMap != null)
                cameraPosition = evtetroMap!!.cameraPosition

            renderThread?.onSurfaceDestroyed(surfaceContainer)
            onStop()
            onDestroy()
            surfaceListener?.onSurfaceDestroyed(surfaceContainer)
        }
    }

    /**
     * Stores the rect and forwards it to the render thread and the listener. The camera and
     * padding are not touched here.
     */
    override fun onVisibleAreaChanged(visibleArea: Rect) {
        synchronized(this) {
            mVisibleArea = visibleArea

            val map = evtetroMap
            if (map != null) {
                // Location refresh for the new visible area; it is built but not run
                val locationUpdate = {
                    if (isLocationComponentActive) {
                        val lastKnownLocation = map.locationComponent.lastKnownLocation
                        if (lastKnownLocation != null) {
                            map.locationComponent.forceLocationUpdate(lastKnownLocation)
                        }
                    }
                }
            }
            renderThread?.onVisibleAreaChanged(visibleArea)
            surfaceListener?.onVisibleAreaChanged(visibleArea)
        }
    }

    /**
     * Chooses between the night and day style names according to the car's dark mode. initMap
     * loads the style it names.
     */
    fun providesStyleUrl(): String {
        return if (mCarContext.isDarkMode()) "carplay_night" else "carplay_day"
    }

    /**
     * While there is no render thread, the runnable is dropped. Otherwise it is appended to the
     * thread's pending queue under the lock, and the thread is woken to run it.
     */
    override fun queueEvent(runnable: Runnable) {
        renderThread?.let { rt ->
            if (runnable == null) {
                throw java.lang.IllegalArgumentException("runnable must not be null")
            }
            synchronized(rt.lock) {
                rt.pendingEvents.add(runnable)
                (rt.lock as java.lang.Object).notifyAll()
            }
        }
    }

    /**
     * Skips authentication when the session already has a token. On failure, codes 400 to 499 and
     * 101 to 103 are forwarded with their own message, and every other code becomes code 5 with a
     * generic message. For example, 404 is passed through and 500 arrives as 5. Success and the
     * token path both continue in getStyles.
     */
    open fun reloadMap() {
        if (sessionHelper.authToken != null) getStyles()
        else
        sessionHelper.authenticate(EvtetroAccountManager.getInstance().clusterId, object :
            AuthenticationCallback {
            override fun onListener(authenticationError: AuthenticationError?) {
                authenticationError!!.let { error ->
                    when (error.errorCode) {
                        in 400..499 -> {
                            iAutoAuthenticationListener?.onFailure(error.errorCode, error.errorMessage)
                        }

                        101, 102, 103 -> {
                            iAutoAuthenticationListener?.onFailure(
                                error.errorCode,
                                error.errorMessage
                            )
                        }

                        else -> {
                            iAutoAuthenticationListener?.onFailure(5, "Something went wrong.Please try again.")
                        }
                    }
                }

                Timber.e("Unable to map rendering.")
            }

            override fun onSuccess() {
                getStyles()
            }
        })
    }

    /**
     * Receives authentication failures from reloadMap, plus style failures and the final success
     * from getStyles.
     */
    private var iAutoAuthenticationListener: IAutoAuthenticationListener? = null
    open fun setiAutoAuthenticationListener(iAutoAuthenticationListener: IAutoAuthenticationListener?) {
        this.iAutoAuthenticationListener = iAutoAuthenticationListener
    }

    /**
     * Created with the car context at construction. reloadMap reads its token and, if none is set,
     * asks it to authenticate.
     */
    private val sessionHelper: SessionHelper =
        SessionHelper(
            mCarContext
        )

    /**
     * The map is built only after styles initialise successfully, and only if a surface container
     * is still present. The success callback fires even when no container exists and so no map was
     * built.
     */
    open fun getStyles() {

        Evtetro.getStyleHelper().initialiseStyles(object : IStyleListener {
            override fun onFailure(errorCode: Int, msg: String) {
                iAutoAuthenticationListener?.onFailure(errorCode, msg)
            }

            override fun onSuccess() {
                surfaceContainer?.let { initializeMapWhenSurfaceAvailable(it) }
                iAutoAuthenticationListener?.onSuccess()
            }
        })

    }

    /**
     * Builds the map only when no render thread exists, a surface is present and the tracked
     * surface is valid. The render thread is created with the frame cap first. The native map gets
     * pixel ratio 1.0 and the container's size, then initMap runs, and only then is the thread
     * given the surface and started. surfaceListener is notified even when the guard skips the
     * build.
     */
    fun initializeMapWhenSurfaceAvailable(surfaceContainer: SurfaceContainer?) {
        if (renderThread == null && surfaceContainer != null && surfaceContainer.surface != null) {
            if (mSurface?.isValid == true) {
                renderThread = RenderThread(surfaceContainer.surface!!, this).apply {
                    frameLimiter.setMaximumFps(maxFps)
                }

                nativeMapView = NativeMapView(
                    mCarContext, 1.0f, false,
                    { null }
                    , mapChangeReceiver, this
                )
                nativeMapView!!.resizeView(surfaceContainer.width, surfaceContainer.height)
                initMap()

                renderThread?.onSurfaceAvailable(surfaceContainer)
                renderThread?.start()
            }
        }
        surfaceListener?.onSurfaceAvailable(surfaceContainer!!)
    }

    /**
     * Builds the map object graph, in order. First the camera dispatcher, projection and
     * annotation containers. Then the Transform and the map, then the camera restore, the plugins
     * and the gesture detector. The location component comes next, then the queued ready
     * callbacks, then the navigation camera and the style. The location component itself is
     * configured only after the style loads, in enableLocationComponent.
     */
    private fun initMap() {
        val focalPointChangeListeners = mutableListOf<FocalPointChangeListener>()
        focalPointChangeListeners.add(createFocalPointChangeListener())

        // This array is shared by the marker container and the annotation manager, so both work
        // from the same entries.
        val touchAreaShiftXs: LongSparseArray<LatLng> = LongSparseArray()
        val gesturesManagerInteractionListener = GestureManagerListener()

        cameraDispatcher = CameraChangeDispatcher()

        val projection = Projection(nativeMapView!!)
        // All annotation containers and the manager share this single array as their common store.
        val annotations: LongSparseArray<Annotation> = LongSparseArray()
        val iconManager = IconManager(nativeMapView)
        val annotationContainer = AnnotationContainer(nativeMapView, annotations)
        val markerContainer = MarkerContainer(nativeMapView, annotations, iconManager, touchAreaShiftXs)
        val polygonContainer = PolygonContainer(nativeMapView, annotations)
        val polylineContainer = PolylineContainer(nativeMapView, annotations)
        val shapeAnnotationContainer = ShapeAnnotationContainer(nativeMapView, annotations)

        /*
        * this methods create Annotation Manager using MAP Container
        * */
        val annotationManager: AnnotationManager = AnnotationManager(
            annotations,
            iconManager,
            annotationContainer,
            markerContainer,
            polygonContainer,
            polylineContainer,
            shapeAnnotationContainer,
            touchAreaShiftXs
        )

        transform = Transform(nativeMapView, cameraDispatcher)

        val developerAnimationListeners = java.util.ArrayList<EvtetroMap.OnDeveloperAnimationListener>()

        // making a new map entity
        this.evtetroMap =
            EvtetroMap(nativeMapView, transform, projection, gesturesManagerInteractionListener, cameraDispatcher, developerAnimationListeners)
        evtetroMap!!.injectAnnotationManager(annotationManager)

        cameraPosition?.let {
            Timber.i("Camera Position when surface created %s", cameraPosition.toString())
        }
            ?: Timber.i("Camera Position when surface created null")

        // Initialise Camera
        if (cameraPosition == null) {
            evtetroMap?.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(28.00, 77.00))
                        .zoom(4.0).build()
                )
            )
        } else {
            evtetroMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition!!))
        }

        // add plugin for traffic and other manager
        autoTrafficPlugin = GeoJsonTrafficPlugin(this.evtetroMap!!, this)
        polylinePlugin = PolylinePlugin(this)

        // Applies whatever enableTraffic held before the map existed.
        autoTrafficPlugin!!.isEnabled = enableTraffic

        /*
        * this is Map Gesture detector class which access the all the
        * camera view & Surface motion
        * */
        mapGestureDetector = MapGestureDetector(mCarContext, transform, projection, null, annotationManager, cameraDispatcher)

        // Adding location Components
        val locationComponent = LocationComponent(evtetroMap!!, transform!!, developerAnimationListeners)
        Timber.d("Location component %s", locationComponent.toString())
        // initMap creates the location component here but activates it only later, once the style
        // is ready.
        evtetroMap?.injectLocationComponent(locationComponent);

        val mapCallback = this.mapCallback
        // Notify map is ready if someone added callback before style is loaded
        val map = evtetroMap!!
        map.onPreMapReady()
        // The callbacks run between onPreMapReady and onPostMapReady. iterator.remove empties the
        // queue as it goes, so each queued callback runs exactly once, and null entries are
        // skipped.
        if (mapCallback.callbacks.isNotEmpty()) {
            val iterator: MutableIterator<OnMapReadyCallback?> =
                mapCallback.callbacks.iterator()
            while (iterator.hasNext()) {
                val callback: OnMapReadyCallback? = iterator.next()
                callback?.onMapReady(evtetroMap!!)
                iterator.remove()
            }
        }
        map.onPostMapReady()
        // Starting the component here and setting the flag prevents a later onStart from starting
        // it a second time.
        evtetroMap?.locationComponent?.onStart()
        locationComponentStarted = true
        navigationCamera = NavigationCamera(evtetroMap!!)

        // The location component needs a loaded style, so it is configured in this callback rather
        // than directly.
        evtetroMap?.setStyle(Style.Builder().fromEvtetroStyle(providesStyleUrl())) {
            enableLocationComponent()
        }
    }

    /**
     * Returns immediately while the stable area is unknown, because the padding depends on it.
     * Tilt and bearing are reset to 0 without animation first. A single point is centered without
     * zooming. Two or more non-null points are fitted with surfacePadding, for example
     * [340,100,100,100]. An empty or null list stops after the reset.
     */
    fun animateCameraBounds(latLngs: List<LatLng?>?, animationDurationMs: Int) {
        if (mStableArea == null) {
            Timber.i("setBound called but stable area is null, so returning.")
            return
        }
        Timber.i("setBound called.")
        evtetroMap!!.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder().tilt(0.0).bearing(0.0).build()
            )
        )
        if (!latLngs.isNullOrEmpty()) {
            if (latLngs.size == 1) {
                val latLng = latLngs[0]
                if (latLng != null) {
                    evtetroMap!!.animateCamera(CameraUpdateFactory.newLatLng(latLng), animationDurationMs)
                }
            } else {
                map {
                    val bounds = LatLngBounds.Builder().includes(latLngs.filterNotNull()).build()
                    val padding = surfacePadding
                    it.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(bounds, padding[0], padding[1], padding[2], padding[3]),
                        animationDurationMs
                    )
                }
            }
        }
    }

    /**
     * Follows the same flow as animateCameraBounds but takes pin strings: one pin centers on that
     * pin, and several fit their bounds using surfacePadding, with null entries dropped. A list
     * whose only entry is null does nothing beyond the tilt and bearing reset.
     */
    fun animateCameraBoundsEvtetroPin(evtetroPinList: List<String?>?, animationDurationMs: Int) {
        if (mStableArea == null) {
            Timber.i("setBound called but stable area is null, so returning.")
            return
        }
        Timber.i("setBound called.")
        evtetroMap!!.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder().tilt(0.0).bearing(0.0).build()
            )
        )
        if (!evtetroPinList.isNullOrEmpty()) {
            if (evtetroPinList.size == 1) {
                val evtetroPin = evtetroPinList[0]
                if (evtetroPin != null) {
                    evtetroMap!!.animateCamera(CameraEvtetroPinUpdateFactory.newEvtetroPin(evtetroPin), animationDurationMs)
                }
            } else {
                map {
                    val padding = surfacePadding
                    it.animateCamera(
                        CameraEvtetroPinUpdateFactory.newEvtetroPinBounds(
                            evtetroPinList.filterNotNull(),
                            padding[0],
                            padding[1],
                            padding[2],
                            padding[3]
                        ),
                        animationDurationMs
                    )
                }
            }
        }
    }

    /**
     * Fixes the animation at 400 ms.
     */
    open fun setEvtetroPinBound(evtetroPins: List<String?>?) {
        animateCameraBoundsEvtetroPin(evtetroPins, 400)
    }

    /**
     * Fixes the animation at 400 ms.
     */
    open fun setBound(latLngs: List<LatLng?>?) {
        animateCameraBounds(latLngs, 400)
    }

    /**
     * Provides implementations for GesturesManager interaction listener.
     */
    inner class GestureManagerListener : EvtetroMap.OnGesturesManagerInteractionListener {
        /**
         * Every add and remove call is forwarded to mapGestureDetector with !!, so it throws if
         * made before initMap assigns the detector.
         */
        override fun onAddMapClickListener(listener: EvtetroMap.OnMapClickListener) {
            mapGestureDetector!!.addOnMapClickListener(listener)
        }

        override fun onRemoveMapClickListener(listener: EvtetroMap.OnMapClickListener) {
            mapGestureDetector!!.removeOnMapClickListener(listener)
        }

        override fun onAddMapLongClickListener(listener: EvtetroMap.OnMapLongClickListener) {
            mapGestureDetector!!.addOnMapLongClickListener(listener)
        }

        override fun onRemoveMapLongClickListener(listener: EvtetroMap.OnMapLongClickListener) {
            mapGestureDetector!!.removeOnMapLongClickListener(listener)
        }

        override fun onAddFlingListener(listener: EvtetroMap.OnFlingListener) {
            mapGestureDetector!!.addOnFlingListener(listener)
        }

        override fun onRemoveFlingListener(listener: EvtetroMap.OnFlingListener) {
            mapGestureDetector!!.removeOnFlingListener(listener)
        }

        override fun onAddScaleListener(listener: EvtetroMap.OnScaleListener) {
            mapGestureDetector!!.addOnScaleListener(listener)
        }

        override fun onRemoveScaleListener(listener: EvtetroMap.OnScaleListener) {
            mapGestureDetector!!.removeOnScaleListener(listener)
        }

        override fun onAddRotateListener(listener: EvtetroMap.OnRotateListener) {
            mapGestureDetector!!.addOnRotateListener(listener)
        }

        override fun onRemoveRotateListener(listener: EvtetroMap.OnRotateListener) {
            mapGestureDetector!!.removeOnRotateListener(listener)
        }

        override fun onAddShoveListener(listener: EvtetroMap.OnShoveListener) {
            mapGestureDetector!!.addShoveListener(listener)
        }

        override fun onRemoveShoveListener(listener: EvtetroMap.OnShoveListener) {
            mapGestureDetector!!.removeShoveListener(listener)
        }

        override fun onAddMoveListener(listener: EvtetroMap.OnMoveListener) {
            mapGestureDetector!!.addOnMoveListener(listener)
        }

        override fun onRemoveMoveListener(listener: EvtetroMap.OnMoveListener) {
            mapGestureDetector!!.removeOnMoveListener(listener)
        }

        /**
         * Returns null while no detector exists.
         */
        override fun getGesturesManager(): AndroidGesturesManager? {
            return mapGestureDetector?.gesturesManager
        }

        override fun setGesturesManager(
            gesturesManager: AndroidGesturesManager,
            attachDefaultListeners: Boolean,
            setDefaultEvtetroGestures: Boolean
        ) {
            // Ignored while no detector exists.
            if (mapGestureDetector != null) mapGestureDetector!!.setGesturesManager(
                mCarContext,
                gesturesManager,
                attachDefaultListeners,
                setDefaultEvtetroGestures
            )
        }

        override fun cancelAllVelocityAnimations() {
            // Does nothing while no detector exists.
            if (mapGestureDetector != null) mapGestureDetector!!.cancelAnimators()
        }
    }

    fun zoomIn() {
        // Goes through getMapAsync directly, so it waits for the map in the same way as zoomOut.
        getMapAsync(OnMapReadyCallback { it.animateCamera(CameraUpdateFactory.zoomIn()) })
    }

    fun zoomOut() {
        map { it.animateCamera(CameraUpdateFactory.zoomOut()) }
    }

    @UiThread
    fun getMapAsync(callback: OnMapReadyCallback) {
        if (evtetroMap == null) {
            mapCallback.callbacks.add(callback)
        } else {
            callback.onMapReady(evtetroMap!!)
        }
    }

    @Keep
    fun GalviVioSurface.map(callback: (EvtetroMap) -> Unit) {
        getMapAsync(OnMapReadyCallback { callback(it) })
    }

    fun getMap(callback: (EvtetroMap) -> Unit) {
        map { callback(it) }
    }

    fun getStyle(callback: (Style) -> Unit){
        // Waits for the map and then for its style, so the callback sees a loaded Style.
        map { it.getStyle { style -> callback(style) } }
    }

    open val lastKnowLocation: Location?
        /**
         * Get the last known location from the Map View
         *
         * @return Android [android.location.Location]
         */
        get() {
            // Null unless the location component has been activated.
            return if (isLocationComponentActive)
                evtetroMap!!.locationComponent.lastKnownLocation
            else
                null
        }

    fun isDestroyed(): Boolean {
        // True before the native map is first created and after onDestroy clears it, as well as
        // when the native map reports itself destroyed.
        return nativeMapView == null || nativeMapView!!.isDestroyed
    }
    /**
     * Methods used to register OnMapChangedListener receiver/observer.
     */

    /**
     * Method used to add an OnCameraWillChangeListener to this map.
     *
     * @param onCameraWillChangeListener The OnCameraWillChangeListener to add
     */
    fun addOnCameraWillChangeListener(onCameraWillChangeListener: MapView.OnCameraWillChangeListener?) {
        // Registrations are stored in mapChangeReceiver, which lives as long as this object. Every
        // new NativeMapView receives the same receiver, so listeners added before a surface
        // exists, or across surface rebuilds, stay in effect.
        mapChangeReceiver.addOnCameraWillChangeListener(onCameraWillChangeListener)
    }

    /**
     * Method used to add an OnCameraDidChangeListener to this map.
     *
     * @param onCameraDidChangeListener The OnCameraDidChangeListener to add
     */
    fun addOnCameraDidChangeListener(onCameraDidChangeListener: MapView.OnCameraDidChangeListener?) {
        mapChangeReceiver.addOnCameraDidChangeListener(onCameraDidChangeListener)
    }

    /**
     * Method use to remove a OnCameraWillChangeListener
     *
     * @param onCameraWillChangeListener a previously added  OnCameraWillChangeListener.
     */
    fun removeOnCameraWillChangeListener(onCameraWillChangeListener: MapView.OnCameraWillChangeListener?) {
        mapChangeReceiver.removeOnCameraWillChangeListener(onCameraWillChangeListener)
    }

    /**
     * Method use to remove a OnCameraDidChangeListener
     *
     * @param onCameraDidChangeListener a previously added  OnCameraDidChangeListener.
     */
    fun removeOnCameraDidChangeListener(onCameraDidChangeListener: MapView.OnCameraDidChangeListener?) {
        mapChangeReceiver.removeOnCameraDidChangeListener(onCameraDidChangeListener)
    }

    /**
     * Method used to add an OnCameraIsChangingListener to this map.
     *
     * @param onCameraIsChangingListener The OnCameraIsChangingListener to add
     */
    fun addOnCameraIsChangingListener(onCameraIsChangingListener: MapView.OnCameraIsChangingListener?) {
        mapChangeReceiver.addOnCameraIsChangingListener(onCameraIsChangingListener)
    }

    /**
     * Method use to remove a OnCameraIsChangingListener
     *
     * @param onCameraIsChangingListener a previously added  OnCameraIsChangingListener.
     */
    fun removeOnCameraIsChangingListener(onCameraIsChangingListener: MapView.OnCameraIsChangingListener?) {
        mapChangeReceiver.removeOnCameraIsChangingListener(onCameraIsChangingListener)
    }

    /**
     * Method used to add an OnDidFinishLoadingStyleListener to this map.
     *
     * @param onDidFinishLoadingStyleListener the OnDidFinishLoadingStyleListener to add
     */
    fun addOnDidFinishLoadingStyleListener(onDidFinishLoadingStyleListener: MapView.OnDidFinishLoadingStyleListener?) {
        mapChangeReceiver.addOnDidFinishLoadingStyleListener(onDidFinishLoadingStyleListener)
    }

    /**
     * Method use to remove a OnDidFinishLoadingStyleListener
     *
     * @param onDidFinishLoadingStyleListener an OnDidFinishLoadingStyleListener added
     */
    fun removeOnDidFinishLoadingStyleListener(onDidFinishLoadingStyleListener: MapView.OnDidFinishLoadingStyleListener?) {
        mapChangeReceiver.removeOnDidFinishLoadingStyleListener(onDidFinishLoadingStyleListener)
    }

    /**
     * Method used to add an OnSourceChangedListener to this map.
     *
     * @param onSourceChangedListener the OnSourceChangedListener to add
     */
    fun addOnSourceChangedListener(onSourceChangedListener: MapView.OnSourceChangedListener?) {
        mapChangeReceiver.addOnSourceChangedListener(onSourceChangedListener)
    }

    /**
     * Method use to remove a OnSourceChangedListener
     *
     * @param onSourceChangedListener an OnSourceChangedListener added
     */
    fun removeOnSourceChangedListener(onSourceChangedListener: MapView.OnSourceChangedListener?) {
        mapChangeReceiver.removeOnSourceChangedListener(onSourceChangedListener)
    }

    /**
     * Method used to add an OnWillStartLoadingMapListener to this map.
     *
     * @param onWillStartLoadingMapListener the OnWillStartLoadingMapListener to add
     */
    fun addOnWillStartLoadingMapListener(onWillStartLoadingMapListener: MapView.OnWillStartLoadingMapListener?) {
        mapChangeReceiver.addOnWillStartLoadingMapListener(onWillStartLoadingMapListener)
    }

    /**
     * Method use to remove an OnWillStartLoadingMapListener
     *
     * @param onWillStartLoadingMapListener an OnWillStartLoadingMapListener added
     */
    fun removeOnWillStartLoadingMapListener(onWillStartLoadingMapListener: MapView.OnWillStartLoadingMapListener?) {
        mapChangeReceiver.removeOnWillStartLoadingMapListener(onWillStartLoadingMapListener)
    }

    /**
     * Method used to add an OnDidFinishLoadingMapListener to this map.
     *
     * @param onDidFinishLoadingMapListener the OnDidFinishLoadingMapListener to add
     */
    fun addOnDidFinishLoadingMapListener(onDidFinishLoadingMapListener: MapView.OnDidFinishLoadingMapListener?) {
        mapChangeReceiver.addOnDidFinishLoadingMapListener(onDidFinishLoadingMapListener)
    }

    /**
     * Method use to remove an OnDidFinishLoadingMapListener
     *
     * @param onDidFinishLoadingMapListener an OnDidFinishLoadingMapListener added
     */
    fun removeOnDidFinishLoadingMapListener(onDidFinishLoadingMapListener: MapView.OnDidFinishLoadingMapListener?) {
        mapChangeReceiver.removeOnDidFinishLoadingMapListener(onDidFinishLoadingMapListener)
    }

    /**
     * Method used to add an OnDidFailLoadingMapListener to this map.
     *
     * @param onDidFailLoadingMapListener the OnDidFailLoadingMapListener to add
     */
    fun addOnDidFailLoadingMapListener(onDidFailLoadingMapListener: MapView.OnDidFailLoadingMapListener?) {
        mapChangeReceiver.addOnDidFailLoadingMapListener(onDidFailLoadingMapListener)
    }

    /**
     * Method use to remove an OnDidFailLoadingMapListener
     *
     * @param onDidFailLoadingMapListener an OnDidFailLoadingMapListener added
     */
    fun removeOnDidFailLoadingMapListener(onDidFailLoadingMapListener: MapView.OnDidFailLoadingMapListener?) {
        mapChangeReceiver.removeOnDidFailLoadingMapListener(onDidFailLoadingMapListener)
    }

    /**
     * Method used to add an OnWillStartRenderingFrameListener to this map.
     *
     * @param onWillStartRenderingFrameListener the OnWillStartRenderingFrameListener to add
     */
    fun addOnWillStartRenderingFrameListener(onWillStartRenderingFrameListener: MapView.OnWillStartRenderingFrameListener?) {
        mapChangeReceiver.addOnWillStartRenderingFrameListener(onWillStartRenderingFrameListener)
    }

    /**
     * Method use to remove an OnWillStartRenderingFrameListener
     *
     * @param onWillStartRenderingFrameListener an OnWillStartRenderingFrameListener added
     */
    fun removeOnWillStartRenderingFrameListener(onWillStartRenderingFrameListener: MapView.OnWillStartRenderingFrameListener?) {
        mapChangeReceiver.removeOnWillStartRenderingFrameListener(onWillStartRenderingFrameListener)
    }

    /**
     * Method used to add an OnDidFinishRenderingFrameListener to this map.
     *
     * @param onDidFinishRenderingFrameListener the OnDidFinishRenderingFrameListener to add
     */
    fun addOnDidFinishRenderingFrameListener(onDidFinishRenderingFrameListener: MapView.OnDidFinishRenderingFrameListener?) {
        mapChangeReceiver.addOnDidFinishRenderingFrameListener(onDidFinishRenderingFrameListener)
    }

    /**
     * Method use to remove an OnDidFinishRenderingFrameListener
     *
     * @param onDidFinishRenderingFrameListener an OnDidFinishRenderingFrameListener added
     */
    fun removeOnDidFinishRenderingFrameListener(onDidFinishRenderingFrameListener: MapView.OnDidFinishRenderingFrameListener?) {
        mapChangeReceiver.removeOnDidFinishRenderingFrameListener(onDidFinishRenderingFrameListener)
    }

    /**
     * Method used to add an OnWillStartRenderingMapListener to this map.
     *
     * @param onWillStartRenderingMapListener the OnWillStartRenderingMapListener to add
     */
    fun addOnWillStartRenderingMapListener(onWillStartRenderingMapListener: MapView.OnWillStartRenderingMapListener?) {
        mapChangeReceiver.addOnWillStartRenderingMapListener(onWillStartRenderingMapListener)
    }

    /**
     * Method use to remove an OnWillStartRenderingMapListener
     *
     * @param onWillStartRenderingMapListener an OnWillStartRenderingMapListener added
     */
    fun removeOnWillStartRenderingMapListener(onWillStartRenderingMapListener: MapView.OnWillStartRenderingMapListener?) {
        mapChangeReceiver.removeOnWillStartRenderingMapListener(onWillStartRenderingMapListener)
    }

    /**
     * Method used to add an OnDidFinishRenderingMapListener to this map.
     *
     * @param onDidFinishRenderingMapListener the OnDidFinishRenderingMapListener to add
     */
    fun addOnDidFinishRenderingMapListener(onDidFinishRenderingMapListener: MapView.OnDidFinishRenderingMapListener?) {
        mapChangeReceiver.addOnDidFinishRenderingMapListener(onDidFinishRenderingMapListener)
    }

    /**
     * Method use to remove an OnDidFinishRenderingMapListener
     *
     * @param onDidFinishRenderingMapListener an OnDidFinishRenderingMapListener added
     */
    fun removeOnDidFinishRenderingMapListener(onDidFinishRenderingMapListener: MapView.OnDidFinishRenderingMapListener?) {
        mapChangeReceiver.removeOnDidFinishRenderingMapListener(onDidFinishRenderingMapListener)
    }

    /**
     * Method used to add an OnDidBecomeIdleListener to this map.
     *
     * @param onDidBecomeIdleListener the OnDidBecomeIdleListener to add
     */
    fun addOnDidBecomeIdleListener(onDidBecomeIdleListener: MapView.OnDidBecomeIdleListener?) {
        mapChangeReceiver.addOnDidBecomeIdleListener(onDidBecomeIdleListener)
    }

    /**
     * Method use to remove an OnDidBecomeIdleListener
     *
     * @param onDidBecomeIdleListener an OnDidBecomeIdleListener added
     */
    fun removeOnDidBecomeIdleListener(onDidBecomeIdleListener: MapView.OnDidBecomeIdleListener?) {
        mapChangeReceiver.removeOnDidBecomeIdleListener(onDidBecomeIdleListener)
    }

    /**
     * Class to handle the callback and execute any code that we depend upon
     */
    inner class MapCallbackListener : MapView.OnDidFinishLoadingStyleListener, MapView.OnDidFinishRenderingFrameListener, MapView.OnDidFinishLoadingMapListener, MapView.OnCameraIsChangingListener, MapView.OnCameraDidChangeListener, MapView.OnDidFailLoadingMapListener {
        /**
         * Holds the queue that getMapAsync fills while the map is null. initMap drains it.
         */
        val callbacks = java.util.ArrayList<OnMapReadyCallback?>()

        /**
         * After the style is loaded, the traffic and polyline plugins are notified
         */
        override fun onDidFinishLoadingStyle() {
            // The plugins are created in initMap before the style is set, so they are present
            // whenever this fires with a map. The map is told first, then traffic, then the
            // polylines.
            if (evtetroMap != null) {
                evtetroMap?.onFinishLoadingStyle()
                autoTrafficPlugin!!.onDidFinishLoadingStyle()
                polylinePlugin!!.onDidFinishLoadingStyle()
            }
        }

        override fun onDidFinishRenderingFrame(fully: Boolean) {
            if (evtetroMap != null)
                // Passes every finished frame to the map.
                evtetroMap!!.onUpdateFullyRendered()
        }

        override fun onDidFinishLoadingMap() {
            if (evtetroMap != null) {
                // A finished map load refreshes the region state in the same way as a camera
                // change.
                evtetroMap!!.onUpdateRegionChange()
            }
        }

        override fun onCameraIsChanging() {
            if (evtetroMap != null) {
                // A running camera move refreshes the region state and lets the traffic plugin
                // react to the move.
                evtetroMap!!.onUpdateRegionChange()
                if (autoTrafficPlugin != null) autoTrafficPlugin!!.onMove()
            }
        }

        override fun onCameraDidChange(animated: Boolean) {
            if (evtetroMap != null) {
                // Repeats the onCameraIsChanging handling once the change completes.
                evtetroMap!!.onUpdateRegionChange()
                if (autoTrafficPlugin != null) autoTrafficPlugin!!.onMove()
            }
        }

        override fun onDidFailLoadingMap(errorMessage: String) {
            // Reports a failed map load to the map as a style-loading failure.
            evtetroMap?.onFailLoadingStyle()
        }

        // Registers this listener for the map change events
        init {
            // Runs when the outer object is constructed, because mapCallback is initialised at
            // declaration. The registration is therefore in place before any native map exists.
            addOnDidFinishLoadingStyleListener(this)
            addOnDidFinishRenderingFrameListener(this)
            addOnDidFinishLoadingMapListener(this)
            addOnCameraIsChangingListener(this)
            addOnCameraDidChangeListener(this)
            addOnDidFailLoadingMapListener(this)
        }
    }

    fun setMaxFps(fps: Int) {
        // Stored for the next render thread and applied to the current thread if there is one.
        this.maxFps = fps
        if (renderThread != null) {
            renderThread!!.frameLimiter.setMaximumFps(fps)
        }
    }

    fun setBatteryInfo(carContext: CarContext, liveData: LiveDataResponse) {
        // Dropped while no polyline plugin exists.
        polylinePlugin?.setBatteryInfo(carContext, liveData)
    }

    fun isEnableTraffic(): Boolean {
        return enableTraffic
    }

    @JvmName("setEnableTraffic1")
    fun setEnableTraffic(value:Boolean) {
        this.enableTraffic = value
        autoTrafficPlugin?.isEnabled = value
    }

    fun showSelectedPolyline(showSelectedOnly: Boolean) {
        // Dropped while no polyline plugin exists.
        polylinePlugin?.updateShowSelectedOnly(showSelectedOnly)
    }

    fun setFollowMeListener(followMeListener: FollowMeListener?) {
        this.followMeListener = followMeListener
    }

    override fun requestRender() {
        // Raises the render flag under the thread's lock and wakes it. With no render thread the
        // request is ignored.
        renderThread?.let {
            synchronized(it.lock) {
                it.renderRequested = true
                (it.lock as java.lang.Object).notifyAll()
            }
        }
    }

    /**
     * Created at construction and kept across surface rebuilds. enableLocationComponent installs
     * it as the engine whenever isNavigationActive is true.
     */
    private var navigationLocationEngine = NavigationLocationEngine()


    companion object {
        private const val MIN_ZOOM = 1
        private const val MAX_ZOOM = 20

        /** The view content the native map asks for: the car surface is not a view, so there is none. */
        @JvmStatic
        fun a(): Bitmap? = null
    }
}
