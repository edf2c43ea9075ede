/*
 * Binds a car map surface to an androidx Lifecycle. Its constructor registers it as an observer,
 * and each lifecycle callback forwards to the matching no-argument GalviVioSurface method and then
 * logs with Timber. A configuration change reloads the map style from providesStyleUrl(). The
 * remaining overrides pass straight through to the parent.
 */
package com.evtetro.sdk.maps.auto

import android.content.res.Configuration
import android.location.Location

import androidx.annotation.Keep
import androidx.car.app.CarContext
import androidx.car.app.SurfaceCallback
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.evtetro.sdk.maps.IAutoAuthenticationListener
import com.evtetro.sdk.maps.GalviVioSurface
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.camera.CameraPosition

import timber.log.Timber

@Keep
open class GalviVioAutoMapView @JvmOverloads constructor(
    mCarContext: CarContext,
    lifecycle: Lifecycle,
    var cameraPosition: CameraPosition? = null
) : GalviVioSurface(mCarContext, cameraPosition), DefaultLifecycleObserver {
    var trackingMode = 8

    /**
     * Registering in init means a lifecycle already past CREATED or STARTED replays the earlier
     * events at once, so the surface catches up to the owner's state.
     */
    init {
        // set lifecycle for auto mapview
        lifecycle.addObserver(this)
        Timber.i("Constructor")
    }

    override fun onCreate(owner: LifecycleOwner) {
        // This calls the inherited no-argument onCreate, not this override, so there is no
        // recursion.
        onCreate()
        Timber.i("onCreate")
    }

    /**
     * The new configuration is not read. The style is rebuilt from providesStyleUrl() once getMap
     * supplies the map.
     */
    fun onConfigurationChanged(newConfiguration: Configuration) {
        getMap {
            it.setStyle(Style.Builder().fromEvtetroStyle(providesStyleUrl()))
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // Calling the parent before logging means the log line marks a completed transition.
        super<GalviVioSurface>.onStart()
        Timber.i("onStart")
    }

    override fun onResume(owner: LifecycleOwner) {
        super<GalviVioSurface>.onResume()
        Timber.i("onResume")
    }

    override fun onPause(owner: LifecycleOwner) {
        super<GalviVioSurface>.onPause()
        Timber.i("onPause")
    }

    override fun onStop(owner: LifecycleOwner) {
        super<GalviVioSurface>.onStop()
        Timber.i("onStop")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<GalviVioSurface>.onDestroy()
        Timber.i("onDestroy")
    }

    /**
     * These overrides only delegate to GalviVioSurface, keeping its behaviour unchanged.
     */
    override var surfaceListener: SurfaceCallback?
        get() = super.surfaceListener
        set(surfaceListener) {
            super.surfaceListener = surfaceListener
        }

    override fun setiAutoAuthenticationListener(iAutoAuthenticationListener: IAutoAuthenticationListener?) {
        super.setiAutoAuthenticationListener(iAutoAuthenticationListener)
    }

    override val lastKnowLocation: Location?
        get() = super.lastKnowLocation

    override fun enableLocationComponent() {
        super.enableLocationComponent()
    }
}
