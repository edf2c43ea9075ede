/*
 * Holds the route stops, the directions response and the selected route index, with checks that
 * say whether the data is usable and what is missing.
 */
package com.evtetro.sdk.maps

import androidx.annotation.Keep

import com.evtetro.sdk.maps.plugin.Stop
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse

@Keep
class DirectionState(
    var wayPoints: ArrayList<Stop>? = null,
    var directionsResponse: DirectionsResponse? = null,
    var selectedRoute : Int = 0
) {
    /**
     * This needs at least two way points and a response. selectedRoute is not checked.
     */
    fun isDataValid(): Boolean {
        if (wayPoints == null || wayPoints!!.size < 2 || directionsResponse == null) {
            return false
        }
        return true
    }

    /**
     * The result is empty when nothing is wrong, and each problem it lists ends with " | ".
     */
    fun whatIsWrong(): String {
        val stringBuffer = StringBuffer()
        if (wayPoints == null) {
            stringBuffer.append("Way points are null | ")
        } else if (wayPoints!!.size < 2) {
            stringBuffer.append("Way points size is less than 2 | ")
        }
        if (directionsResponse == null) {
            stringBuffer.append("Directions Response is null | ")
        }
        return stringBuffer.toString()
    }
}
