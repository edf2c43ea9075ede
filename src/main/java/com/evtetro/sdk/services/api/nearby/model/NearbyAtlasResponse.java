package com.evtetro.sdk.services.api.nearby.model;

/**
 * The nearby places answer. No caller in the app reads its fields.
 */
public class NearbyAtlasResponse {
}
