/*
 * Holds one process-wide last known device location fed by the fused location provider. init
 * creates the single instance and get returns it. activate marks the provider active and, with
 * permission, seeds the stored fix. startLocationUpdate then streams fixes into the same field,
 * and stopLocationUpdate ends the stream. lastKnownLocation may be null until a fix arrives.
 */
package com.evtetro.sdk.maps

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import android.os.Looper
import androidx.annotation.Keep
import androidx.annotation.RequiresPermission
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

@Keep
class LocationProvider(val application: Application) : LocationCallback() {
    private val mLocationCallback: LocationCallback
    private var mFusedLocationProviderClient: FusedLocationProviderClient
    private var mLastLocation: Location?= null

    var isActivated: Boolean = false
        private set

    init {
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(application.applicationContext)
        // Updates go to this inner object rather than to the class itself, so
        // removeLocationUpdates must be given this same object to stop them.
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                mLastLocation = locationResult.lastLocation // Update last known location
            }

            override fun onLocationAvailability(availablility: LocationAvailability) {
                super.onLocationAvailability(availablility)
            }
        }
    }

    @Keep
    companion object {
        private lateinit var instance: LocationProvider

        /**
         * Synchronized so concurrent first calls create only one instance. Later calls keep that
         * instance and ignore their Application.
         */
        @Synchronized
        fun init(application: Application) {
            if (::instance.isInitialized.not()) {
                instance = LocationProvider(application)
            }
        }

        /**
         * Calling this before init throws UninitializedPropertyAccessException, because instance
         * is lateinit.
         */
        fun get(): LocationProvider {
            return instance
        }

        /** The last known fix as the fused provider's success listener reports it; null clears it. */
        @JvmStatic
        fun a(provider: LocationProvider, location: Location?) {
            provider.mLastLocation = location
        }
    }

    private fun isLocationPermissionSatisfied() : Boolean{
        return CheckPermission.isForegroundLocationPermissionSatisfied(application)
    }

    @RequiresPermission(allOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    fun activate() {
        // The flag is set even without permission, so startLocationUpdate can still begin once
        // permission is granted later.
        isActivated = true
        if (isLocationPermissionSatisfied()) {
            mFusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
                mLastLocation = location
            }
        }
    }

    val lastKnownLocation: Location?
        get() = mLastLocation

    @SuppressLint("MissingPermission")
    fun startLocationUpdate() {
        if (isActivated && isLocationPermissionSatisfied()) {
            mFusedLocationProviderClient.requestLocationUpdates(
                LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setFastestInterval(1000)
                    .setInterval(5000),
                mLocationCallback,
                Looper.getMainLooper()
            )
        }
    }

    fun stopLocationUpdate() {
        // Skipped when the provider was never activated.
        if (isActivated) {
            mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback)
        }
    }
}
