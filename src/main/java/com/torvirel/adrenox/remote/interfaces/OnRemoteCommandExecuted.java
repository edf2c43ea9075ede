/*
 * Seven no-argument callbacks covering hazard lamp, park lamp, door and AC state changes.
 */
package com.torvirel.adrenox.remote.interfaces;

public interface OnRemoteCommandExecuted {
    void onHzdLampOn();
    void onHzdLampOff();
    void onParkLampOff();
    void onDoorUnlock();
    void onDoorLock();
    void onAcON();
    void onAcOFF();
}
