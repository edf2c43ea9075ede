/*
 * Callback for a location-share request: success gets the parsed response and a message, failure
 * only a message.
 */
package com.torvirel.adrenox.sharecarlocation.interfaces;

import com.torvirel.adrenox.sharecarlocation.models.ShareLocationResponseDao;

public interface OnShareLocationResponseListener {
    void onShareLocationSuccess(ShareLocationResponseDao responseData, String message);

    void onShareLocationFailure(String message);
}
