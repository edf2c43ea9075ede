/*
 * Keeps FullScreenImageActivity's page indicator in step with its ViewPager by passing each newly
 * selected page index to the activity's addDots. Scroll progress and scroll-state changes do
 * nothing.
 */
package com.torvirel.adrenox.documentwallet.activities;

public final class FullScreenPageListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final FullScreenImageActivity activity;

    public FullScreenPageListener(FullScreenImageActivity fullScreenImageActivity) {
        this.activity = fullScreenImageActivity;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        int i3 = FullScreenImageActivity.DEFAULT_POSITION;
        this.activity.getClass();
    }

    @Override
    public final void onPageSelected(int i) {
        int i2 = FullScreenImageActivity.DEFAULT_POSITION;
        // i counts from 0, so swiping to the second image passes 1.
        this.activity.addDots(i);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
