/*
 * Feeds a pager with fragments and tab titles handed in through setmFragments. That call must come
 * before the pager asks for a count, because both lists start null.
 */
package com.torbebex.electreefilib.adapter;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

@Keep
public class SectionsPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mFragments;
    private ArrayList<String> mFragmentTitles;
    private final Context context;

    public SectionsPagerAdapter(FragmentManager manager, Context context) {
        super(manager);
        this.context=context;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return getmFragments().size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles exist only for positions 0 to 2, and any other position gets null. A title list
        // shorter than the requested position throws.
        switch (position){
            case 0:
                return mFragmentTitles.get(0);
            case 1:
                return mFragmentTitles.get(1);

            case 2:
                return mFragmentTitles.get(2);
        }
        return null;
    }

    public ArrayList<Fragment> getmFragments() {
        return mFragments;
    }
    /**
     * Keeps the caller's lists themselves, so later changes to them show up in the pager. Titles
     * are indexed by the same position as fragments.
     */
    public void setmFragments(ArrayList<Fragment> fragments,ArrayList<String> fragmentTitles) {
        this.mFragments=fragments;
        this.mFragmentTitles=fragmentTitles;
    }
}
