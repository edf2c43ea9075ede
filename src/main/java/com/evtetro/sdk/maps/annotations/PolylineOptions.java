package com.evtetro.sdk.maps.annotations;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.model.ModelParcelCreator;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.List;

/**
 * Builder whose setters write straight into the Polyline it holds, and whose getters read back
 * from it. Adding points or changing style through the options changes that same Polyline.
 */
@Deprecated
public final class PolylineOptions implements Parcelable {

  public Polyline polyline;

  /**
   * Only this constructor creates the backing Polyline. The int constructor leaves polyline null,
   * so every method that delegates to it throws NullPointerException until polyline is assigned.
   */
  public PolylineOptions() {
    this.polyline = new Polyline();
  }

  /**
   * Creates options without a backing polyline.
   */
  public PolylineOptions(int unused) {
  }

  /**
   * Adds a latitude and longitude pair to the polyline.
   *
   * @param latLng A latitude and longitude pair.
   * @return This object, for chaining.
   */
  @NonNull
  public PolylineOptions add(LatLng latLng) {
    polyline.addPoint(latLng);
    return this;
  }

  /**
   * Adds several latitude and longitude pairs to the polyline.
   *
   * @param latLngs An array of latitude and longitude pairs.
   * @return This object, for chaining.
   */
  @NonNull
  public PolylineOptions add(LatLng... latLngs) {
    // Points are appended in argument order through add(LatLng). An empty array adds nothing, and
    // a null array throws.
    for (LatLng coordinate : latLngs) {
      add(coordinate);
    }
    return this;
  }

  /**
   * Adds each of an iterable of latitude and longitude pairs to the polyline.
   *
   * @param latLngs An iterable of latitude and longitude pairs.
   * @return This object, for chaining.
   */
  @NonNull
  public PolylineOptions addAll(Iterable<LatLng> latLngs) {
    for (LatLng point : latLngs) {
      add(point);
    }
    return this;
  }

  /**
   * Sets the alpha property of the polyline.
   *
   * @param alpha The alpha value.
   * @return This object, for chaining.
   */
  @NonNull
  public PolylineOptions alpha(float alpha) {
    polyline.setAlpha(alpha);
    return this;
  }

  /**
   * Sets the color of the polyline with an int color value.
   *
   * @param color The new color of the polyline as an integer.
   * @return This object, for chaining.
   */
  @NonNull
  public PolylineOptions color(int color) {
    polyline.setColor(color);
    return this;
  }

  /**
   * Sets the width of each line segment in the polyline.
   *
   * @param width The width to be set.
   * @return This object, for chaining.
   */
  @NonNull
  public PolylineOptions width(float width) {
    polyline.setWidth(width);
    return this;
  }

  /**
   * Get the list of coordinates that make up the polyline lines.
   *
   * @return A list of coordinates that make up the polyline lines.
   */
  public List<LatLng> getPoints() {
    return polyline.getPoints();
  }

  /**
   * Get the alpha of the polyline.
   *
   * @return The alpha value used.
   */
  public float getAlpha() {
    return polyline.getAlpha();
  }

  /**
   * Get the color of the polyline.
   *
   * @return The integer color of the polyline line.
   */
  public int getColor() {
    return polyline.getColor();
  }

  /**
   * Get the width of each line segment on the polyline.
   *
   * @return The width of the line segment on the polyline.
   */
  public float getWidth() {
    return polyline.getWidth();
  }

  public Polyline getPolyline() {
    return polyline;
  }

  public static final Parcelable.Creator<PolylineOptions> CREATOR
          = new ModelParcelCreator(9);

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The parcel layout is points, alpha, color, width. CREATOR must read the fields back in
    // exactly this order.
    out.writeList(getPoints());
    out.writeFloat(getAlpha());
    out.writeInt(getColor());
    out.writeFloat(getWidth());
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    PolylineOptions other = (PolylineOptions) o;

    // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches the
    // bit-level hashing in hashCode.
    if (Float.compare(other.getAlpha(), getAlpha()) != 0) {
      return false;
    }
    if (getColor() != other.getColor()) {
      return false;
    }
    if (Float.compare(other.getWidth(), getWidth()) != 0) {
      return false;
    }
    // List equality is order-sensitive, so the same points in a different order are not equal.
    return getPoints() != null ? getPoints().equals(other.getPoints()) : other.getPoints() == null;
  }

  @Override
  public int hashCode() {
    // Both +0.0f and -0.0f hash to 0 because -0.0f == +0.0f. Example: alpha 1.0f has bits
    // 1065353216, so result = 31 + 1065353216 = 1065353247.
    int result = 31 + (getAlpha() != +0.0f ? Float.floatToIntBits(getAlpha()) : 0);
    result = 31 * result + getColor();
    result = 31 * result + (getWidth() != +0.0f ? Float.floatToIntBits(getWidth()) : 0);
    result = 31 * result + (getPoints() != null ? getPoints().hashCode() : 0);
    return result;
  }

}
