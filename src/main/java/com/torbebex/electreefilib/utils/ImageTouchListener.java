/*
 * Handles touches on a TouchImageView. Every event first goes to the scale detector, then a
 * one-finger drag pans the matrix, and a release close to the press counts as a click. The mode
 * field shared with ImageScaleListener decides whether MOVE events pan, and the matrix is applied
 * and redrawn after every event.
 */
package com.torbebex.electreefilib.utils;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

public final class ImageTouchListener implements View.OnTouchListener {
    public final TouchImageView imageView;

    public ImageTouchListener(TouchImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        TouchImageView view = this.imageView;
        // Feeding the detector before the switch lets onScaleBegin set mode to 2 first, so a pinch
        // does not also pan.
        view.mScaleDetector.onTouchEvent(event);
        PointF curr = new PointF(event.getX(), event.getY());
        // mode: 0 = none, 1 = drag
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.last.set(curr);
                // start keeps the press point for the click test on release, while last moves with
                // each drag step.
                view.start.set(view.last);
                view.mode = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (view.mode == 1) {
                    float deltaX = curr.x - view.last.x;
                    float deltaY = curr.y - view.last.y;
                    float fixTransX = view.getFixDragTrans(deltaX, view.viewWidth, view.origWidth * view.saveScale);
                    float fixTransY = view.getFixDragTrans(deltaY, view.viewHeight, view.origHeight * view.saveScale);
                    view.matrix.postTranslate(fixTransX, fixTransY);
                    view.fixTrans();
                    // last advances so the next MOVE pans only by the new movement, not by the
                    // total distance since the press.
                    view.last.set(curr.x, curr.y);
                }
                break;
            // Lifting one of several fingers ends zoom or drag; dragging resumes only after a
            // fresh ACTION_DOWN sets mode 1.
            case MotionEvent.ACTION_POINTER_UP:
                view.mode = 0;
                break;
            case MotionEvent.ACTION_UP:
                view.mode = 0;
                int xDiff = (int) Math.abs(curr.x - view.start.x);
                int yDiff = (int) Math.abs(curr.y - view.start.y);
                // Differences are truncated to int, so a 2.9 pixel move still counts as a click,
                // while 3 or more in either axis does not.
                if (xDiff < 3 && yDiff < 3) {
                    view.performClick();
                }
                break;
        }
        // The matrix is reapplied and true returned for every action, so the listener keeps
        // receiving the rest of the gesture.
        view.setImageMatrix(view.matrix);
        view.invalidate();
        return true;
    }
}
