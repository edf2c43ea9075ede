package com.evtetro.sdk.services.api.predictive.distance.models;

/**
 * The distance-matrix-at-a-future-time answer. No caller in the app reads its fields.
 */
public class PredictiveDistanceResponse {
}
