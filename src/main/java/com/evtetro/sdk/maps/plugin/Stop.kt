/*
 * Holds a route stop with mutable coordinates and optional place name, id and address. Parcelize
 * generates its Parcelable implementation, so it can be passed in a Bundle.
 */
package com.evtetro.sdk.maps.plugin

import android.os.Parcelable
import androidx.annotation.Keep
import com.evtetro.sdk.maps.Coordinates
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Stop(
    var coordinates: Coordinates? = null,
    val placeName: String? = null,
    val placeId: String? = null,
    val placeAddress: String? = null
) : Parcelable
