/*
 * Builds and runs the options menu shown for one saved route or place. onCreateDialog reads the
 * route or place and a page type from the arguments and lists only the options that fit that page.
 * Each tap arrives in onItemClicked, which hides the sheet and then shares, sends to the car,
 * shows on a map or edits the item. Show on Map and Edit are handed to a static rename listener.
 * Send-to-car results come back through the SendRouteOrPlaceToCarListner callbacks and are passed
 * on to shareInterface.
 */
package com.torvirel.adrenox.routeandplace.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.journeyplanner.interfaces.OnRenamePlacesListener;
import com.torvirel.adrenox.pushtocar.fragments.ShareRoutePlaceBottomsheet;
import com.torvirel.adrenox.pushtocar.interfaces.SendRouteOrPlaceToCarListner;
import com.torvirel.adrenox.pushtocar.request.PushToCarSelf;
import com.torvirel.adrenox.pushtocar.response.PushToCarSelfResponse;
import com.torvirel.adrenox.pushtocar.viewmodel.PushToCarVM;
import com.torvirel.adrenox.routeandplace.adapter.RouteAndPlaceOptionAdapter;
import com.torvirel.adrenox.routeandplace.callbacks.OnBottomSheetCallBack;
import com.torvirel.adrenox.routeandplace.callbacks.ShareRouteAndPlaceInterface;
import com.torvirel.adrenox.routeandplace.interfaces.OnMenuItemClicked;
import com.torvirel.adrenox.routeandplace.request.RoutesAndPlacesOptionData;
import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routeandplace.response.DateList;
import com.torvirel.adrenox.routedeviation.model.EditRouteRequest;

import java.util.ArrayList;

/**
 * The fragment itself is the adapter's click listener, the send-to-car result listener and the
 * callback for the save/edit sheet it opens.
 */
public class RoutesAndPlaceMenuBottomSheet extends BottomSheetDialogFragment implements OnMenuItemClicked, SendRouteOrPlaceToCarListner, OnBottomSheetCallBack {
    /**
     * Raw list of RoutesAndPlacesOptionData rows that the adapter displays, in the order they are
     * added in onCreateDialog.
     */
    public ArrayList menuOptions;
    public RecyclerView optionsRecyclerView;
    public ShareRouteAndPlaceInterface shareInterface;
    /**
     * Holds the sheet's behavior so it can be expanded in onStart and hidden whenever an option is
     * acted on.
     */
    public BottomSheetBehavior sheetBehavior;
    public PushToCarVM pushToCarViewModel;
    public ProgressIndicator progressIndicator;

    /**
     * Either item may be null; the one present decides whether a trip id or a favourite-location
     * id is sent, and which item map and edit actions use.
     */
    public DateList routeItem, placeItem;
    /**
     * Page type from the arguments: "tbt", "save_route" or "save_place" enable the map and edit
     * options. The share path can overwrite it, and later taps then read the new value.
     */
    public String pageType;
    /**
     * Static, so it is shared by every instance. It keeps the last listener passed to
     * newInstance(listener) until another one replaces it.
     */
    public static OnRenamePlacesListener renamePlacesListener;

    /**
     * Stores the listener in the static field before creating the fragment, so Show on Map, Edit
     * and the edit-place callback reach this listener.
     */
    public static RoutesAndPlaceMenuBottomSheet newInstance(OnRenamePlacesListener listener) {

        renamePlacesListener = listener;
        return new RoutesAndPlaceMenuBottomSheet();
    }

    /**
     * Leaves the static listener as it is, so a listener stored by an earlier call stays in use.
     */
    public static RoutesAndPlaceMenuBottomSheet newInstance() {
        return new RoutesAndPlaceMenuBottomSheet();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,
                R.style.CustomBottomSheetDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.fragment_routes_and_place_menu_bottom_sheet, null);
        dialog.setContentView(view);
        // The behavior is taken from the content view's parent, which exists only after
        // setContentView, so these two steps must stay in this order.
        sheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        // "Route" and "Place" are read only when present, so a missing key leaves that item null
        // rather than overwriting it.
        if (getArguments() != null) {
            if (getArguments().containsKey("Route")) {
                routeItem = getArguments().getParcelable("Route");
            }
            if (getArguments().containsKey("Place")) {
                placeItem = getArguments().getParcelable("Place");
            }
            pageType = getArguments().getString("page");
        }
        menuOptions = new ArrayList();
        // Send to Car is left out whenever the model check in Util returns true.
        if (!Util.isXUV300Model()) {
            menuOptions.add(new RoutesAndPlacesOptionData("Send to Car", R.drawable.ic_send_to_car_30));
        }
        // Example: pageType "save_route" on a model where the check is false gives four rows: Send
        // to Car, Show on Map, Edit, Share. A null page on a model where the check is true gives
        // only Share.
        if (!TextUtils.isEmpty(pageType) && (pageType.equals("tbt") || pageType.equals("save_route") || pageType.equals("save_place"))) {
            menuOptions.add(new RoutesAndPlacesOptionData("Show on Map", R.drawable.ic_show_on_map_30));
            menuOptions.add(new RoutesAndPlacesOptionData("Edit", R.drawable.ic_edit_30));
        }
        // Share is added for every page type and is always the last row.
        menuOptions.add(new RoutesAndPlacesOptionData("Share", R.drawable.ic_share_30));

        pushToCarViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, PushToCarVM.class);

        optionsRecyclerView = view.findViewById(R.id.rv_static_contact_list);
        progressIndicator = ProgressIndicator.getInstance();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        optionsRecyclerView.setLayoutManager(mLayoutManager);
        AlertViewHelper.setDefaultItemAnimator(optionsRecyclerView);
        optionsRecyclerView.setHasFixedSize(true);
        // Passing this makes taps arrive in onItemClicked with the tapped option's label.
        RouteAndPlaceOptionAdapter routeAndPlaceOptionAdapter = new RouteAndPlaceOptionAdapter(menuOptions, this);
        optionsRecyclerView.setAdapter(routeAndPlaceOptionAdapter);

        return dialog;

    }

    @Override
    public void onItemClicked(String menuOptionSelected) {
        // Labels are matched ignoring case, so "Send To Car" here matches the "Send to Car" row
        // added above. Renaming a row means changing both strings.
        if (menuOptionSelected.equalsIgnoreCase("share")) {
            // This sheet is hidden first; a share sheet opens only if a route or place was
            // supplied.
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            if (routeItem != null || placeItem != null) {
                ShareRoutePlaceBottomsheet shareBottomsheet = ShareRoutePlaceBottomsheet.newInstance();
                shareBottomsheet.setmshareRouteAndPlaceInterface(shareInterface);
                Bundle bundle = new Bundle();
                if (routeItem != null) {
                    bundle.putParcelable("Route", routeItem);
                }
                if (placeItem != null) {
                    bundle.putParcelable("Place", placeItem);
                }
                // A "tbt" page is turned into a saved-item page for sharing. If both items are
                // present the place check runs last, so the result is "save_place".
                if ("tbt".equals(pageType)) {
                    if (routeItem != null) {
                        pageType = "save_route";
                    }
                    if (placeItem != null) {
                        pageType = "save_place";
                    }
                }
                bundle.putString("page", pageType);
                shareBottomsheet.setArguments(bundle);
                shareBottomsheet.show(getParentFragmentManager(), "share");
            }
        } else if (menuOptionSelected.equalsIgnoreCase("Send To Car")) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            if (routeItem != null || placeItem != null) {
                if (getActivity() != null) {
                    // The progress indicator is shown only while an activity is attached.
                    // hideLoadingBar is the method in this class that takes it down.
                    progressIndicator.showProgress(getActivity(), getString(R.string.please_wait), false, true);
                }
                PushToCarSelf pushToCarSelf = new PushToCarSelf();
                pushToCarSelf.setVin(MahindraApplication.getInstance().getVehicleVin());
                pushToCarSelf.setRegd(MahindraApplication.getInstance().getRegNumber());
                if (routeItem != null) {
                    pushToCarSelf.setTripDetailsId(routeItem.getTripDetailsId());
                }
                if (placeItem != null) {
                    pushToCarSelf.setFavlocId(placeItem.getFavLocId());
                }
                // The request carries the vehicle's VIN and registration plus whichever ids are
                // present. The outcome comes back to this fragment through onSendToCarApiSuccess
                // or onSendToCarApiFailure.
                pushToCarViewModel.sendRouteOrPlaceToCar(pushToCarSelf, this);
            }
        } else if (menuOptionSelected.equalsIgnoreCase("Show on Map")) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            // For "tbt" and "save_place" the place is shown, and for "save_route" the route. Any
            // other page does nothing after hiding the sheet.
            if (!TextUtils.isEmpty(pageType) && pageType.equals("tbt")) {
                renamePlacesListener.onShowOnMapClicked(placeItem);
            } else if (!TextUtils.isEmpty(pageType) && pageType.equals("save_route")) {
                renamePlacesListener.onShowOnMapClicked(routeItem);
            } else if (!TextUtils.isEmpty(pageType) && pageType.equals("save_place")) {
                renamePlacesListener.onShowOnMapClicked(placeItem);
            }
        } else if (menuOptionSelected.equalsIgnoreCase("Edit")) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            if (!TextUtils.isEmpty(pageType) && pageType.equals("tbt")) {
                // A place named exactly "Set Address" goes straight to the rename listener with
                // that name. Any other place opens the save sheet.
                if (placeItem != null && placeItem.getPointsName() != null && placeItem.getPointsName().equals("Set Address")) {
                    renamePlacesListener.onRenamePlacesListener("Set Address", placeItem);
                } else {
                    // The save sheet gets this fragment as its callback and always receives page
                    // "tbt". Its edit-place result comes back through
                    // bottomSheetEditPlaceCallBack.
                    SaveRoutesAndPlacesBottomSheetFragment saveRoutesAndPlacesBottomSheetFragment = new SaveRoutesAndPlacesBottomSheetFragment(this);
                    Bundle bundle = new Bundle();
                    if (placeItem != null) {
                        bundle.putParcelable("Place", placeItem);
                    }
                    bundle.putString("page", "tbt");
                    saveRoutesAndPlacesBottomSheetFragment.setArguments(bundle);
                    saveRoutesAndPlacesBottomSheetFragment.show(getParentFragmentManager(), "share");
                }
            } else if (!TextUtils.isEmpty(pageType) && pageType.equals("save_route")) {
                // Saved routes are handed to the listener for editing; this sheet does not open a
                // save sheet for them.
                renamePlacesListener.onEditRouteListener(routeItem);
            } else if (!TextUtils.isEmpty(pageType) && pageType.equals("save_place")) {
                if (placeItem != null && placeItem.getPointsName() != null && placeItem.getPointsName().equals("Set Address")) {
                    renamePlacesListener.onRenamePlacesListener("Set Address", placeItem);
                } else {
                    SaveRoutesAndPlacesBottomSheetFragment
                            saveRoutesAndPlacesBottomSheetFragment = new SaveRoutesAndPlacesBottomSheetFragment(this);
                    Bundle bundle = new Bundle();
                    if (placeItem != null) {
                        bundle.putParcelable("Place", placeItem);
                    }
                    bundle.putString("page", "tbt");
                    saveRoutesAndPlacesBottomSheetFragment.setArguments(bundle);
                    saveRoutesAndPlacesBottomSheetFragment.show(getParentFragmentManager(), "share");
                }
            }
        }
    }

    /**
     * Must be set before a send-to-car result or a share arrives, because the result callbacks
     * call shareInterface without a null check.
     */
    public void setmshareRouteAndPlaceInterface(ShareRouteAndPlaceInterface shareRouteAndPlaceInterface) {
        this.shareInterface = shareRouteAndPlaceInterface;

    }

    @Override
    public void onSendToCarApiSuccess(PushToCarSelfResponse pushToCarSelfResponse) {
        // The sheet is hidden again on success before the response is forwarded. Failure only
        // forwards the message.
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        shareInterface.onSendToCarApiSuccess(pushToCarSelfResponse);
    }

    @Override
    public void onSendToCarApiFailure(String failureMessage) {
        shareInterface.onSendToCarApiFailure(failureMessage);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully expanded instead of at its peek height. sheetBehavior is already
        // set because onCreateDialog runs before onStart.
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * The route save, place save and route edit callbacks do nothing here; only the place edit
     * below is acted on.
     */
    @Override
    public void bottomSheetSaveRouteCallBack(SaveRouteRequest routeRequestData) {

    }

    @Override
    public void bottomSheetSavePlaceCallBack(SavePlaceRequest placeRequestData) {

    }

    @Override
    public void bottomSheetEditRouteCallBack(EditRouteRequest editRequestData) {

    }

    @Override
    public void bottomSheetEditPlaceCallBack(String oldName, DateList places) {
        // Forwards the old name and the edited place to the static listener, and only when one was
        // set.
        if (renamePlacesListener != null) {
            renamePlacesListener.onRenamePlacesListener(oldName, places);
        }
    }

    public void hideLoadingBar() {
        // Hides the progress indicator only when an activity is attached and the indicator reports
        // it is showing, so extra calls do nothing.
        if (getActivity() != null && progressIndicator != null) {
            if (progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
    }

}
