/*
 * Immutable EvtetroVectorKey that holds only the base URL, which alone decides its toString,
 * equals and hashCode.
 */
package com.evtetro.sdk.maps.auth;

public final class VectorKeyValue extends EvtetroVectorKey {
  public final String baseUrl;

  public VectorKeyValue(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  @Override
  public final String baseUrl() {
    return baseUrl;
  }

  @Override
  public final String toString() {
    return "EvtetroVectorKey{" + "baseUrl=" + baseUrl + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EvtetroVectorKey) {
      EvtetroVectorKey that = (EvtetroVectorKey) o;
      // Compares with any EvtetroVectorKey through baseUrl(), so instances of other subclasses can
      // be equal too.
      return this.baseUrl.equals(that.baseUrl());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, multiplies by 1000003, then XORs in the URL's hash, so keys with equal URLs get
    // equal hashes as equals requires.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= baseUrl.hashCode();
    return h$;
  }

}
