/*
 * Names the remote actions a log entry can refer to, mostly as on/off or open/close pairs. name()
 * and ordinal() follow these identifiers and their declaration order.
 */
package com.torvirel.adrenox.remote.model;

public enum RemoteCommandLogCode {
    DOOR_LOCK,
    DOOR_UNLOCK,

    HAZARD_ON,
    HAZARD_OFF,

    HEADLAMP_ON,
    HEADLAMP_OFF,

    PARKLAMP_ON,
    PARKLAMP_OFF,

    AMBIENTLIGHT_ON,
    AMBIENTLIGHT_OFF,
    
    WINDOW_OPEN,
    WINDOW_CLOSE,

    SUNROOF_OPEN,
    SUNROOF_CLOSE,

    ENGINE_START,
    ENGINE_STOP,
    ENGINE_START_EXTEND_TIME,
    CLIMATE_CONTROLLER,

    FIND_MY_CAR,
    BLINK,
    SIREN
}
