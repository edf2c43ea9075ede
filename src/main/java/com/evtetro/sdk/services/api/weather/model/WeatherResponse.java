package com.evtetro.sdk.services.api.weather.model;

/**
 * The weather at a point answer. No caller in the app reads its fields.
 */
public class WeatherResponse {
}
