package com.weldazo.services.account;

/**
 * Class containing region constants for neighboring countries which can be used to set region for
 * all services.
 */

public class Region {

  /**
   * Codes passed as the region query parameter by RegionInterceptor.
   */
  public static final String REGION_BANGLADESH = "bgd";
  public static final String REGION_BHUTAN = "btn";
  public static final String REGION_NEPAL = "npl";
  public static final String REGION_SRILANKA = "lka";
  /**
   * Null so that RegionInterceptor adds no region parameter.
   */
  public static final String REGION_DEFAULT = null;

}
