package com.torbebex.electreefilib.utils;

/**
 * Stage of a value the host app delivers to the library.
 */
public enum ResourceState {
    EMPTY,
    LOADING,
    SUCCESS,
    ERROR
}
