package com.evtetro.sdk.services.api.session.search.model;

/**
 * The device session search answer. No caller in the app reads its fields.
 */
public class DeviceSearchResponse {
}
