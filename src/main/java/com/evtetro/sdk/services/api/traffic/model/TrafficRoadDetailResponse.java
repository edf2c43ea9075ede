package com.evtetro.sdk.services.api.traffic.model;

/**
 * The road traffic detail answer. No caller in the app reads its fields.
 */
public class TrafficRoadDetailResponse {
}
