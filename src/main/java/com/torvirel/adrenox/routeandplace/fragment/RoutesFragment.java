/*
 * Shows the saved routes of one vehicle and keeps the host's route count up to date. loadRoutes
 * asks the view model for the routes of the VIN from the arguments, with this fragment as the
 * callback. A successful fetch sorts the routes by date, puts them in a new adapter and adds
 * swipe-to-delete; an empty result or a failure shows the empty state. A route's menu opens
 * RoutesAndPlaceMenuBottomSheet, whose map and edit actions come back here as
 * OnRenamePlacesListener calls. Editing sets an application-wide flag that makes onResume fetch
 * the list again. The routes are kept in a static list shared with the adapter calls and the
 * delete and resume handlers.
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
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.journeyplanner.interfaces.OnRenamePlacesListener;
import com.torvirel.adrenox.journeyplanner.models.Waypoint;
import com.torvirel.adrenox.routeandplace.activity.CreateEditRouteActivity;
import com.torvirel.adrenox.routeandplace.activity.ViewRoutesActivity;
import com.torvirel.adrenox.routeandplace.adapter.RoutesAdapter;
import com.torvirel.adrenox.routeandplace.callbacks.OnBottomSheetCallBack;
import com.torvirel.adrenox.routeandplace.callbacks.OnDeleteRouteAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnFetchRoutesAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRouteCallback;
import com.torvirel.adrenox.routeandplace.callbacks.ShareRouteAndPlaceInterface;
import com.torvirel.adrenox.routeandplace.interfaces.OnRouteAndPlaceMapClickListener;
import com.torvirel.adrenox.routeandplace.request.FetchRouteRequest;
import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routeandplace.response.DateList;
import com.torvirel.adrenox.routeandplace.response.FetchRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.viewmodel.RouteAndPlaceViewModel;
import com.torvirel.adrenox.routedeviation.model.EditRouteRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the callback for fetching, deleting, saving and editing routes, for map clicks and for
 * the menu sheet, so results of these calls return here.
 */
public class RoutesFragment extends MahindraBaseFragment implements OnFetchRoutesAndPlacesCallback, OnDeleteRouteAndPlacesCallback, OnRouteAndPlaceMapClickListener, OnRenamePlacesListener, OnBottomSheetCallBack, OnSaveRouteCallback {

    public RecyclerView routesList;
    public RoutesAdapter routesAdapter;
    public TextView noRouteText;
    public ImageView routeAndPlaceIcon;
    /**
     * The host activity, set in onAttach and cleared in onDetach. It receives the "routes" title
     * and the current list size after each fetch, delete and resume.
     */
    public OnRouteIconClickListener routeIconListener;
    public String vin;
    public ShareRouteAndPlaceInterface shareInterface;
    public RouteAndPlaceViewModel routeViewModel;

    public ProgressIndicator progressIndicator;

    /**
     * The host must implement this; OnRouteListCount gets the routes title and the number of
     * routes.
     */
    public interface OnRouteIconClickListener {
        void OnRouteIconClick(String share_route_page, String value);

        void OnRouteListCount(String routesTitle, int size);
    }

    /**
     * Static, so the last fetched routes stay in memory across instances and are read in onResume
     * before any new fetch has finished.
     */
    public static List<DateList> dateList;
    /**
     * Index of the row to remove when a delete succeeds. It must hold the deleted row's position
     * before onDeleteRoutesAndPlacesApiSuccess runs.
     */
    public int deletePosition;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement OnRouteIconClickListener throws a
        // RuntimeException right away.
        if (context instanceof OnRouteIconClickListener) {
            routeIconListener = (OnRouteIconClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_route, container, false);
        // The VIN must be read before loadRoutes, because the fetch request is built from it.
        // Without arguments it stays null.
        if (getArguments() != null) {
            vin = getArguments().getString("vin");
        }
        routesList = view.findViewById(R.id.rv_all_routes_list);
        noRouteText = view.findViewById(R.id.tv_no_route);
        routeAndPlaceIcon = view.findViewById(R.id.ivRouteAndPlace);
        TextView tvMaxRoute = view.findViewById(R.id.tvMaxRoute);

        progressIndicator = ProgressIndicator.getInstance();

        // The view model is created before loadRoutes, which uses it at once. The adapter is only
        // set when the fetch succeeds.
        routeViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, RouteAndPlaceViewModel.class);
        loadRoutes();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        routesList.setLayoutManager(mLayoutManager);
        AlertViewHelper.setDefaultItemAnimator(routesList);
        routesList.setHasFixedSize(true);

        // Clicks on the empty-state icon go to ActionClickListener with this fragment and the code
        // 1.
        routeAndPlaceIcon.setOnClickListener(new ActionClickListener(this, 1));

        return view;
    }

    public final void loadRoutes() {
        // getString needs an attached fragment, so the progress dialog is skipped when not added,
        // but the fetch is still sent.
        if (isAdded()) {
            progressIndicator.showProgress(getActivity(), getString(R.string.please_wait), false, true);
        }
        FetchRouteRequest request = new FetchRouteRequest(vin);
        routeViewModel.fetchRoutes(request, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setShareRouteAndPlaceInterface(ShareRouteAndPlaceInterface shareRouteAndPlaceInterface) {
        this.shareInterface = shareRouteAndPlaceInterface;
    }


    /*
     * With valid data the routes are sorted by date and listed;
     * otherwise the list is hidden and the "No Route" message is shown.
     * */
    @Override
    public void onFetchRoutesAndPlacesApiSuccess(FetchRouteAndPlaceResponse fetchRouteAndPlaceResponse) {
        // The progress dialog is closed before the response is checked, so it also closes for an
        // empty result.
        if (getActivity() != null && isAdded()) {
            if (null != progressIndicator && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
        // A route list is shown only when the response, its data model and its data are non-null
        // and the reported length is above zero. Anything else shows the empty state.
        if (null != fetchRouteAndPlaceResponse && fetchRouteAndPlaceResponse.getDataModel() != null && fetchRouteAndPlaceResponse.getDataModel().getLength() > 0 && fetchRouteAndPlaceResponse.getDataModel().getData() != null) {
            dateList = fetchRouteAndPlaceResponse.getDataModel().getData();

            // Locale.ENGLISH keeps parsing of timestamps in this pattern independent of the device
            // language. The comparator gets this format and the value 0.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            Collections.sort(dateList, new DateSortComparator(dateFormat, 0));

            // A new adapter is built on every successful fetch, replacing the old one and its
            // list.
            routesAdapter = new RoutesAdapter(this, dateList);
            routesList.setAdapter(routesAdapter);
            routesAdapter.notifyDataSetChanged();
            routesList.setVisibility(View.VISIBLE);
            noRouteText.setVisibility(View.GONE);
            routeAndPlaceIcon.setVisibility(View.GONE);
            if (routeIconListener != null) {
                routeIconListener.OnRouteListCount(getActivity().getString(R.string.routes_title), dateList.size());
            }
            try {
                // Every successful fetch attaches another swipe helper to the list. An exception
                // while creating or attaching it is ignored, and the list is still shown.
                RoutesSwipeDeleteHelper routeSwipeDeleteHelper = new RoutesSwipeDeleteHelper(this, getActivity());
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(routeSwipeDeleteHelper);
                itemTouchHelper.attachToRecyclerView(routesList);
            } catch (Exception e) {
            }

        } else {
            // An empty result shows the message and icon and reports a count of 0, but leaves the
            // static dateList as it was.
            routesList.setVisibility(View.GONE);
            noRouteText.setVisibility(View.VISIBLE);
            routeAndPlaceIcon.setVisibility(View.VISIBLE);
            if (routeIconListener != null) {
                routeIconListener.OnRouteListCount(getActivity().getString(R.string.routes_title), 0);
            }
        }
    }

    @Override
    public void onFetchRoutesAndPlacesApiFailure(String failureMessage) {
        try {
            if (getActivity() != null && isAdded()) {
                if (null != progressIndicator && progressIndicator.isShowing) {
                    progressIndicator.hideProgress();
                }
            }
            routesList.setVisibility(View.GONE);
            noRouteText.setVisibility(View.VISIBLE);
            routeAndPlaceIcon.setVisibility(View.VISIBLE);

            // requireActivity throws IllegalStateException once the fragment is detached. The
            // surrounding catch then drops the error dialog and the count update.
            if (!requireActivity().isFinishing()) {
                List<String> errorMsgList = ErrorCodeUtil.getErrorMessage(failureMessage);
                // ErrorCodeUtil yields two parts for a known error, and they are shown joined with
                // no separator. Any other size shows the generic request-failed dialog.
                if (errorMsgList.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(getActivity(), errorMsgList.get(0) + errorMsgList.get(1), true, true, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(getActivity(), "", true, true, EnumFailureType.REQUEST_FAILED);
                }
            }
            if (routeIconListener != null) {
                routeIconListener.OnRouteListCount(getActivity().getString(R.string.routes_title), 0);
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    public void onMenuOptionClicked(int routePosition) {
        // Passing this as the static rename listener routes the sheet's Show on Map to
        // onShowOnMapClicked and its Edit to onEditRouteListener.
        RoutesAndPlaceMenuBottomSheet bottomSheet = RoutesAndPlaceMenuBottomSheet.newInstance(this);
        bottomSheet.setmshareRouteAndPlaceInterface(shareInterface);
        Bundle bundle = new Bundle();
        // routePosition indexes the static dateList, so it must be a valid position in the list
        // the adapter was built from.
        bundle.putParcelable("Route", dateList.get(routePosition));
        bundle.putString("page", "save_route");
        bottomSheet.setArguments(bundle);
        // Page "save_route" makes the sheet offer Show on Map and Edit next to Share, and Send to
        // Car unless the model check hides it.
        bottomSheet.show(getFragmentManager(), "RoutePlace");
    }

    @Override
    public void onItemClicked(DateList dataItem) {
    }

    @Override
    public void onDeleteRoutesAndPlacesApiSuccess(String routeDeletedID) {
        if (getActivity() != null && isAdded()) {
            if (null != progressIndicator && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
        // Removes the row at deletePosition, then refreshes the whole list rather than a single
        // row.
        routesAdapter.removeItem(deletePosition);
        routesAdapter.notifyDataSetChanged();

        // Visibility and the reported count follow the size of the static dateList: one or more
        // routes keeps the list, and zero shows the empty state.
        if (dateList != null && dateList.size() > 0) {
            noRouteText.setVisibility(View.GONE);
            routeAndPlaceIcon.setVisibility(View.GONE);
            routesList.setVisibility(View.VISIBLE);
            if (routeIconListener != null) {
                routeIconListener.OnRouteListCount(getActivity().getString(R.string.routes_title), dateList.size());
            }
        } else {
            noRouteText.setVisibility(View.VISIBLE);
            routeAndPlaceIcon.setVisibility(View.VISIBLE);
            routesList.setVisibility(View.GONE);
            if (routeIconListener != null) {
                routeIconListener.OnRouteListCount(getActivity().getString(R.string.routes_title), 0);
            }
        }
        // The success alert is shown only while the activity exists and is not finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            CommonAlert.showCommonAlertDialog(getActivity(), "", getString(R.string.deleted_successfully), "", true, false, getString(R.string.ok), true);
        }
    }

    @Override
    public void onDeleteRoutesAndPlacesApiFailure(String failureMessage) {
        if (getActivity() != null && isAdded()) {
            if (null != progressIndicator && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Same two-part error handling as a failed fetch; the list itself is left unchanged.
            List<String> errorMsgList = ErrorCodeUtil.getErrorMessage(failureMessage);
            if (errorMsgList.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(getActivity(), errorMsgList.get(0) + errorMsgList.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(getActivity(), "", true, true, EnumFailureType.REQUEST_FAILED);
            }
        }
    }

    @Override
    public void onMapClickSelected(DateList dataItem) {
        try {
            // Opens the route viewer with the route under "data" and page "viewroutes". Any
            // exception while starting it is ignored.
            Intent viewRoutesIntent = new Intent(getActivity(), ViewRoutesActivity.class);
            viewRoutesIntent.putExtra("data", dataItem);
            viewRoutesIntent.putExtra("routePage", "viewroutes");
            startActivity(viewRoutesIntent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onSettingAddress(String page) {
    }

    @Override
    public void onShowOnMapClicked(DateList dataItem) {
        try {
            // Same launch as a map click: the menu sheet's Show on Map action for a saved route
            // opens the same viewer.
            Intent viewRoutesIntent = new Intent(getActivity(), ViewRoutesActivity.class);
            viewRoutesIntent.putExtra("data", dataItem);
            viewRoutesIntent.putExtra("routePage", "viewroutes");
            startActivity(viewRoutesIntent);
        } catch (Exception e) {
        }
    }

    @Override
    public void bottomSheetSaveRouteCallBack(SaveRouteRequest routeRequestData) {

    }

    @Override
    public void bottomSheetSavePlaceCallBack(SavePlaceRequest placeRequestData) {

    }

    @Override
    public void bottomSheetEditRouteCallBack(EditRouteRequest editRequestData) {
        try {
            // showProgress calls getString, which throws IllegalStateException when detached. The
            // catch then skips the edit request as well.
            progressIndicator.showProgress(getActivity(), getString(R.string.please_wait), false, true);
            routeViewModel.editRoute(editRequestData, this);
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void bottomSheetEditPlaceCallBack(String oldName, DateList places) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the null-checked count updates stop reaching a host the fragment has left.
        routeIconListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag set before the edit screen opened is cleared here, so the routes are fetched
        // again only once after returning.
        if (MahindraApplication.getInstance().isNavigateRoutes()) {
            MahindraApplication.getInstance().setHasNavigateRoutes(false);
            loadRoutes();
        }


        if (routeIconListener != null) {

            // Reports the size of the cached static list straight away, before any fetch started
            // above has returned.
            if (dateList != null) {
                routeIconListener.OnRouteListCount(getActivity().getString(R.string.routes_title), dateList.size());
            } else {
                routeIconListener.OnRouteListCount(getActivity().getString(R.string.routes_title), 0);
            }
        }
    }

    @Override
    public void onSaveRoutesApiSuccess(SaveRouteAndPlaceResponse saveRouteAndPlaceResponse) {
        if (getActivity() != null && isAdded()) {
            if (null != progressIndicator && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
        // After a successful save the full list is fetched again, rather than the new route being
        // added locally.
        loadRoutes();
    }

    @Override
    public void onSaveRoutesApiFailure(String errorMessage) {
        try {
            if (getActivity() != null && isAdded()) {
                if (null != progressIndicator && progressIndicator.isShowing) {
                    progressIndicator.hideProgress();
                }
            }
            if (!requireActivity().isFinishing()) {
                List<String> errorMsgList = ErrorCodeUtil.getErrorMessage(errorMessage);
                // Unlike a failed fetch, an error that is not two parts shows the raw message with
                // failure type NONE instead of the generic dialog.
                if (errorMsgList.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(getActivity(), errorMsgList.get(0) + errorMsgList.get(1), true, true, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(getActivity(), errorMessage, true, true, EnumFailureType.NONE);
                }
            }
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void onEditRouteListener(DateList data) {
        // Sets the flag that makes onResume reload the routes when this screen is shown again
        // after editing.
        MahindraApplication.getInstance().setHasNavigateRoutes(true);
        // The route's waypoints are passed to the edit screen as a parcelable list under
        // "WAYPOINTS_FOR_EDIT".
        ArrayList<Waypoint> wayPoint = Util.createWayPointArray(data);
        Intent intent = new Intent(getActivity(), CreateEditRouteActivity.class);
        intent.putParcelableArrayListExtra("WAYPOINTS_FOR_EDIT", wayPoint);
        if (data != null) {
            // The trip id is added only for a non-null route. The page "edit" extra is always
            // added.
            intent.putExtra("saved_route_id", data.getTripDetailsId());
        }
        intent.putExtra("page", "edit");
        startActivity(intent);
    }

    @Override
    public void onRenamePlacesListener(String oldName, DateList places) {

    }
}
