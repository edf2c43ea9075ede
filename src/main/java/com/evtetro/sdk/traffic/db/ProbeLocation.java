/*
 * A Room entity: each probe fix is one row of the locations table. A fix is built once through the
 * constructor and then only read through getters, since no field has a setter.
 */
package com.evtetro.sdk.traffic.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One probe fix of the traffic service, kept in the `locations` table until it is sent; the time
 * of the fix is its key.
 */
@Entity(tableName = "locations")
public class ProbeLocation {

    /**
     * The time string is the primary key, so two fixes with the same time string cannot be kept as
     * separate rows; it may not be null.
     */
    @PrimaryKey
    @NonNull
    private String time;
    private double longitude;
    private double latitude;
    private double speed;
    private double heading;
    private String deviceType;
    private int engineState;
    private double altitude;

    /**
     * The parameter names match the field names, which lets Room build rows through this
     * constructor when it reads them back.
     */
    public ProbeLocation(@NonNull String time, double longitude, double latitude, double speed, double heading,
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
