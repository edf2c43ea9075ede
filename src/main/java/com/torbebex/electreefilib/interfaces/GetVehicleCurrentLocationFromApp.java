/*
 * Callback that receives a vehicle's current position as a latitude and longitude pair.
 */
package com.torbebex.electreefilib.interfaces;

import androidx.annotation.Keep;

@Keep
public interface GetVehicleCurrentLocationFromApp {
    public void getLocation(double latitude, double longitude);
}
