/*
 * Reports the outcome of fetching shared route-or-place notification details: the parsed response
 * on success, otherwise a failure message.
 */
package com.torvirel.adrenox.pushtocar.interfaces;

import com.torvirel.adrenox.pushtocar.response.RouteOrPlaceToUserSharedResponse;

public interface RouteOrPlaceSharedNotificationdetailListner {
    void onSharedNotificationDetailApiSuccess(RouteOrPlaceToUserSharedResponse response);
    void onSharedNotificationDetailApiFailure(String failure);
}
