package com.google.maps.android.ktx.kml

import android.content.Context

import androidx.annotation.RawRes

import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.collections.GroundOverlayManager
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.collections.PolygonManager
import com.google.maps.android.collections.PolylineManager
import com.google.maps.android.data.Renderer
import com.google.maps.android.data.kml.KmlLayer

import org.xmlpull.v1.XmlPullParserException

import java.io.IOException
import java.io.InputStream

/**
 * Helpers for creating a [KmlLayer]. Default collections are created for the given map
 * when none are passed in.
 */

/**
 * Creates a new KmlLayer object
 *
 * @param map the Google Map to render the KML onto
 * @param resourceId KML source
 * @param context Context
 * @param markerManager markerManager collection to render KML Placemarks as markers onto
 * @param polygonManager polygonManager collection to render KML Polygons as polygons onto
 * @param polylineManager polylineManager collection to render KML LineStrings as polylines onto
 * @param groundOverlayManager groundOverlayManager collection to render KML GroundOverlays onto
 * @param imagesCache default to null to disable preserving images after rotations. Only accepts
 * ImagesCache in a Fragment or Retained instance fragment. This is used solely as a cache in order
 * to improve rotation performance. See [KmlRenderer].
 */
@Throws(IOException::class, XmlPullParserException::class)
inline fun kmlLayer(
    map: GoogleMap,
    @RawRes resourceId: Int,
    context: Context,
    markerManager: MarkerManager = MarkerManager(map),
    polygonManager: PolygonManager = PolygonManager(map),
    polylineManager: PolylineManager = PolylineManager(map),
    groundOverlayManager: GroundOverlayManager = GroundOverlayManager(map),
    imagesCache: Renderer.ImagesCache? = null
): KmlLayer = KmlLayer(
    map,
    resourceId,
    context,
    markerManager,
    polygonManager,
    polylineManager,
    groundOverlayManager,
    imagesCache
)

/**
 * Creates a new KMLLayer Object from a file. The file can be compressed as a KMZ file.
 *
 * @param map the Google Map to render the KML onto
 * @param stream an InputStream containing the KML file
 * @param context Context
 * @param markerManager markerManager collection to render KML Placemarks as markers onto
 * @param polygonManager polygonManager collection to render KML Polygons as polygons onto
 * @param polylineManager polylineManager collection to render KML LineStrings as polylines onto
 * @param groundOverlayManager groundOverlayManager collection to render KML GroundOverlays onto
 * @param imagesCache default to null to disable preserving images after rotations. Only accepts
 * ImagesCache in a Fragment or Retained instance fragment. This is used solely as a cache in order
 * to improve rotation performance. See [KmlRenderer].
 */
@Throws(IOException::class, XmlPullParserException::class)
inline fun kmlLayer(
    map: GoogleMap,
    stream: InputStream,
    context: Context,
    markerManager: MarkerManager = MarkerManager(map),
    polygonManager: PolygonManager = PolygonManager(map),
    polylineManager: PolylineManager = PolylineManager(map),
    groundOverlayManager: GroundOverlayManager = GroundOverlayManager(map),
    imagesCache: Renderer.ImagesCache? = null
): KmlLayer = KmlLayer(
    map,
    stream,
    context,
    markerManager,
    polygonManager,
    polylineManager,
    groundOverlayManager,
    imagesCache
)
