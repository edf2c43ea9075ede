/*
 * Gives a ViewPager a carousel look: each page shrinks and slides toward the centre in proportion
 * to how far its centre is from the pager's centre.
 */
package com.torvirel.adrenox.requestaccess.fragment;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;

public class CarouselTransformer implements ViewPager.PageTransformer {


    public final int cardOffset;
    public ViewPager viewPager;

    public CarouselTransformer(Context context) {
        // Converts 180dp to pixels, rounded to the nearest whole pixel: at density 2.0 that is
        // 360.5, stored as 360.
        this.cardOffset = (int) ((180 * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    @Override
    public void transformPage(@NotNull View view, float position) {
        if (viewPager == null) {
            // Cached from the first page seen, since every page has the same parent pager.
            viewPager = (ViewPager) view.getParent();
        }
        int leftInScreen = view.getLeft() - viewPager.getScrollX();
        // Page centre minus pager centre, in pixels; it is 0 for the centred page.
        int centerXInViewPager = leftInScreen + (view.getMeasuredWidth() / 2) - (viewPager.getMeasuredWidth() / 2);
        // For a 1000px pager with a page one full width to the right: 1000 * 0.7 / 1000 = 0.7,
        // which gives scale 0.3 and a translation of -252px when cardOffset is 360.
        float offsetRate = (centerXInViewPager * 0.7f) / viewPager.getMeasuredWidth();
        float scaleFactor = 1 - Math.abs(offsetRate);
        if (scaleFactor > 0) {
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setTranslationX(-cardOffset * offsetRate);
        }
        // Elevation follows the scale, so nearer pages draw above farther ones; it is set even
        // when the scale is not positive.
        ViewCompat.setElevation(view, scaleFactor);
    }
}
