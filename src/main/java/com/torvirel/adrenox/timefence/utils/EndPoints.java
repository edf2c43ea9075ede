/*
 * Holds the service base URL and the time-fence path string.
 */
package com.torvirel.adrenox.timefence.utils;

public class EndPoints {
    public static final String BASE_URL = "https://timefence-api.example/";
    public static final String GET_TIMEFENCE_URL = "timefencing/timeFence";
}
