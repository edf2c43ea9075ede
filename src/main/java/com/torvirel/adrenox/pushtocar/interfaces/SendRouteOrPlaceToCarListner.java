/*
 * Reports whether sending a route or place to the car succeeded, with the response or a failure
 * message.
 */
package com.torvirel.adrenox.pushtocar.interfaces;

import com.torvirel.adrenox.pushtocar.response.PushToCarSelfResponse;

public interface SendRouteOrPlaceToCarListner {
    void onSendToCarApiSuccess(PushToCarSelfResponse response);
    void onSendToCarApiFailure(String failure);
}
