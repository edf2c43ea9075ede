package com.torbebex.electreefilib.map_plugin.plugin;

import com.evtetro.sdk.maps.style.expressions.Expression;

/**
 * Filter expressions used for styling the markers on the route line.
 */
public abstract class MarkerExpressions extends LayerExpressions {

  /**
   * This evaluates to true only for features whose direction_type is "marker".
   */
  public static final Expression markerFilter = Expression.match(
    Expression.get("direction_type"),
    Expression.literal(false),
    Expression.stop("marker", true)
    );

  // Built but not stored.
  static {
    Expression.match(
      Expression.get("direction_type"),
      Expression.literal(false),
      Expression.stop("advices", true)
    );
  }
}
