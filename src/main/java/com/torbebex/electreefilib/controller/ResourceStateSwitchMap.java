package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.utils.ResourceState;

/**
 * Maps each ResourceState ordinal to a 1-based case number.
 */
public abstract class ResourceStateSwitchMap {
    /**
     * Sized to the enum at class load. Any ordinal not assigned below stays 0, which matches no
     * case.
     */
    public static final int[] STATE_CASE_NUMBERS = new int[ResourceState.values().length];

    static {
        // a state missing at runtime is skipped
        try {
            // Each assignment is guarded separately, so one missing constant does not stop the
            // others from being mapped.
            STATE_CASE_NUMBERS[ResourceState.EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            STATE_CASE_NUMBERS[ResourceState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            STATE_CASE_NUMBERS[ResourceState.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            STATE_CASE_NUMBERS[ResourceState.SUCCESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
