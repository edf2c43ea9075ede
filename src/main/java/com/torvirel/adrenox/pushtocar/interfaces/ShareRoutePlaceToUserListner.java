/*
 * Reports whether sharing a route or place with another user succeeded; success reuses
 * PushToCarSelfResponse.
 */
package com.torvirel.adrenox.pushtocar.interfaces;

import com.torvirel.adrenox.pushtocar.response.PushToCarSelfResponse;

public interface ShareRoutePlaceToUserListner {
    void onShareRoutePlaceToUserApiSuccess(PushToCarSelfResponse response);
    void onShareRoutePlaceToUserApiFailure(String failure);
}
