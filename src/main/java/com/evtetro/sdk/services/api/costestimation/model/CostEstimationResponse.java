package com.evtetro.sdk.services.api.costestimation.model;

/**
 * The trip cost estimation answer. No caller in the app reads its fields.
 */
public class CostEstimationResponse {
}
