/*
 * Mutable holder for one promo: string promo and content types plus an untyped content object.
 * These are exposed as public fields and as getter/setter pairs.
 */
package com.evtetro.sdk.maps.promo.model;

public  class Promo {
  public String promoType;
  public String contentType;
  /**
   * Held as Object with no type check, so readers must test its runtime type before casting it.
   */
  public Object content;

  public Object getContent() {
    return content;
  }

  public void setContent(Object content) {
    this.content = content;
  }
  public String getContentType() {
    return contentType;
  }
  public void setContentType(String contentType) {
    this.contentType = contentType;
  }


  public String getPromoType() {
    return promoType;
  }

  public void setPromoType(String promoType) {
    this.promoType = promoType;
  }
}
