/*
 * Mutable holder for a hyperlink-style promo entry with a title, icon source, trigger URL and
 * description. Each value can be read directly through its public field or through the matching
 * getter and setter.
 */
package com.evtetro.sdk.maps.promo.model;

public class HyperlinkContent {
  public String title;
  public String iconSource;
  public String triggerUrl;
  public String description;

  public String getDescription() {
    return description;
  }


  /**
   * Setters store the given value as is, with no null or format check, so passing null clears the
   * field.
   */
  public void setDescription(String description) {
    this.description = description;
  }

  public String getIconSource() {
    return iconSource;
  }

  public void setIconSource(String iconSource) {
    this.iconSource = iconSource;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getTriggerUrl() {
    return triggerUrl;
  }

  public void setTriggerUrl(String triggerUrl) {
    this.triggerUrl = triggerUrl;
  }


}
