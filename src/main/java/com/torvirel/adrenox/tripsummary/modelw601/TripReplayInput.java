package com.torvirel.adrenox.tripsummary.modelw601;

/**
 * Body of the trip-replay call (no caller fills it yet).
 */
public class TripReplayInput {
}
