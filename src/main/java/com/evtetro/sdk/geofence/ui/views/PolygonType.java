/*
 * Two-valued enum of polygon kinds, protected from shrinking by @Keep.
 */
package com.evtetro.sdk.geofence.ui.views;

import androidx.annotation.Keep;

@Keep
public enum PolygonType {
    QUADRILATERAL, NORMAL
}
