/*
 * Share hooks for a route or place. One reports the share target picked, with a name and location
 * name, and two report a send-to-car response or error.
 */
package com.torvirel.adrenox.routeandplace.callbacks;

import com.torvirel.adrenox.pushtocar.response.PushToCarSelfResponse;

public interface ShareRouteAndPlaceInterface {
    void onWatsAppEmailSMSClicked(String name, int shareTo, String lOcName);
    void onSendToCarApiSuccess(PushToCarSelfResponse saveRouteAndPlaceResponse);
    void onSendToCarApiFailure(String apiError);
}
