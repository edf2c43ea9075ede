/*
 * Holds a tag string and a trip id as public fields.
 */
package com.torvirel.adrenox.tripsummary.models;

public class TripTagRequest {
    public String tag;
    public int tripId;
}
