/*
 * Turns a drawable resource into a bitmap. A bitmap drawable's own bitmap is returned as is; any
 * other drawable is painted onto a new ARGB bitmap at its intrinsic size.
 */
package com.evtetro.sdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Draws a drawable resource (bitmap or vector) into a bitmap for the map style's images.
 */
public final class ImageUtil {

    private ImageUtil() {
    }

    /** Null when the resource cannot be loaded. */
    public static Bitmap getBitmap(Context context, int drawableRes) {
        Drawable drawable;
        try {
            // A resource that cannot be found or read throws here, and that becomes the null
            // result.
            drawable = ContextCompat.getDrawable(context, drawableRes);
        } catch (RuntimeException e) {
            return null;
        }
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Colour and some other drawables report -1 as their intrinsic size, so each side is at
        // least 1 pixel; for example, -1 by -1 gives a 1x1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
