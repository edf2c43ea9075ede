/*
 * A geofence shape that may hold a circle centre and radius, polygon rings, a polyline and type
 * tags, passed between Android components as a Parcelable.
 */
package com.evtetro.sdk.geofence.ui

import android.os.Parcelable

import androidx.annotation.Keep

import com.evtetro.sdk.geofence.ui.views.PolygonType
import com.evtetro.sdk.geojson.Point
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.geometry.LatLngBounds

import kotlinx.android.parcel.Parcelize

@Parcelize
@Keep
class GeoFence(
    var circleCenter: LatLng? = null,
    var circleRadius: Int? = null,
    var polygon: List<List<Point>>? = null,
    var polyline: List<Point>? = null,
    var polygonType: PolygonType? = PolygonType.NORMAL,
    var geoFenceType: GeoFenceType = GeoFenceType.POLYGON
) : Parcelable {

    fun getPolygonCentre(): LatLng? {
        if (polygon == null || polygon?.size == 0) {
            return null
        }

        // Only the first ring is used, and null comes back when there are no rings or that ring
        // has fewer than three points, since it cannot enclose an area.
        val polygonPoints = polygon?.get(0)
        if (polygonPoints == null || polygonPoints.size < 3) {
            return null
        }

        val latLngs = mutableListOf<com.evtetro.sdk.maps.geometry.LatLng>()
        for (point in polygonPoints) {
            latLngs.add(com.evtetro.sdk.maps.geometry.LatLng(point.latitude(), point.longitude()))
        }
        // The result is the centre of the bounds that span the ring's points, not an area-weighted
        // centroid.
        val bounds = LatLngBounds.Builder().includes(latLngs).build()
        return bounds.center ?: null
    }

    override fun describeContents(): Int {
        return 0
    }
}
