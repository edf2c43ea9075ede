/*
 * Keeps one process-wide instance, made from the application context when there is one. That
 * instance draws the logo bitmap on the first getLogo() call and returns the same bitmap on every
 * later call.
 */
package com.weldazo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws the map's logo once per process: the product name in the map's blue, sized by screen
 * density.
 */
public final class IconProvider {

    private static IconProvider instance;

    private final float density;
    private Bitmap logo;

    private IconProvider(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static synchronized IconProvider getInstance(Context context) {
        if (instance == null) {
            instance = new IconProvider(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public synchronized Bitmap getLogo() {
        if (logo == null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.rgb(0x33, 0xb5, 0xe5));
            paint.setTextSize(16 * density);
            String text = "GalviVio";
            int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
            // ascent() is negative, so descent minus ascent gives the line height; for example, at
            // density 2 the text size is 32 pixels. Math.max keeps each size at least 1, as
            // createBitmap requires.
            int height = Math.max(1, (int) Math.ceil(paint.descent() - paint.ascent()));
            logo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Drawing at a baseline of -ascent puts the top of the text at the bitmap's top edge.
            new Canvas(logo).drawText(text, 0, -paint.ascent(), paint);
        }
        return logo;
    }
}
