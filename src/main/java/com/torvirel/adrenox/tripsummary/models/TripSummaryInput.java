package com.torvirel.adrenox.tripsummary.models;

/**
 * Body of the trip-summary call (no caller fills it yet).
 */
public class TripSummaryInput {
}
