package com.evtetro.sdk.maps.annotations;

/**
 * Side of the bubble on which {@link BubbleDrawable} draws its arrow.
 */
public final class CornerStyle {

  /**
   * BubbleDrawable.addBubblePath reads this: 0 left, 1 right, 2 top, 3 bottom. Any other value
   * draws nothing.
   */
  public final int style;

  public CornerStyle(int style) {
    this.style = style;
  }
}
