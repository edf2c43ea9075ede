/*
 * Receives a User from a successful user-info lookup, or a failure message.
 */
package com.torvirel.adrenox.requestaccess.interfaces;

import com.torvirel.adrenox.common.models.User;

public interface OnUserInfoResponseListener {

    void onUserInfoResponse(User user);

    void onUserInfoFailure(String msg);
}
