/*
 * Shows a bottom sheet whose layout is bound to CalendarActivity as its presenter. getInstance
 * keeps one shared sheet in a static field and records which activity to bind. onCreate puts both
 * back after the framework recreates the sheet. onCreateDialog inflates and wires the binding and
 * captures the sheet behavior, which the lifecycle callbacks then expand, hide and expand again.
 */
package com.torvirel.adrenox.calendar.fragments;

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
import com.torvirel.adrenox.calendar.CalendarActivity;
import com.torvirel.adrenox.databinding.FragmentNewPickerCalBinding;

import org.jetbrains.annotations.NotNull;

public class NewPickerFragment extends BottomSheetDialogFragment {
    public FragmentNewPickerCalBinding mBinding;
    public BottomSheetBehavior behavior;
    public BottomSheetDialog dialog;

    public static NewPickerFragment instance;
    public static CalendarActivity calendarActivity;

    public NewPickerFragment() {
    }

    /**
     * Stores the passed activity even when the existing instance is returned, so the next dialog
     * binds to the latest screen.
     */
    public static NewPickerFragment getInstance(CalendarActivity cActivity) {
        calendarActivity = cActivity;
        if (instance == null) {
            instance = new NewPickerFragment();
        }
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the framework: the calendar screen that shows it is its presenter again,
        // and getInstance hands out this sheet.
        if (instance != this) {
            instance = this;
            calendarActivity = (CalendarActivity) requireActivity();
        }
        // The style has to be set here, before onCreateDialog builds the dialog, or the theme does
        // not apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext())
                , R.layout.fragment_new_picker_cal, null, false);

        // setContentView places the root inside the sheet's container, so the behavior lookup
        // below must come after it; before this call the root has no parent.
        dialog.setContentView(mBinding.getRoot());
        mBinding.setPresenter(calendarActivity);
        mBinding.setLifecycleOwner(this);
        // Runs the bindings now so the sheet shows bound values on its first frame.
        mBinding.executePendingBindings();
        behavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());

        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hidden on pause, and onResume expands it again only if it is still hidden.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // behavior is assigned in onCreateDialog, which runs before onStart, so it is set here and
        // in the pause and resume callbacks.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
