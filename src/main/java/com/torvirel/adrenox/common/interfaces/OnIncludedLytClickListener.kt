/*
 * Declares one click callback with an empty default body, so implementers may leave it out.
 */
package com.torvirel.adrenox.common.interfaces

interface OnIncludedLytClickListener {
    fun onSaveTheRouteAndPlaceClick() {}
}
