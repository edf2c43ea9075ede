// Stand-in for the map engine's CompassEngine (outside code, not served).
package com.evtetro.sdk.maps.location;

public interface CompassEngine {

    void addCompassListener(CompassListener compassListener);

    void removeCompassListener(CompassListener compassListener);

    float getLastHeading();

    int getLastAccuracySensorStatus();
}
