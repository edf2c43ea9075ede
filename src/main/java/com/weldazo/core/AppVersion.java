package com.weldazo.core;

/**
 * The Class AppVersion.
 */
public final class AppVersion {

    /** The Constant VERSION_NAME. */
    public static final String VERSION_NAME = "1.0.0";

    /** The Constant API_VERSION. */
    public static final String API_VERSION = "1.0.0";

}
