/*
 * Base for geofence shapes drawn on the map: it keeps the context and map, starts a
 * GeoFenceImageLoader through map.getStyle when constructed, and offers helpers to subclasses.
 * Subclasses supply getPoints, which fitCamera uses to bring the shape into view. loadBitmap turns
 * a drawable resource into a bitmap, and toPoints converts LatLng values to GeoJSON points.
 */
package com.evtetro.sdk.geofence.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public abstract class GeoFenceShape {

    protected Context      context;
    protected EvtetroMap map;

    public GeoFenceShape(Context context, EvtetroMap map, @Nullable AttributeSet attrs) {
        this.context = context;
        this.map     = map;
        this.map.getStyle(new GeoFenceImageLoader(context));
    }

    public static Bitmap loadBitmap(Context context, @DrawableRes int resource) {
        Drawable drawable = ContextCompat.getDrawable(context, resource);
        Bitmap   bitmap   = null;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Drawables without an intrinsic size report zero or less, so a 1x1 bitmap is used
            // instead to keep createBitmap from rejecting the size.
            if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bitmap;
    }

    public List<Point> toPoints(List<LatLng> latLngs) {
        List<Point> points = new ArrayList<Point>();
        // GeoJSON points take longitude first, the reverse of LatLng's order.
        for (LatLng latLng : latLngs) {
            points.add(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
        }
        return points;
    }

    public abstract List<LatLng> getPoints();

    public final void fitCamera(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        try {

            List<LatLng> points = getPoints();

            if (points.size() == 0) {
                // There is nothing to show
                return;
            }

            // Bounds are used only for three or more points and animate over 200 ms; with one or
            // two points the camera just centres on the first one.
            if (points.size() > 2) {
                LatLngBounds bounds = new LatLngBounds.Builder()
                        .includes(points)
                        .build();
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, paddingLeft, paddingTop, paddingRight, paddingBottom), 200);
            } else {
                map.animateCamera(CameraUpdateFactory.newLatLng(points.get(0)));
            }
        } catch (Error ex) {
            // Only Error, not Exception, is caught here; it is logged and not rethrown.
            Timber.e(ex);
        }
    }

    public final void fitCamera() {

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int min = Math.min(metrics.widthPixels, metrics.heightPixels);
        // Padding is a fifth of the shorter screen side, doubled at top and bottom; e.g. 1080x1920
        // pixels gives 216 left and right and 432 top and bottom.
        int padding = min / 5;
        fitCamera(padding, padding * 2, padding, padding * 2);

    }

}
