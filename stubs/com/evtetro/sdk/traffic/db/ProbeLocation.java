// Stand-in for the map SDK's traffic probe row (outside code, not served): one recorded position
// of the `locations` table, keyed by its time.
package com.evtetro.sdk.traffic.db;

public class ProbeLocation {
    private final String time;
    private final double longitude;
    private final double latitude;
    private final double speed;
    private final double heading;
    private final String deviceType;
    private final int engineState;
    private final double altitude;

    public ProbeLocation(String time, double longitude, double latitude, double speed, double heading,
                         String deviceType, int engineState, double altitude) {
        this.time = time;
        this.longitude = longitude;
        this.latitude = latitude;
        this.speed = speed;
        this.heading = heading;
        this.deviceType = deviceType;
        this.engineState = engineState;
        this.altitude = altitude;
    }

    public String getTime() {
        return time;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getSpeed() {
        return speed;
    }

    public double getHeading() {
        return heading;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getEngineState() {
        return engineState;
    }

    public double getAltitude() {
        return altitude;
    }
}
