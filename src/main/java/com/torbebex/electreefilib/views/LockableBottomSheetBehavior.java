/*
 * Wraps the Material bottom sheet behavior with a lock flag that, while true, stops the sheet from
 * reacting to the user. Each touch and nested-scroll callback checks the flag first and calls the
 * superclass only when unlocked. A locked sheet therefore ignores drags, flings and scrolls from
 * inner scrolling content. The flag can change at any time and takes effect on the next callback.
 */
package com.torbebex.electreefilib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Read on every callback; false by default, so the sheet behaves normally until locked.
     */
    public boolean locked = false;

    public LockableBottomSheetBehavior() {
    }

    /**
     * This constructor lets the behavior be created from layout attributes; the no-argument one is
     * for creating it in code.
     */
    public LockableBottomSheetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // Short-circuit: when locked the superclass never sees the event, so no drag starts and
        // the false result leaves the touch to the child views.
        return !this.locked && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        return !this.locked && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
        // When locked, consumed is left untouched, so the scrolling child keeps the whole scroll
        // distance.
        if (!this.locked) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        // Returning false when locked declines the nested scroll, so CoordinatorLayout sends this
        // behavior no further nested scroll calls for that gesture.
        return !this.locked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {
        if (!this.locked) {
            super.onStopNestedScroll(coordinatorLayout, child, target);
        }
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return !this.locked && super.onTouchEvent(parent, child, event);
    }

    public void setLocked(boolean value) {
        this.locked = value;
    }
}
