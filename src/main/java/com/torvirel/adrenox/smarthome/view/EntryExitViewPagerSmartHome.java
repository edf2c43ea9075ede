/*
 * A view pager that sets its own height from whichever view was last passed to currentViewLength,
 * so the pager grows or shrinks with that page's content. Until such a view is given, measuring
 * falls back to the base pager's normal behaviour.
 */
package com.torvirel.adrenox.smarthome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/*
 Provide dynamic height according to its child view.
 */
public class EntryExitViewPagerSmartHome extends SmartHomeBaseViewPager {
    /**
     * The page whose content height drives the pager's height. Null means the default measurement
     * is used.
     */
    public View currentView;

    public EntryExitViewPagerSmartHome(@NonNull Context context) {
        super(context);
    }

    public EntryExitViewPagerSmartHome(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores the view and asks for a new layout pass, so onMeasure resizes the pager to fit it.
     */
    public void currentViewLength(View listView) {
        currentView = listView;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (currentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Measuring with an unspecified height lets the child report its full natural height, for
        // example 480 px even when the parent offered 300. The pager then fixes its own height to
        // exactly that value.
        currentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int h = currentView.getMeasuredHeight();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(h > 0 ? h : 0, MeasureSpec.EXACTLY));
    }
}
