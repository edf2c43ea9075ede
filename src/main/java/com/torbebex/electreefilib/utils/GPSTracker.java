/*
 * Supplies a location to callers. A Location given to setLocation is returned as is; otherwise
 * getLocation builds a new GetCurrentLocation from the stored context on each call and returns its
 * result. getCurrentLatLngObject delegates to the GetCurrentLocation made by the latest such call,
 * so it throws NullPointerException unless getLocation has run without a cached location first.
 * latitude and longitude are separate values, used only through their accessors and never filled
 * from the location.
 */
package com.torbebex.electreefilib.utils;

import android.content.Context;
import android.location.Location;

import androidx.annotation.Keep;

import com.google.android.gms.maps.model.LatLng;
import com.torbebex.electreefilib.GetCurrentLocation;

@Keep
public class GPSTracker{

    private Location location;

    public Context context;
    private double latitude;
    private double longitude;

    GetCurrentLocation currentLocation;
    public GPSTracker(Context context) {
        this.context = context;

    }

    public LatLng getCurrentLatLngObject() {
        return currentLocation.getCurrentLatLngObject();
    }

    /**
     * get the latitude
     *
     * @return latitude in double format
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * get the longitude
     *
     * @return longitude in double format
     */
    public double getLongitude() {
        return longitude;
    }


    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * set the longitude
     *
     * @param longitude longitude in double format
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        if (this.location != null) {
            return this.location;
        }

        currentLocation = new GetCurrentLocation(context);
        return currentLocation.getLocation();
    }


}
