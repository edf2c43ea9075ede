package com.evtetro.sdk.maps;

/**
 * Told whether the car map could sign in and load its styles; on failure with the error's code and
 * message.
 */
public interface IAutoAuthenticationListener {

    void onSuccess();

    void onFailure(int errorCode, String errorMessage);
}
