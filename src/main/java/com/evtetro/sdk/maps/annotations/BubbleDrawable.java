/*
 * Draws a speech-bubble shape: a rectangle with rounded or square corners plus a triangular arrow
 * on one side. addBubblePath picks the side from a CornerStyle. It either traces a rounded outline
 * itself or falls back to one of four square-cornered builders, appending the contour to a
 * caller-supplied Path inset by the given stroke width. draw paints strokePath and then fillPath
 * over it, so both paths and paints must be set before drawing. Intrinsic size comes from bounds,
 * which must be set as well.
 */
package com.evtetro.sdk.maps.annotations;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class BubbleDrawable extends Drawable {

  /**
   * Outer rectangle the outline is laid out in; getIntrinsicWidth and getIntrinsicHeight report
   * its size and every builder measures its edges from it.
   */
  public RectF bounds;
  public Paint fillPaint;
  public Paint strokePaint;
  /**
   * For left and right arrows, the arrow's extent along the side; for top and bottom arrows, the
   * depth of the band above or below the body that the arrow occupies.
   */
  public float arrowHeight;
  /**
   * For left and right arrows, the width of the strip beside the body that holds the arrow; for
   * top and bottom arrows, the length of the arrow's base.
   */
  public float arrowWidth;
  /**
   * Left and right arrows use this as an absolute y coordinate for the upper end of the arrow's
   * base, not added to bounds.top; top and bottom arrows measure it from bounds.left to the base's
   * left end.
   */
  public float arrowOffset;
  /**
   * Zero or less selects the square-cornered builders.
   */
  public float cornerRadius;
  /**
   * Only decides whether draw paints the stroke; the path builders take their own strokeWidth
   * argument, which shadows this field.
   */
  public float strokeWidth;
  /**
   * Painted last in draw, over the stroke; it and strokePath must be non-null before draw runs.
   */
  public Path fillPath;
  public Path strokePath;

  @Override
  public final void onBoundsChange(Rect bounds) {
    // Only forwards to Drawable; neither bounds nor the paths are recomputed here, so a new size
    // needs the fields and paths rebuilt separately.
    super.onBoundsChange(bounds);
  }

  @Override
  public final void draw(final Canvas canvas) {
    // Stroke is painted first so the fill lands on top of it wherever the two paths overlap.
    if (strokeWidth > 0) {
      canvas.drawPath(strokePath, strokePaint);
    }
    canvas.drawPath(fillPath, fillPaint);
  }

  @Override
  public final void setAlpha(int alpha) {
    // Only the fill takes the alpha; strokePaint keeps its own, so a faded bubble still shows its
    // stroke at the stroke paint's alpha.
    fillPaint.setAlpha(alpha);
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
    // Likewise applied to the fill only.
    fillPaint.setColorFilter(colorFilter);
  }

  @Override
  public final int getOpacity() {
    // Translucent because pixels outside the outline and around the arrow stay transparent.
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public final int getIntrinsicWidth() {
    // The cast truncates: a width of 120.7 reports 120.
    return (int) bounds.width();
  }

  @Override
  public final int getIntrinsicHeight() {
    return (int) bounds.height();
  }

  /**
   * Appends one closed contour for the side given by arrowSide.style: 0 left, 1 right, 2 top, 3
   * bottom. Every coordinate is pulled inward by the strokeWidth argument, so the same geometry
   * can be built at different insets. Corners are traced clockwise with Path.arcTo, whose
   * three-argument form first draws a line from the current point to the arc start.
   */
  public final void addBubblePath(CornerStyle arrowSide, Path path, float strokeWidth) {
    switch (arrowSide.style) {
      // arrow on the right
      case 1:
        // The square-cornered fallback is used when there is no radius or the inset exceeds it;
        // with strokeWidth 6 and cornerRadius 4 the corner oval would run from left + 6 to left +
        // 4 and have negative width. The same test guards each side below.
        if (cornerRadius <= 0) {
          addRightArrow(bounds, path, strokeWidth);
        } else if (strokeWidth > 0 && strokeWidth > cornerRadius) {
          addRightArrow(bounds, path, strokeWidth);
        } else {
          // top edge
          path.moveTo(bounds.left + cornerRadius + strokeWidth, bounds.top + strokeWidth);
          path.lineTo(bounds.width() - cornerRadius - arrowWidth - strokeWidth, bounds.top + strokeWidth);

          // top right corner
          path.arcTo(new RectF(bounds.right - cornerRadius - arrowWidth,
            bounds.top + strokeWidth,
            bounds.right - arrowWidth - strokeWidth,
            bounds.top + cornerRadius), 270, 90);

          // arrow
          path.lineTo(bounds.right - arrowWidth - strokeWidth, arrowOffset + (strokeWidth / 2));
          // Tip sits 2 * strokeWidth in from bounds.right; the base spans arrowOffset to
          // arrowOffset + arrowHeight, nudged inward by half the inset. Example: arrowOffset 20,
          // arrowHeight 16, strokeWidth 2 give a base from y 21 to 35 and a tip at y 28.
          path.lineTo(bounds.right - strokeWidth - strokeWidth, arrowOffset + (arrowHeight / 2));
          path.lineTo(bounds.right - arrowWidth - strokeWidth, arrowOffset + arrowHeight - (strokeWidth / 2));
          // Runs down the strip's edge to where the bottom-right arc begins; each arcTo joins with
          // a line, which is also how the bottom-left and top-left arcs bridge the left edge
          // without an explicit lineTo.
          path.lineTo(bounds.right - arrowWidth - strokeWidth, bounds.bottom - cornerRadius - strokeWidth);

          // bottom right corner
          path.arcTo(new RectF(bounds.right - cornerRadius - arrowWidth,
            bounds.bottom - cornerRadius,
            bounds.right - arrowWidth - strokeWidth,
            bounds.bottom - strokeWidth), 0, 90);

          // bottom edge
          path.lineTo(bounds.left + arrowWidth + strokeWidth, bounds.bottom - strokeWidth);

          // bottom left corner
          path.arcTo(new RectF(bounds.left + strokeWidth,
            bounds.bottom - cornerRadius,
            bounds.left + cornerRadius,
            bounds.bottom - strokeWidth), 90, 90);

          // top left corner
          path.arcTo(new RectF(bounds.left + strokeWidth,
            bounds.top + strokeWidth,
            bounds.left + cornerRadius,
            bounds.top + cornerRadius), 180, 90);

          // Closing joins the end of the top-left arc back to the start of the top edge.
          path.close();
        }
        break;
      // arrow on the left
      case 0:
        if (cornerRadius <= 0) {
          addLeftArrow(bounds, path, strokeWidth);
        } else if (strokeWidth > 0 && strokeWidth > cornerRadius) {
          addLeftArrow(bounds, path, strokeWidth);
        } else {
          // top edge
          path.moveTo(bounds.left + cornerRadius + strokeWidth + arrowWidth, bounds.top + strokeWidth);
          path.lineTo(bounds.width() - cornerRadius - strokeWidth, bounds.top + strokeWidth);

          // top right corner
          path.arcTo(new RectF(bounds.right - cornerRadius,
            bounds.top + strokeWidth,
            bounds.right - strokeWidth,
            bounds.top + cornerRadius), 270, 90);

          // right edge
          path.lineTo(bounds.right - strokeWidth, bounds.bottom - cornerRadius - strokeWidth);

          // bottom right corner
          path.arcTo(new RectF(bounds.right - cornerRadius,
            bounds.bottom - cornerRadius,
            bounds.right - strokeWidth,
            bounds.bottom - strokeWidth), 0, 90);

          // bottom edge
          path.lineTo(bounds.left + cornerRadius + arrowWidth + strokeWidth, bounds.bottom - strokeWidth);

          // bottom left corner
          path.arcTo(new RectF(bounds.left + strokeWidth + arrowWidth,
            bounds.bottom - cornerRadius,
            bounds.left + cornerRadius + arrowWidth,
            bounds.bottom - strokeWidth), 90, 90);

          // arrow
          path.lineTo(bounds.left + arrowWidth + strokeWidth, arrowOffset + arrowHeight - (strokeWidth / 2));
          // Mirror of the right arrow: tip at bounds.left + 2 * strokeWidth, base on x =
          // bounds.left + arrowWidth + strokeWidth, traced upward because the contour runs
          // clockwise.
          path.lineTo(bounds.left + strokeWidth + strokeWidth, arrowOffset + (arrowHeight / 2));
          path.lineTo(bounds.left + arrowWidth + strokeWidth, arrowOffset + (strokeWidth / 2));
          // Goes up the strip's edge to where the top-left arc starts, leaving the arrow strip
          // outside the body.
          path.lineTo(bounds.left + arrowWidth + strokeWidth, bounds.top + cornerRadius + strokeWidth);

          // top left corner
          path.arcTo(new RectF(bounds.left + strokeWidth + arrowWidth,
            bounds.top + strokeWidth,
            bounds.left + cornerRadius + arrowWidth,
            bounds.top + cornerRadius), 180, 90);

          path.close();
        }
        break;
      // arrow on the top
      case 2:
        if (cornerRadius <= 0) {
          addTopArrow(bounds, path, strokeWidth);
        } else if (strokeWidth > 0 && strokeWidth > cornerRadius) {
          addTopArrow(bounds, path, strokeWidth);
        } else {
          // top edge
          path.moveTo(bounds.left + Math.min(arrowOffset, cornerRadius) + strokeWidth, bounds.top + arrowHeight + strokeWidth);
          // The start point uses the smaller of arrowOffset and cornerRadius so the walk never
          // begins past the arrow's left base when the arrow sits near the corner; the body's top
          // is pushed down by arrowHeight.
          path.lineTo(bounds.left + arrowOffset + (strokeWidth / 2), bounds.top + arrowHeight + strokeWidth);
          // Tip at the arrow's midpoint, 2 * strokeWidth below bounds.top. Example: left 0,
          // arrowOffset 30, arrowWidth 20, arrowHeight 10, strokeWidth 2 give a base from x 31 to
          // 49 at y 12 and a tip at (40, 4).
          path.lineTo(bounds.left + arrowWidth / 2 + arrowOffset, bounds.top + strokeWidth + strokeWidth);
          path.lineTo(bounds.left + arrowWidth + arrowOffset - (strokeWidth / 2), bounds.top + arrowHeight + strokeWidth);
          // After the arrow the top edge runs on to the top-right arc, whose oval is also shifted
          // down by arrowHeight.
          path.lineTo(bounds.right - cornerRadius - strokeWidth, bounds.top + arrowHeight + strokeWidth);

          // top right corner
          path.arcTo(new RectF(bounds.right - cornerRadius,
            bounds.top + arrowHeight + strokeWidth,
            bounds.right - strokeWidth,
            bounds.top + cornerRadius + arrowHeight), 270, 90);

          // right edge
          path.lineTo(bounds.right - strokeWidth, bounds.bottom - cornerRadius - strokeWidth);

          // bottom right corner
          path.arcTo(new RectF(bounds.right - cornerRadius,
            bounds.bottom - cornerRadius,
            bounds.right - strokeWidth,
            bounds.bottom - strokeWidth), 0, 90);

          // bottom edge
          path.lineTo(bounds.left + cornerRadius + strokeWidth, bounds.bottom - strokeWidth);

          // bottom left corner
          path.arcTo(new RectF(bounds.left + strokeWidth,
            bounds.bottom - cornerRadius,
            bounds.left + cornerRadius,
            bounds.bottom - strokeWidth), 90, 90);

          // left edge
          path.lineTo(bounds.left + strokeWidth, bounds.top + arrowHeight + cornerRadius + strokeWidth);

          // top left corner
          path.arcTo(new RectF(bounds.left + strokeWidth,
            bounds.top + arrowHeight + strokeWidth,
            bounds.left + cornerRadius,
            bounds.top + cornerRadius + arrowHeight), 180, 90);

          path.close();
        }
        break;
      // arrow on the bottom
      case 3:
        if (cornerRadius <= 0) {
          addBottomArrow(bounds, path, strokeWidth);
        } else if (strokeWidth > 0 && strokeWidth > cornerRadius) {
          addBottomArrow(bounds, path, strokeWidth);
        } else {
          // top edge
          path.moveTo(bounds.left + cornerRadius + strokeWidth, bounds.top + strokeWidth);
          path.lineTo(bounds.width() - cornerRadius - strokeWidth, bounds.top + strokeWidth);

          // top right corner
          path.arcTo(new RectF(bounds.right - cornerRadius,
            bounds.top + strokeWidth,
            bounds.right - strokeWidth,
            bounds.top + cornerRadius), 270, 90);

          // right edge
          path.lineTo(bounds.right - strokeWidth, bounds.bottom - arrowHeight - cornerRadius - strokeWidth);

          // bottom right corner
          path.arcTo(new RectF(bounds.right - cornerRadius,
            bounds.bottom - arrowHeight - cornerRadius,
            bounds.right - strokeWidth,
            bounds.bottom - arrowHeight - strokeWidth), 0, 90);

          // arrow
          path.lineTo(bounds.left + arrowWidth + arrowOffset - (strokeWidth / 2), bounds.bottom - arrowHeight - strokeWidth);
          // The arrow is traced right to left because the bottom edge runs clockwise; the tip is 2
          // * strokeWidth above bounds.bottom and the body ends arrowHeight above it.
          path.lineTo(bounds.left + (arrowWidth / 2) + arrowOffset, bounds.bottom - strokeWidth - strokeWidth);
          path.lineTo(bounds.left + arrowOffset + (strokeWidth / 2), bounds.bottom - arrowHeight - strokeWidth);

          // bottom left corner
          path.lineTo(bounds.left + Math.min(cornerRadius, arrowOffset) + strokeWidth, bounds.bottom - arrowHeight - strokeWidth);
          // The line before this arc stops at the smaller of cornerRadius and arrowOffset,
          // mirroring the start point of the top-arrow case.
          path.arcTo(new RectF(bounds.left + strokeWidth,
            bounds.bottom - cornerRadius - arrowHeight,
            bounds.left + cornerRadius,
            bounds.bottom - arrowHeight - strokeWidth), 90, 90);

          // left edge
          path.lineTo(bounds.left + strokeWidth, bounds.top + cornerRadius + strokeWidth);

          // top left corner
          path.arcTo(new RectF(bounds.left + strokeWidth,
            bounds.top + strokeWidth,
            bounds.left + cornerRadius,
            bounds.top + cornerRadius), 180, 90);
          path.close();
        }
        break;
      // Unknown styles add nothing, leaving the caller's path as it was.
      default:
        break;
    }
  }

  /**
   * Square-cornered right-arrow outline: the body spans bounds.left to bounds.right - arrowWidth
   * and the arrow sits in the strip to its right, with the same tip and base math as the rounded
   * case.
   */
  public final void addRightArrow(RectF bounds, Path path, float strokeWidth) {
    path.moveTo(bounds.left + strokeWidth, bounds.top + strokeWidth);
    path.lineTo(bounds.width() - arrowWidth - strokeWidth, bounds.top + strokeWidth);

    // right arrow
    path.lineTo(bounds.right - arrowWidth - strokeWidth, arrowOffset + (strokeWidth / 2));
    path.lineTo(bounds.right - strokeWidth - strokeWidth, arrowOffset + (arrowHeight / 2));
    path.lineTo(bounds.right - arrowWidth - strokeWidth, arrowOffset + arrowHeight - (strokeWidth / 2));
    path.lineTo(bounds.right - arrowWidth - strokeWidth, bounds.bottom - strokeWidth);
    path.lineTo(bounds.left + strokeWidth, bounds.bottom - strokeWidth);
    // Returns to the start explicitly before close, so the closing segment has zero length.
    path.lineTo(bounds.left + strokeWidth, bounds.top + strokeWidth);

    path.close();
  }

  /**
   * Square-cornered left-arrow outline, traced clockwise from the top-left of the body; the arrow
   * occupies the strip of width arrowWidth at the left.
   */
  public final void addLeftArrow(RectF bounds, Path path, float strokeWidth) {
    path.moveTo(bounds.left + arrowWidth + strokeWidth, bounds.top + strokeWidth);
    path.lineTo(bounds.width() - strokeWidth, bounds.top + strokeWidth);
    path.lineTo(bounds.right - strokeWidth, bounds.bottom - strokeWidth);
    path.lineTo(bounds.left + arrowWidth + strokeWidth, bounds.bottom - strokeWidth);

    // left arrow
    path.lineTo(bounds.left + arrowWidth + strokeWidth, arrowOffset + arrowHeight - (strokeWidth / 2));
    path.lineTo(bounds.left + strokeWidth + strokeWidth, arrowOffset + (arrowHeight / 2));
    path.lineTo(bounds.left + arrowWidth + strokeWidth, arrowOffset + (strokeWidth / 2));
    path.lineTo(bounds.left + arrowWidth + strokeWidth, bounds.top + strokeWidth);

    path.close();
  }

  /**
   * Square-cornered top-arrow outline; it starts at the arrow's left base, traces the arrow first,
   * then walks the body clockwise.
   */
  public final void addTopArrow(RectF bounds, Path path, float strokeWidth) {
    path.moveTo(bounds.left + arrowOffset + strokeWidth, bounds.top + arrowHeight + strokeWidth);
    path.lineTo(bounds.left + arrowOffset + (strokeWidth / 2), bounds.top + arrowHeight + strokeWidth);
    path.lineTo(bounds.left + arrowWidth / 2 + arrowOffset, bounds.top + strokeWidth + strokeWidth);
    path.lineTo(bounds.left + arrowWidth + arrowOffset - (strokeWidth / 2), bounds.top + arrowHeight + strokeWidth);
    path.lineTo(bounds.right - strokeWidth, bounds.top + arrowHeight + strokeWidth);
    path.lineTo(bounds.right - strokeWidth, bounds.bottom - strokeWidth);
    path.lineTo(bounds.left + strokeWidth, bounds.bottom - strokeWidth);
    path.lineTo(bounds.left + strokeWidth, bounds.top + arrowHeight + strokeWidth);
    // Comes back along the top edge over the span left of the arrow to the start point.
    path.lineTo(bounds.left + arrowOffset + strokeWidth, bounds.top + arrowHeight + strokeWidth);

    path.close();
  }

  /**
   * Square-cornered bottom-arrow outline; the body's bottom sits arrowHeight above bounds.bottom
   * and the arrow hangs below it between left + arrowOffset and left + arrowOffset + arrowWidth.
   */
  public final void addBottomArrow(RectF bounds, Path path, float strokeWidth) {
    path.moveTo(bounds.left + strokeWidth, bounds.top + strokeWidth);
    path.lineTo(bounds.right - strokeWidth, bounds.top + strokeWidth);
    path.lineTo(bounds.right - strokeWidth, bounds.bottom - arrowHeight - strokeWidth);
    path.lineTo(bounds.left + arrowWidth + arrowOffset - (strokeWidth / 2), bounds.bottom - arrowHeight - strokeWidth);
    // Tip at the arrow's midpoint, 2 * strokeWidth above bounds.bottom.
    path.lineTo(bounds.left + arrowWidth / 2 + arrowOffset, bounds.bottom - strokeWidth - strokeWidth);
    path.lineTo(bounds.left + arrowOffset + (strokeWidth / 2), bounds.bottom - arrowHeight - strokeWidth);
    path.lineTo(bounds.left + arrowOffset + strokeWidth, bounds.bottom - arrowHeight - strokeWidth);

    // left edge
    path.lineTo(bounds.left + strokeWidth, bounds.bottom - arrowHeight - strokeWidth);
    path.lineTo(bounds.left + strokeWidth, bounds.top + strokeWidth);

    path.close();
  }
}
