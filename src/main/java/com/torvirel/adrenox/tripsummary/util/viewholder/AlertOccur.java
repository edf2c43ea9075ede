package com.torvirel.adrenox.tripsummary.util.viewholder;

/**
 * One alert raised during a trip: where and when it happened (a child row of AlertOccurCategory).
 */
public class AlertOccur {
    private Double lat;
    private Double lon;
    private long timestamp;

    public AlertOccur(Double lat, Double lon, long timestamp) {
        this.lat = lat;
        this.lon = lon;
        this.timestamp = timestamp;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
