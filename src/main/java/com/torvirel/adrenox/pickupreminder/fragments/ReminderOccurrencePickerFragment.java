package com.torvirel.adrenox.pickupreminder.fragments;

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
import com.torvirel.adrenox.databinding.FragmentOccurrencePickerBinding;

import org.jetbrains.annotations.NotNull;

public class ReminderOccurrencePickerFragment extends BottomSheetDialogFragment {

    public FragmentOccurrencePickerBinding mBinding;
    private BottomSheetBehavior mBehavior;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * One instance shared by all callers of getInstance.
     */
    private static ReminderOccurrencePickerFragment mPickerFragment;
    /**
     * Replaced on every getInstance call, even when the existing instance is returned.
     */
    private static TodoReminderFragment mPresenter;

    public ReminderOccurrencePickerFragment() {

    }

    public static ReminderOccurrencePickerFragment getInstance(TodoReminderFragment activity){
        mPresenter = activity;
        if(mPickerFragment == null){
            mPickerFragment = new ReminderOccurrencePickerFragment();
        }
        return mPickerFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // Keeps the soft keyboard hidden in the host activity's window.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mBottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.fragment_occurrence_picker, null, false);
        mBottomSheetDialog.setContentView(mBinding.getRoot());
        mBinding.setPresenter(mPresenter);
        mBinding.setLifecycleOwner(this);
        mBinding.executePendingBindings();

        // The behavior comes from the root's parent, the sheet container, which exists only after
        // setContentView above.
        mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
        return mBottomSheetDialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The sheet is collapsed on pause; onResume expands it again from that collapsed state.
        mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens fully expanded instead of at the default peek height.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
