package com.evtetro.sdk.services.api.alongroute.models;

/**
 * The POIs-along-a-route answer. No caller in the app reads its fields.
 */
public class POIAlongRouteResponse {
}
