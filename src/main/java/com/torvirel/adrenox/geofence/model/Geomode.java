/*
 * Entry and exit trigger flags, sent as the geoMode object in save and update requests.
 */
package com.torvirel.adrenox.geofence.model;

public class Geomode {

    public boolean entry;
    public boolean exit;
}
