package com.torbebex.electreefilib.map_plugin.plugin;

import android.graphics.Color;

/**
 * Contains the default colors of the active and alternate routes and their casings
 */
public abstract class RouteColors {

  /**
   * Parsed once when the class loads; the alternate color is a paler shade than the active one.
   */
  public static final int activeColor = Color.parseColor("#07b9fc");
  /**
   * The active and alternate casings are both black, so the casing alone does not tell the two
   * routes apart.
   */
  public static final int activeCaseColor = Color.parseColor("#000000");
  public static final int alternateColor = Color.parseColor("#a1bbd2");
  public static final int alternateCaseColor = Color.parseColor("#000000");
}
