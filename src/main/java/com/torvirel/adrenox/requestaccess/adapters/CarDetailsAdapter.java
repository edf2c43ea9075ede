/*
 * Supplies a fixed, caller-built list of fragments to a ViewPager; the state-saving base class may
 * destroy pages that are off screen and keep only their saved state.
 */
package com.torvirel.adrenox.requestaccess.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class CarDetailsAdapter extends FragmentStatePagerAdapter {

    public final ArrayList<Fragment> fragments;

    public CarDetailsAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount(), so the list must not shrink without
        // a data-set change notification.
        return fragments.get(position);
    }
}
