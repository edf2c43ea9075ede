/*
 * Receives a flag telling whether follow tracking is on or off.
 */
package com.evtetro.sdk.maps

import androidx.annotation.Keep

@Keep
interface FollowMeListener {
    fun trackingMode(follow: Boolean)
}
