/*
 * Shows a bottom sheet where the user names a place or a route to save, or renames a place in
 * "tbt" mode, and hands the result to an OnBottomSheetCallBack. onCreate reads the mode and the
 * request object from the fragment arguments. setupDialog, which the dialog fragment runs after
 * onCreate, inflates the layout, takes the BottomSheetBehavior from the sheet's parent and adapts
 * the views to the mode. onClick checks the typed names and hides the sheet. It then passes either
 * the filled request or, for a rename, the new name with the original place to the callback.
 */
package com.torvirel.adrenox.routeandplace.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.changepasswordandpin.activities.EmojiInputFilter;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.routeandplace.callbacks.OnBottomSheetCallBack;
import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routeandplace.response.DateList;

/**
 * A class to represent bottom sheet Dialog.
 */
public class SaveRoutesAndPlacesBottomSheetFragment extends BottomSheetDialogFragment implements
        View.OnClickListener {
    /**
     * Static, so every instance of the sheet shares the same emoji filter object.
     */
    public static InputFilter EMOJI_FILTER = new EmojiInputFilter(10);
    /**
     * Receives the result; null when the fragment was made through the no-argument constructor, in
     * which case a valid save only hides the sheet.
     */
    public final OnBottomSheetCallBack callBack;
    /**
     * "places", "routes" or "tbt", from the "page" argument; any other value leaves the views
     * unconfigured and the save button doing nothing.
     */
    public String pageType;
    /**
     * "save" picks the save title, and any other value, including null, picks the edit title
     * (places and routes only).
     */
    public String requestType;
    public SavePlaceRequest placeRequest;
    public SaveRouteRequest routeRequest;
    /**
     * Taken from the layout params of the sheet container in setupDialog; the casts in this class
     * act only when it is a BottomSheetBehavior.
     */
    public CoordinatorLayout.Behavior bottomSheetBehavior;
    public View separatorView;
    public View rootView;
    public EditText startLocationInput;
    public EditText endLocationInput;
    /**
     * Place being renamed in "tbt" mode, from the "Place" argument; setupDialog dereferences it,
     * so that argument is required in this mode.
     */
    public DateList savedPlace;
    public TextView headerText;
    public TextView startDetailsText;
    public TextView endDetailsText;
    public ImageView logoIcon;
    public ImageView destIcon;
    public ImageView dividerIcon;

    public SaveRoutesAndPlacesBottomSheetFragment(
            OnBottomSheetCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Used by the framework when it recreates the fragment; the callback is then null.
     */
    public SaveRoutesAndPlacesBottomSheetFragment() {
        this(null);
    }

    /**
     * Called when the save button of the sheet is clicked.
     *
     * @param view instance
     */
    @Override
    public void onClick(View view) {
        // Only the save button is registered with this listener in this class.
        if (view.getId() == R.id.button_save_route) {
            if (TextUtils.equals("places", pageType)) {
                String locationName = endLocationInput.getText().toString().trim();
                // The name is trimmed first, so text made only of spaces counts as empty and shows
                // the error instead of saving.
                if (TextUtils.isEmpty(locationName)) {
                    CommonAlert.showApiFailureErrorDialog(getActivity(), getString(R.string.location_name_cant_be_empty), true, false, EnumFailureType.NONE);
                } else {

                    // The sheet is hidden only after the name passes the check; an invalid name
                    // keeps it open behind the error dialog.
                    CoordinatorLayout.Behavior behavior = bottomSheetBehavior;
                    if (behavior instanceof BottomSheetBehavior) {
                        ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                    // Writes the typed name into placeRequest, the object read in onCreate, which
                    // is then handed to the callback.
                    placeRequest.setLocationName(locationName);
                    if (callBack != null)
                        callBack.bottomSheetSavePlaceCallBack(placeRequest);
                }

            } else if (TextUtils.equals("routes", pageType)) {
                String startLocationName = startLocationInput.getText().toString().trim();
                String endLocationName = endLocationInput.getText().toString().trim();
                // A route needs both names; if either one is empty, a single shared error is
                // shown.
                if (TextUtils.isEmpty(startLocationName) || TextUtils.isEmpty(endLocationName)) {
                    // The error is shown only while the fragment is attached and its activity is
                    // not finishing.
                    if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                        CommonAlert.showApiFailureErrorDialog(getActivity(), getString(R.string.start_and_end_location_cant_be_empty), true, false, EnumFailureType.NONE);
                    }

                } else {
                    CoordinatorLayout.Behavior behavior = bottomSheetBehavior;
                    if (behavior instanceof BottomSheetBehavior) {
                        ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                    routeRequest.setStartLocName(startLocationName);
                    routeRequest.setEndLocName(endLocationName);
                    // The trip name joins both names with "@": start "Home" and end "Office" give
                    // "Home@Office".
                    routeRequest.setTripName(startLocationName + "@" + endLocationName);
                    if (callBack != null)
                        callBack.bottomSheetSaveRouteCallBack(routeRequest);
                }

            } else if (TextUtils.equals("tbt", pageType)) {
                String locationName = endLocationInput.getText().toString().trim();
                if (TextUtils.isEmpty(locationName)) {
                    CommonAlert.showApiFailureErrorDialog(getActivity(), getString(R.string.location_name_cant_be_empty), false, true, EnumFailureType.NONE);
                } else {
                    CoordinatorLayout.Behavior behavior = bottomSheetBehavior;
                    if (behavior instanceof BottomSheetBehavior) {
                        ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                    // The new name and the unchanged savedPlace are passed separately, so the
                    // callback receives both the old and new values.
                    if (callBack != null)
                        callBack.bottomSheetEditPlaceCallBack(endLocationInput.getText().toString().trim(), savedPlace);
                }


            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the custom theme to take effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // Without arguments all mode fields stay null and setupDialog configures none of the
        // modes.
        if (getArguments() != null) {
            pageType = getArguments().getString("page");
            requestType = getArguments().getString("type");
            if (TextUtils.equals("places", pageType)) {
                // The "request" key holds a SavePlaceRequest for places and a SaveRouteRequest for
                // routes; the casts fail if the caller stores the other type.
                placeRequest = (SavePlaceRequest) getArguments().getSerializable("request");
            } else if (TextUtils.equals("routes", pageType)) {
                routeRequest = (SaveRouteRequest) getArguments().getSerializable("request");
            } else if (TextUtils.equals("tbt", pageType)) {
                // In "tbt" mode a missing "Place" key leaves savedPlace null, and setupDialog then
                // fails on it.
                if (getArguments().containsKey("Place")) {
                    savedPlace = getArguments().getParcelable("Place");
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated without a parent; setContentView then places it inside the bottom sheet
        // container.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_layout_save_route_fragment, null);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(true);

        // Must follow setContentView: only then does rootView have a parent, the sheet container
        // whose CoordinatorLayout params carry the behavior.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) rootView.getParent()).getLayoutParams();
        bottomSheetBehavior = params.getBehavior();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The later call sets the window's soft input mode last, so pan mode is what applies when
        // the keyboard opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        startLocationInput = rootView.findViewById(R.id.tv_route_start_loc_name);
        endLocationInput = rootView.findViewById(R.id.tv_end_location_name);
        startDetailsText = rootView.findViewById(R.id.tv_route_start_loc_details);
        endDetailsText = rootView.findViewById(R.id.tv_end_loc_details);
        headerText = rootView.findViewById(R.id.tv_save_route_header);
        logoIcon = rootView.findViewById(R.id.iv_save_route_logo);
        destIcon = rootView.findViewById(R.id.imageView9);
        // Each name input drops what the emoji filter rejects and is capped at 50 characters.
        startLocationInput.setFilters(new InputFilter[]{EMOJI_FILTER, new InputFilter.LengthFilter(50)});
        endLocationInput.setFilters(new InputFilter[]{EMOJI_FILTER, new InputFilter.LengthFilter(50)});

        separatorView = rootView.findViewById(R.id.view2);
        dividerIcon = rootView.findViewById(R.id.imageView4);

        ((Button) rootView.findViewById(R.id.button_save_route)).setOnClickListener(this);

        CoordinatorLayout.Behavior behavior = bottomSheetBehavior;

        // State changes of the sheet are reported to a SaveRoutesAndPlacesSheetCallback built
        // around this fragment.
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(new SaveRoutesAndPlacesSheetCallback(this));
        }
        // Place mode hides the start input and its row, leaving one name field for the place.
        if (TextUtils.equals("places", pageType)) {
            startLocationInput.setVisibility(View.GONE);
            startDetailsText.setVisibility(View.GONE);
            separatorView.setVisibility(View.INVISIBLE);
            dividerIcon.setVisibility(View.GONE);

            // The place's points name is shown as fixed details, and an existing location name
            // fills the input so an edit starts from it.
            endDetailsText.setText(placeRequest.getPointsName());
            if (!TextUtils.isEmpty(placeRequest.getLocationName())) {
                endLocationInput.setText(placeRequest.getLocationName());

            }
            if (TextUtils.equals("save", requestType)) {
                headerText.setText(getString(R.string.text_str_save_place_title));

            } else {
                headerText.setText(getString(R.string.text_str_edit_place_title));
            }
            logoIcon.setImageResource(R.drawable.save_place);
            destIcon.setImageResource(R.drawable.ic_source_16);

        } else if (TextUtils.equals("routes", pageType)) {
            destIcon.setImageResource(R.drawable.ic_dest_16);
            String tripName = routeRequest.getPointsName();
            logoIcon.setImageResource(R.drawable.ic_save_route_logo);
            // The points name carries start and end details separated by "@": "A@B" fills both
            // rows, text without "@" fills only the start row, and any parts after the second are
            // ignored.
            String[] tripNameParts = tripName.split("@");
            if (tripNameParts.length == 1) {
                startDetailsText.setText(tripNameParts[0]);
            } else if (tripNameParts.length > 1) {
                endDetailsText.setText(tripNameParts[1]);
                startDetailsText.setText(tripNameParts[0]);

            }

            // Stored names fill the inputs, so an edit starts from the existing values.
            if (!TextUtils.isEmpty(routeRequest.getStartLocName())) {
                startLocationInput.setText(routeRequest.getStartLocName());
            }
            if (!TextUtils.isEmpty(routeRequest.getEndLocName())) {
                endLocationInput.setText(routeRequest.getEndLocName());
            }
            if (TextUtils.equals("save", requestType)) {
                headerText.setText(getString(R.string.text_str_save_route_title));

            } else {

                headerText.setText(getString(R.string.text_str_edit_route_title));
            }

        } else if (TextUtils.equals("tbt", pageType)) {
            // Rename mode hides the start input, its row and the logo, and shows only the place
            // name.
            startLocationInput.setVisibility(View.GONE);
            startDetailsText.setVisibility(View.GONE);
            separatorView.setVisibility(View.INVISIBLE);
            dividerIcon.setVisibility(View.GONE);
            logoIcon.setVisibility(View.GONE);
            endDetailsText.setText(savedPlace.getPointsName());
            if (!TextUtils.isEmpty(savedPlace.getLocationName())) {
                endLocationInput.setText(savedPlace.getLocationName());
            }

            headerText.setText(getString(R.string.rename_place));
            destIcon.setImageResource(R.drawable.header_green);

        }
    }

}
