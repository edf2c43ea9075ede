/*
 * Builder that checks baseUrl is set and wraps it in an AutoValueEvtetroPromo.
 * EvtetroPromo.builder() presets the field to the default host.
 */
package com.evtetro.sdk.maps.promo;

public final class EvtetroPromoBuilderImpl extends EvtetroPromo.Builder {
  public String baseUrl;

  @Override
  public AutoValueEvtetroPromo autoBuild() {
    String missing = "";

    // A null baseUrl, for example after assigning null, appends " baseUrl", so autoBuild throws
    // IllegalStateException instead of building.
    if (baseUrl == null) {
      missing += " baseUrl";
    }

    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }

    AutoValueEvtetroPromo autoValueEvtetroPromo = new AutoValueEvtetroPromo(baseUrl);

    return autoValueEvtetroPromo;
  }
}
