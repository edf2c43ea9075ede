/*
 * Callback for sharing the current location: success gets the parsed response and a message,
 * failure only a message.
 */
package com.torvirel.adrenox.sharecarlocation.interfaces;

import com.torvirel.adrenox.sharecarlocation.models.ShareLocationResponseDao;

public interface OnShareCurrentLocationResponseListenser {
    void onShareCurrentLocationSuccess(ShareLocationResponseDao responseData, String message);

    void onShareCurrentLocationFailure(String message);
}
