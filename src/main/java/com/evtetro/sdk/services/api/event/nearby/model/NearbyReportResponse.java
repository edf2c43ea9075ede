package com.evtetro.sdk.services.api.event.nearby.model;

/**
 * The traffic reports near a point answer. No caller in the app reads its fields.
 */
public class NearbyReportResponse {
}
