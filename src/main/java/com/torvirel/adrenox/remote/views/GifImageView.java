/*
 * setGifImageResource decodes the resource with Movie and keeps the result only when it has a
 * positive duration; otherwise the view falls back to the normal image path. onMeasure and onDraw
 * both branch on that movie field, so it decides both the view's size and how it draws. movieStart
 * ties the loop to the first frame drawn after each new resource.
 */
package com.torvirel.adrenox.remote.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

/**
 * Image view that plays an animated GIF resource in a loop (the remote progress dialog's loader).
 * A resource that is not a GIF is shown as a still image.
 */
public class GifImageView extends AppCompatImageView {
    private Movie movie;
    private long movieStart;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGifImageResource(int resId) {
        // Reset first so that a previous GIF never survives a failed decode; a movieStart of 0
        // makes the next onDraw restart the loop from the first frame.
        movie = null;
        movieStart = 0;
        try (InputStream in = getResources().openRawResource(resId)) {
            Movie decoded = Movie.decodeStream(in);
            // A zero duration would make the modulo in onDraw divide by zero, so such a stream is
            // treated as a still image.
            if (decoded != null && decoded.duration() > 0) {
                movie = decoded;
            }
        } catch (Exception ignored) {
            // Not a readable GIF: shown as a still image below.
        }
        if (movie == null) {
            setImageResource(resId);
        } else {
            // In GIF mode onDraw paints the frames itself, so no drawable is kept.
            setImageDrawable(null);
        }
        // The measured size depends on which path was taken, so layout is redone before the
        // redraw.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // resolveSize honours the parent's spec: a 200-pixel-wide GIF under an AT_MOST 150 width
        // spec measures 150 wide.
        setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec), resolveSize(movie.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            super.onDraw(canvas);
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (movieStart == 0) {
            movieStart = now;
        }
        // Elapsed time wraps over the duration: for a 1000 ms GIF, 2350 ms after the first frame
        // shows the frame at 350 ms.
        movie.setTime((int) ((now - movieStart) % movie.duration()));
        // Uniform scale that fits the whole frame: a 100x50 GIF in a 300x300 view scales by min(3,
        // 6) = 3 and is drawn 300x150 from the top-left corner.
        float scale = Math.min(getWidth() / (float) movie.width(), getHeight() / (float) movie.height());
        // save and restore keep the scale from affecting anything drawn after this view.
        canvas.save();
        canvas.scale(scale, scale);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        // Next frame.
        invalidate();
    }
}
