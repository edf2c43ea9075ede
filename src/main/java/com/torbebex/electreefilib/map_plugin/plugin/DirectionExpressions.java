/*
 * Zoom-driven width and opacity expressions for the traversed route line, plus a filter that picks
 * out alternate features.
 */
package com.torbebex.electreefilib.map_plugin.plugin;

import com.evtetro.sdk.maps.style.expressions.Expression;

/**
 * Contains expressions defining attributes of the route
 */
public abstract class DirectionExpressions extends LayerExpressions {

  /**
   * Both stops are 6.5, so the width is 6.5 at every zoom and the exponential base changes
   * nothing.
   */
  public static final Expression traversedWidth = Expression.interpolate(
    Expression.exponential(1.5f), Expression.zoom(),
    Expression.stop(14, 6.5f),
    Expression.stop(20, 6.5f)
  );

  public static final Expression traversedCaseWidth = Expression.interpolate(
    Expression.exponential(1.5f), Expression.zoom(),
    Expression.stop(14, 8f),
    Expression.stop(20, 8f)
  );

  /**
   * Every stop is 0, so the opacity is 0 at any zoom.
   */
  public static final Expression traversedOpacity = Expression.interpolate(
    Expression.exponential(1.5f), Expression.zoom(),
    Expression.stop(7, 0f),
    Expression.stop(9, 0f),
    Expression.stop(11, 0f),
    Expression.stop(18, 0f),
    Expression.stop(20, 0f)
  );

  // Built but not stored.
  static {
    Expression.interpolate(
      Expression.exponential(1f), Expression.zoom(),
      Expression.stop(15, 1f),
      Expression.stop(16, 1f)
    );
  }

  /**
   * True only when direction_type is "alternate"; any other value, or a missing one, gives false.
   */
  public static final Expression alternateFilter = Expression.match(
    Expression.get("direction_type"),
    Expression.literal(false),
    Expression.stop("alternate", true)
  );
}
