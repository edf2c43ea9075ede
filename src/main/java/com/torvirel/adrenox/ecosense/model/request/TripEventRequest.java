package com.torvirel.adrenox.ecosense.model.request;

/**
 * Body of the trip date-range call (no caller fills it yet).
 */
public class TripEventRequest {
}
