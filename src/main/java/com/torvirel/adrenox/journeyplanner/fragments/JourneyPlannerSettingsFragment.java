/*
 * Settings screen that shows the journey reminder and reassessment buffer times in hours and lets
 * the user change either one. onCreateView reads both stored values through JPlannerUtils and
 * renders them. Each tap handler records which setting is being edited, then opens a
 * JourneyPlannerNumberPickerFragment with this fragment as presenter. When the picker reports a
 * value through onDurationSelect, the sheet is dismissed, the matching label is redrawn and the
 * value is saved under the same preference key that onCreateView reads. The response listener
 * callbacks only hide the loading indicator.
 */
package com.torvirel.adrenox.journeyplanner.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.fragment.MahindraBaseFragment;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.databinding.FragmentJourneyPlannerSettingsBinding;
import com.torvirel.adrenox.journeyplanner.interfaces.OnJourneyPlanResponseListener;
import com.torvirel.adrenox.journeyplanner.utils.JPlannerUtils;
import com.torvirel.adrenox.journeyplanner.viewmodel.JourneyPlannerViewModel;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.activity.CalenderSettingActivity;

public class JourneyPlannerSettingsFragment extends MahindraBaseFragment implements OnJourneyPlanResponseListener {
    public FragmentJourneyPlannerSettingsBinding binding;
    /**
     * Chooses which setting onDurationSelect updates: true means reminder, false means
     * reassessment. It must be set before the picker is shown.
     */
    public boolean reminderSelected;
    /**
     * Holds the picker currently shown so onDurationSelect can dismiss it; it is replaced on each
     * tap.
     */
    public JourneyPlannerNumberPickerFragment pickerFragment;

    public JourneyPlannerSettingsFragment() {
    }

    public static JourneyPlannerSettingsFragment newInstance(String param1, String param2) {
        return new JourneyPlannerSettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentJourneyPlannerSettingsBinding.inflate(inflater, container, false);
        binding.setPresenter(this);
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);
        JourneyPlannerViewModel viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance()
                .createViewModel(this, JourneyPlannerViewModel.class);
        // These keys must match the ones written by setJourneyBufferTimePref, or a saved choice
        // would not appear when the screen is rebuilt.
        updateReassessmentTime(JPlannerUtils.getJourneyReminderAndReassessmentBufferTimePref(getActivity(),"reassessmentValue"));
        updateReminderTime(JPlannerUtils.getJourneyReminderAndReassessmentBufferTimePref(getActivity(),"reminderValue"));
        return binding.getRoot();
    }

    public final void updateReminderTime(long aLong) {
        // With 3 this builds <b>3</b> hrs, which HtmlCompat renders as a bold 3 followed by plain
        // hrs.
        String text = "<b>" + aLong + "</b>" + " hrs";
        binding.tvReminderTimeValue.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    public final void updateReassessmentTime(long aLong) {
        String text = "<b>" + aLong + "</b>" + " hrs";
        binding.tvReassessmentTimeValue.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The int value widens to long for display and storage. If an IllegalStateException is thrown,
     * the remaining steps are skipped and nothing is reported.
     */
    public void onDurationSelect(int value) {
        try {
            if (pickerFragment != null) {
                pickerFragment.dismiss();
            }
            if (reminderSelected) {
                updateReminderTime(value);
                setJourneyBufferTimePref("reminderValue", value);
            } else {
                updateReassessmentTime(value);
                setJourneyBufferTimePref("reassessmentValue", value);
            }
        } catch (IllegalStateException ignored) {
        }
    }

    public void onJourneyCalendarSync() {
        startActivity(new Intent(getActivity(), CalenderSettingActivity.class));
    }

    public void onJourneyReminderTimeSetting() {
        this.reminderSelected = true;
        pickerFragment = JourneyPlannerNumberPickerFragment.getInstance(this);
        // Because it is shown through the child fragment manager, the picker is tied to this
        // fragment's lifecycle; the tag is empty.
        pickerFragment.show(getChildFragmentManager(), "");
    }

    public void onJourneyReassessmentTimeSetting() {
        this.reminderSelected = false;
        pickerFragment = JourneyPlannerNumberPickerFragment.getInstance(this);
        pickerFragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onJPSuccess() {
        hideLoading();

    }

    @Override
    public void onFailure(String apiName) {
        hideLoading();
    }

    public void setJourneyBufferTimePref(String bufferTimekey, long value) {
        try {
            // A PreferenceException is only printed, so the label can show a value that was not
            // saved.
            MahindraPreference.getInstance().putLong(getActivity(), bufferTimekey, value);
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
    }

}
