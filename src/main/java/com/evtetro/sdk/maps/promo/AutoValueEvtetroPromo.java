package com.evtetro.sdk.maps.promo;

public final class AutoValueEvtetroPromo extends EvtetroPromo {

  /**
   * Never null when built through EvtetroPromoBuilderImpl, which equals and hashCode rely on.
   */
  public final String baseUrl;

  public AutoValueEvtetroPromo(String baseUrl) {

    this.baseUrl = baseUrl;
  }

  @Override
  public String baseUrl() {
    return baseUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any EvtetroPromo by base URL alone, so equal base URLs mean equal instances.
    if (o instanceof EvtetroPromo) {
      EvtetroPromo that = (EvtetroPromo) o;
      return (this.baseUrl.equals(that.baseUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Mixes with the multiplier 1000003 before XOR, so hashCode stays consistent with equals on
    // baseUrl.
    h *= 1000003;
    h ^= this.baseUrl.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "EvtetroPromo{"
      + "baseUrl=" + baseUrl
      + "}";
  }
}
