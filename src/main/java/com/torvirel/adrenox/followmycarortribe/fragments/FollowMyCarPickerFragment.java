/*
 * Hosts the FollowMyCarActivity's picker layout in a bottom sheet and caches one fragment in a
 * static field for reuse. getInstance hands back the cached fragment while its presenter is the
 * same activity object, and builds a new one otherwise. onCreateDialog inflates and binds the
 * layout and records the dialog and its BottomSheetBehavior. On pause the dialog window is hidden.
 * On resume it is shown again and expanded if the sheet reports the hidden state.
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
import com.torvirel.adrenox.databinding.FragmentFollowMyCarPickerBinding;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarActivity;

import org.jetbrains.annotations.NotNull;

public class FollowMyCarPickerFragment extends BottomSheetDialogFragment {

    public FragmentFollowMyCarPickerBinding mBinding;
    /**
     * Shared by every caller and replaced only inside getInstance.
     */
    public static FollowMyCarPickerFragment instance;
    public FollowMyCarActivity presenter;
    public BottomSheetBehavior behavior;
    public BottomSheetDialog dialog;

    /**
     * Creates the fragment and stores its presenter when none exists or the presenter differs;
     * otherwise returns the stored instance.
     */
    public static FollowMyCarPickerFragment getInstance(FollowMyCarActivity presenter) {
        // Compares by reference: a recreated activity is a different object and so receives a
        // fresh fragment, while repeated calls from one activity get the same fragment back.
        if(instance == null || instance.presenter != presenter) {
            FollowMyCarPickerFragment fragment = new FollowMyCarPickerFragment();
            fragment.presenter = presenter;
            instance = fragment;
        }
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.fragment_follow_my_car_picker,
                null,
                false);
        dialog.setContentView(mBinding.getRoot());
        mBinding.setPresenter(presenter);
        mBinding.setLifecycleOwner(this);
        mBinding.executePendingBindings();
        behavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hidden on pause so onResume can show it again.
        dialog.hide();
    }

    @Override
    public void onResume() {
        super.onResume();
        dialog.show();
        // dialog.show() restores the window but not the sheet state, so a sheet left in
        // STATE_HIDDEN is expanded here.
        if (behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
