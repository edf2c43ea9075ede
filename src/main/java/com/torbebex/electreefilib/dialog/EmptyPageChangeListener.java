/*
 * Lets a ViewPager be given a listener object without reacting to paging; none of the three
 * callbacks reads its arguments or touches any state.
 */
package com.torbebex.electreefilib.dialog;

import androidx.viewpager.widget.ViewPager;

// Page change listener that ignores all events.
public final class EmptyPageChangeListener implements ViewPager.OnPageChangeListener {


    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int pos, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int pos) {


    }

}
