/*
 * Applies pinch zoom to a TouchImageView's matrix, keeping the accumulated saveScale between the
 * view's minScale and maxScale. Setting mode to 2 in onScaleBegin stops ImageTouchListener from
 * treating the same moves as a drag, because it pans only in mode 1.
 */
package com.torbebex.electreefilib.utils;

import android.view.ScaleGestureDetector;

public final class ImageScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final TouchImageView imageView;

    public ImageScaleListener(TouchImageView touchImageView) {
        super();
        this.imageView = touchImageView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        TouchImageView view = this.imageView;
        float origScale = view.saveScale;

        view.saveScale = view.saveScale * scaleFactor;
        if (view.saveScale > view.maxScale) {
            view.saveScale = view.maxScale;
            // When clamped, the applied factor shrinks so origScale times factor lands exactly on
            // the limit; e.g. saveScale 2.5 with factor 1.6 gives 4, clamped to max 3, so the
            // factor becomes 3 / 2.5 = 1.2.
            scaleFactor = view.maxScale / origScale;
        } else if (view.saveScale < view.minScale) {
            view.saveScale = view.minScale;
            scaleFactor = view.minScale / origScale;
        }

        // While the scaled image fits within the view in at least one dimension, zoom is centred
        // on the view; otherwise it follows the gesture focus point.
        if (view.origWidth * view.saveScale <= view.viewWidth || view.origHeight * view.saveScale <= view.viewHeight)
            view.matrix.postScale(scaleFactor, scaleFactor, view.viewWidth / 2, view.viewHeight / 2);
        else
            view.matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());

        view.fixTrans();
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // mode 2 = zoom
        this.imageView.mode = 2;
        return true;
    }
}
