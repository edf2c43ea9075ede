/*
 * Holds a style expression that is true for features whose direction type property is "marker" and
 * false for any other value or a missing property.
 */
package com.evtetro.sdk.direction.ui.plugin;

import com.evtetro.sdk.maps.style.expressions.Expression;

public abstract class RouteSelectionExpressions extends RouteExpressionBase {

  public static final Expression selectionExpression = Expression.match(
    Expression.get("evtetro_direction_direction_type"), Expression.literal(false),
    Expression.stop("marker", true)
  );

  static {
    Expression.match(
      Expression.get("evtetro_direction_direction_type"), Expression.literal(false),
      Expression.stop("advices", true)
    );
  }

}
