/*
 * Concrete builder for EvtetroVectorKey that checks baseUrl is set, then wraps it in a
 * VectorKeyValue.
 */
package com.evtetro.sdk.maps.auth;

public final class VectorKeyBuilder extends EvtetroVectorKey.Builder {
  public String baseUrl;

  @Override
  public final VectorKeyValue autoBuild() {
    // Names of unset properties collect here, so a null baseUrl aborts the build with an
    // IllegalStateException.
    String missing = "";
    if (baseUrl == null) {
      missing += " baseUrl";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new VectorKeyValue(baseUrl);
  }

}
