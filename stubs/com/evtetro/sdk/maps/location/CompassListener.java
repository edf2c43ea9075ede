// Stand-in for the map engine's CompassListener (outside code, not served).
package com.evtetro.sdk.maps.location;

public interface CompassListener {

    void onCompassChanged(float userHeading);

    void onCompassAccuracyChange(int compassStatus);
}
