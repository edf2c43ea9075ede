package com.evtetro.sdk.direction.ui.common;

/**
 * State of a directions request as the direction screen shows it.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
