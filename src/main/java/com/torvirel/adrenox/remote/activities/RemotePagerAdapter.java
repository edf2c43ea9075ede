/*
 * Feeds a ViewPager from two parallel lists, so index i in fragments and titles describes the same
 * page. addFragment must be called once per page, in display order, before the pager reads the
 * adapter. An index outside the lists makes getItem or getPageTitle throw.
 */
package com.torvirel.adrenox.remote.activities;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class RemotePagerAdapter extends FragmentPagerAdapter {
    public final ArrayList fragments;
    public final ArrayList titles;

    public RemotePagerAdapter(FragmentManager fragmentManager) {
        // Behavior flag 1 is FragmentPagerAdapter's resume-only-current-fragment mode.
        super(fragmentManager, 1);
        fragments = new ArrayList();
        titles = new ArrayList();
    }

    public final void addFragment(Fragment fragment, java.lang.String str) {
        fragments.add(fragment);
        titles.add(str);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Fragment getItem(int i) {
        return (Fragment) fragments.get(i);
    }

    @Override
    public final java.lang.CharSequence getPageTitle(int i) {
        return (java.lang.CharSequence) titles.get(i);
    }
}
