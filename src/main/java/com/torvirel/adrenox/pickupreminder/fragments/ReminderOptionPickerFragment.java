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
import com.torvirel.adrenox.databinding.FragmentOptionReminderPickerBinding;

import org.jetbrains.annotations.NotNull;

public class ReminderOptionPickerFragment extends BottomSheetDialogFragment {

    private static ReminderOptionPickerFragment mPickerFragment = null;
    private static TodoReminderFragment mPresenter;
    private BottomSheetDialog mBottomSheetDialog;
    private BottomSheetBehavior mBehavior;
    public FragmentOptionReminderPickerBinding mBinding;

    public ReminderOptionPickerFragment() {
    }

    /**
     * Every call replaces the shared presenter, even when the existing instance is returned, so
     * the sheet binds to the most recent caller's presenter.
     */
    public static ReminderOptionPickerFragment getInstance(TodoReminderFragment presenter) {
        mPresenter = presenter;
        // Only one instance is ever created. Later calls return that same fragment.
        if (mPickerFragment == null) {
            mPickerFragment = new ReminderOptionPickerFragment();
        }
        return mPickerFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before onCreateDialog builds the dialog, or the
        // custom bottom sheet theme is not applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // A sheet the system restores (the phone turned) is bound to the static mPresenter, the
        // list from before, which is gone; the new list does not know the item it was opened for.
        // So it closes, and the item's option button opens it anew.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mBottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The layout is inflated with no parent. setContentView below places it inside the sheet
        // container.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_option_reminder_picker, null, false);
        mBottomSheetDialog.setContentView(mBinding.getRoot());
        mBinding.setPresenter(mPresenter);
        mBinding.setLifecycleOwner(this);
        mBinding.executePendingBindings();
        // This must come after setContentView. Only then is the root's parent the sheet container
        // that carries the BottomSheetBehavior.
        mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
        return mBottomSheetDialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The sheet is collapsed while paused. onResume checks for this collapsed state to bring
        // it back.
        mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sheet is only re-expanded if it was collapsed. Any other state the user left it in
        // is kept.
        if (mBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED)
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreateDialog has set mBehavior, so the sheet always opens fully
        // expanded.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
