/*
 * Request fields for creating a geofence. Numeric values such as length and radius are carried as
 * strings, isEnable is boxed so it can be left null, and the trigger modes sit in a nested
 * Geomode.
 */
package com.torvirel.adrenox.geofence.model;

public class SaveGeofenceInput {

    public String locationName;
    public String locationCategoryId;
    public String categoryTypeId;
    public String length;
    public Boolean isEnable;
    public String geoType;
    public String radius;
    public String coordinates;
    public String geoCenter;
    public String vin;

    @Override
    public String toString() {
        // Prints every field, including geoMode declared below. String fields are quoted, while
        // isEnable and geoMode are printed bare.
        return "SaveGeofenceInput{" +
                "locationName='" + locationName + '\'' +
                ", locationCategoryId='" + locationCategoryId + '\'' +
                ", categoryTypeId='" + categoryTypeId + '\'' +
                ", length='" + length + '\'' +
                ", isEnable=" + isEnable +
                ", geoType='" + geoType + '\'' +
                ", radius='" + radius + '\'' +
                ", coordinates='" + coordinates + '\'' +
                ", geoCenter='" + geoCenter + '\'' +
                ", vin='" + vin + '\'' +
                ", geoMode=" + geoMode +
                '}';
    }

    public Geomode geoMode;
}
