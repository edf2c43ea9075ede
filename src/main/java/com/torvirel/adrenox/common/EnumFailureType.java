package com.torvirel.adrenox.common;

/**
 * Kind of failure an error dialog reports; CommonAlert picks the message, the buttons and the
 * timed dismissal from it.
 */
public enum EnumFailureType {
    NONE,
    REQUEST_FAILED,
    REQUEST_INCOMPLETE,
    REQUEST_TIMEOUT,
    SERVER_ERROR,
    NETWORK_NOT_AVAILABLE,
    NON_CANCELABLE,
    AUTO_DISMISS,
    AUTO_DISMISS_RVD
}
