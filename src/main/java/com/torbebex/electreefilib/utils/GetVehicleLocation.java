/*
 * Stores the coordinates passed to the getLocation callback in public boxed fields. They stay null
 * until the first callback or setter call, and the lat/longs accessors read and write the same two
 * fields.
 */
package com.torbebex.electreefilib.utils;

import com.torbebex.electreefilib.interfaces.GetVehicleCurrentLocationFromApp;

public class GetVehicleLocation implements GetVehicleCurrentLocationFromApp {
    public Double latitude;
    public Double longitude;
    @Override
    public void getLocation(double lat, double longs) {
        this.latitude = lat;
        this.longitude = longs;
    }

    public Double getLat() {
        return latitude;
    }

    public void setLat(Double lat) {
        this.latitude = lat;
    }

    public Double getLongs() {
        return longitude;
    }

    public void setLongs(Double longs) {
        this.longitude = longs;
    }
}
