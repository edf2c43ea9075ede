/*
 * Forwards ViewPager page selections to the slideshow dialog so that it displays the metadata for
 * the newly selected index. Scroll-position and scroll-state events are ignored.
 */
package com.torbebex.electreefilib.fragments;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener{
    public final SlideshowDialogFragment dialog;

    public PageChangeListener(SlideshowDialogFragment dialog) {
        this.dialog=dialog;
    }

    @Override
    public final void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public final void onPageSelected(int i) {
        dialog.displayMetaInfo(i);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {

    }
}
