/*
 * Callbacks for the result of adding a secondary user, with failure reporting timeouts separately.
 */
package com.torvirel.adrenox.sharemycarrequestaccess.interfaces;

import com.torvirel.adrenox.sharemycarrequestaccess.response.RAAddSecondaryUserResponse;

public interface OnAddSecondaryUserResponseListener {
    void onAddUserSuccess(RAAddSecondaryUserResponse response);

    void onAddUserFailure(String message, boolean isTimeOut);
}
