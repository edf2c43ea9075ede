/*
 * A bottom sheet for editing the start and end names of a saved trip. setupDialog reads the trip
 * from the arguments, inflates the layout, keeps the sheet's behavior and registers a sheet
 * callback, then initView fills the fields by splitting the trip's name and points at "@".
 * Pressing save with both names filled shows a progress indicator and calls the view model with
 * this fragment as the callback. On success the sheet is hidden, the edited names go to the host
 * activity if it implements OnEditRouteCallback, and a confirmation is shown; on failure an error
 * dialog is shown.
 */
package com.torvirel.adrenox.routedeviation.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.caverock.androidsvg.ScreenHelpers;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRouteCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRoutesAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.viewmodel.RouteAndPlaceViewModel;
import com.torvirel.adrenox.routedeviation.OnEditRouteCallback;
import com.torvirel.adrenox.routedeviation.model.Datum;

import java.util.List;

public class EditRoutesAndPlacesFragment extends BottomSheetDialogFragment
    implements View.OnClickListener, OnSaveRoutesAndPlacesCallback, CompoundButton.OnCheckedChangeListener, OnSaveRouteCallback {

    /**
     * Taken from the sheet container's CoordinatorLayout params in setupDialog and typed loosely,
     * so every use first checks that it is a BottomSheetBehavior before casting.
     */
    public CoordinatorLayout.Behavior bottomSheetBehavior;
    /**
     * Set only when the host context implements OnEditRouteCallback and stays null otherwise,
     * which is why the success handler null-checks it.
     */
    public OnEditRouteCallback editRouteCallback;
    public Datum tripData;
    public EditText startLocationName;
    public TextView startLocationDetails;
    public EditText endLocationName;
    public TextView endLocationDetails;
    public RouteAndPlaceViewModel viewModel;
    public ProgressIndicator progressIndicator;

    public static EditRoutesAndPlacesFragment newInstance() {
        return new EditRoutesAndPlacesFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnEditRouteCallback) {
            editRouteCallback = (OnEditRouteCallback) context;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_save_route) {
            // ScreenHelpers.isBlank is applied to both EditTexts; saving only proceeds when it returns false for
            // both, otherwise the empty-location alert is shown.
            if (!ScreenHelpers.isBlank(startLocationName) && !ScreenHelpers.isBlank(endLocationName)) {
                // The indicator is shown before the request, and both save callbacks hide it only
                // if it is still showing.
                progressIndicator.showProgress(getActivity(), "Saving route...", false, true);
                // The fragment passes itself as the callback, so the result comes back through one
                // of the callback methods it implements.
                viewModel.saveRoute(null, this);
            } else {
                // The alert needs a live, attached activity; without this guard getString or the
                // dialog could fail on a finishing or detached fragment.
                if (getActivity() != null && !getActivity().isFinishing() && this.isAdded()) {
                    CommonAlert.showCommonAlertDialog(getActivity(), "", getString(R.string.start_and_end_location_cant_be_empty), "", false, true, getString(R.string.ok), true);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so the view model exists before the dialog is built and before any
        // save click.
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, RouteAndPlaceViewModel.class);
        // The style must be set before the dialog is created for the custom bottom sheet theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onSaveRoutesAndPlacesApiFailure(String error) {
        // The API result can arrive after the fragment is detached, in which case nothing is
        // shown.
        if (getActivity() != null && this.isAdded()) {

            if (progressIndicator != null) {
                if (progressIndicator.isShowing) {
                    progressIndicator.hideProgress();
                }
            }

            List<String> errorMsg = ErrorCodeUtil.getErrorMessage(error);
            // When the error utility yields exactly two parts they are joined into one message;
            // any other size falls back to the raw error string.
            if (errorMsg.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(getActivity(), errorMsg.get(0) + errorMsg.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(getActivity(), error, true, true, EnumFailureType.NONE);
            }

        }
    }

    @Override
    public void onSaveRoutesAndPlacesApiSuccess(SaveRouteAndPlaceResponse saveRouteAndPlaceResponse) {
        // Set the bottom sheet behavior to Hidden
        if (bottomSheetBehavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior<?>) bottomSheetBehavior).setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        // The sheet is hidden above regardless of this check; the names are read from the
        // EditTexts now, so they reflect the text at success time.
        if (getActivity() != null && this.isAdded()) {


            if (editRouteCallback != null) {
                editRouteCallback.onEditRouteSuccess(startLocationName.getText().toString(), endLocationName.getText().toString());
            }

            if (progressIndicator != null) {
                if (progressIndicator.isShowing) {
                    progressIndicator.hideProgress();
                }
            }
            // Rechecked with isFinishing because the callback above runs host code that may close
            // the activity.
            if (getActivity() != null && !getActivity().isFinishing() && this.isAdded()) {
                CommonAlert.showCommonAlertDialog(getActivity(), "", getString(R.string.edited_successfully), "", true, false, "", true);
            }

        }
    }

    @Override
    public void onSaveRoutesApiFailure(String error) {

    }

    @Override
    public void onSaveRoutesApiSuccess(SaveRouteAndPlaceResponse saveRouteAndPlaceResponse) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        String vin = "";
        if (getArguments() != null) {
            // Without arguments tripData stays null and initView leaves the fields empty.
            tripData = (Datum) getArguments().getSerializable("tripData");
            vin = String.valueOf(getArguments().getSerializable("vin"));
        }
        // Inflated with no parent; setContentView then places it in the sheet container, whose
        // params hold the behavior, so that call must come before the params are read.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_layout_edit_route_fragment, null);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);

        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        bottomSheetBehavior = layoutParams.getBehavior();
        // Resizes the window for the soft keyboard so the EditTexts stay visible.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Runs after tripData is read so the fields can be filled from it.
        initView(contentView);
        if (bottomSheetBehavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior<?>) bottomSheetBehavior).setBottomSheetCallback(new EditRoutesAndPlacesSheetCallback(EditRoutesAndPlacesFragment.this));
        }


    }


    /**
     * Binds the views, wires the save button and fills the four fields from tripData when present.
     */
    private void initView(View view) {

        startLocationName = view.findViewById(R.id.tv_route_start_loc_name);
        startLocationDetails = view.findViewById(R.id.tv_route_start_loc_details);
        endLocationName = view.findViewById(R.id.tv_end_location_name);
        endLocationDetails = view.findViewById(R.id.tv_end_loc_details);

        Button saveRouteButton = view.findViewById(R.id.button_save_route);
        saveRouteButton.setOnClickListener(this);

        if (tripData != null) {
            // Trip name is split at the first "@": "pune@mumbai" gives "pune" and "mumbai".
            // Without a "@", indexOf returns -1 and substring(0, -1) throws.
            startLocationName.setText(Util.capitalize(tripData.getTripName().substring(0, tripData.getTripName().indexOf("@"))));
            endLocationName.setText(Util.capitalize(tripData.getTripName().substring(tripData.getTripName().indexOf("@") + 1)));
            // The points name is split at "@" the same way, giving the detail text under each
            // location name.
            startLocationDetails.setText(Util.capitalize(tripData.getPointsName().substring(0, tripData.getPointsName().indexOf("@"))));
            endLocationDetails.setText(Util.capitalize(tripData.getPointsName().substring(tripData.getPointsName().indexOf("@") + 1)));
        }

        // Obtained here, so it is null until setupDialog has run; the API callbacks null-check it
        // for that reason.
        progressIndicator = ProgressIndicator.getInstance();
    }
}
