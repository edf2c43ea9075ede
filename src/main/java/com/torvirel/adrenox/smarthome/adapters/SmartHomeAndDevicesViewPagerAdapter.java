/*
 * Backs a ViewPager with fragments and tab titles added in pairs through addFragment, so index i
 * in both lists describes the same page. getCount uses only the fragments list, so anything that
 * fills the public lists directly must keep them the same length, or getPageTitle fails.
 */
package com.torvirel.adrenox.smarthome.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class SmartHomeAndDevicesViewPagerAdapter extends FragmentPagerAdapter {

    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public SmartHomeAndDevicesViewPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        // The behavior flag is passed unchanged to FragmentPagerAdapter, which uses it to choose
        // how it handles the lifecycle of pages that are not current.
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
}
