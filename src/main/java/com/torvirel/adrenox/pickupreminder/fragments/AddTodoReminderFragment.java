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
import com.torvirel.adrenox.pickupreminder.adapters.TodoReminderViewPagerAdapter;

public class AddTodoReminderFragment extends Fragment {
    /**
     * Assigned in onCreateView; initViews reads it and would fail if called before the view
     * exists.
     */
    private FragmentAddEventReminderBinding mBinding;
    private TodoReminderViewPagerAdapter mViewPagerAdapter;

    private void initViews() {
        // Built on this fragment's child fragment manager with this fragment's arguments.
        mViewPagerAdapter = new TodoReminderViewPagerAdapter(getChildFragmentManager(), getArguments());
        mBinding.viewPagerEventReminder.setAdapter(mViewPagerAdapter);
        // The tab bar gets a different background only when Util.isS237Model() is true.
        if (Util.isS237Model()) {
            mBinding.tabLayoutEventReminder.setBackgroundResource(R.drawable.gradient_bg_xuv400);
        }
        if (getArguments() != null) {
            // Needs a non-null reminder_type once arguments exist. "Recurring", in exactly that
            // case, opens page 1; "one-time" or any other value opens page 0.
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

    public AddTodoReminderFragment() {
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
