/*
 * A view pager whose swiping can be switched off. When pagingEnabled is false, both touch hooks
 * return false without reaching the base pager, so drags neither get intercepted from children nor
 * change pages.
 */
package com.torvirel.adrenox.smarthome.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class SmartHomeBaseViewPager extends ViewPager {
    /**
     * Only the two-argument constructor sets this to true. After the one-argument constructor it
     * stays false, so paging is off until setPagingEnabled(true) is called.
     */
    public boolean pagingEnabled;

    public SmartHomeBaseViewPager(@NonNull Context context) {
        super(context);
    }

    public SmartHomeBaseViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.pagingEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.pagingEnabled && super.onTouchEvent(ev);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
