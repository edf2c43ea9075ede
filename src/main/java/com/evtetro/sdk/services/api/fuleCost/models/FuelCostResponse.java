package com.evtetro.sdk.services.api.fuleCost.models;

/**
 * The fuel cost estimation answer. No caller in the app reads its fields.
 */
public class FuelCostResponse {
}
