/*
 * Pager adapter that keeps fragments and their tab titles in two parallel lists. addFragment keeps
 * both lists the same length, so one position indexes both. The behavior flag goes straight to the
 * base class.
 */
package com.torvirel.adrenox.requestaccess.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class CarouselAdapterFragment extends FragmentPagerAdapter {

    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public CarouselAdapterFragment(@NonNull @NotNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Call this before the adapter is set on a pager, or call notifyDataSetChanged afterwards,
     * because getCount reads the list directly.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    @NonNull
    @NotNull
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        // A position that was never added makes ArrayList.get throw IndexOutOfBoundsException.
        return titles.get(position);
    }

}
