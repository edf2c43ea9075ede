package com.weldazo.net;

/**
 * The setting that names the map web services' hosts. Every map service URL is built from these, so
 * pointing them elsewhere is a change here only. They name the local stand-in backend
 * (stubs/backend), which the JVM's proxy setting sends to the running server.
 */
public final class ServiceHosts {

    /** Stands for https://apis.galvivio.com/ (REST key APIs: reverse geocode, directions, eLoc). */
    public static final String APIS = "http://localhost:8480/maps/apis/";
    /** Stands for https://atlas.galvivio.com/ (place search, geocode, nearby, auth tokens). */
    public static final String ATLAS = "http://localhost:8480/maps/atlas/";
    /** Stands for https://outpost.galvivio.com/ and https://outpost.evtetro.com/ (map keys). */
    public static final String OUTPOST = "http://localhost:8480/maps/outpost/";
    /** Stands for https://anchor.evtetro.com/ (promotions). */
    public static final String ANCHOR = "http://localhost:8480/maps/anchor/";
    /** Stands for https://maps.googleapis.com/ (legacy directions). */
    public static final String GOOGLE_MAPS = "http://localhost:8480/maps/googleapis/";

    private ServiceHosts() {
    }
}
