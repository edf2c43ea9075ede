/*
 * Declares an empty class with no fields or methods.
 */
package com.torvirel.adrenox.livetracking.data.stolenvehicle;

public class StolenVehicleLiveTrackEventData {
}
