package com.weldazo.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Supplies the map's labels and marker images.
 */
public interface ResourceProxy {

    /** The labels, in the order their texts are looked up by. */
    enum LabelType {
        base, base2x, indic, base2x256, format_distance_meters, format_distance_kilometers,
        format_distance_miles, format_distance_nautical_miles, format_distance_feet
    }

    enum BitmapType {
        marker_default, direction_arrow, current_location
    }

    String getLabel(LabelType labelType);

    String getFormattedLabel(LabelType labelType, Object... formatArgs);

    Drawable getDrawable(BitmapType bitmapType);

    Bitmap getBitmap(BitmapType bitmapType);

    float getDensity();
}
