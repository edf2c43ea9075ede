package com.weldazo.services.utils;

/**
 * Values shared by the map service clients.
 */
public final class Constants {

    public static final String HEADER_USER_AGENT = "GalviVioJava/1.0";

    private Constants() {
    }
}
