package com.weldazo.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.PictureDrawable;

/**
 * The Class SvgDocument.
 */
public class SvgDocument {

    /** The picture. */
    public Picture picture;

    /** The bounds. */
    public RectF viewBox, bounds;

    /**
     * To drawable.
     *
     * @return the picture drawable
     */
    public PictureDrawable toDrawable() {
        return new PictureDrawable(picture);
    }

    /**
     * Render to size.
     *
     * @param height the height
     * @param width the width
     * @return the picture
     */
    public Picture renderToSize(int height,int width) {
        // Arguments come height first, then width. Both must be positive, since
        // Bitmap.createBitmap rejects zero or negative sizes.
        Picture mPic = new Picture();
        Bitmap bitmap = Bitmap.createBitmap(width /*width*/, height /*height*/, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas = mPic.beginRecording(width /*width*/, height /*height*/);
        Rect rect = new Rect(0, 0, width, height);
        // The stored picture is stretched to fill the whole rect, so its aspect ratio is not kept.
        canvas.drawPicture(picture, rect);
        mPic.endRecording();
        return mPic;
    }

    /**
     * Gets the bounds.
     *
     * @return the bounds
     */
    public RectF getBounds() {
        return bounds;
    }

    /**
     * Gets the view box.
     *
     * @return the view box
     */
    public RectF getViewBox() {
        return viewBox;
    }

    /**
     * Gets the picture.
     *
     * @return the picture
     */
    public Picture getPicture() {
        return picture;
    }

}
