/*
 * Shows the FollowMyCarEntryActivity's duration choice as a bottom sheet: a data-bound layout with
 * that activity as presenter, plus a number picker labelled from FMTUtils.TIME_DURATION.
 * getInstance attaches the presenter. onCreateDialog inflates and binds the layout, configures the
 * picker and captures the sheet behavior. onStart expands the sheet, onPause collapses it, and
 * onResume expands it when it finds it collapsed. Since behavior is set only in onCreateDialog,
 * the later callbacks need the dialog created first.
 */
package com.torvirel.adrenox.followmycarortribe.fragments;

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
import com.torvirel.adrenox.databinding.FragmentFollowMyCarNumberPickerBinding;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarEntryActivity;
import com.torvirel.adrenox.followmycarortribe.utils.FMTUtils;

import org.jetbrains.annotations.NotNull;

public class FollowMyCarNumberPickerFragment extends BottomSheetDialogFragment {

    public FragmentFollowMyCarNumberPickerBinding mBinding;
    public FollowMyCarEntryActivity presenter;
    public BottomSheetBehavior behavior;
    public BottomSheetDialog dialog;

    /**
     * The presenter is set straight on the new instance rather than through setArguments, so it
     * lives only on that object.
     */
    public static FollowMyCarNumberPickerFragment getInstance(FollowMyCarEntryActivity presenter) {
        FollowMyCarNumberPickerFragment fragment = new FollowMyCarNumberPickerFragment();
        fragment.presenter = presenter;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, and onCreate runs ahead of
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.fragment_follow_my_car_number_picker,
                null,
                false);
        dialog.setContentView(mBinding.getRoot());
        mBinding.setPresenter(presenter);
        mBinding.setLifecycleOwner(this);
        // Flushes the pending bindings now, so the views reflect the presenter at once instead of
        // on the next frame.
        mBinding.executePendingBindings();
        behavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
        mBinding.pickerDuration.setDisplayedValues(FMTUtils.TIME_DURATION);
        mBinding.pickerDuration.setMinValue(0);
        // Bounds of 0 to length - 1 let the picker's value index TIME_DURATION directly; a
        // five-entry array gives 0 to 4.
        mBinding.pickerDuration.setMaxValue(FMTUtils.TIME_DURATION.length - 1);
        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Collapsing on pause lets onResume spot the collapsed state and expand again.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
