/*
 * Shows a bottom sheet whose data-bound content calls back into a PickupReminderActivity
 * presenter, and keeps that sheet expanded whenever it is shown. getInstance caches one instance
 * in a static field and reuses it while the same activity is passed. onCreate fills a missing
 * presenter from the host activity, and onCreateDialog inflates the binding and takes the
 * BottomSheetBehavior from the content's parent. onStart, onPause and onResume then set that
 * behavior's state, so onCreateDialog must run before them, since each one dereferences mBehavior.
 */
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
import com.torvirel.adrenox.databinding.FragmentReminderPickerBinding;
import com.torvirel.adrenox.pickupreminder.activities.PickupReminderActivity;

import org.jetbrains.annotations.NotNull;

public class ReminderPickerFragment extends BottomSheetDialogFragment {

    private PickupReminderActivity mPresenter;
    /**
     * Shared by every caller of getInstance; it holds the last instance built.
     */
    private static ReminderPickerFragment mCarPickerFragment = null;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Set only in onCreateDialog; it stays null until the dialog exists.
     */
    private BottomSheetBehavior mBehavior;
    public FragmentReminderPickerBinding mBinding;

    /**
     * Leaves mPresenter null; onCreate then takes it from the host activity when that activity is
     * a PickupReminderActivity.
     */
    public ReminderPickerFragment() {
    }

    private ReminderPickerFragment(PickupReminderActivity presenter) {
        // The presenter is fixed when the instance is built. A getInstance call with a
        // different activity builds a new instance.
        mPresenter = presenter;
    }

    /**
     * The instance is created on the first call and again whenever the presenter argument
     * differs from the one it holds.
     */
    public static ReminderPickerFragment getInstance(PickupReminderActivity presenter) {
        // Compares references, so a different activity object builds a new sheet even if it is of
        // the same class.
        if (mCarPickerFragment == null || mCarPickerFragment.mPresenter != presenter) {
            mCarPickerFragment = new ReminderPickerFragment(presenter);

        }
        return mCarPickerFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the host is not a PickupReminderActivity, mPresenter stays null and the binding gets
        // a null presenter.
        if (mPresenter == null && getActivity() instanceof PickupReminderActivity) {
            mPresenter = (PickupReminderActivity) getActivity();
        }
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // Sets the mode on the host activity's window, not only on this dialog.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mBottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Inflated with no parent, because setContentView on the next line attaches the root to
        // the sheet.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_reminder_picker, null, false);
        mBottomSheetDialog.setContentView(mBinding.getRoot());
        mBinding.setPresenter(mPresenter);
        mBinding.setLifecycleOwner(this);
        mBinding.executePendingBindings();
        // The root's parent is the sheet container that setContentView created, so this must
        // follow setContentView; before it, getParent would return null.
        mBehavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
        return mBottomSheetDialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Collapsing on pause lets onResume tell that the sheet has to be re-expanded.
        mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The sheet is re-expanded only when the pause left it collapsed.
        if (mBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED)
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expands each time the sheet is shown, so it opens fully rather than at its collapsed
        // height.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
