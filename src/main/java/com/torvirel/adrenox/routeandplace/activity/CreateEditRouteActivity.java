/*
 * Keeps one ordered waypoint list, with the start at index 0, the end last and the pit stops in
 * between. The recycler adapter shows that same list. Search results update the list and each
 * change asks the map fragment for directions again, whose callback fills in the distance, the
 * time and the route points. Next hands all of these to the save sheet. The sheet answers with a
 * save or edit request for the view model, and a successful save closes the screen.
 */
package com.torvirel.adrenox.routeandplace.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.mmimap.callbacks.OnDirectionsListenerCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioReadyCallback;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityCreateEditRouteBinding;
import com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity;
import com.torvirel.adrenox.journeyplanner.adapter.JPlannerWayPointAdapter;
import com.torvirel.adrenox.journeyplanner.models.WayPointsData;
import com.torvirel.adrenox.journeyplanner.models.Waypoint;
import com.torvirel.adrenox.routeandplace.callbacks.OnBottomSheetCallBack;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRouteCallback;
import com.torvirel.adrenox.routeandplace.fragment.SaveRoutesWithWayPointsBottomSheetFragments;
import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routeandplace.response.DateList;
import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.viewmodel.RouteAndPlaceViewModel;
import com.torvirel.adrenox.routedeviation.model.EditRouteRequest;

import java.util.ArrayList;

/**
 * Creates a route, or edits a saved one (page "edit" with its waypoints): the start, up to five
 * pit stops and the end, drawn on the map with length and time; next opens the save sheet.
 */
public class CreateEditRouteActivity extends BaseActivity implements JPlannerWayPointAdapter.OnWayPointClickListener,
        OnGalviVioReadyCallback, OnDirectionsListenerCallback, OnBottomSheetCallBack, OnSaveRouteCallback,
        TitleBarView.OnNavigationIconClickListener {

    /** Request code of a screen whose result closes this one too. */
    public static final int REQUEST_CODE_EXIT_PLANNER = 1001;
    // Search results come back under these codes (way_point_search_type).
    public static final int SEARCH_START = 1;
    /**
     * Each search type is also the request code of its search; the result handler branches on the
     * result code, so the search screen must return the same type there.
     */
    public static final int SEARCH_PIT_STOP = 2;
    public static final int SEARCH_END = 3;
    /**
     * Counts only the stops between start and end, so the list holds at most seven entries.
     */
    public static final int MAX_PIT_STOPS = 5;

    public ActivityCreateEditRouteBinding binding;
    /**
     * Always at least two entries, start and end; the adapter holds this same instance, so changes
     * here show after a notifyDataSetChanged.
     */
    public final ArrayList<Waypoint> waypoints = new ArrayList<>();
    public JPlannerWayPointAdapter wayPointAdapter;
    public MMIMapFragment mapFragment;
    public RouteAndPlaceViewModel viewModel;
    public SaveRoutesWithWayPointsBottomSheetFragments bottomSheetFragment;
    /**
     * Replaced by each directions answer and passed to the save sheet as the route shape.
     */
    public ArrayList<LatLng> routeLatLngList = new ArrayList<>();
    /** "edit", "route_deviation" or null for a new route. */
    public String page;
    public String savedRouteId;
    public double distance;
    /**
     * The last directions answer's distance after division by 1000, and its duration; both are
     * passed to the save sheet.
     */
    public double timeValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_edit_route);
        binding.setPresenter(this);
        page = getIntent().getStringExtra("page");
        savedRouteId = getIntent().getStringExtra("saved_route_id");
        ArrayList<Waypoint> forEdit = getIntent().getParcelableArrayListExtra("WAYPOINTS_FOR_EDIT");
        // A list for editing is taken only if it has at least a start and an end; otherwise two
        // empty slots stand in.
        if (forEdit != null && forEdit.size() >= 2) {
            waypoints.addAll(forEdit);
        } else {
            // Empty start and end slots for the user to fill.
            waypoints.add(new Waypoint(0.0, 0.0, null));
            waypoints.add(new Waypoint(0.0, 0.0, null));
        }
        binding.titleBarSearch.bindData(R.drawable.ic_arrow_18, getString(R.string.routes_title), false);
        // The adapter gets the list itself, not a copy, so clicks in the adapter and results here
        // act on the same waypoints.
        wayPointAdapter = new JPlannerWayPointAdapter(this, waypoints);
        binding.recyclerViewStartEndAndWaypoint.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(wayPointAdapter);
        binding.recyclerViewStartEndAndWaypoint.setAdapter(wayPointAdapter);
        binding.nextBtn.setOnClickListener(view -> onNextClick());
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, RouteAndPlaceViewModel.class);
        // The map is found through the layout; if it is not a map fragment, mapFragment stays null
        // and fetchDirections does nothing.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        if (fragment instanceof MMIMapFragment) {
            mapFragment = (MMIMapFragment) fragment;
            mapFragment.setOnMapReadyCallback(this);
            mapFragment.setDirectionApiCallback(this);
        }
    }

    public Waypoint start() {
        return waypoints.get(0);
    }

    public Waypoint end() {
        return waypoints.get(waypoints.size() - 1);
    }

    public boolean hasEnds() {
        // Empty slots are created at 0.0, 0.0 and so fail this check until a searched place fills
        // both of them.
        return start().getLatitude() > 0 && start().getLongitude() > 0 && end().getLatitude() > 0 && end().getLongitude() > 0;
    }

    @Override
    public void onMapReady() {
        // The first directions request waits for the map, so a route passed in for editing is
        // drawn as soon as the map can show it.
        fetchDirections();
    }

    public final void fetchDirections() {
        // Without a map or both ends set, no request is made and no loading bar is shown.
        if (mapFragment != null && hasEnds()) {
            showLoadingBar();
            // The whole list, start and end included, goes along as the waypoints.
            mapFragment.getDirectionWithWayPoints(start().getLatitude(), start().getLongitude(),
                    end().getLatitude(), end().getLongitude(), waypoints);
        }
    }

    @Override
    public void onStartDestinationAdd(boolean isStart) {
        Intent intent = new Intent(this, SearchPlaceAndPoiActivity.class);
        // The search type is also sent as the request code.
        int type = isStart ? SEARCH_START : SEARCH_END;
        intent.putExtra("way_point_search_type", type);
        startActivityForResult(intent, type);
    }

    @Override
    public void addWayPoint() {
        // Example: start, five stops and end make seven entries; 7 - 2 = 5 reaches the limit, so
        // no sixth stop can be added.
        if (waypoints.size() - 2 >= MAX_PIT_STOPS) {
            CommonAlert.showApiFailureErrorDialog(this, "Max 5 Pit Stop limit reached.", true, true, EnumFailureType.NONE);
        } else if (!hasEnds()) {
            CommonAlert.showApiFailureErrorDialog(this, "Please ensure source and destination is filled.", true, true, EnumFailureType.NONE);
        } else {
            Intent intent = new Intent(this, SearchPlaceAndPoiActivity.class);
            intent.putExtra("way_point_search_type", SEARCH_PIT_STOP);
            startActivityForResult(intent, SEARCH_PIT_STOP);
        }
    }

    @Override
    public void onWayPointRemoved(int position) {
        // The route is fetched again from the list as it stands now.
        fetchDirections();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search, such as a back press there, leaves the list as it was.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // Closing that screen with a result closes this one too.
        if (requestCode == REQUEST_CODE_EXIT_PLANNER) {
            finish();
            return;
        }
        WayPointsData place = data != null ? (WayPointsData) data.getSerializableExtra("placeObject") : null;
        // Without a place or a place name, the list is left unchanged.
        if (place == null || place.getPlaceName() == null) {
            return;
        }
        Waypoint waypoint = new Waypoint(place.getLatitude(), place.getLongitude(), place.getPlaceName(), place.getAddress());
        // The result code is the search type sent: start, pit stop or end.
        if (resultCode == SEARCH_START) {
            waypoints.set(0, waypoint);
        } else if (resultCode == SEARCH_END) {
            waypoints.set(waypoints.size() - 1, waypoint);
        } else if (resultCode == SEARCH_PIT_STOP) {
            // Pit stops go just before the end, which stays last.
            waypoints.add(waypoints.size() - 1, waypoint);
        }
        // A full refresh, as a pit stop shifts the end one row down.
        wayPointAdapter.notifyDataSetChanged();
        fetchDirections();
    }

    @Override
    public void onDirectionApiResponse(DirectionsResponse response) {
        // An answer without a route only hides the loading bar; the distance, time and points
        // shown earlier stay.
        hideLoadingBar();
    }

    @Override
    public void onDirectionApiResponse(DirectionsRoute route, ArrayList<LatLng> points) {
        hideLoadingBar();
        // A null point list becomes an empty one, so the save sheet never receives null.
        routeLatLngList = points != null ? points : new ArrayList<>();
        if (route != null && route.distance() != null && route.duration() != null) {
            // Example: a distance of 12345 gives 12.345, shown as round(123.45) / 10 = 12.3; a
            // duration of 5400 seconds shows 5400 / 3600 = 1 hour and (5400 % 3600) / 60 = 30
            // minutes.
            distance = route.distance() / 1000;
            timeValue = route.duration();
            binding.tvDist.setText(String.valueOf(Math.round(distance * 10.0) / 10.0));
            binding.tvHr.setText(String.valueOf((int) (timeValue / 3600)));
            binding.tvMin.setText(String.valueOf((int) ((timeValue % 3600) / 60)));
        }
    }

    @Override
    public void onDirectionApiFailure() {
        hideLoadingBar();
        CommonAlert.showApiFailureErrorDialog(this, "Unable to find any route", true, true, EnumFailureType.NONE);
    }

    /** Opens the save sheet: a new route is saved, an edited one updated under its id. */
    public void onNextClick() {
        if (!hasEnds()) {
            CommonAlert.showApiFailureErrorDialog(this, "Please ensure source and destination is filled.", true, true, EnumFailureType.NONE);
            return;
        }
        // An update needs both the "edit" page and a saved id; without the id, even an edited
        // route is saved as a new one.
        boolean editing = "edit".equals(page) && savedRouteId != null;
        bottomSheetFragment = new SaveRoutesWithWayPointsBottomSheetFragments();
        bottomSheetFragment.setSaveRoutesWithWayPointsBottomSheetCallBack(this);
        Bundle bundle = new Bundle();
        // The sheet gets a copy of the list, so later changes here do not alter what it holds.
        bundle.putParcelableArrayList("waypoints", new ArrayList<>(waypoints));
        bundle.putParcelableArrayList("routeLatLongList", routeLatLngList);
        bundle.putString("page", editing ? "update_routes" : "routes");
        bundle.putString("type", editing ? "edit" : "save");
        bundle.putString("saved_route_id", savedRouteId);
        bundle.putDouble("distance", distance);
        bundle.putDouble("timeValue", timeValue);
        bottomSheetFragment.setArguments(bundle);
        bottomSheetFragment.show(getSupportFragmentManager(), "SaveRoute");
    }

    @Override
    public void bottomSheetSaveRouteCallBack(SaveRouteRequest saveRouteRequest) {
        // The sheet builds the request; the loading bar stays until onSaveRoutesApiSuccess or
        // onSaveRoutesApiFailure.
        showLoadingBar();
        viewModel.saveRoute(saveRouteRequest, this);
    }

    @Override
    public void bottomSheetEditRouteCallBack(EditRouteRequest editRouteRequest) {
        // Updates go through the view model's edit call, with this activity as the callback again.
        showLoadingBar();
        viewModel.editRoute(editRouteRequest, this);
    }

    @Override
    public void bottomSheetSavePlaceCallBack(SavePlaceRequest savePlaceRequest) {
        // This screen saves routes only.
    }

    @Override
    public void bottomSheetEditPlaceCallBack(String routeOrPlace, DateList dateList) {
        // This screen saves routes only.
    }

    @Override
    public void onSaveRoutesApiSuccess(SaveRouteAndPlaceResponse saveRouteAndPlaceResponse) {
        hideLoadingBar();
        // The flag tells the routes tab to reload its list when it shows again.
        MahindraApplication.getInstance().setHasNavigateRoutes(true);
        if (bottomSheetFragment != null) {
            // The sheet is dismissed before finishing, as the activity it sits on is closing.
            bottomSheetFragment.dismiss();
        }
        finish();
    }

    @Override
    public void onSaveRoutesApiFailure(String errorMessage) {
        hideLoadingBar();
        // No alert is shown while the activity is closing.
        if (!isFinishing()) {
            CommonAlert.showApiFailureErrorDialog(this, errorMessage, true, true, EnumFailureType.NONE);
        }
    }

    @Override
    public void onNavigationIconClick() {
        // Leaves without saving anything.
        finish();
    }
}
