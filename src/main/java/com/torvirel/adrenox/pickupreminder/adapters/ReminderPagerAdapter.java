/*
 * Pages a caller-built list of fragments with matching titles. addFragment appends a fragment and
 * its title at the same index, and getItem and getPageTitle read those parallel lists by position.
 */
package com.torvirel.adrenox.pickupreminder.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReminderPagerAdapter extends FragmentPagerAdapter
{
    private final List<Fragment> mFragmentList;
    private final List<String> mFragmentTitleList;

    public ReminderPagerAdapter(@NonNull FragmentManager fragmentmanager, int i)
    {
        super(fragmentmanager, i);
        mFragmentList = new ArrayList<>();
        mFragmentTitleList = new ArrayList<>();
    }

    public void addFragment(Fragment fragment, String s)
    {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(s);
    }

    @Override
    public int getCount()
    {
        return mFragmentList.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int i)
    {
        return mFragmentList.get(i);
    }

    /**
     * -2 is PagerAdapter.POSITION_NONE. It makes the pager treat every page as changed on
     * notifyDataSetChanged and rebuild it.
     */
    @Override
    public int getItemPosition(@NonNull Object obj)
    {
        return -2;
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int i)
    {
        return mFragmentTitleList.get(i);
    }
}
