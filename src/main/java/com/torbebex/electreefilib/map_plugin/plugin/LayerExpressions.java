/*
 * Builds the color match expressions shared by route line and casing layers once, at class load,
 * from the active and alternate colors in RouteColors.
 */
package com.torbebex.electreefilib.map_plugin.plugin;

import com.evtetro.sdk.maps.style.expressions.Expression;

/**
 * Color expressions for the route line and its casing.
 */
public abstract class LayerExpressions {

  public static final Expression routeColor = ColorExpressions.routeColorMatch(RouteColors.activeColor, RouteColors.alternateColor);
  public static final Expression routeCaseColor = ColorExpressions.routeColorMatch(RouteColors.activeCaseColor, RouteColors.alternateCaseColor);

}
