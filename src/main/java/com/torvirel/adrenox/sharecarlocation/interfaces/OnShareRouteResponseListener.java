/*
 * Callback for a route-share request: success gets the parsed route response and a string, failure
 * only a string.
 */
package com.torvirel.adrenox.sharecarlocation.interfaces;

import com.torvirel.adrenox.tbtnavigation.model.ShareRouteResponse;

public interface OnShareRouteResponseListener {
    void onRouteShareSuccess(ShareRouteResponse shareRouteResponse, String s);

    void onRouteShareFailure(String str);
}
