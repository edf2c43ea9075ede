/*
 * Supplies map overlay labels and images through ResourceProxy: label keys resolve to fixed
 * strings or unit format patterns, and bitmap keys select an embedded SVG that is rasterized at a
 * size scaled by screen density. The Context given to the constructor is later read by
 * getDrawable, getBitmap and getDensity. Every getBitmap call parses and renders its SVG anew, and
 * nothing is cached.
 */
package com.galvivio.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.util.DisplayMetrics;

import com.weldazo.graphics.SvgParser;
import com.weldazo.util.ResourceProxy;

public class ResourceProvider implements ResourceProxy {

    /**
     * Captured once at construction for getDensity, while getBitmap reads the Context's metrics
     * afresh on each call.
     */
    public DisplayMetrics displayMetrics;
    public Context context;
    /**
     * Parsed by SvgParser on each marker_default request; the two strings below serve
     * direction_arrow and current_location in the same way.
     */
    public static final String markerSvg  = "<svg width=\"512\" height=\"512\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
            " <g>\n" +
            "  <title>Layer 1</title>\n" +
            "  <g id=\"svg_1\">\n" +
            "   <path id=\"svg_2\" fill=\"#33b5e5\" d=\"m256,2.99998c-99.41176,0 -180,75.51354 -180,168.66667c0,29.95982 8.586,57.97917 23.202,82.3515c2.42776,4.048 4.9725,8.03275 7.7355,11.8699l149.0625,243.11197l149.0625,-243.11197c2.29498,-3.18359 4.27502,-6.55692 6.32251,-9.88806l1.41748,-1.98184c14.60251,-24.37233 23.19751,-52.39145 23.19751,-82.3513c0,-93.15312 -80.595,-168.66666 -180,-168.66666l0,-0.00021zm0,84.33334c49.70248,0 90,37.75793 90,84.33334c0,46.57307 -40.29752,84.33334 -90,84.33334c-49.70474,0 -90,-37.76027 -90,-84.33334c0,-46.57541 40.29526,-84.33334 90,-84.33334z\"/>\n" +
            "   <path id=\"svg_3\" fill=\"#2BA1CC\" d=\"m256,66.24998c-62.1315,0 -112.5,47.19695 -112.5,105.41667c0,58.21088 50.3685,105.41666 112.5,105.41666c62.1225,0 112.5,-47.20578 112.5,-105.41666c0,-58.21973 -50.3775,-105.41667 -112.5,-105.41667zm0,42.16667c37.28247,0 67.5,28.3166 67.5,63.25s-30.21753,63.25 -67.5,63.25s-67.5,-28.31659 -67.5,-63.25s30.21751,-63.25 67.5,-63.25z\"/>\n" +
            "  </g>\n" +
            " </g>\n" +
            "</svg>";

    public static final String directionArrowSvg = "<svg width=\"512\" height=\"512\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
            " <g>\n" +
            "  <title>Layer 1</title>\n" +
            "  <path transform=\"rotate(-44.222373962402344 259.84085083007807,343.0645141601562) \" fill=\"#33b5e5\" d=\"m317.95355,549.23785c44.543,-109.67505 161.556,-427.52603 161.556,-427.52603s-404.941,151.811 -432.65001,163.08099c-12.045,4.89902 -13.01,23.47302 -4.914,31.56702c40.418,40.41699 153.333,9.59799 193.87201,50.13699c40.541,40.53998 8.217,151.953 48.63399,192.37c11.50101,11.5 28.13501,3.578 33.50201,-9.62897l0,0z\" id=\"svg_1\"/>\n" +
            " </g>\n" +
            "</svg>";
    public static final String currentLocationSvg = "<svg width=\"512\" height=\"512\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
            " <!-- Created with SVG-edit - http://svg-edit.googlecode.com/ -->\n" +
            " <g>\n" +
            "  <title>Layer 1</title>\n" +
            "  <circle fill=\"#ffffff\" stroke=\"#000000\" stroke-width=\"0.75\" cx=\"256\" cy=\"256\" id=\"svg_2\" r=\"250\"/>\n" +
            "  <circle fill=\"#33b5e5\" stroke=\"#000000\" stroke-width=\"0\" stroke-linejoin=\"null\" stroke-linecap=\"null\" cx=\"255\" cy=\"256\" id=\"svg_3\" r=\"175\"/>\n" +
            " </g>\n" +
            "</svg>";

    /**
     * With a null context both fields stay null, which leaves getLabel and getFormattedLabel as
     * the only calls that avoid a NullPointerException.
     */
    public ResourceProvider(Context context) {
        if (context != null) {
            displayMetrics = context.getResources().getDisplayMetrics();
            this.context = context;
        }
    }

    @Override
    public String getLabel(LabelType labelType) {
        // Matching on ordinal ties each text to LabelType's declaration order, so reordering or
        // inserting constants changes which text each one gets. Ordinals 4 to 8 give unit patterns
        // with one %s slot, and any later ordinal falls back to the constant's name.
        switch (labelType.ordinal()) {
            case 0:
                return "GalviVio";
            case 1:
                return "GalviVio 2x";
            case 2:
                return "GalviVio Indic";
            case 3:
                return "GalviVio 2x 256";
            case 4:
                return "%s m";
            case 5:
                return "%s km";
            case 6:
                return "%s mi";
            case 7:
                return "%s nm";
            case 8:
                return "%s ft";
            default:
                return labelType.name();
        }

    }

    @Override
    public String getFormattedLabel(LabelType labelType, Object... formatArgs) {
        // For example the "%s km" pattern with argument 2.5 gives "2.5 km", and extra arguments
        // are ignored. A pattern with no matching argument throws MissingFormatArgumentException.
        return String.format(getLabel(labelType), formatArgs);
    }

    @Override
    public Drawable getDrawable(BitmapType resourceName) {
        // Passing the Context's Resources lets the drawable take the display density as its target
        // density.
        return new BitmapDrawable(context.getResources(), getBitmap(resourceName));
    }

    @Override
    public Bitmap getBitmap(BitmapType resourceName) {
        try {
            String svg;
            float scale = 0.3f;
            switch (resourceName) {
                case marker_default:
                    svg = markerSvg;
                    scale = 0.3f;
                    break;
                case direction_arrow:
                    svg = directionArrowSvg;
                    scale = 0.3f;
                    break;
                case current_location:
                    svg = currentLocationSvg;
                    scale = 0.14f;
                    break;
                default:
                    svg = null;
            }

            // At 480 dpi the marker and arrow come out 0.3 × 480 = 144 px square, and the
            // current-location image 0.14 × 480 = 67.2, truncated to 67 px.
            int scaled = (int) (scale * context.getResources().getDisplayMetrics().densityDpi);

            scaled = 15 * scaled/15;
            SvgParser svg1 = SvgParser.fromString(svg);
            // The PictureDrawable reports the picture's size as its intrinsic size, and that size
            // is used for the ARGB_8888 bitmap. A new bitmap's pixels start fully transparent, so
            // areas the shapes leave uncovered stay clear.
            Picture picture = svg1.renderToPicture(scaled, scaled);
            PictureDrawable drawable = new PictureDrawable(picture);
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawPicture(drawable.getPicture());
            return bitmap;
        } catch (OutOfMemoryError e) {
            // Requests a garbage collection, then rethrows so the caller still sees the allocation
            // failure and gets no bitmap.
            System.gc();
            throw e;
        }
    }

    @Override
    public float getDensity() {
        return displayMetrics.density;
    }
}
