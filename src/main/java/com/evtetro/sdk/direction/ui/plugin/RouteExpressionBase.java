package com.evtetro.sdk.direction.ui.plugin;

/**
 * Base of the style expression holders of the route lines: the property and source names they
 * share.
 */
public abstract class RouteExpressionBase {
    public static final String DIRECTION_TYPE = "evtetro_direction_direction_type";
    public static final String SOURCE_ID = "com.evtetro.sdk.directions.DIRECTIONS_SOURCE_ID";
}
