/*
 * Gathers settings for a GeoFenceOptions object through chained setter calls, then turns them into
 * an AutoGeoFenceOptions instance in build(). Each setter stores its argument in a public field
 * and returns the same builder, so calls can come in any order, and a later call for a setting
 * overwrites an earlier one. Every setter except the five Bitmap ones rejects null at once with a
 * NullPointerException. build() checks that each of the thirty-six non-Bitmap fields has been set
 * and reports every unset name together in one IllegalStateException. Otherwise it passes all
 * forty-one values, Bitmaps included, to the AutoGeoFenceOptions constructor in field declaration
 * order.
 */
package com.evtetro.sdk.geofence.ui.views;

import android.graphics.Bitmap;

import com.evtetro.sdk.geofence.ui.util.PolygonCreationMode;

/**
 * The class and every setter are final, so subclasses cannot change their behaviour. The fields
 * are public, though, so code can assign them directly and skip the setters' null checks; build()
 * still catches any required field left null that way.
 */
public final class GeoFenceOptionsBuilderImpl extends GeoFenceOptions.Builder {
  /**
   * Every field uses a boxed type and starts as null, which is how build() tells an unset setting
   * from one set to false or 0. For example, showMap(false) stores Boolean.FALSE and passes the
   * check. Changing a field to a primitive would make it look set from the start.
   */
  public Boolean showToolsButton;
  public Boolean showActionButton;
  public Boolean showSeekBar;
  /**
   * Integer settings are only stored and forwarded. The only check is for null, so any int value
   * is accepted, including 0 and negative numbers.
   */
  public Integer circleButtonDrawable;
  public Integer polygonButtonDrawable;
  public Integer actionButtonDrawable;
  public Integer deleteButtonDrawable;
  public Integer seekbarThumbDrawable;
  public Integer seekbarPrimaryColor;
  public Integer seekbarSecondaryColor;
  /**
   * Float settings are checked only for null, so NaN, infinities and negative values are all
   * accepted here.
   */
  public Float seekbarCornerRadius;
  public Integer circleFillColor;
  public Integer circleFillOutlineColor;
  public Integer circleCentreDrawable;
  /**
   * Each Bitmap field sits beside a required Integer field with the same stem, here
   * circleCentreDrawable. The Bitmap is optional: it can stay null through build(), and this
   * builder passes the reference on as it is.
   */
  public Bitmap circleCentreBitmap;
  public Integer polygonFillColor;
  public Integer polylineColor;
  public Integer polygonFillOutlineColor;
  public Integer polygonEdgeDrawable;
  public Bitmap polygonEdgeBitmap;
  public Integer polygonMidPointDrawable;
  public Bitmap polygonMidPointBitmap;
  public Integer polygonIntersectionDrawable;
  public Bitmap polygonIntersectionBitmap;
  public Boolean showPolygonMidPointIcon;
  public Boolean showPolygonCentreIcon;
  public Integer polygonDrawingBackgroundColor;
  public Integer polygonCentreDrawable;
  public Bitmap polygonCentreBitmap;
  public Float polygonOutlineWidth;
  public Float polylineWidth;
  public Float circleOutlineWidth;
  public Integer polygonDrawingLineColor;
  public Integer draggingLineColor;
  /**
   * minRadius, maxRadius and radiusInterval are stored independently, and nothing here compares
   * them. A builder with minRadius 500, maxRadius 100 and radiusInterval 0 still builds.
   */
  public Integer minRadius;
  public Integer maxRadius;
  public Integer radiusInterval;
  public Boolean showDeleteButton;
  public Boolean showMap;
  /**
   * Like the other required settings, the mode has no default here: it must be set explicitly or
   * build() names it as missing.
   */
  public PolygonCreationMode polygonCreationMode;
  public Boolean enableCircleDrag;
  /**
   * Every non-Bitmap setter has the same shape. It throws a NullPointerException with "Null " plus
   * the setting name, stores the value, and returns this so calls chain.
   */
  @Override
  public final GeoFenceOptions.Builder showToolsButton(Boolean showToolsButton) {
    // A null argument fails here, at the call that passed it. A setter that is never called is
    // reported only later, by build().
    if (showToolsButton == null) {
      throw new NullPointerException("Null showToolsButton");
    }
    // The assignment comes after the check, so a rejected null leaves any value stored by an
    // earlier call untouched.
    this.showToolsButton = showToolsButton;
    // Returns the same builder, not a new one, so every chained call changes one shared object.
    // build() does not reset the fields, so reusing a builder carries its earlier settings into
    // the next build.
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder showActionButton(Boolean showActionButton) {
    if (showActionButton == null) {
      throw new NullPointerException("Null showActionButton");
    }
    this.showActionButton = showActionButton;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder showSeekBar(Boolean showSeekBar) {
    if (showSeekBar == null) {
      throw new NullPointerException("Null showSeekBar");
    }
    this.showSeekBar = showSeekBar;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder circleButtonDrawable(Integer circleButtonDrawable) {
    if (circleButtonDrawable == null) {
      throw new NullPointerException("Null circleButtonDrawable");
    }
    this.circleButtonDrawable = circleButtonDrawable;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder polygonButtonDrawable(Integer polygonButtonDrawable) {
    if (polygonButtonDrawable == null) {
      throw new NullPointerException("Null polygonButtonDrawable");
    }
    this.polygonButtonDrawable = polygonButtonDrawable;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder actionButtonDrawable(Integer actionButtonDrawable) {
    if (actionButtonDrawable == null) {
      throw new NullPointerException("Null actionButtonDrawable");
    }
    this.actionButtonDrawable = actionButtonDrawable;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder deleteButtonDrawable(Integer deleteButtonDrawable) {
    if (deleteButtonDrawable == null) {
      throw new NullPointerException("Null deleteButtonDrawable");
    }
    this.deleteButtonDrawable = deleteButtonDrawable;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder seekbarThumbDrawable(Integer seekbarThumbDrawable) {
    if (seekbarThumbDrawable == null) {
      throw new NullPointerException("Null seekbarThumbDrawable");
    }
    this.seekbarThumbDrawable = seekbarThumbDrawable;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder seekbarPrimaryColor(Integer seekbarPrimaryColor) {
    if (seekbarPrimaryColor == null) {
      throw new NullPointerException("Null seekbarPrimaryColor");
    }
    this.seekbarPrimaryColor = seekbarPrimaryColor;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder seekbarSecondaryColor(Integer seekbarSecondaryColor) {
    if (seekbarSecondaryColor == null) {
      throw new NullPointerException("Null seekbarSecondaryColor");
    }
    this.seekbarSecondaryColor = seekbarSecondaryColor;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder seekbarCornerRadius(Float seekbarCornerRadius) {
    if (seekbarCornerRadius == null) {
      throw new NullPointerException("Null seekbarCornerRadius");
    }
    this.seekbarCornerRadius = seekbarCornerRadius;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder circleFillColor(Integer circleFillColor) {
    if (circleFillColor == null) {
      throw new NullPointerException("Null circleFillColor");
    }
    this.circleFillColor = circleFillColor;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder circleFillOutlineColor(Integer circleFillOutlineColor) {
    if (circleFillOutlineColor == null) {
      throw new NullPointerException("Null circleFillOutlineColor");
    }
    this.circleFillOutlineColor = circleFillOutlineColor;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder circleCentreDrawable(Integer circleCentreDrawable) {
    if (circleCentreDrawable == null) {
      throw new NullPointerException("Null circleCentreDrawable");
    }
    this.circleCentreDrawable = circleCentreDrawable;
    return this;
  }
  /**
   * Bitmap setters have no null check. Passing null clears a Bitmap stored earlier, and build()
   * never requires one.
   */
  @Override
  public final GeoFenceOptions.Builder circleCentreBitmap(Bitmap circleCentreBitmap) {
    // Only the reference is kept, so later changes made to the same Bitmap object by the caller
    // are visible through this field.
    this.circleCentreBitmap = circleCentreBitmap;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder polygonFillColor(Integer polygonFillColor) {
    if (polygonFillColor == null) {
      throw new NullPointerException("Null polygonFillColor");
    }
    this.polygonFillColor = polygonFillColor;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder polylineColor(Integer polylineColor) {
    if (polylineColor == null) {
      throw new NullPointerException("Null polylineColor");
    }
    this.polylineColor = polylineColor;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder polygonFillOutlineColor(Integer polygonFillOutlineColor) {
    if (polygonFillOutlineColor == null) {
      throw new NullPointerException("Null polygonFillOutlineColor");
    }
    this.polygonFillOutlineColor = polygonFillOutlineColor;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder polygonEdgeDrawable(Integer polygonEdgeDrawable) {
    if (polygonEdgeDrawable == null) {
      throw new NullPointerException("Null polygonEdgeDrawable");
    }
    this.polygonEdgeDrawable = polygonEdgeDrawable;
    return this;
  }
  /**
   * Same optional pattern as circleCentreBitmap. polygonEdgeDrawable is still required by build()
   * even when this Bitmap is supplied.
   */
  @Override
  public final GeoFenceOptions.Builder polygonEdgeBitmap(Bitmap polygonEdgeBitmap) {
    this.polygonEdgeBitmap = polygonEdgeBitmap;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder polygonMidPointDrawable(Integer polygonMidPointDrawable) {
    if (polygonMidPointDrawable == null) {
      throw new NullPointerException("Null polygonMidPointDrawable");
    }
    this.polygonMidPointDrawable = polygonMidPointDrawable;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder polygonMidPointBitmap(Bitmap polygonMidPointBitmap) {
    this.polygonMidPointBitmap = polygonMidPointBitmap;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder polygonIntersectionDrawable(Integer polygonIntersectionDrawable) {
    if (polygonIntersectionDrawable == null) {
      throw new NullPointerException("Null polygonIntersectionDrawable");
    }
    this.polygonIntersectionDrawable = polygonIntersectionDrawable;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder polygonIntersectionBitmap(Bitmap polygonIntersectionBitmap) {
    // Optional like the other Bitmaps. polygonIntersectionDrawable remains required.
    this.polygonIntersectionBitmap = polygonIntersectionBitmap;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder showPolygonMidPointIcon(Boolean showPolygonMidPointIcon) {
    if (showPolygonMidPointIcon == null) {
      throw new NullPointerException("Null showPolygonMidPointIcon");
    }
    this.showPolygonMidPointIcon = showPolygonMidPointIcon;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder showPolygonCentreIcon(Boolean showPolygonCentreIcon) {
    if (showPolygonCentreIcon == null) {
      throw new NullPointerException("Null showPolygonCentreIcon");
    }
    this.showPolygonCentreIcon = showPolygonCentreIcon;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder polygonDrawingBackgroundColor(Integer polygonDrawingBackgroundColor) {
    if (polygonDrawingBackgroundColor == null) {
      throw new NullPointerException("Null polygonDrawingBackgroundColor");
    }
    this.polygonDrawingBackgroundColor = polygonDrawingBackgroundColor;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder polygonCentreDrawable(Integer polygonCentreDrawable) {
    if (polygonCentreDrawable == null) {
      throw new NullPointerException("Null polygonCentreDrawable");
    }
    this.polygonCentreDrawable = polygonCentreDrawable;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder polygonCentreBitmap(Bitmap polygonCentreBitmap) {
    // The last of the five optional Bitmaps. polygonCentreDrawable stays required alongside it.
    this.polygonCentreBitmap = polygonCentreBitmap;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder polygonOutlineWidth(Float polygonOutlineWidth) {
    if (polygonOutlineWidth == null) {
      throw new NullPointerException("Null polygonOutlineWidth");
    }
    this.polygonOutlineWidth = polygonOutlineWidth;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder polylineWidth(Float polylineWidth) {
    if (polylineWidth == null) {
      throw new NullPointerException("Null polylineWidth");
    }
    this.polylineWidth = polylineWidth;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder circleOutlineWidth(Float circleOutlineWidth) {
    if (circleOutlineWidth == null) {
      throw new NullPointerException("Null circleOutlineWidth");
    }
    this.circleOutlineWidth = circleOutlineWidth;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder polygonDrawingLineColor(Integer polygonDrawingLineColor) {
    if (polygonDrawingLineColor == null) {
      throw new NullPointerException("Null polygonDrawingLineColor");
    }
    this.polygonDrawingLineColor = polygonDrawingLineColor;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder draggingLineColor(Integer draggingLineColor) {
    if (draggingLineColor == null) {
      throw new NullPointerException("Null draggingLineColor");
    }
    this.draggingLineColor = draggingLineColor;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder minRadius(Integer minRadius) {
    // Zero and negative values pass this check. Only null is refused.
    if (minRadius == null) {
      throw new NullPointerException("Null minRadius");
    }
    this.minRadius = minRadius;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder maxRadius(Integer maxRadius) {
    if (maxRadius == null) {
      throw new NullPointerException("Null maxRadius");
    }
    // Stored without comparing it to minRadius, so maxRadius may be set below minRadius, and
    // either may be set first.
    this.maxRadius = maxRadius;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder radiusInterval(Integer radiusInterval) {
    // A radiusInterval of 0 or a negative value passes both this setter and build().
    if (radiusInterval == null) {
      throw new NullPointerException("Null radiusInterval");
    }
    this.radiusInterval = radiusInterval;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder showDeleteButton(Boolean showDeleteButton) {
    if (showDeleteButton == null) {
      throw new NullPointerException("Null showDeleteButton");
    }
    this.showDeleteButton = showDeleteButton;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder showMap(Boolean showMap) {
    if (showMap == null) {
      throw new NullPointerException("Null showMap");
    }
    this.showMap = showMap;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder polygonCreationMode(PolygonCreationMode polygonCreationMode) {
    // The enum value is stored unchanged. A null fails here rather than surfacing as a missing
    // property at build().
    if (polygonCreationMode == null) {
      throw new NullPointerException("Null polygonCreationMode");
    }
    this.polygonCreationMode = polygonCreationMode;
    return this;
  }
  @Override
  public final GeoFenceOptions.Builder enableCircleDrag(Boolean enableCircleDrag) {
    if (enableCircleDrag == null) {
      throw new NullPointerException("Null enableCircleDrag");
    }
    // The last of the forty-one settings; its position matches the last argument passed to the
    // constructor in build().
    this.enableCircleDrag = enableCircleDrag;
    return this;
  }
  /**
   * Runs the thirty-six null checks, throws once if any failed, and otherwise constructs the
   * result. It can be called again on the same builder and gives another object built from the
   * same field values.
   */
  @Override
  public final GeoFenceOptions build() {
    // missing starts empty, and each unset field appends a space and its name, so the list reads
    // cleanly after the colon. For example, if only minRadius and showMap are unset, missing
    // becomes " minRadius showMap" and the message reads "Missing required properties: minRadius
    // showMap".
    String missing = "";
    // The checks follow field declaration order, which fixes the order in which names appear in
    // the message.
    if (this.showToolsButton == null) {
      missing += " showToolsButton";
    }
    if (this.showActionButton == null) {
      missing += " showActionButton";
    }
    if (this.showSeekBar == null) {
      missing += " showSeekBar";
    }
    if (this.circleButtonDrawable == null) {
      missing += " circleButtonDrawable";
    }
    if (this.polygonButtonDrawable == null) {
      missing += " polygonButtonDrawable";
    }
    if (this.actionButtonDrawable == null) {
      missing += " actionButtonDrawable";
    }
    if (this.deleteButtonDrawable == null) {
      missing += " deleteButtonDrawable";
    }
    if (this.seekbarThumbDrawable == null) {
      missing += " seekbarThumbDrawable";
    }
    if (this.seekbarPrimaryColor == null) {
      missing += " seekbarPrimaryColor";
    }
    if (this.seekbarSecondaryColor == null) {
      missing += " seekbarSecondaryColor";
    }
    if (this.seekbarCornerRadius == null) {
      missing += " seekbarCornerRadius";
    }
    if (this.circleFillColor == null) {
      missing += " circleFillColor";
    }
    if (this.circleFillOutlineColor == null) {
      missing += " circleFillOutlineColor";
    }
    if (this.circleCentreDrawable == null) {
      missing += " circleCentreDrawable";
    }
    // circleCentreBitmap has no check between these, and the same holds for the other four Bitmap
    // fields, so they may reach the constructor as null.
    if (this.polygonFillColor == null) {
      missing += " polygonFillColor";
    }
    if (this.polylineColor == null) {
      missing += " polylineColor";
    }
    if (this.polygonFillOutlineColor == null) {
      missing += " polygonFillOutlineColor";
    }
    if (this.polygonEdgeDrawable == null) {
      missing += " polygonEdgeDrawable";
    }
    if (this.polygonMidPointDrawable == null) {
      missing += " polygonMidPointDrawable";
    }
    if (this.polygonIntersectionDrawable == null) {
      missing += " polygonIntersectionDrawable";
    }
    if (this.showPolygonMidPointIcon == null) {
      missing += " showPolygonMidPointIcon";
    }
    if (this.showPolygonCentreIcon == null) {
      missing += " showPolygonCentreIcon";
    }
    if (this.polygonDrawingBackgroundColor == null) {
      missing += " polygonDrawingBackgroundColor";
    }
    if (this.polygonCentreDrawable == null) {
      missing += " polygonCentreDrawable";
    }
    if (this.polygonOutlineWidth == null) {
      missing += " polygonOutlineWidth";
    }
    if (this.polylineWidth == null) {
      missing += " polylineWidth";
    }
    if (this.circleOutlineWidth == null) {
      missing += " circleOutlineWidth";
    }
    if (this.polygonDrawingLineColor == null) {
      missing += " polygonDrawingLineColor";
    }
    if (this.draggingLineColor == null) {
      missing += " draggingLineColor";
    }
    if (this.minRadius == null) {
      missing += " minRadius";
    }
    if (this.maxRadius == null) {
      missing += " maxRadius";
    }
    if (this.radiusInterval == null) {
      missing += " radiusInterval";
    }
    if (this.showDeleteButton == null) {
      missing += " showDeleteButton";
    }
    if (this.showMap == null) {
      missing += " showMap";
    }
    if (this.polygonCreationMode == null) {
      missing += " polygonCreationMode";
    }
    // Each check runs whether or not an earlier one failed, so the message lists every unset
    // setting rather than only the first.
    if (this.enableCircleDrag == null) {
      missing += " enableCircleDrag";
    }
    // Appending any name makes the string non-empty, so this single test stands for all thirty-six
    // checks.
    if (!missing.isEmpty()) {
      // An IllegalStateException rather than a NullPointerException, because the problem is the
      // builder's state at build time, not an argument passed to this call.
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Arguments are positional and must match the AutoGeoFenceOptions constructor's parameter
    // order. Swapping two neighbours of the same type, such as minRadius and maxRadius (both
    // Integer), would still compile but put each value in the wrong setting. Adding a setting
    // means changing the field list, the setter, the check and this call together.
    return new AutoGeoFenceOptions(
        this.showToolsButton,
        this.showActionButton,
        this.showSeekBar,
        this.circleButtonDrawable,
        this.polygonButtonDrawable,
        this.actionButtonDrawable,
        this.deleteButtonDrawable,
        this.seekbarThumbDrawable,
        this.seekbarPrimaryColor,
        this.seekbarSecondaryColor,
        this.seekbarCornerRadius,
        this.circleFillColor,
        this.circleFillOutlineColor,
        this.circleCentreDrawable,
        this.circleCentreBitmap,
        this.polygonFillColor,
        this.polylineColor,
        this.polygonFillOutlineColor,
        this.polygonEdgeDrawable,
        this.polygonEdgeBitmap,
        this.polygonMidPointDrawable,
        this.polygonMidPointBitmap,
        this.polygonIntersectionDrawable,
        this.polygonIntersectionBitmap,
        this.showPolygonMidPointIcon,
        this.showPolygonCentreIcon,
        this.polygonDrawingBackgroundColor,
        this.polygonCentreDrawable,
        this.polygonCentreBitmap,
        this.polygonOutlineWidth,
        this.polylineWidth,
        this.circleOutlineWidth,
        this.polygonDrawingLineColor,
        this.draggingLineColor,
        this.minRadius,
        this.maxRadius,
        this.radiusInterval,
        this.showDeleteButton,
        this.showMap,
        this.polygonCreationMode,
        this.enableCircleDrag);
  }

}
