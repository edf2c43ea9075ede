package com.evtetro.sdk.services.api.predictive.directions.model;

/**
 * The directions-at-a-future-time answer. No caller in the app reads its fields.
 */
public class PredictiveDirectionsResponse {
}
