// Stand-in for the map engine's IStyleListener (outside code, not served): told whether the map's
// styles could be loaded.
package com.evtetro.sdk.maps.style;

public interface IStyleListener {

    void onSuccess();

    void onFailure(int errorCode, String message);
}
