/*
 * Sort values in "field:direction" form, sent as the sort query parameter. The SortingCriteria
 * annotation is kept only in source and marks parameters meant to take one of these strings.
 */
package com.weldazo.services.api.nearby;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds constants for Nearby response query sorting parameters.
 */
public final class NearbyCriteria {

  private NearbyCriteria() {
  }

  public static final String NAME_ASCENDING = "name:asc";
  public static final String NAME_DESCENDING = "name:desc";
  public static final String DISTANCE_ASCENDING = "dist:asc";
  public static final String DISTANCE_DESCENDING = "dist:desc";

  @Retention(RetentionPolicy.SOURCE)
  public @interface SortingCriteria {
  }
}
