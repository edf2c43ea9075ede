/*
 * All pan and zoom state lives in one Matrix set as the image matrix. onMeasure fits and centres
 * the drawable while the scale is 1 and records its fitted size in origWidth and origHeight. The
 * listeners are handed this view and can reach its public fields: mode, last, start, saveScale,
 * the scale limits and the view size. fixTrans then clamps the translation using the fitted size
 * times saveScale.
 */
package com.torbebex.electreefilib.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view for station photos that zooms with a pinch (ImageScaleListener) and pans with a
 * drag (ImageTouchListener), never showing a gap at the image's edges.
 */
public class TouchImageView extends AppCompatImageView {
    /** 0 none, 1 drag, 2 zoom. */
    public int mode = 0;
    public Matrix matrix;
    public final PointF last = new PointF();
    public final PointF start = new PointF();
    public float minScale = 1f;
    public float maxScale = 3f;
    public float saveScale = 1f;
    public int viewWidth;
    public int viewHeight;
    public float origWidth;
    public float origHeight;
    public ScaleGestureDetector mScaleDetector;
    /**
     * A reusable buffer for Matrix.getValues, so fixTrans allocates nothing on each call.
     */
    private final float[] m = new float[9];
    /**
     * The size at the last refit, which stays 0 until the first non-zero measure.
     */
    private int oldMeasuredWidth;
    private int oldMeasuredHeight;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        super.setClickable(true);
        mScaleDetector = new ScaleGestureDetector(context, new ImageScaleListener(this));
        matrix = new Matrix();
        setImageMatrix(matrix);
        // MATRIX scale type makes the view draw through the matrix rather than scaling the image
        // itself.
        setScaleType(ScaleType.MATRIX);
        setOnTouchListener(new ImageTouchListener(this));
    }

    /** Pulls the image back so its edges never leave a gap inside the view. */
    public void fixTrans() {
        matrix.getValues(m);
        float transX = m[Matrix.MTRANS_X];
        float transY = m[Matrix.MTRANS_Y];
        // The content size is the fitted size times saveScale, so the clamp follows the zoomed
        // image, not the raw bitmap.
        float fixTransX = getFixTrans(transX, viewWidth, origWidth * saveScale);
        float fixTransY = getFixTrans(transY, viewHeight, origHeight * saveScale);
        if (fixTransX != 0 || fixTransY != 0) {
            matrix.postTranslate(fixTransX, fixTransY);
        }
    }

    /**
     * Returns the shift that brings trans back into range. In a 1000 view with 1500 content the
     * range is -500 to 0, so a trans of 100 gives -100 and a trans of -600 gives 100. With 800
     * content the range is 0 to 200, so a trans of 250 gives -50.
     */
    float getFixTrans(float trans, float viewSize, float contentSize) {
        float minTrans;
        float maxTrans;
        if (contentSize <= viewSize) {
            minTrans = 0;
            maxTrans = viewSize - contentSize;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0;
        }
        if (trans < minTrans) {
            return -trans + minTrans;
        }
        if (trans > maxTrans) {
            return -trans + maxTrans;
        }
        return 0;
    }

    /** No drag along an axis where the image fits in the view. */
    public float getFixDragTrans(float delta, float viewSize, float contentSize) {
        // For example, a 900-wide image in a 1000 view cannot move sideways. Once zoomed to 1800
        // it follows the finger's delta.
        if (contentSize <= viewSize) {
            return 0;
        }
        return delta;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Rescaling only when the size changed keeps the zoom across layout passes.
        if ((oldMeasuredWidth == viewWidth && oldMeasuredHeight == viewHeight) || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        oldMeasuredHeight = viewHeight;
        oldMeasuredWidth = viewWidth;
        // A zoomed view is not refitted; it is only clamped again by fixTrans below.
        if (saveScale == 1) {
            // Fit the image to the view and centre it.
            Drawable drawable = getDrawable();
            // With no drawable, or one of zero size, there is nothing to fit, and fixTrans is
            // skipped as well.
            if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
                return;
            }
            int bmWidth = drawable.getIntrinsicWidth();
            int bmHeight = drawable.getIntrinsicHeight();
            // In a 1080x1920 view a 2000x1000 bitmap gets scale min(0.54, 1.92) = 0.54, so it is
            // 1080x540. That leaves (1920-540)/2 = 690 above and below and 0 at the sides, so
            // origWidth is 1080 and origHeight is 540.
            float scale = Math.min((float) viewWidth / bmWidth, (float) viewHeight / bmHeight);
            matrix.setScale(scale, scale);
            float redundantYSpace = (float) viewHeight - (scale * bmHeight);
            float redundantXSpace = (float) viewWidth - (scale * bmWidth);
            redundantYSpace /= 2;
            redundantXSpace /= 2;
            matrix.postTranslate(redundantXSpace, redundantYSpace);
            origWidth = viewWidth - 2 * redundantXSpace;
            origHeight = viewHeight - 2 * redundantYSpace;
            setImageMatrix(matrix);
        }
        fixTrans();
    }
}
