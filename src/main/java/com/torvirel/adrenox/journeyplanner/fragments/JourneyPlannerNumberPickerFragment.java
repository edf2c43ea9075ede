/*
 * Bottom sheet dialog holding a number picker for choosing a buffer duration from the
 * JPlannerUtils.BUFFER_TIME labels. getInstance stores the settings fragment, and onCreateDialog
 * binds it as the layout's presenter, so picker actions are handled there rather than here. The
 * sheet behavior is captured from the dialog, forced expanded on start, and expanded again on
 * resume after being collapsed on pause.
 */
package com.torvirel.adrenox.journeyplanner.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.databinding.FrgamentJourneyPlannerNumberPickerBinding;
import com.torvirel.adrenox.journeyplanner.utils.JPlannerUtils;

import org.jetbrains.annotations.NotNull;

public class JourneyPlannerNumberPickerFragment extends BottomSheetDialogFragment {
    public FrgamentJourneyPlannerNumberPickerBinding binding;
    public BottomSheetBehavior sheetBehavior;
    /**
     * Set only through getInstance, and handed to the layout as presenter, so it must be set
     * before the dialog is created.
     */
    public JourneyPlannerSettingsFragment settingsFragment;

    public static JourneyPlannerNumberPickerFragment getInstance(JourneyPlannerSettingsFragment fragment) {
        JourneyPlannerNumberPickerFragment journeyPlannerNumberPickerFragment = new JourneyPlannerNumberPickerFragment();
        journeyPlannerNumberPickerFragment.settingsFragment = fragment;
        return journeyPlannerNumberPickerFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.frgament_journey_planner_number_picker, null, false);
        dialog.setContentView(binding.getRoot());
        // The settings fragment, not this one, is the presenter, so it receives the chosen value
        // and dismisses this sheet.
        binding.setPresenter(settingsFragment);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        // The parent exists only after setContentView above, which is why this comes after it.
        sheetBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        // Values run from 1 to the array length, and NumberPicker shows displayedValues[value -
        // min], so with three labels value 1 shows BUFFER_TIME[0] and value 3 shows
        // BUFFER_TIME[2].
        binding.pickDuration.setDisplayedValues(JPlannerUtils.BUFFER_TIME);
        binding.pickDuration.setMinValue(1);
        binding.pickDuration.setMaxValue(JPlannerUtils.BUFFER_TIME.length);
        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Collapsed on pause and expanded again in onResume only from the collapsed state.
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet is expanded on every start, so it opens at full height.
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

}
