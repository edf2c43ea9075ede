/*
 * Callback for a car-location share request: success gets the parsed response plus a message,
 * failure only a message.
 */
package com.torvirel.adrenox.sharecarlocation.interfaces;

import com.torvirel.adrenox.sharecarlocation.models.ShareLocationResponseDao;

public interface OnShareCarLocationResponseListener {
    void onSuccess(ShareLocationResponseDao bean, String message);

    void onFailure(String message);
}
