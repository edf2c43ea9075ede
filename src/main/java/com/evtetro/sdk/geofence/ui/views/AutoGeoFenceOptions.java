/*
 * Holds one immutable set of display settings for a geofence drawing screen: visibility flags,
 * drawable resource ids, colours, stroke widths, seek bar styling, radius limits, five optional
 * bitmaps and a polygon creation mode. The constructor rejects null for every argument except the
 * five bitmaps and stores each value in a public final field. The overriding accessors return
 * those fields, so callers can read settings either directly or through the GeoFenceOptions
 * methods. equals, hashCode and toString give the object value semantics over all forty-one
 * settings. writeToParcel flattens the settings in a fixed order so an Android Parcel can carry
 * them, and the static CREATOR is the reading side that must follow the same order.
 */
package com.evtetro.sdk.geofence.ui.views;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.MapParcelCreator;
import com.evtetro.sdk.geofence.ui.util.PolygonCreationMode;

/**
 * Declared final, and every overriding method is final too, so the value semantics and parcel
 * layout below cannot be changed by a subclass; each setting appears in the same order in the
 * constructor, the fields, toString, equals, hashCode and writeToParcel, which keeps those members
 * easy to check against one another.
 */
public final class AutoGeoFenceOptions extends GeoFenceOptions {

  /**
   * Takes every setting at once, because the fields are final and have no setters; an instance is
   * therefore fully formed after this call and never changes afterwards. Only nullness is checked:
   * radii, widths, colours and resource ids are stored exactly as passed, with no range check or
   * check between values.
   */
  public AutoGeoFenceOptions(
      Boolean showToolsButton,
      Boolean showActionButton,
      Boolean showSeekBar,
      Integer circleButtonDrawable,
      Integer polygonButtonDrawable,
      Integer actionButtonDrawable,
      Integer deleteButtonDrawable,
      Integer seekbarThumbDrawable,
      Integer seekbarPrimaryColor,
      Integer seekbarSecondaryColor,
      Float seekbarCornerRadius,
      Integer circleFillColor,
      Integer circleFillOutlineColor,
      Integer circleCentreDrawable,
      Bitmap circleCentreBitmap,
      Integer polygonFillColor,
      Integer polylineColor,
      Integer polygonFillOutlineColor,
      Integer polygonEdgeDrawable,
      Bitmap polygonEdgeBitmap,
      Integer polygonMidPointDrawable,
      Bitmap polygonMidPointBitmap,
      Integer polygonIntersectionDrawable,
      Bitmap polygonIntersectionBitmap,
      Boolean showPolygonMidPointIcon,
      Boolean showPolygonCentreIcon,
      Integer polygonDrawingBackgroundColor,
      Integer polygonCentreDrawable,
      Bitmap polygonCentreBitmap,
      Float polygonOutlineWidth,
      Float polylineWidth,
      Float circleOutlineWidth,
      Integer polygonDrawingLineColor,
      Integer draggingLineColor,
      Integer minRadius,
      Integer maxRadius,
      Integer radiusInterval,
      Boolean showDeleteButton,
      Boolean showMap,
      PolygonCreationMode polygonCreationMode,
      Boolean enableCircleDrag) {
    // Checks run in parameter order and each one comes before its assignment, so when several
    // arguments are null the NullPointerException message names the earliest of them, for example
    // "Null showToolsButton" if both it and showMap are null. Because the throw happens inside the
    // constructor, no partly filled instance ever reaches a caller.
    if (showToolsButton == null) {
      throw new NullPointerException("Null showToolsButton");
    }
    this.showToolsButton = showToolsButton;
    if (showActionButton == null) {
      throw new NullPointerException("Null showActionButton");
    }
    this.showActionButton = showActionButton;
    if (showSeekBar == null) {
      throw new NullPointerException("Null showSeekBar");
    }
    this.showSeekBar = showSeekBar;
    if (circleButtonDrawable == null) {
      throw new NullPointerException("Null circleButtonDrawable");
    }
    this.circleButtonDrawable = circleButtonDrawable;
    if (polygonButtonDrawable == null) {
      throw new NullPointerException("Null polygonButtonDrawable");
    }
    this.polygonButtonDrawable = polygonButtonDrawable;
    if (actionButtonDrawable == null) {
      throw new NullPointerException("Null actionButtonDrawable");
    }
    this.actionButtonDrawable = actionButtonDrawable;
    if (deleteButtonDrawable == null) {
      throw new NullPointerException("Null deleteButtonDrawable");
    }
    this.deleteButtonDrawable = deleteButtonDrawable;
    if (seekbarThumbDrawable == null) {
      throw new NullPointerException("Null seekbarThumbDrawable");
    }
    this.seekbarThumbDrawable = seekbarThumbDrawable;
    if (seekbarPrimaryColor == null) {
      throw new NullPointerException("Null seekbarPrimaryColor");
    }
    this.seekbarPrimaryColor = seekbarPrimaryColor;
    if (seekbarSecondaryColor == null) {
      throw new NullPointerException("Null seekbarSecondaryColor");
    }
    this.seekbarSecondaryColor = seekbarSecondaryColor;
    if (seekbarCornerRadius == null) {
      throw new NullPointerException("Null seekbarCornerRadius");
    }
    this.seekbarCornerRadius = seekbarCornerRadius;
    if (circleFillColor == null) {
      throw new NullPointerException("Null circleFillColor");
    }
    this.circleFillColor = circleFillColor;
    if (circleFillOutlineColor == null) {
      throw new NullPointerException("Null circleFillOutlineColor");
    }
    this.circleFillOutlineColor = circleFillOutlineColor;
    if (circleCentreDrawable == null) {
      throw new NullPointerException("Null circleCentreDrawable");
    }
    this.circleCentreDrawable = circleCentreDrawable;
    // The bitmap arguments, here and for the polygon edge, mid point, intersection and centre, are
    // stored without a null check, so null is a legal value for all five; equals, hashCode and
    // writeToParcel each treat a null bitmap as a separate case.
    this.circleCentreBitmap = circleCentreBitmap;
    if (polygonFillColor == null) {
      throw new NullPointerException("Null polygonFillColor");
    }
    this.polygonFillColor = polygonFillColor;
    if (polylineColor == null) {
      throw new NullPointerException("Null polylineColor");
    }
    this.polylineColor = polylineColor;
    if (polygonFillOutlineColor == null) {
      throw new NullPointerException("Null polygonFillOutlineColor");
    }
    this.polygonFillOutlineColor = polygonFillOutlineColor;
    if (polygonEdgeDrawable == null) {
      throw new NullPointerException("Null polygonEdgeDrawable");
    }
    this.polygonEdgeDrawable = polygonEdgeDrawable;
    this.polygonEdgeBitmap = polygonEdgeBitmap;
    if (polygonMidPointDrawable == null) {
      throw new NullPointerException("Null polygonMidPointDrawable");
    }
    this.polygonMidPointDrawable = polygonMidPointDrawable;
    this.polygonMidPointBitmap = polygonMidPointBitmap;
    if (polygonIntersectionDrawable == null) {
      throw new NullPointerException("Null polygonIntersectionDrawable");
    }
    this.polygonIntersectionDrawable = polygonIntersectionDrawable;
    this.polygonIntersectionBitmap = polygonIntersectionBitmap;
    if (showPolygonMidPointIcon == null) {
      throw new NullPointerException("Null showPolygonMidPointIcon");
    }
    this.showPolygonMidPointIcon = showPolygonMidPointIcon;
    if (showPolygonCentreIcon == null) {
      throw new NullPointerException("Null showPolygonCentreIcon");
    }
    this.showPolygonCentreIcon = showPolygonCentreIcon;
    if (polygonDrawingBackgroundColor == null) {
      throw new NullPointerException("Null polygonDrawingBackgroundColor");
    }
    this.polygonDrawingBackgroundColor = polygonDrawingBackgroundColor;
    if (polygonCentreDrawable == null) {
      throw new NullPointerException("Null polygonCentreDrawable");
    }
    this.polygonCentreDrawable = polygonCentreDrawable;
    this.polygonCentreBitmap = polygonCentreBitmap;
    if (polygonOutlineWidth == null) {
      throw new NullPointerException("Null polygonOutlineWidth");
    }
    this.polygonOutlineWidth = polygonOutlineWidth;
    if (polylineWidth == null) {
      throw new NullPointerException("Null polylineWidth");
    }
    this.polylineWidth = polylineWidth;
    if (circleOutlineWidth == null) {
      throw new NullPointerException("Null circleOutlineWidth");
    }
    this.circleOutlineWidth = circleOutlineWidth;
    if (polygonDrawingLineColor == null) {
      throw new NullPointerException("Null polygonDrawingLineColor");
    }
    this.polygonDrawingLineColor = polygonDrawingLineColor;
    if (draggingLineColor == null) {
      throw new NullPointerException("Null draggingLineColor");
    }
    this.draggingLineColor = draggingLineColor;
    // The three radius values are stored as given, so nothing here guarantees that minRadius is at
    // most maxRadius or that radiusInterval is positive; any code that steps from minRadius to
    // maxRadius by radiusInterval has to handle those cases itself.
    if (minRadius == null) {
      throw new NullPointerException("Null minRadius");
    }
    this.minRadius = minRadius;
    if (maxRadius == null) {
      throw new NullPointerException("Null maxRadius");
    }
    this.maxRadius = maxRadius;
    if (radiusInterval == null) {
      throw new NullPointerException("Null radiusInterval");
    }
    this.radiusInterval = radiusInterval;
    if (showDeleteButton == null) {
      throw new NullPointerException("Null showDeleteButton");
    }
    this.showDeleteButton = showDeleteButton;
    if (showMap == null) {
      throw new NullPointerException("Null showMap");
    }
    this.showMap = showMap;
    // This value must not be null because writeToParcel calls name() on it and equals and hashCode
    // call methods on it directly.
    if (polygonCreationMode == null) {
      throw new NullPointerException("Null polygonCreationMode");
    }
    this.polygonCreationMode = polygonCreationMode;
    if (enableCircleDrag == null) {
      throw new NullPointerException("Null enableCircleDrag");
    }
    this.enableCircleDrag = enableCircleDrag;
  }

  /**
   * The fields are public as well as final, so they can be read without the accessors; apart from
   * the five Bitmap fields, the constructor checks guarantee that none of these boxed values is
   * null.
   */
  public final Boolean showToolsButton;
  public final Boolean showActionButton;
  public final Boolean showSeekBar;
  public final Integer circleButtonDrawable;
  public final Integer polygonButtonDrawable;
  public final Integer actionButtonDrawable;
  public final Integer deleteButtonDrawable;
  public final Integer seekbarThumbDrawable;
  public final Integer seekbarPrimaryColor;
  public final Integer seekbarSecondaryColor;
  public final Float seekbarCornerRadius;
  public final Integer circleFillColor;
  public final Integer circleFillOutlineColor;
  public final Integer circleCentreDrawable;
  /**
   * May be null; this holds for every Bitmap field in this class.
   */
  public final Bitmap circleCentreBitmap;
  public final Integer polygonFillColor;
  public final Integer polylineColor;
  public final Integer polygonFillOutlineColor;
  public final Integer polygonEdgeDrawable;
  public final Bitmap polygonEdgeBitmap;
  public final Integer polygonMidPointDrawable;
  public final Bitmap polygonMidPointBitmap;
  public final Integer polygonIntersectionDrawable;
  public final Bitmap polygonIntersectionBitmap;
  public final Boolean showPolygonMidPointIcon;
  public final Boolean showPolygonCentreIcon;
  public final Integer polygonDrawingBackgroundColor;
  public final Integer polygonCentreDrawable;
  public final Bitmap polygonCentreBitmap;
  public final Float polygonOutlineWidth;
  public final Float polylineWidth;
  public final Float circleOutlineWidth;
  public final Integer polygonDrawingLineColor;
  public final Integer draggingLineColor;
  public final Integer minRadius;
  public final Integer maxRadius;
  public final Integer radiusInterval;
  public final Boolean showDeleteButton;
  public final Boolean showMap;
  public final PolygonCreationMode polygonCreationMode;
  public final Boolean enableCircleDrag;

  /**
   * Each accessor returns its field unchanged, and because the fields are final, repeated calls
   * return the same reference. equals on another GeoFenceOptions instance reads this object
   * through these accessors, not through the fields.
   */
  @Override
  public final Boolean showToolsButton() {
    return showToolsButton;
  }

  @Override
  public final Boolean showActionButton() {
    return showActionButton;
  }

  @Override
  public final Boolean showSeekBar() {
    return showSeekBar;
  }

  @Override
  public final Integer circleButtonDrawable() {
    return circleButtonDrawable;
  }

  @Override
  public final Integer polygonButtonDrawable() {
    return polygonButtonDrawable;
  }

  @Override
  public final Integer actionButtonDrawable() {
    return actionButtonDrawable;
  }

  @Override
  public final Integer deleteButtonDrawable() {
    return deleteButtonDrawable;
  }

  @Override
  public final Integer seekbarThumbDrawable() {
    return seekbarThumbDrawable;
  }

  @Override
  public final Integer seekbarPrimaryColor() {
    return seekbarPrimaryColor;
  }

  @Override
  public final Integer seekbarSecondaryColor() {
    return seekbarSecondaryColor;
  }

  @Override
  public final Float seekbarCornerRadius() {
    return seekbarCornerRadius;
  }

  @Override
  public final Integer circleFillColor() {
    return circleFillColor;
  }

  @Override
  public final Integer circleFillOutlineColor() {
    return circleFillOutlineColor;
  }

  @Override
  public final Integer circleCentreDrawable() {
    return circleCentreDrawable;
  }

  /**
   * Can return null, because the constructor accepts a null bitmap here.
   */
  @Override
  public final Bitmap circleCentreBitmap() {
    return circleCentreBitmap;
  }

  @Override
  public final Integer polygonFillColor() {
    return polygonFillColor;
  }

  @Override
  public final Integer polylineColor() {
    return polylineColor;
  }

  @Override
  public final Integer polygonFillOutlineColor() {
    return polygonFillOutlineColor;
  }

  @Override
  public final Integer polygonEdgeDrawable() {
    return polygonEdgeDrawable;
  }

  @Override
  public final Bitmap polygonEdgeBitmap() {
    return polygonEdgeBitmap;
  }

  @Override
  public final Integer polygonMidPointDrawable() {
    return polygonMidPointDrawable;
  }

  @Override
  public final Bitmap polygonMidPointBitmap() {
    return polygonMidPointBitmap;
  }

  @Override
  public final Integer polygonIntersectionDrawable() {
    return polygonIntersectionDrawable;
  }

  @Override
  public final Bitmap polygonIntersectionBitmap() {
    return polygonIntersectionBitmap;
  }

  @Override
  public final Boolean showPolygonMidPointIcon() {
    return showPolygonMidPointIcon;
  }

  @Override
  public final Boolean showPolygonCentreIcon() {
    return showPolygonCentreIcon;
  }

  @Override
  public final Integer polygonDrawingBackgroundColor() {
    return polygonDrawingBackgroundColor;
  }

  @Override
  public final Integer polygonCentreDrawable() {
    return polygonCentreDrawable;
  }

  @Override
  public final Bitmap polygonCentreBitmap() {
    return polygonCentreBitmap;
  }

  @Override
  public final Float polygonOutlineWidth() {
    return polygonOutlineWidth;
  }

  @Override
  public final Float polylineWidth() {
    return polylineWidth;
  }

  @Override
  public final Float circleOutlineWidth() {
    return circleOutlineWidth;
  }

  @Override
  public final Integer polygonDrawingLineColor() {
    return polygonDrawingLineColor;
  }

  @Override
  public final Integer draggingLineColor() {
    return draggingLineColor;
  }

  @Override
  public final Integer minRadius() {
    return minRadius;
  }

  @Override
  public final Integer maxRadius() {
    return maxRadius;
  }

  @Override
  public final Integer radiusInterval() {
    return radiusInterval;
  }

  @Override
  public final Boolean showDeleteButton() {
    return showDeleteButton;
  }

  @Override
  public final Boolean showMap() {
    return showMap;
  }

  @Override
  public final PolygonCreationMode polygonCreationMode() {
    return polygonCreationMode;
  }

  @Override
  public final Boolean enableCircleDrag() {
    return enableCircleDrag;
  }

  /**
   * The label is the parent type name, "GeoFenceOptions{", not the class name. Fields appear in
   * constructor order as name=value pairs separated by ", ", and string concatenation prints a
   * null bitmap as the text null instead of throwing.
   */
  @Override
  public final String toString() {
    return "GeoFenceOptions{"
        + "showToolsButton=" + showToolsButton + ", "
        + "showActionButton=" + showActionButton + ", "
        + "showSeekBar=" + showSeekBar + ", "
        + "circleButtonDrawable=" + circleButtonDrawable + ", "
        + "polygonButtonDrawable=" + polygonButtonDrawable + ", "
        + "actionButtonDrawable=" + actionButtonDrawable + ", "
        + "deleteButtonDrawable=" + deleteButtonDrawable + ", "
        + "seekbarThumbDrawable=" + seekbarThumbDrawable + ", "
        + "seekbarPrimaryColor=" + seekbarPrimaryColor + ", "
        + "seekbarSecondaryColor=" + seekbarSecondaryColor + ", "
        + "seekbarCornerRadius=" + seekbarCornerRadius + ", "
        + "circleFillColor=" + circleFillColor + ", "
        + "circleFillOutlineColor=" + circleFillOutlineColor + ", "
        + "circleCentreDrawable=" + circleCentreDrawable + ", "
        + "circleCentreBitmap=" + circleCentreBitmap + ", "
        + "polygonFillColor=" + polygonFillColor + ", "
        + "polylineColor=" + polylineColor + ", "
        + "polygonFillOutlineColor=" + polygonFillOutlineColor + ", "
        + "polygonEdgeDrawable=" + polygonEdgeDrawable + ", "
        + "polygonEdgeBitmap=" + polygonEdgeBitmap + ", "
        + "polygonMidPointDrawable=" + polygonMidPointDrawable + ", "
        + "polygonMidPointBitmap=" + polygonMidPointBitmap + ", "
        + "polygonIntersectionDrawable=" + polygonIntersectionDrawable + ", "
        + "polygonIntersectionBitmap=" + polygonIntersectionBitmap + ", "
        + "showPolygonMidPointIcon=" + showPolygonMidPointIcon + ", "
        + "showPolygonCentreIcon=" + showPolygonCentreIcon + ", "
        + "polygonDrawingBackgroundColor=" + polygonDrawingBackgroundColor + ", "
        + "polygonCentreDrawable=" + polygonCentreDrawable + ", "
        + "polygonCentreBitmap=" + polygonCentreBitmap + ", "
        + "polygonOutlineWidth=" + polygonOutlineWidth + ", "
        + "polylineWidth=" + polylineWidth + ", "
        + "circleOutlineWidth=" + circleOutlineWidth + ", "
        + "polygonDrawingLineColor=" + polygonDrawingLineColor + ", "
        + "draggingLineColor=" + draggingLineColor + ", "
        + "minRadius=" + minRadius + ", "
        + "maxRadius=" + maxRadius + ", "
        + "radiusInterval=" + radiusInterval + ", "
        + "showDeleteButton=" + showDeleteButton + ", "
        + "showMap=" + showMap + ", "
        + "polygonCreationMode=" + polygonCreationMode + ", "
        + "enableCircleDrag=" + enableCircleDrag
        + "}";
  }

  /**
   * The object is equal to itself without any field comparison; otherwise it matches only another
   * GeoFenceOptions whose forty-one settings are all equal.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test accepts any GeoFenceOptions, not only this class, and compares through
    // the other object's accessors, so a different implementation with the same values also counts
    // as equal. A null argument fails instanceof and falls through to false.
    if (o instanceof GeoFenceOptions) {
      GeoFenceOptions that = (GeoFenceOptions) o;
      // The && chain stops at the first mismatch. The left side of each non-bitmap test is this
      // object's field, which the constructor has made non-null, so a null from the other object's
      // accessor gives false instead of a NullPointerException. Bitmaps go through a null-aware
      // ternary: two nulls match, and one null with one non-null does not. Float settings use
      // Float.equals, which compares bit patterns, so 0.0f and -0.0f differ while NaN equals NaN.
      return (this.showToolsButton.equals(that.showToolsButton()))
          && (this.showActionButton.equals(that.showActionButton()))
          && (this.showSeekBar.equals(that.showSeekBar()))
          && (this.circleButtonDrawable.equals(that.circleButtonDrawable()))
          && (this.polygonButtonDrawable.equals(that.polygonButtonDrawable()))
          && (this.actionButtonDrawable.equals(that.actionButtonDrawable()))
          && (this.deleteButtonDrawable.equals(that.deleteButtonDrawable()))
          && (this.seekbarThumbDrawable.equals(that.seekbarThumbDrawable()))
          && (this.seekbarPrimaryColor.equals(that.seekbarPrimaryColor()))
          && (this.seekbarSecondaryColor.equals(that.seekbarSecondaryColor()))
          && (this.seekbarCornerRadius.equals(that.seekbarCornerRadius()))
          && (this.circleFillColor.equals(that.circleFillColor()))
          && (this.circleFillOutlineColor.equals(that.circleFillOutlineColor()))
          && (this.circleCentreDrawable.equals(that.circleCentreDrawable()))
          && ((this.circleCentreBitmap == null) ? (that.circleCentreBitmap() == null) : this.circleCentreBitmap.equals(that.circleCentreBitmap()))
          && (this.polygonFillColor.equals(that.polygonFillColor()))
          && (this.polylineColor.equals(that.polylineColor()))
          && (this.polygonFillOutlineColor.equals(that.polygonFillOutlineColor()))
          && (this.polygonEdgeDrawable.equals(that.polygonEdgeDrawable()))
          && ((this.polygonEdgeBitmap == null) ? (that.polygonEdgeBitmap() == null) : this.polygonEdgeBitmap.equals(that.polygonEdgeBitmap()))
          && (this.polygonMidPointDrawable.equals(that.polygonMidPointDrawable()))
          && ((this.polygonMidPointBitmap == null) ? (that.polygonMidPointBitmap() == null) : this.polygonMidPointBitmap.equals(that.polygonMidPointBitmap()))
          && (this.polygonIntersectionDrawable.equals(that.polygonIntersectionDrawable()))
          && ((this.polygonIntersectionBitmap == null) ? (that.polygonIntersectionBitmap() == null) : this.polygonIntersectionBitmap.equals(that.polygonIntersectionBitmap()))
          && (this.showPolygonMidPointIcon.equals(that.showPolygonMidPointIcon()))
          && (this.showPolygonCentreIcon.equals(that.showPolygonCentreIcon()))
          && (this.polygonDrawingBackgroundColor.equals(that.polygonDrawingBackgroundColor()))
          && (this.polygonCentreDrawable.equals(that.polygonCentreDrawable()))
          && ((this.polygonCentreBitmap == null) ? (that.polygonCentreBitmap() == null) : this.polygonCentreBitmap.equals(that.polygonCentreBitmap()))
          && (this.polygonOutlineWidth.equals(that.polygonOutlineWidth()))
          && (this.polylineWidth.equals(that.polylineWidth()))
          && (this.circleOutlineWidth.equals(that.circleOutlineWidth()))
          && (this.polygonDrawingLineColor.equals(that.polygonDrawingLineColor()))
          && (this.draggingLineColor.equals(that.draggingLineColor()))
          && (this.minRadius.equals(that.minRadius()))
          && (this.maxRadius.equals(that.maxRadius()))
          && (this.radiusInterval.equals(that.radiusInterval()))
          && (this.showDeleteButton.equals(that.showDeleteButton()))
          && (this.showMap.equals(that.showMap()))
          && (this.polygonCreationMode.equals(that.polygonCreationMode()))
          && (this.enableCircleDrag.equals(that.enableCircleDrag()));
    }
    // Reached for null and for any object that is not a GeoFenceOptions.
    return false;
  }

  /**
   * Mixes the same settings that equals compares, in the same order, so objects that equal each
   * other produce the same hash. Each step multiplies the running value by 1000003 and then XORs
   * in the next field's hash.
   */
  @Override
  public final int hashCode() {
    // The hash starts at 1, so even the first field is mixed into a non-zero value. For example,
    // if showToolsButton is true, the first two steps give 1 × 1000003 = 1000003, then 1000003 XOR
    // 1231 (the hash of Boolean.TRUE) = 1001100, and that result is multiplied again before the
    // next field.
    int h = 1;
    h *= 1000003;
    h ^= this.showToolsButton.hashCode();
    h *= 1000003;
    h ^= this.showActionButton.hashCode();
    h *= 1000003;
    h ^= this.showSeekBar.hashCode();
    h *= 1000003;
    h ^= this.circleButtonDrawable.hashCode();
    h *= 1000003;
    h ^= this.polygonButtonDrawable.hashCode();
    h *= 1000003;
    h ^= this.actionButtonDrawable.hashCode();
    h *= 1000003;
    h ^= this.deleteButtonDrawable.hashCode();
    h *= 1000003;
    h ^= this.seekbarThumbDrawable.hashCode();
    h *= 1000003;
    h ^= this.seekbarPrimaryColor.hashCode();
    h *= 1000003;
    h ^= this.seekbarSecondaryColor.hashCode();
    h *= 1000003;
    h ^= this.seekbarCornerRadius.hashCode();
    h *= 1000003;
    h ^= this.circleFillColor.hashCode();
    h *= 1000003;
    h ^= this.circleFillOutlineColor.hashCode();
    h *= 1000003;
    h ^= this.circleCentreDrawable.hashCode();
    h *= 1000003;
    // A null bitmap contributes 0 to the XOR, which matches equals treating two null bitmaps as
    // equal; the same rule applies to the other four bitmap fields below.
    h ^= (circleCentreBitmap == null) ? 0 : this.circleCentreBitmap.hashCode();
    h *= 1000003;
    h ^= this.polygonFillColor.hashCode();
    h *= 1000003;
    h ^= this.polylineColor.hashCode();
    h *= 1000003;
    h ^= this.polygonFillOutlineColor.hashCode();
    h *= 1000003;
    h ^= this.polygonEdgeDrawable.hashCode();
    h *= 1000003;
    h ^= (polygonEdgeBitmap == null) ? 0 : this.polygonEdgeBitmap.hashCode();
    h *= 1000003;
    h ^= this.polygonMidPointDrawable.hashCode();
    h *= 1000003;
    h ^= (polygonMidPointBitmap == null) ? 0 : this.polygonMidPointBitmap.hashCode();
    h *= 1000003;
    h ^= this.polygonIntersectionDrawable.hashCode();
    h *= 1000003;
    h ^= (polygonIntersectionBitmap == null) ? 0 : this.polygonIntersectionBitmap.hashCode();
    h *= 1000003;
    h ^= this.showPolygonMidPointIcon.hashCode();
    h *= 1000003;
    h ^= this.showPolygonCentreIcon.hashCode();
    h *= 1000003;
    h ^= this.polygonDrawingBackgroundColor.hashCode();
    h *= 1000003;
    h ^= this.polygonCentreDrawable.hashCode();
    h *= 1000003;
    h ^= (polygonCentreBitmap == null) ? 0 : this.polygonCentreBitmap.hashCode();
    h *= 1000003;
    h ^= this.polygonOutlineWidth.hashCode();
    h *= 1000003;
    h ^= this.polylineWidth.hashCode();
    h *= 1000003;
    h ^= this.circleOutlineWidth.hashCode();
    h *= 1000003;
    h ^= this.polygonDrawingLineColor.hashCode();
    h *= 1000003;
    h ^= this.draggingLineColor.hashCode();
    h *= 1000003;
    h ^= this.minRadius.hashCode();
    h *= 1000003;
    h ^= this.maxRadius.hashCode();
    h *= 1000003;
    h ^= this.radiusInterval.hashCode();
    h *= 1000003;
    h ^= this.showDeleteButton.hashCode();
    h *= 1000003;
    h ^= this.showMap.hashCode();
    h *= 1000003;
    h ^= this.polygonCreationMode.hashCode();
    h *= 1000003;
    h ^= this.enableCircleDrag.hashCode();
    // The int multiplications overflow and wrap around modulo 2^32. The result can therefore be
    // negative, and the steps still give the same value every time for the same settings.
    return h;
  }

  /**
   * Android rebuilds a Parcelable by reading a public static field named CREATOR, so the name and
   * modifiers must stay as they are. Parcel reads are positional, so whatever this creator reads
   * has to consume the values in exactly the order and types that writeToParcel writes them.
   */
  public static final Parcelable.Creator<AutoGeoFenceOptions> CREATOR = new MapParcelCreator(7);

  /**
   * Returning 0 sets no content flags, so the parcel contents are not marked as holding file
   * descriptors.
   */
  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Writes every setting in constructor order with no tags or field names, so adding, removing or
   * reordering a write changes the layout that the reading side expects. The flags argument is
   * passed on unchanged to each nested bitmap write.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Booleans are unboxed and written as int 1 for true and 0 for false; this pattern repeats for
    // every flag below.
    dest.writeInt(showToolsButton ? 1 : 0);
    dest.writeInt(showActionButton ? 1 : 0);
    dest.writeInt(showSeekBar ? 1 : 0);
    // Integer settings are unboxed into plain ints; the constructor's null checks ensure that
    // unboxing here never throws.
    dest.writeInt(circleButtonDrawable);
    dest.writeInt(polygonButtonDrawable);
    dest.writeInt(actionButtonDrawable);
    dest.writeInt(deleteButtonDrawable);
    dest.writeInt(seekbarThumbDrawable);
    dest.writeInt(seekbarPrimaryColor);
    dest.writeInt(seekbarSecondaryColor);
    // Float settings are unboxed and written as 4-byte floats, so a reader must use a float read
    // at this position, not an int read.
    dest.writeFloat(seekbarCornerRadius);
    dest.writeInt(circleFillColor);
    dest.writeInt(circleFillOutlineColor);
    dest.writeInt(circleCentreDrawable);
    // writeParcelable accepts null and writes a null marker in place of the bitmap; otherwise it
    // writes the bitmap's class name followed by its pixel data, so a large bitmap can make the
    // parcel much bigger.
    dest.writeParcelable(circleCentreBitmap, flags);
    dest.writeInt(polygonFillColor);
    dest.writeInt(polylineColor);
    dest.writeInt(polygonFillOutlineColor);
    dest.writeInt(polygonEdgeDrawable);
    dest.writeParcelable(polygonEdgeBitmap, flags);
    dest.writeInt(polygonMidPointDrawable);
    dest.writeParcelable(polygonMidPointBitmap, flags);
    dest.writeInt(polygonIntersectionDrawable);
    dest.writeParcelable(polygonIntersectionBitmap, flags);
    dest.writeInt(showPolygonMidPointIcon ? 1 : 0);
    dest.writeInt(showPolygonCentreIcon ? 1 : 0);
    dest.writeInt(polygonDrawingBackgroundColor);
    dest.writeInt(polygonCentreDrawable);
    dest.writeParcelable(polygonCentreBitmap, flags);
    dest.writeFloat(polygonOutlineWidth);
    dest.writeFloat(polylineWidth);
    dest.writeFloat(circleOutlineWidth);
    dest.writeInt(polygonDrawingLineColor);
    dest.writeInt(draggingLineColor);
    dest.writeInt(minRadius);
    dest.writeInt(maxRadius);
    dest.writeInt(radiusInterval);
    dest.writeInt(showDeleteButton ? 1 : 0);
    dest.writeInt(showMap ? 1 : 0);
    // The enum is written as its constant name, not its ordinal, so the stream depends on the
    // constant names; renaming a PolygonCreationMode constant changes what any reader has to map
    // back.
    dest.writeString(polygonCreationMode.name());
    // Last value in the layout; a new setting added to this class also needs a write here and a
    // matching read in the creator, at the same position.
    dest.writeInt(enableCircleDrag ? 1 : 0);

  }

}
