/*
 * Shared key names for values kept in the preference store, so readers and writers use identical
 * strings; the weather, flight and alarm entries are plain key constants.
 */
package com.torvirel.adrenox.common.preferences;

public class PrefConstantKey {
    public static final String WEATHER_ENABLE_KEY = "weather";
    public static final String WEATHER_CONDITIONS = "weatherConditions";
    public static final String FLIGHT_NUMBER_KEY = "flightNumber";
    public static final String REFRESHTOKEN="REFRESHTOKEN"; // String Key for Refresh Token
    public static final String JWTTOKEN="JWTTOKEN"; // String Key for API Requests.
    public static final String ALARM_TIME_KEY = "ALARM_TIME";
    public static final String ALARM_RESET_TIME_KEY = "ALARM_RESET_TIME";

}
