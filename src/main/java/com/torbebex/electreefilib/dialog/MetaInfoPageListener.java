/*
 * Page listener that forwards each newly selected page index to the dialog's displayMetaInfo and
 * ignores scroll progress and scroll state changes.
 */
package com.torbebex.electreefilib.dialog;

import androidx.viewpager.widget.ViewPager;

public final class MetaInfoPageListener implements ViewPager.OnPageChangeListener {

    public final ViewStationImagesDialog dialog;

    public MetaInfoPageListener(ViewStationImagesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Fires once the page settles as selected, not while it is being dragged.
        dialog.displayMetaInfo(position);
    }
}
