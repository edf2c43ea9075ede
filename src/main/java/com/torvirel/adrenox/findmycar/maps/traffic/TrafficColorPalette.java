package com.torvirel.adrenox.findmycar.maps.traffic;

import android.graphics.Color;

/**
 * Colours of the traffic lines by congestion, from free flow (green) to jammed (red); the CASE_
 * set is a darker shade for the outline drawn under each line.
 */
public final class TrafficColorPalette {

    public static final int BASE_GREEN = Color.parseColor("#39c66d");
    public static final int BASE_YELLOW = Color.parseColor("#ffd200");
    public static final int BASE_ORANGE = Color.parseColor("#ff8c1a");
    public static final int BASE_RED = Color.parseColor("#ff0015");

    public static final int CASE_GREEN = Color.parseColor("#059441");
    public static final int CASE_YELLOW = Color.parseColor("#c7a400");
    public static final int CASE_ORANGE = Color.parseColor("#d66b00");
    public static final int CASE_RED = Color.parseColor("#bd0010");

    private TrafficColorPalette() {
    }
}
