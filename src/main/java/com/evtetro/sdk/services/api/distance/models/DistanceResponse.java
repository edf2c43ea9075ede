package com.evtetro.sdk.services.api.distance.models;

/**
 * The distance matrix answer. No caller in the app reads its fields.
 */
public class DistanceResponse {
}
