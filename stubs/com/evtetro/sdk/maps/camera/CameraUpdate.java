// Stand-in for the map engine's CameraUpdate (outside code, not served): turns the map's camera into a new one.
package com.evtetro.sdk.maps.camera;

import com.evtetro.sdk.maps.EvtetroMap;

public interface CameraUpdate {

    CameraPosition getCameraPosition(EvtetroMap evtetroMap);
}
