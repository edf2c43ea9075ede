/*
 * Shows a bottom sheet for one event, taken from the "eventDM" argument and bound together with
 * CalendarActivity as presenter. getInstance records the activity and returns one shared sheet.
 * onCreate restores both after the framework recreates the sheet. onCreateDialog reads the event,
 * inflates and binds the layout and captures the sheet behavior, which onStart expands. Pausing
 * hides the whole dialog, and resuming shows it again.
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
import com.torvirel.adrenox.calendar.model.EventDM;
import com.torvirel.adrenox.databinding.FragmentOptionTodoPickerBinding;

import org.jetbrains.annotations.NotNull;

public class TodoOptionPickerFragment extends BottomSheetDialogFragment {
    public FragmentOptionTodoPickerBinding mBinding;
    public BottomSheetBehavior behavior;
    public BottomSheetDialog dialog;
    /**
     * Set from the arguments in onCreateDialog. It stays null when there are no arguments, or
     * keeps an earlier event, because the instance is shared.
     */
    public EventDM event;

    public static TodoOptionPickerFragment instance;
    public static CalendarActivity calendarActivity;

    public TodoOptionPickerFragment() {
    }

    public static TodoOptionPickerFragment getInstance(CalendarActivity cActivity) {
        calendarActivity = cActivity;
        // Builds the shared sheet only once; every call replaces the activity that the next dialog
        // will bind.
        if (instance == null) {
            instance = new TodoOptionPickerFragment();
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
        // The theme has to be set here, before onCreateDialog creates the dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read before the binding is built so that setData below receives it.
        if (getArguments() != null) {
            event = getArguments().getParcelable("eventDM");
        }
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext())
                , R.layout.fragment_option_todo_picker, null, false);

        dialog.setContentView(mBinding.getRoot());
        mBinding.setPresenter(calendarActivity);
        mBinding.setData(event);
        mBinding.setLifecycleOwner(this);
        mBinding.executePendingBindings();
        // Comes after setContentView, which gives the root the sheet container as its parent.
        behavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());

        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hidden on pause and shown again in onResume.
        dialog.hide();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isShowing check avoids showing the dialog again when it is already visible, as on
        // the first resume after onStart.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // behavior is assigned in onCreateDialog, which runs before onStart.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
