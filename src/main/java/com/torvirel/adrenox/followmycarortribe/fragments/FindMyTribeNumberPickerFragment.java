/*
 * Presents a bottom-sheet dialog whose data-bound layout calls back into the
 * FindMyTribeEntryActivity presenter and holds a duration picker filled from
 * FMTUtils.TIME_DURATION. getInstance stores the presenter. onCreateDialog then inflates and binds
 * the layout and looks up the sheet's BottomSheetBehavior. The lifecycle callbacks drive that
 * behavior: the sheet is expanded on start, collapsed on pause and expanded again on resume. The
 * behavior field is assigned only in onCreateDialog, so onStart, onPause and onResume depend on
 * the dialog having been built first.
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
import com.torvirel.adrenox.databinding.FragmentFindMyTribeNumberPickerBinding;
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeEntryActivity;
import com.torvirel.adrenox.followmycarortribe.utils.FMTUtils;

import org.jetbrains.annotations.NotNull;

public class FindMyTribeNumberPickerFragment extends BottomSheetDialogFragment {

    public FragmentFindMyTribeNumberPickerBinding mBinding;
    public FindMyTribeEntryActivity presenter;
    public BottomSheetBehavior behavior;
    public BottomSheetDialog dialog;

    /**
     * The presenter goes into a plain field, not the arguments Bundle, so only this instance
     * carries it.
     */
    public static FindMyTribeNumberPickerFragment getInstance(FindMyTribeEntryActivity presenter) {
        FindMyTribeNumberPickerFragment fragment = new FindMyTribeNumberPickerFragment();
        fragment.presenter = presenter;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // This applies to the host activity's window and keeps the soft keyboard hidden while the
        // sheet is up.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.fragment_find_my_tribe_number_picker,
                null,
                false);
        dialog.setContentView(mBinding.getRoot());
        mBinding.setPresenter(presenter);
        mBinding.setLifecycleOwner(this);
        mBinding.executePendingBindings();
        // This must follow setContentView, because only then does the root have the sheet
        // container as its parent, and BottomSheetBehavior.from reads the behavior from that
        // container.
        behavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
        mBinding.pickerDuration.setDisplayedValues(FMTUtils.TIME_DURATION);
        mBinding.pickerDuration.setMinValue(0);
        // The picker value is an index into TIME_DURATION; with four labels, for example, the
        // range is 0 to 3.
        mBinding.pickerDuration.setMaxValue(FMTUtils.TIME_DURATION.length - 1);
        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Collapses the sheet on pause so onResume can tell it was backgrounded and expand it again.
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
