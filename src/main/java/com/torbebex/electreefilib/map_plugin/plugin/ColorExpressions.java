package com.torbebex.electreefilib.map_plugin.plugin;

import com.evtetro.sdk.maps.style.expressions.Expression;

/**
 * Colours the route features by their direction_type.
 */
public abstract class ColorExpressions {

  /**
   * The selected route takes the active colour; alternate and traversed parts take the
   * alternate one.
   */
  public static Expression routeColorMatch(int activeColor, int alternateColor) {
    return Expression.match(
      Expression.get("direction_type"),
      Expression.color(alternateColor),
      Expression.stop("selected", Expression.color(activeColor))
    );
  }
}
