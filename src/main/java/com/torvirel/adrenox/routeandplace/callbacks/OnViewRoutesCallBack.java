/*
 * Receives the outcome of a view-routes call: the routes response on success, or an error message.
 */
package com.torvirel.adrenox.routeandplace.callbacks;

import com.torvirel.adrenox.routeandplace.response.ViewRoutesResponse;

public interface OnViewRoutesCallBack {
    void onViewRoutesApiSuccess(ViewRoutesResponse viewRoutesResponse);

    void onViewRoutesApiFailure(String errorMessage);
}
