/*
 * Extension converters between Android Location, Coordinates, LatLng, geojson Point and car-app
 * CarLocation. Each converter copies only latitude and longitude, and @Keep keeps them from being
 * stripped or renamed by code shrinking.
 */
package com.evtetro.sdk.maps

import android.location.Location
import androidx.annotation.Keep
import androidx.car.app.model.CarLocation
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.geometry.LatLng

@Keep
fun Location.toCoordinates(): Coordinates {
    return Coordinates(this.latitude, this.longitude)
}

@Keep
fun Location.toLatLng(): LatLng {
    return LatLng(this.latitude, this.longitude)
}

@Keep
fun Coordinates.toPoint(): com.evtetro.sdk.geojson.Point {
    // fromLngLat takes longitude first, unlike the latitude-first constructors used elsewhere
    // here, so swapping the arguments would silently transpose the coordinates.
    return Point.fromLngLat(this.longitude, this.latitude)
}

@Keep
fun Point.toCoordinates(): Coordinates {
    return Coordinates(this.latitude(), this.longitude())
}

@Keep
fun LatLng.toCoordinates(): Coordinates {
    return Coordinates(this.latitude, this.longitude)
}

@Keep
fun Coordinates.toLatLng(): LatLng {
    return LatLng(this.latitude, this.longitude)
}

@Keep
fun Coordinates.toCarLocation(): CarLocation {
    return CarLocation.create(this.latitude, this.longitude)
}

@Keep
fun PointConvertible.toPoint(): Point {
    throw NullPointerException()
}
