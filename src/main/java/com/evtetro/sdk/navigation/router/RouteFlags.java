/*
 * Holds one mutable public flag, enabled, which defaults to false.
 */
package com.evtetro.sdk.navigation.router;

public class RouteFlags {
    public boolean enabled;
}
