package com.evtetro.sdk.maps

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
/**
 * Data class representing geographical coordinates with latitude and longitude.
 *
 * This class encapsulates geographical coordinates and implements [Parcelable]
 * for easy passing of instances between Android components.
 *
 * @property latitude The latitude component of the coordinates.
 * @property longitude The longitude component of the coordinates.
 */
data class Coordinates(val latitude: Double, val longitude: Double) : Parcelable {
    /**
     * Secondary constructor to create Coordinates from an Android Location object.
     *
     * @param location The Android Location object containing latitude and longitude.
     */
    constructor(location: Location) : this(location.latitude, location.longitude)

    /**
     * Checks whether the coordinates are valid.
     *
     * @return Boolean indicating whether the coordinates are valid.
     */
    fun isValid(): Boolean {
        // Bounds are strict and positive only: zero, negative or southern and western values all
        // count as invalid.
        return latitude > 0.0 && latitude < 90.0 && longitude > 0.0 && longitude < 180.0
    }

    /**
     * Returns a string representation of the coordinates.
     *
     * @return The string representation of the coordinates.
     */
    override fun toString(): String {
        // Formats as "latitude,longitude" with no space, such as "28.6,77.2".
        return "$latitude,$longitude"
    }

    /**
     * Returns a string representation of the coordinates.
     *
     * @return The string representation of the coordinates.
     */
    fun toStringValue(): String {
        // Same text as toString.
        return "$latitude,$longitude"
    }
}
