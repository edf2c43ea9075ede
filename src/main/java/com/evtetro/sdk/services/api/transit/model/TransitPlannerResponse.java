package com.evtetro.sdk.services.api.transit.model;

/**
 * The transit planner answer. No caller in the app reads its fields.
 */
public class TransitPlannerResponse {
}
