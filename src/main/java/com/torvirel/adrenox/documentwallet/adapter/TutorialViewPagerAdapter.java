/*
 * Pages a ViewPager through a fixed array of layout resource ids, one page per id in array order.
 * Each page is inflated when the pager asks for it, added to the container, returned as its own
 * key and removed again in destroyItem.
 */
package com.torvirel.adrenox.documentwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class TutorialViewPagerAdapter extends PagerAdapter {
    public final Context context;
    public final int[] layoutIds;

    public TutorialViewPagerAdapter(Context context2, int[] layoutIds2) {
        this.context = context2;
        this.layoutIds = layoutIds2;
    }

    @Override
    public int getCount() {
        return this.layoutIds.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // position indexes layoutIds directly and stays in range because getCount returns the
        // array length. Inflating with attachToRoot false leaves the single attach to the addView
        // below.
        View itemView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(this.layoutIds[position], container, false);
        container.addView(itemView);
        return itemView;
    }
}
