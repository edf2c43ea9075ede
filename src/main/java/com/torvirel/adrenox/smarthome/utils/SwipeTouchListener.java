/*
 * Watches touches on the RecyclerView while a row is open, either passing them to the helper's
 * gesture detector or closing that row.
 */
package com.torvirel.adrenox.smarthome.utils;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

@SuppressLint("ClickableViewAccessibility")
public final class SwipeTouchListener implements View.OnTouchListener {

    private final SmartDeviceSwipeHelperClass helper;

    public SwipeTouchListener(SmartDeviceSwipeHelperClass helper) {
        this.helper = helper;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent e) {
        // With no row open, nothing is done and the event passes on.
        if (helper.swipedPosition < 0) return false;
        // Raw screen coordinates match getGlobalVisibleRect, which also uses screen coordinates.
        // Only the row's vertical band is compared.
        Point point = new Point((int) e.getRawX(), (int) e.getRawY());

        RecyclerView.ViewHolder swipedViewHolder = helper.recyclerView.findViewHolderForAdapterPosition(helper.swipedPosition);
        if (swipedViewHolder != null) {
            View swipedItem = swipedViewHolder.itemView;
            Rect rect = new Rect();
            swipedItem.getGlobalVisibleRect(rect);

            // A touch inside the swiped row goes to the gesture detector; a touch outside it closes the row.
            if (e.getAction() == MotionEvent.ACTION_MOVE || e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_DOWN) {
                if ((rect.top < point.y) && (rect.bottom > point.y)) {
                    helper.gestureDetector.onTouchEvent(e);
                } else {
                    // Closing queues the row for a redraw, marks that no row is open and redraws
                    // the row at once.
                    helper.pendingRemovals.add(helper.swipedPosition);
                    helper.swipedPosition = -1;
                    helper.notifyPendingItemChanges();
                }
            }
        }

        // Always returns false, so the RecyclerView keeps handling every event itself.
        return false;
    }
}
