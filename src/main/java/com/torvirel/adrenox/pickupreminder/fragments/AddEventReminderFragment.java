/*
 * Hosts a tabbed reminder pager whose opening page depends on an argument. onCreateView inflates
 * the layout through data binding and keeps the binding. onViewCreated then calls initViews, which
 * needs that binding. initViews builds the pager adapter from the child fragment manager and this
 * fragment's arguments, and selects the first page from the reminder_type argument.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.databinding.FragmentAddEventReminderBinding;
import com.torvirel.adrenox.pickupreminder.adapters.EventReminderViewPagerAdapter;

public class AddEventReminderFragment extends Fragment {
    /**
     * Set in onCreateView and read by initViews, so initViews must not run before the view is
     * inflated.
     */
    private FragmentAddEventReminderBinding mBinding;
    private EventReminderViewPagerAdapter mViewPagerAdapter;

    private void initViews() {
        // Built on this fragment's child fragment manager, and handed the same
        // arguments bundle this fragment received.
        mViewPagerAdapter = new EventReminderViewPagerAdapter(getChildFragmentManager(), getArguments());
        // The tab bar background changes only when Util.isS237Model() is true; otherwise the
        // layout's own background stays.
        if (Util.isS237Model()) {
            mBinding.tabLayoutEventReminder.setBackgroundResource(R.drawable.gradient_bg_xuv400);
        }
        mBinding.viewPagerEventReminder.setAdapter(mViewPagerAdapter);
        // Without arguments no page is selected here, so the pager keeps its default item.
        if (getArguments() != null) {
            // The match is case-sensitive: "recurring" in lower case falls through to the else
            // branch and opens page 0.
            if (getArguments().getString("reminder_type").equals("one-time")) {
                mBinding.viewPagerEventReminder.setCurrentItem(0);
            } else if (getArguments().getString("reminder_type").equals("Recurring")) {
                mBinding.viewPagerEventReminder.setCurrentItem(1);
            } else {
                // Any other reminder type falls back to the first tab
                mBinding.viewPagerEventReminder.setCurrentItem(0);
            }
        }
    }

    public AddEventReminderFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_event_reminder, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }
}
