/*
 * Line width and opacity expressions for route layers, plus a match that is true only for features
 * tagged "selected", the tag CongestionStyleLoader writes for the active route.
 */
package com.evtetro.sdk.direction.ui.plugin;

import com.evtetro.sdk.maps.style.expressions.Expression;

public abstract class RouteZoomExpressions extends RouteExpressionBase {

  /**
   * Both stops carry the same value, so the width is 6.5 at every zoom and the exponential base
   * has no effect; wideWidth and hiddenWidth follow the same pattern with 8 and 0.
   */
  public static final Expression narrowWidth =
    Expression.interpolate(Expression.exponential(1.5f), Expression.zoom(), Expression.stop(14, 6.5f), Expression.stop(20, 6.5f));
  public static final Expression wideWidth =
    Expression.interpolate(Expression.exponential(1.5f), Expression.zoom(), Expression.stop(14, 8f), Expression.stop(20, 8f));

  public static final Expression hiddenWidth =
    Expression.interpolate(Expression.exponential(1.5f), Expression.zoom(), Expression.stop(14, 0f), Expression.stop(20, 0f));

  public static final Expression fullOpacityZoom =
    Expression.interpolate(Expression.exponential(1.0f), Expression.zoom(), Expression.stop(15, 1f), Expression.stop(16, 1f));

  public static final Expression selectedMatch = Expression.match(
    Expression.get("evtetro_direction_direction_type"), Expression.literal(false),
    Expression.stop("selected", true)
  );

}
