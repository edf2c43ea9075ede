/*
 * Holds a relative web service path that ends in a slash.
 */
package com.torvirel.adrenox.geofence.utils;

public class EndPoints {

    public static final String GET_GEOFENCE_URL = "iTraMS-webservices/webapi/operations/locations/getLocationDetails/";
}
