package com.evtetro.sdk.services.utils;

/**
 * Builds the User-Agent the map services are called with: the SDK name, then the system's name,
 * version and architecture when they are known.
 */
public final class ApiCallHelper {

    static final String HEADER_USER_AGENT = "EvtetroMapsSdk/1.0";

    private ApiCallHelper() {
    }

    public static String getHeaderUserAgent() {
        String name = System.getProperty("os.name");
        String version = System.getProperty("os.version");
        String arch = System.getProperty("os.arch");
        if (isEmpty(name) || isEmpty(version) || isEmpty(arch)) {
            return HEADER_USER_AGENT;
        }
        return String.format("%s %s/%s (%s)", HEADER_USER_AGENT, name, version, arch);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
