package com.evtetro.sdk.maps;

import com.evtetro.sdk.maps.session.AuthenticationError;

/**
 * Told whether the map's sign-in worked; on failure with the error.
 */
public interface AuthenticationCallback {

    void onSuccess();

    void onListener(AuthenticationError authenticationError);
}
