/*
 * Callback that reports a successful route edit with its start and end positions.
 */
package com.torvirel.adrenox.routedeviation;

public interface OnEditRouteCallback {


    void onEditRouteSuccess(String startPosition, String endPosition);
}
