/*
 * Draws the image through a circular clip: each onDraw rebuilds a circle path centred in the view
 * with a radius of half the shorter side, clips the canvas to it, lets the image view draw, and
 * then restores the canvas.
 */
package com.torvirel.adrenox.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that shows its picture cut to a circle (profile photos and avatars).
 */
public class CircularImageView extends AppCompatImageView {

    /**
     * Kept as a field and reset on each draw, so no new path is allocated per frame.
     */
    private final Path clipPath = new Path();

    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a 200x120 view gives a radius of 60 centred at (100, 60), so the left and
        // right ends of the image are cut off.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
