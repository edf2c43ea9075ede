// Stand-in for the map engine's CoordinateResult (outside code, not served): the position a place pin
// resolves to.
package com.evtetro.sdk.maps;

public class CoordinateResult {

    private final String evtetroPin;
    private final Double latitude;
    private final Double longitude;

    public CoordinateResult(String evtetroPin, Double latitude, Double longitude) {
        this.evtetroPin = evtetroPin;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getEvtetroPin() {
        return evtetroPin;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
