/*
 * Supplies the two pages of the to-do pager: a one-time to-do fragment at position 0 and a
 * recurring one at position 1. Each is created fresh and gets the constructor's Bundle as its
 * arguments when that Bundle is not null.
 */
package com.torvirel.adrenox.pickupreminder.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torvirel.adrenox.pickupreminder.fragments.OneTimeTodoFragment;
import com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment;

public class TodoReminderViewPagerAdapter extends FragmentPagerAdapter
{
    private Bundle mBundle;

    public TodoReminderViewPagerAdapter(FragmentManager fragmentmanager, Bundle bundle)
    {
        super(fragmentmanager);
        mBundle = bundle;
    }

    @Override
    public int getCount()
    {
        return 2;
    }

    @Override
    public Fragment getItem(int i)
    {
        // getCount's fixed 2 keeps the pager's positions to 0 and 1, so the null branch below is
        // not reached by the pager.
        if(i == 0)
        {
            OneTimeTodoFragment onetimetodofragment = new OneTimeTodoFragment();
            if(mBundle != null)
                onetimetodofragment.setArguments(mBundle);
            return onetimetodofragment;
        }
        if(i == 1)
        {
            RepeatTodoFragment repeattodofragment = new RepeatTodoFragment();
            if(mBundle != null)
                repeattodofragment.setArguments(mBundle);
            return repeattodofragment;
        } else
        {
            return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int i)
    {
        // Titles follow getItem's order, so position 0 reads "One Time" and position 1 reads
        // "Recurring".
        if(i == 0)
            return "One Time";
        if(i == 1)
            return "Recurring";
        else
            return null;
    }
}
