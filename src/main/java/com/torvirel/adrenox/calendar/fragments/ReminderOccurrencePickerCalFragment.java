/*
 * Shows a bottom sheet for one event, bound to the event stored in its arguments under "eventDM"
 * and to CalendarActivity as presenter. getInstance stores the activity in a static field and
 * returns one shared sheet. onCreateDialog inflates the layout, binds the event through
 * setEventData, then sets the presenter, and captures the sheet behavior. onStart expands the
 * sheet, onPause collapses it and onResume expands it again.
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
import com.torvirel.adrenox.databinding.FragmentOccurrencePickerCalBinding;

import org.jetbrains.annotations.NotNull;

public class ReminderOccurrencePickerCalFragment extends BottomSheetDialogFragment {
    public FragmentOccurrencePickerCalBinding mBinding;
    public BottomSheetBehavior behavior;
    public BottomSheetDialog dialog;

    public static ReminderOccurrencePickerCalFragment instance;
    public static CalendarActivity calendarActivity;

    public ReminderOccurrencePickerCalFragment() {
    }

    /**
     * Records the given activity on every call and creates the shared sheet only the first time,
     * so later calls return the same object bound to the newest activity.
     */
    public static ReminderOccurrencePickerCalFragment getInstance(CalendarActivity cActivity) {
        calendarActivity = cActivity;
        if (instance == null) {
            instance = new ReminderOccurrencePickerCalFragment();
        }
        return instance;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the theme must be in place before onCreateDialog creates the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext())
                , R.layout.fragment_occurrence_picker_cal, null, false);

        dialog.setContentView(mBinding.getRoot());
        // Must follow the inflate above, since setEventData writes into mBinding.
        setEventData();
        mBinding.setPresenter(calendarActivity);
        mBinding.setLifecycleOwner(this);
        mBinding.executePendingBindings();
        // The root's parent exists only after setContentView has wrapped it in the sheet
        // container, so this lookup has to come last.
        behavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());

        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Collapses the sheet on pause; onResume expands it again only if it is still collapsed.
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
        // behavior is assigned in onCreateDialog, which runs before onStart, so it is set here.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Reads the event parcel stored under "eventDM", binds it, and executes pending bindings so
     * the values appear before the sheet is drawn. With no arguments, the data variable is left
     * unset.
     */
    public void setEventData() {
        if (getArguments() != null) {
            EventDM selectedEvent = getArguments().getParcelable("eventDM");
            mBinding.setData(selectedEvent);
            mBinding.executePendingBindings();
        }
    }
}
