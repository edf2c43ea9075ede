/*
 * Shows the saved places for a vin in a list, fetched through the view model, and switches between
 * the list and an empty state according to the result. A fetch starts from onResume, and again
 * after a rename succeeds. On success the entries are sorted with a date comparator, put into a
 * new adapter, and given swipe-to-delete. The failure callbacks hide the progress indicator and
 * show an error dialog. Flags on the application object decide whether a resume must refetch, and
 * the host activity is sent the place count after each outcome. placesList, the adapter and
 * selectedPosition are shared by the fetch, menu and delete paths, so menu and delete indexes
 * refer to the list from the last successful fetch.
 */
package com.torvirel.adrenox.routeandplace.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.fragment.MahindraBaseFragment;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.journeyplanner.interfaces.OnRenamePlacesListener;
import com.torvirel.adrenox.routeandplace.activity.MapShowActivity;
import com.torvirel.adrenox.routeandplace.adapter.PlacesAdapter;
import com.torvirel.adrenox.routeandplace.callbacks.OnDeleteRouteAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnEditPlaceListener;
import com.torvirel.adrenox.routeandplace.callbacks.OnFetchRoutesAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.callbacks.ShareRouteAndPlaceInterface;
import com.torvirel.adrenox.routeandplace.interfaces.OnRouteAndPlaceMapClickListener;
import com.torvirel.adrenox.routeandplace.request.RenamePlaceRequest;
import com.torvirel.adrenox.routeandplace.response.DateList;
import com.torvirel.adrenox.routeandplace.response.FetchRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.viewmodel.RouteAndPlaceViewModel;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PlacesFragment extends MahindraBaseFragment implements OnFetchRoutesAndPlacesCallback,
        OnRouteAndPlaceMapClickListener, OnDeleteRouteAndPlacesCallback, OnRenamePlacesListener, OnEditPlaceListener {

    public RouteAndPlaceViewModel routeAndPlaceViewModel;
    public TextView noPlacesText;
    public RecyclerView placesRecyclerView;
    public PlacesAdapter placesAdapter;
    public ProgressIndicator progressIndicator;
    public String vin;
    /**
     * False until loadPlaces runs for the current view. onCreateView resets it, so each new view
     * fetches on its first resume even when the app-wide has-places flag is already set.
     */
    private boolean loadedForView;

    /**
     * Entries from the last successful fetch, after sorting. It stays null until then, and
     * onResume treats null as an empty list with a count of 0.
     */
    public List<DateList> placesList;
    /**
     * Index that a successful delete removes from the adapter, so it must point at the deleted
     * row.
     */
    public int selectedPosition;
    public ImageView placeIcon;
    /**
     * The host activity, set in onAttach and cleared in onDetach. Each count report checks it for
     * null, so results that arrive after detach report nothing.
     */
    public OnPlaceIconClickListener placeIconClickListener;
    /**
     * Handed to each menu bottom sheet this fragment opens; it is null until
     * setShareRouteAndPlaceInterface is called.
     */
    public ShareRouteAndPlaceInterface shareRouteAndPlaceInterface;


    public PlacesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement OnPlaceIconClickListener makes attach throw a
        // RuntimeException, so the fragment can only live inside such an activity.
        if (context instanceof OnPlaceIconClickListener) {
            placeIconClickListener = (OnPlaceIconClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_places, container, false);
        loadedForView = false;
        // With no arguments, vin keeps its current value, which is null on a fresh instance, and
        // that value is what loadPlaces sends to fetchPlaces.
        if (getArguments() != null) {
            vin = getArguments().getString("vin");
        }

        noPlacesText = view.findViewById(R.id.tv_no_places);
        placeIcon = view.findViewById(R.id.ivPlace);
        placesRecyclerView = view.findViewById(R.id.rv_all_places_list);
        TextView tvMaxPlace = view.findViewById(R.id.tvMaxPlace);
        progressIndicator = ProgressIndicator.getInstance();
        // The view model comes from the application's factory with this fragment as its owner, so
        // it is created before any fetch in onResume uses it.
        routeAndPlaceViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, RouteAndPlaceViewModel.class);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        placesRecyclerView.setLayoutManager(layoutManager);
        AlertViewHelper.setDefaultItemAnimator(placesRecyclerView);
        placesRecyclerView.setHasFixedSize(true);

        placeIcon.setOnClickListener(new ActionClickListener(this, 0));


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume of each view fetches; later resumes refetch only when a navigate or
        // change flag is set, and each flag is cleared before it triggers a reload.
        if (!MahindraApplication.getInstance().isHasPlaces() || !loadedForView) {
            loadPlaces();
        }

        // These checks do not exclude one another. On a view's first resume with the navigate flag
        // set, both the first and second checks call loadPlaces, so two fetches are sent.
        if (MahindraApplication.getInstance().isNavigatePlaces()) {
            MahindraApplication.getInstance().setHasNavigatePlaces(false);
            loadPlaces();
        }

        if (MahindraApplication.getInstance().isChangePlaces()) {
            MahindraApplication.getInstance().setChangePlaces(false);
            loadPlaces();
        }
        // The host gets a count on every resume. With no fetched list yet, the empty state is
        // shown and 0 is reported until a fetch result arrives.
        if (placeIconClickListener != null) {
            if (placesList != null) {
                placeIconClickListener.OnPlaceListCount(requireActivity().getString(R.string.places_title),
                        placesList.size());
            } else {
                placeIcon.setVisibility(View.VISIBLE);
                noPlacesText.setVisibility(View.VISIBLE);
                placeIconClickListener.OnPlaceListCount(requireActivity().getString(R.string.places_title), 0);
            }
        }

    }

    /**
     * Marks the view as loaded before sending the request, so later resumes depend only on the
     * flags. Progress is shown only while the fragment is attached, but the fetch is sent either
     * way and its result arrives at this fragment's fetch callbacks.
     */
    public final void loadPlaces() {
        if (getActivity() != null && isAdded())
            progressIndicator.showProgress(getActivity(), getString(R.string.please_wait), false, true);
        loadedForView = true;
        routeAndPlaceViewModel.fetchPlaces(vin, this);
    }

    @Override
    public void onMenuOptionClicked(int i) {
        // Opens the menu sheet for the place at index i, passing the DateList as the "Place"
        // parcelable and the page "save_place". i must be inside placesList, which is non-null
        // only after a successful fetch.
        RoutesAndPlaceMenuBottomSheet routesAndPlaceMenuBottomSheet =
                RoutesAndPlaceMenuBottomSheet.newInstance(this);
        routesAndPlaceMenuBottomSheet.setmshareRouteAndPlaceInterface(shareRouteAndPlaceInterface);
        Bundle bundle = new Bundle();
        bundle.putParcelable("Place", placesList.get(i));
        bundle.putString("page", "save_place");
        routesAndPlaceMenuBottomSheet.setArguments(bundle);
        routesAndPlaceMenuBottomSheet.show(getParentFragmentManager(), "RoutePlace");
    }

    @Override
    public void onItemClicked(DateList dateList) {
    }

    @Override
    public void onEditRouteListener(DateList dateList) {

    }

    @Override
    public void onShowOnMapClicked(DateList dateList) {
        // Clears the change flag so that returning from the map does not reload through that flag.
        // It then opens MapShowActivity with the place's coordinates, names, getFavLocId as
        // tripId, and page name "placePage".
        MahindraApplication.getInstance().setChangePlaces(false);
        Intent intent = new Intent(getActivity(), MapShowActivity.class);
        intent.putExtra("coordinates", dateList.getCoordinates());
        intent.putExtra("locName", dateList.getLocationName());
        intent.putExtra("pointName", dateList.getPointsName());
        intent.putExtra("tripId", dateList.getFavLocId());
        intent.putExtra("pageName", "placePage");
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onMapClickSelected(DateList dateList) {
        // Same flag clear and map launch as onShowOnMapClicked, reached from a row's map click.
        MahindraApplication.getInstance().setChangePlaces(false);
        Intent intent = new Intent(getActivity(), MapShowActivity.class);
        intent.putExtra("coordinates", dateList.getCoordinates());
        intent.putExtra("locName", dateList.getLocationName());
        intent.putExtra("pointName", dateList.getPointsName());
        intent.putExtra("tripId", dateList.getFavLocId());
        intent.putExtra("pageName", "placePage");
        startActivity(intent);
    }

    @Override
    public void onSettingAddress(String s) {
    }

    @Override
    public void onRenamePlacesListener(String place, DateList placeId) {

        // A place string equal to "Set Address" only shows an alert, and no request is sent.
        if (place.equals("Set Address")) {
            if (getActivity() != null && isAdded()) {
                CommonAlert.showCommonAlertDialog(getActivity(), "Alert",
                        "Address is not been set", "",
                        false, true, this.getString(R.string.ok), true);
            }
        } else {
            progressIndicator.showProgress(getActivity(), getString(R.string.please_wait), false, true);
            // The request carries the entry's getFavLocId, the new name and the application's
            // vehicle vin rather than this fragment's vin field. Success reloads the whole list in
            // onEditPlaceListenerSuccess.
            RenamePlaceRequest renamePlaceRequest = new RenamePlaceRequest(placeId.getFavLocId(), place,
                    MahindraApplication.getInstance().getVehicleVin());
            routeAndPlaceViewModel.editPlace(renamePlaceRequest, this);

        }

    }

    @Override
    public void onDeleteRoutesAndPlacesApiSuccess(String message) {
        if (getActivity() != null && isAdded() && progressIndicator != null && progressIndicator.isShowing){
            progressIndicator.hideProgress();
        }
        // Removes the row at selectedPosition and redraws the whole list; the empty-state check
        // below then reads placesList's current size.
        placesAdapter.removeItem(selectedPosition);
        placesAdapter.notifyDataSetChanged();


        if (placesList != null && placesList.size() > 0) {
            noPlacesText.setVisibility(View.GONE);
            placeIcon.setVisibility(View.GONE);
            placesRecyclerView.setVisibility(View.VISIBLE);
            if (placeIconClickListener != null) {
                placeIconClickListener.OnPlaceListCount(getActivity().getString(R.string.places_title), placesList.size());
            }
        } else {
            noPlacesText.setVisibility(View.VISIBLE);
            placeIcon.setVisibility(View.VISIBLE);
            placesRecyclerView.setVisibility(View.GONE);
            if (placeIconClickListener != null) {
                placeIconClickListener.OnPlaceListCount(getActivity().getString(R.string.places_title), 0);
            }
        }

        if (getActivity() != null && !getActivity().isFinishing()) {
            // Even on success the message goes through ErrorCodeUtil. A two-part result, such as
            // "A" and "B", is shown as an error dialog reading "AB"; any other size shows the
            // deleted-successfully alert.
            List<String> errorMsg = ErrorCodeUtil.getErrorMessage(message);
            if (errorMsg.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(getActivity(), errorMsg.get(0) +
                        errorMsg.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showCommonAlertDialog(getActivity(), "",
                        getString(R.string.deleted_successfully), "",
                        true, false, this.getString(R.string.ok), true);
            }

        }
    }

    @Override
    public void onDeleteRoutesAndPlacesApiFailure(String errorMessage) {
        // Hides progress and shows an error dialog, and the list and count stay as they were.
        showApiError(errorMessage);
    }


    @Override
    public void onFetchRoutesAndPlacesApiSuccess(FetchRouteAndPlaceResponse fetchRouteAndPlaceResponse) {
        if (getActivity() != null && isAdded() && progressIndicator != null && progressIndicator.isShowing) {
            progressIndicator.hideProgress();
        }
        // Set on every fetch result, success or failure, so the app-wide flag stops the first
        // onResume check only once a fetch has finished.
        MahindraApplication.getInstance().setHasPlaces(true);
        // All four checks must pass to show the list. For example, a data model that reports
        // length 0 takes the empty-state branch even if getData returns entries.
        if (fetchRouteAndPlaceResponse != null && fetchRouteAndPlaceResponse.getDataModel()
                != null && fetchRouteAndPlaceResponse.getDataModel().getLength() > 0
                && fetchRouteAndPlaceResponse.getDataModel().getData() != null) {
            placesList = fetchRouteAndPlaceResponse.getDataModel().getData();
            // The English locale keeps parsing of the yyyy-MM-dd'T'HH:mm:ss pattern independent of
            // the device locale; the list is sorted in place.
            SimpleDateFormat inputFormat = new
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Collections.sort(placesList, new CreatedDateComparator(inputFormat, 0));
            // A new adapter is built on each success and set on the RecyclerView, replacing the
            // previous one.
            placesAdapter = new PlacesAdapter(this, placesList);
            placesRecyclerView.setAdapter(placesAdapter);
            placesAdapter.notifyDataSetChanged();
            placesRecyclerView.setVisibility(View.VISIBLE);
            noPlacesText.setVisibility(View.GONE);
            placeIcon.setVisibility(View.GONE);
            if (placeIconClickListener != null) {
                placeIconClickListener.OnPlaceListCount(getActivity().getString(R.string.places_title),
                        placesList.size());
            }
            // A swipe helper bound to this fragment and activity is attached to the RecyclerView
            // on each successful fetch.
            PlacesSwipeDeleteHelper simpleItemTouchCallback = new PlacesSwipeDeleteHelper(this,
                    getActivity());
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
            itemTouchHelper.attachToRecyclerView(placesRecyclerView);
        } else {
            placesRecyclerView.setVisibility(View.GONE);
            noPlacesText.setVisibility(View.VISIBLE);
            placeIcon.setVisibility(View.VISIBLE);
            if (placeIconClickListener != null) {
                placeIconClickListener.OnPlaceListCount(getActivity().getString(R.string.places_title), 0);
            }
        }

    }


    @Override
    public void onFetchRoutesAndPlacesApiFailure(String message) {
        // The catch ignores every exception. For example, requireActivity throws
        // IllegalStateException once the fragment is detached, and a null message throws at
        // equalsIgnoreCase. Either way the rest of the body, including the count report, is
        // skipped.
        try {
            if (getActivity() != null && isAdded() && progressIndicator != null && progressIndicator.isShowing){
                progressIndicator.hideProgress();
            }
            // Marked as loaded even on failure, so later resumes of this view refetch only through
            // the navigate or change flags.
            MahindraApplication.getInstance().setHasPlaces(true);
            placesRecyclerView.setVisibility(View.GONE);
            noPlacesText.setVisibility(View.VISIBLE);
            placeIcon.setVisibility(View.VISIBLE);
            if (requireActivity() != null && !requireActivity().isFinishing() && isAdded()) {
                List<String> errorMsg = ErrorCodeUtil.getErrorMessage(message);
                // A message equal, ignoring case, to the no_trip_summary_avalable string shows no
                // dialog, only the empty state. Otherwise a two-part result is joined into one
                // dialog, and any other size shows the generic REQUEST_FAILED dialog.
                if (!message.equalsIgnoreCase(getString(R.string.no_trip_summary_avalable))) {
                    if (errorMsg.size() == 2) {
                        CommonAlert.showApiFailureErrorDialog(getActivity(), errorMsg.get(0) +
                                errorMsg.get(1), true, true, EnumFailureType.NONE);
                    } else {
                        CommonAlert.showApiFailureErrorDialog(getActivity(), "", true, true, EnumFailureType.REQUEST_FAILED);
                    }
                }
            }


            if (placeIconClickListener != null) {
                placeIconClickListener.OnPlaceListCount(getActivity().getString(R.string.places_title), 0);
            }
        } catch (Exception e) {
            // ignored
        }

    }

    @Override
    public void onEditPlaceListenerSuccess(FetchRouteAndPlaceResponse fetchRouteAndPlaceResponse) {
        if (getActivity() != null && isAdded() && progressIndicator != null && progressIndicator.isShowing){
            progressIndicator.hideProgress();
        }
        // The response body is not read. The rename shows up by refetching the whole list, which
        // shows progress again.
        loadPlaces();

    }

    @Override
    public void onEditPlaceListenerFailure(String errorMessage) {
        showApiError(errorMessage);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that results arriving after detach skip the host count report; onAttach sets
        // it again on the next attach.
        placeIconClickListener = null;

    }

    /**
     * Hides the progress indicator and shows an error dialog when an api call fails.
     *
     * @param message
     */
    public final void showApiError(String message) {
        if (getActivity() != null && isAdded() && progressIndicator != null && progressIndicator.isShowing){
            progressIndicator.hideProgress();
        }

        // The dialog is shown only while an activity is attached and not finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            List<String> errorMsg = ErrorCodeUtil.getErrorMessage(message);
            // A two-part result is joined into one string. Any other size shows the raw message
            // instead, unlike the fetch failure path, which falls back to a generic dialog.
            if (errorMsg.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(getActivity(), errorMsg.get(0) +
                        errorMsg.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(getActivity(), message, true, true, EnumFailureType.NONE);
            }

        }
    }


    /**
     * Stored and handed to each menu sheet opened later; a sheet opened before this call gets
     * null.
     */
    public void setShareRouteAndPlaceInterface(ShareRouteAndPlaceInterface shareRouteAndPlaceInterface) {
        this.shareRouteAndPlaceInterface = shareRouteAndPlaceInterface;
    }

    /**
     * Host contract enforced in onAttach. OnPlaceListCount gets the places title and the current
     * count, which is 0 whenever the list is empty, not yet fetched or failed to load.
     * OnPlaceIconClick takes a title and a page name.
     */
    public interface OnPlaceIconClickListener {
        void OnPlaceIconClick(String title, String pageName);

        void OnPlaceListCount(String title, int count);
    }
}
