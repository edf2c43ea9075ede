/*
 * Supplies the two pages of the event reminder pager: a one-time reminder fragment at position 0
 * and a recurring one at position 1. Each is created fresh and gets the constructor's Bundle as
 * its arguments when that Bundle is not null.
 */
package com.torvirel.adrenox.pickupreminder.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torvirel.adrenox.pickupreminder.fragments.OneTimeReminderFragment;
import com.torvirel.adrenox.pickupreminder.fragments.RepeatReminderFragment;

public class EventReminderViewPagerAdapter extends FragmentPagerAdapter
{
    private final Bundle mBundle;

    public EventReminderViewPagerAdapter(FragmentManager fragmentmanager, Bundle bundle)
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
        // FragmentPagerAdapter asks getItem only for positions it has no fragment for, so
        // returning a new instance here is expected. getCount's fixed 2 keeps positions to 0 and
        // 1, so the null branch is not reached by the pager.
        if(i == 0)
        {
            OneTimeReminderFragment onetimereminderfragment = new OneTimeReminderFragment();
            if(mBundle != null)
                onetimereminderfragment.setArguments(mBundle);
            return onetimereminderfragment;
        }
        if(i == 1)
        {
            RepeatReminderFragment repeatreminderfragment = new RepeatReminderFragment();
            if(mBundle != null)
                repeatreminderfragment.setArguments(mBundle);
            return repeatreminderfragment;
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
