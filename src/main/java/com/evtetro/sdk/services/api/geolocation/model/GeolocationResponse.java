package com.evtetro.sdk.services.api.geolocation.model;

/**
 * The network geolocation answer. No caller in the app reads its fields.
 */
public class GeolocationResponse {
}
