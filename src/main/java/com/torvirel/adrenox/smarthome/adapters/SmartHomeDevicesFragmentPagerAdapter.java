/*
 * Pager adapter over SmartHomeBaseFragment pages. When the primary page changes, it passes that
 * page's view to the EntryExitViewPagerSmartHome container through currentViewLength.
 * currentPosition remembers the last page reported, so repeated setPrimaryItem calls for the same
 * page do nothing.
 */
package com.torvirel.adrenox.smarthome.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torvirel.adrenox.smarthome.fragments.SmartHomeBaseFragment;
import com.torvirel.adrenox.smarthome.view.EntryExitViewPagerSmartHome;
import com.torvirel.adrenox.smarthome.view.SmartHomeFragmentPagerAdapter;

import java.util.List;

public class SmartHomeDevicesFragmentPagerAdapter extends SmartHomeFragmentPagerAdapter {

    /**
     * -1 means no page has been reported yet, so the first primary page always counts as a change.
     */
    public int currentPosition = -1;

    public SmartHomeDevicesFragmentPagerAdapter(FragmentManager fm, List<SmartHomeBaseFragment> fragments) {
        super(fm, fragments);
    }


    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);

        if (position != currentPosition) {
            Fragment fragment = (Fragment) object;
            // The container must be an EntryExitViewPagerSmartHome; any other ViewGroup throws
            // ClassCastException here.
            EntryExitViewPagerSmartHome pager = ((EntryExitViewPagerSmartHome) container);
            if (fragment.getView() != null) {
                // The position is recorded only after a view exists, so a fragment whose view has
                // not been created yet is retried on the next setPrimaryItem call.
                currentPosition = position;
                pager.currentViewLength(fragment.getView());
            }
        }
    }
}
