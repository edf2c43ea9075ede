/*
 * Bottom sheet dialog that collects a flight number in a data-bound text field and hands it to the
 * hosting activity. onCreate takes the listener from the activity when the activity implements the
 * nested interface. onCreateDialog inflates the layout, binds this fragment as presenter and
 * captures the sheet behavior. The lifecycle callbacks use that behavior to keep the sheet
 * expanded, and the submit handler hides the sheet before passing the text on.
 */
package com.torvirel.adrenox.journeyplanner.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.databinding.FragmentFlightNumberBottomSheetBinding;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity;

public class FlightNumberBottomSheetFragment extends BottomSheetDialogFragment {

    public FragmentFlightNumberBottomSheetBinding binding;
    public BottomSheetDialog sheetDialog;
    /**
     * Taken from the sheet's parent container in onCreateDialog, so onStart, onPause, onResume and
     * the submit handler all rely on the dialog having been built first.
     */
    public BottomSheetBehavior sheetBehavior;
    /**
     * Stays null when the host activity does not implement the interface, and then submit never
     * hides the sheet or reports a number.
     */
    public OnFlightNumberSelectedListener listener;

    /**
     * The activity argument is not stored; the listener comes from getActivity in onCreate
     * instead.
     */
    public FlightNumberBottomSheetFragment(JourneyPlannerCreateActivity journeyPlannerCreateActivity) {
    }

    public FlightNumberBottomSheetFragment() {
    }

    public static FlightNumberBottomSheetFragment newInstance(JourneyPlannerCreateActivity journeyPlannerCreateActivity) {
        return new FlightNumberBottomSheetFragment(journeyPlannerCreateActivity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is the normal dialog style, with the custom bottom sheet theme applied on top.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
        // This sets the host activity's window, not the dialog's, so the soft keyboard is kept
        // hidden whenever that window gains focus.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (getActivity() instanceof OnFlightNumberSelectedListener) {
            listener = (OnFlightNumberSelectedListener) getActivity();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        sheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The view is inflated with a null parent because setContentView on the dialog wraps the
        // root in the sheet container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.fragment_flight_number_bottom_sheet, null, false);
        sheetDialog.setContentView(binding.getRoot());
        binding.setPresenter(this);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        // Only after setContentView does the root have the sheet container as its parent, so this
        // line must follow it.
        sheetBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        return sheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void onFlightDetailsSubmit() {
        // String.valueOf turns a null Editable into the text "null", so the string checked below
        // is never null.
        String flightInputText = String.valueOf(binding.etFlightNumber.getText());
        if (!flightInputText.isEmpty() && listener != null) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            listener.onFlightNumberSelected(flightInputText);
        } else if (flightInputText.isEmpty() && listener != null) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            listener.onFlightNumberSelected("0000");
        } else {
            //show validation alert
            CommonAlert.showApiFailureErrorDialog(getActivity(), "Flight Number field can't be empty.", true, true, EnumFailureType.NONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Collapsing on pause pairs with onResume, which expands the sheet again only if it is
        // still collapsed.
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This returns the sheet to expanded after onPause collapsed it, and leaves any other
        // state alone, such as hidden after submit.
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet is expanded each time the dialog starts, so it opens at full height rather
        // than at its peek height.
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Interface to pass the flight number to the Activity
     */
    public interface OnFlightNumberSelectedListener {
        /**
         * Receives the entered text, or "0000" when the field was empty.
         */
        void onFlightNumberSelected(String strFlightName);
    }
}
