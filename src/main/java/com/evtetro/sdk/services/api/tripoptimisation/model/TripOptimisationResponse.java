package com.evtetro.sdk.services.api.tripoptimisation.model;

/**
 * The trip optimisation answer. No caller in the app reads its fields.
 */
public class TripOptimisationResponse {
}
