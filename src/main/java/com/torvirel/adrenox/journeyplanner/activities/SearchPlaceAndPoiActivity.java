/*
 * Lets the user pick a journey waypoint from saved places, free-text search results or nearby POI
 * categories, and hands it back to the caller as a WayPointsData extra. On create it reads the
 * waypoint slot and the source details from the launching intent, then fetches saved places
 * through RouteAndPlaceViewModel. The view model reports back through the callback methods this
 * activity implements. Saves, renames and deletes all end by calling fetchPlaces again, so the
 * saved list is rebuilt from the server after each change. Home and Office entries are pulled to
 * the top of that list. Searches and POI screens return their pick through onActivityResult.
 */
package com.torvirel.adrenox.journeyplanner.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.ActivityTask;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.activities.SearchPlacesActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.scrollhandler.RecyclerViewScrollHandler;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Constants;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivitySearchPlaceAndPoiBinding;
import com.torvirel.adrenox.electreefiSdk.encryption.OCPILauncher;
import com.torvirel.adrenox.findmycar.activities.ListenerDispatcher;
import com.torvirel.adrenox.journeyplanner.adapter.PoiCategoryListAdapter;
import com.torvirel.adrenox.journeyplanner.adapter.SavedPlacesAdapter;
import com.torvirel.adrenox.journeyplanner.adapter.SearchPlacesListAdapter;
import com.torvirel.adrenox.journeyplanner.interfaces.OnRenamePlacesListener;
import com.torvirel.adrenox.journeyplanner.models.PoiCategories;
import com.torvirel.adrenox.journeyplanner.models.WayPointsData;
import com.torvirel.adrenox.poi.activities.PoiListActivity;
import com.torvirel.adrenox.pushtocar.response.PushToCarSelfResponse;
import com.torvirel.adrenox.pushtocar.utils.PushToCarUtils;
import com.torvirel.adrenox.routeandplace.activity.MapShowActivity;
import com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceWelcomeActivity;
import com.torvirel.adrenox.routeandplace.callbacks.OnDeleteRouteAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnEditPlaceListener;
import com.torvirel.adrenox.routeandplace.callbacks.OnFetchRoutesAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRoutesAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.callbacks.ShareRouteAndPlaceInterface;
import com.torvirel.adrenox.routeandplace.fragment.RoutesAndPlaceMenuBottomSheet;
import com.torvirel.adrenox.routeandplace.interfaces.OnRouteAndPlaceMapClickListener;
import com.torvirel.adrenox.routeandplace.request.RenamePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.routeandplace.response.DateList;
import com.torvirel.adrenox.routeandplace.response.FetchRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.viewmodel.RouteAndPlaceViewModel;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registered as the callback target for the view model, the adapters, the title bar and the search
 * field, so most behaviour arrives through the interface methods below rather than through direct
 * calls.
 */
public class SearchPlaceAndPoiActivity extends BaseActivity implements OnFetchRoutesAndPlacesCallback, OnRouteAndPlaceMapClickListener, TitleBarView.OnNavigationIconClickListener, PoiCategoryListAdapter.OnJPlannerPoiItemClickListener, OnSaveRoutesAndPlacesCallback, OnDeleteRouteAndPlacesCallback, OnRenamePlacesListener, OnEditPlaceListener, TextWatcher, SearchPlacesListAdapter.OnSearchedItemClickListener, ShareRouteAndPlaceInterface {

    /**
     * Assigned in onCreate, and every view access goes through it, so no method here may run
     * before onCreate has set it.
     */
    public ActivitySearchPlaceAndPoiBinding binding;
    /**
     * Set from Util.handlePoiButtonClickEvent on each category click; 0, 1000 and 11 each choose
     * their own launch, and every other value takes the generic POI list branch.
     */
    public int poiType = 0;

    /**
     * Copied from the application's current location on each POI click and sent to the POI list as
     * "lat" and "lng".
     */
    public double currentLatitude, currentLongitude;

    /**
     * Seeded from the source coordinates in onCreate and overwritten with the chosen saved place's
     * coordinates in onItemClicked.
     */
    public double lastLatitude = 0.000;
    public double lastLongitude = 0.000;

    /**
     * Raw list holding DateList items from the fetch response; onMenuOptionClicked indexes it by
     * adapter position and casts the element to Parcelable, so its order must match what the
     * adapter shows after sorting.
     */
    public List savedPlaces;
    public SavedPlacesAdapter savedPlacesAdapter;

    public RouteAndPlaceViewModel routeAndPlaceViewModel;
    /**
     * Request codes tell the child screens apart in onActivityResult: 99 and 100 return a waypoint
     * to finish with, and 101 returns a Home or Office address to save.
     */
    public static final int REQUEST_CODE_POI_SEARCH = 100;
    public static final int REQUEST_CODE_SET_HOME_OFFICE_ADDRESS = 101;

    /**
     * Created in onCreate before the text watcher is added, because onTextChanged posts delayed
     * search tasks to it.
     */
    public Handler debounceHandler;
    public final static int REQUEST_CODE_AUTO_SUGGEST_SEARCH = 99;
    /**
     * Category name from the last POI click, sent to the POI list as POI_NAME.
     */
    public String poiName;
    /**
     * Read from "FROM_TBT". When true, a saved-place tap always answers with result code 3, and
     * show-on-map opens MapShowActivity instead of returning a waypoint.
     */
    public boolean fromTbt;
    /**
     * Forwarded unchanged to MapShowActivity; defaults to true when the extra is absent.
     */
    public boolean carLocSource;
    public int menuPosition;

    /**
     * Source details from the launching intent, forwarded to MapShowActivity when a saved place is
     * shown on the map.
     */
    public String startLocAddress, sourceName;
    public double sourceLatitude, sourceLongitude;
    /**
     * Waypoint slot being filled; finishWithResult maps the start, middle and destination
     * constants to result codes 1, 2 and 3.
     */
    public int wayPointSearchType;

    /**
     * Defaults to true and changes only if the intent carries "show_poi"; false hides the nearby
     * section and is also passed to SavedPlacesAdapter.
     */
    public boolean showPoi=true;

    public void openHomeMenuSettings() {
        //left blank intentionally
    }
    public void openOfficeMenuSettings() {
        //left blank intentionally
    }

    /**
     * Scans the whole list, so with duplicate names the last match wins, then swaps Home to index
     * 0 and Office to index 1. Example: [Office, A, Home] gives homeIndex 2 and officeIndex 0.
     * Swapping 2 and 0 yields [Home, A, Office], which moves Office to Home's old index 2.
     * Swapping 2 and 1 then gives [Home, Office, A].
     */
    public final void sortHomeOfficeFirst(List<DateList> list) {
        boolean isHomePresent = false;
        boolean isOfficePresent = false;
        int homeIndex = 0;
        int officeIndex = 1;

        for (int i = 0; i < list.size(); i++) {
            if ("Home".equalsIgnoreCase(list.get(i).getLocationName())) {
                isHomePresent = true;
                homeIndex = i;
            }
            if ("Office".equalsIgnoreCase(list.get(i).getLocationName())) {
                isOfficePresent = true;
                officeIndex = i;
            }
        }

        // Move Home and Office to the top if they exist and toggle the set-address layouts
        if (isHomePresent) {
            if (!list.isEmpty()) {
                Collections.swap(list, homeIndex, 0);
                // Office was at the top and has been moved to Home's old position
                if (officeIndex == 0) {
                    officeIndex = homeIndex;
                }
            }
            // The office branch below always runs after this and overwrites this flag, so its
            // final value depends only on whether Office was found.
            binding.homeOfficeLayout.setIsOfficeLayoutVisible(false);

        }
        if (isOfficePresent) {
            // Needs two elements for index 1 to exist. With Office and no Home, [Office, A] still
            // swaps Office to index 1, giving [A, Office].
            if (!list.isEmpty() && list.size() > 1) {
                Collections.swap(list, officeIndex, 1);
            }
            binding.homeOfficeLayout.setIsOfficeLayoutVisible(false);
        } else {
            binding.homeOfficeLayout.setIsOfficeLayoutVisible(true);
        }
        // The combined home/office prompt hides only when both entries exist; an empty list leaves
        // every prompt visible.
        if (isHomePresent && isOfficePresent) {
            binding.setIsHomeOfficeLayoutVisible(false);
        } else {
            binding.setIsHomeOfficeLayoutVisible(true);
        }
    }

    @Override
    public void handleCommonOnBackPressed() {
        // Back first closes the search results and restores the saved list; only a back press with
        // the results already gone finishes the activity.
        if (binding.searchResultsParent.getVisibility() == View.GONE) {
            finish();
        } else {
            binding.searchResultsParent.setVisibility(View.GONE);
            hideKeyboard();
            binding.savedItems.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finishes the current activity and returns a result with given {@link WayPointsData}.
     * Based on {@code wayPointSearchType}, the result is set with different result codes.
     *
     * @param wayPointsData The {@link WayPointsData} object to be returned as the activity result.
     */
    public final void finishWithResult(WayPointsData wayPointsData) {
        // Any other slot type sets no result, so the caller gets the platform default
        // RESULT_CANCELED with no data, though finish still runs.
        if (wayPointSearchType == Constants.WAY_POINT_TYPE_START) {
            Intent result = new Intent();
            result.putExtra("placeObject", wayPointsData);
            setResult(1, result);
        } else if (wayPointSearchType == Constants.WAY_POINT_TYPE_MIDDLE) {
            Intent result = new Intent();
            result.putExtra("placeObject", wayPointsData);
            setResult(2, result);
        } else if (wayPointSearchType == Constants.WAY_POINT_TYPE_DESTINATION) {
            Intent result = new Intent();
            result.putExtra("placeObject", wayPointsData);
            setResult(3, result);
        }
        finish();
    }

    /**
     * Both setters go through onSettingAddress, whose pick comes back in onActivityResult under
     * request code 101.
     */
    public void setHomeAddress() {
        onSettingAddress("Home");
    }

    public void setOfficeAddress() {
        onSettingAddress("Office");
    }




    /**
     * Before opening the welcome screen with the VIN, it clears four application flags, including
     * the change-places flag that onResume checks.
     */
    public void launchSaveRouteActivity() {
        Intent intent = new Intent(this, RouteAndPlaceWelcomeActivity.class);
        intent.putExtra("vin", MahindraApplication.getInstance().getVehicleVin());
        MahindraApplication.getInstance().setHasPlaces(false);
        MahindraApplication.getInstance().setHasNavigateRoutes(false);
        MahindraApplication.getInstance().setHasNavigatePlaces(false);
        MahindraApplication.getInstance().setChangePlaces(false);

        startActivity(intent);
    }

    /**
     * A cancelled child returns nothing. Without a data intent, a waypoint still returns with the
     * name "Not Available", coordinates 0.0, 0.0 and an empty state. Extras missing from a
     * non-null intent give null strings and 0.0 coordinates.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_AUTO_SUGGEST_SEARCH || requestCode == REQUEST_CODE_POI_SEARCH) {
            if (resultCode != RESULT_CANCELED) {
                String locName = "Not Available";
                String stateName = "";
                double lat = 0.0;
                double lng = 0.0;
                if (data != null) {
                    locName = data.getStringExtra("place");
                    lat = data.getDoubleExtra("latitude", 0.0);
                    lng = data.getDoubleExtra("longitude", 0.0);
                    stateName = data.getStringExtra("state");
                }
                WayPointsData wayPointsData = new WayPointsData(locName, lat, lng, stateName);
                finishWithResult(wayPointsData);
            }
        }else if (resultCode != RESULT_CANCELED && requestCode == REQUEST_CODE_SET_HOME_OFFICE_ADDRESS) {
            String state="";
            String Location_coord="";
            // Becomes the saved place's name when no data intent comes back.
            String locationType="Not Available";

            if(data!=null){
               locationType= data.getStringExtra("AddressType");

                double lat = data.getDoubleExtra("latitude", 0.0);
                double lng = data.getDoubleExtra("longitude", 0.0);

                 state=data.getStringExtra("state");

                Location_coord = AlertViewHelper.joinWithSeparator(lat,",",lng);

            }


            SavePlaceRequest savePlaceRequest = new SavePlaceRequest(locationType,Location_coord, MahindraApplication.getInstance().getVehicleVin(),state);

            routeAndPlaceViewModel.savePlace(savePlaceRequest, this, "");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the home and office child layouts receive this activity
        // and before any other view access.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_place_and_poi);
        binding.setLifecycleOwner(this);
        binding.setPresenter(this);
        binding.homeOfficeLayout.layoutHome.setSearchPlaceAndPoiActivity(this);
        binding.homeOfficeLayout.layoutOffice.setSearchPlaceAndPoiActivity(this);
        // Default 0 when absent; finishWithResult compares it with the waypoint constants to pick
        // the result code.
        wayPointSearchType = getIntent().getIntExtra("way_point_search_type", 0);
        getIntent().getBooleanExtra("SHOW_MAP_VIEW", false);
        fromTbt = getIntent().getBooleanExtra("FROM_TBT", false);
        if(getIntent().hasExtra("show_poi")){
            showPoi=getIntent().getBooleanExtra("show_poi",true);
        }
        startLocAddress = getIntent().getStringExtra("Start_Loc_Address");
        sourceName = getIntent().getStringExtra("source_name");
        sourceLatitude = getIntent().getDoubleExtra("source_lat", 0.0);
        sourceLongitude = getIntent().getDoubleExtra("source_lng", 0.0);

        // Gives the last-known position a value before any saved place is chosen.
        lastLatitude = sourceLatitude;
        lastLongitude = sourceLongitude;
        carLocSource = getIntent().getBooleanExtra("isCarLocSourceOrCurrentLocSource", true);
        binding.titleBarSearch.bindData(R.drawable.ic_arrow_18, getString(R.string.navigation_route), false);
        new RecyclerViewScrollHandler(binding.poiCategoriesList, binding.ibScrollLeft, binding.ibScrollRight).setScrollPosition(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerViewSavedPlaces.setLayoutManager(layoutManager);

        AlertViewHelper.setDefaultItemAnimator(binding.recyclerViewSavedPlaces);
        binding.recyclerViewSavedPlaces.setHasFixedSize(true);
        // View model from the application's factory; its fetch, save, edit and delete calls report
        // back here through the callback interfaces.
        routeAndPlaceViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, RouteAndPlaceViewModel.class);
        // Model-specific backgrounds. The second branch also makes the status bar transparent and
        // installs a window-insets listener on the root layout.
        if (Util.isS237Model()) {
            binding.searchPlacePoiLayout.setBackgroundResource(R.drawable.app_bg_s237);
            binding.commonSearchBar.layoutCommonSearchBarLayout.setBackgroundResource(R.drawable.gradient_bg_xuv400);
            binding.commonSearchBar.etSearchLocation.setBackgroundResource(R.color.transparent);
        } else if (Util.isS220_W502Model()) {
            binding.searchPlacePoiLayout.setBackgroundResource(R.drawable.app_bg_220);
            binding.commonSearchBar.layoutCommonSearchBarLayout.setBackgroundResource(R.drawable.gradient_bg_s220);
            binding.commonSearchBar.etSearchLocation.setBackgroundResource(R.color.transparent);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(binding.searchPlacePoiLayout, new ListenerDispatcher(this, 2));
        }
        // Both fetch callbacks hide this loading bar, on success and on failure.
        showLoadingBar();
        routeAndPlaceViewModel.fetchPlaces(MahindraApplication.getInstance().getVehicleVin(), this);
        debounceHandler = new Handler();
        // Added after debounceHandler exists, because onTextChanged posts to it. The field starts
        // without focus until onSearchEditClick requests it.
        binding.commonSearchBar.etSearchLocation.addTextChangedListener(this);
        binding.commonSearchBar.etSearchLocation.clearFocus();

        // With POI search disabled, the nearby heading and its container are hidden.
        if(!showPoi){
            binding.txtFindNearby.setVisibility(View.GONE);
            binding.constraintLayout8.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the list over unchanged data. While the activity is alive, it then shows the two
     * parts of the parsed error joined when ErrorCodeUtil returns exactly two strings, and a
     * generic request-failed dialog otherwise.
     */
    @Override
    public void onDeleteRoutesAndPlacesApiFailure(String error) {
        if (mProgressIndicator != null && mProgressIndicator.isShowing) {
            mProgressIndicator.hideProgress();
        }
        savedPlacesAdapter.notifyDataSetChanged();
        if (!isFinishing()) {
            List<String> list = ErrorCodeUtil.getErrorMessage(error);
            if (list.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, list.get(0) + list.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);
            }
        }
    }

    /**
     * Fetches places again before showing the confirmation, so the deleted row disappears once the
     * new list arrives.
     */
    @Override
    public void onDeleteRoutesAndPlacesApiSuccess(String response) {
        if (mProgressIndicator != null && mProgressIndicator.isShowing) {
            mProgressIndicator.hideProgress();
        }
        routeAndPlaceViewModel.fetchPlaces(MahindraApplication.getInstance().getVehicleVin(), this);
        if(!isFinishing()) {

            CommonAlert.showCommonAlertDialog(this, "", getString(R.string.event_save_done), "", true, false, getString(R.string.ok), true);
        }
    }

    /**
     * The adapter is still null if no fetch has succeeded, hence the check; the error text is
     * shown exactly as received.
     */
    @Override
    public void onEditPlaceListenerFailure(String error) {
        if (mProgressIndicator != null && mProgressIndicator.isShowing) {
            mProgressIndicator.hideProgress();
        }
        if (null != savedPlacesAdapter) {
            savedPlacesAdapter.notifyDataSetChanged();
        }
        CommonAlert.showApiFailureErrorDialog(this, error, true, true, EnumFailureType.NONE);
    }

    @Override
    public void onEditPlaceListenerSuccess(FetchRouteAndPlaceResponse response) {
        if (mProgressIndicator != null && mProgressIndicator.isShowing) {
            mProgressIndicator.hideProgress();
        }
        routeAndPlaceViewModel.fetchPlaces(MahindraApplication.getInstance().getVehicleVin(), this);
    }

    @Override
    public void onEditRouteListener(DateList dateList) {
    }

    /**
     * Unlike the delete failure, the fallback here shows the raw error string with failure type
     * NONE.
     */
    @Override
    public void onFetchRoutesAndPlacesApiFailure(String error) {
        hideLoadingBar();
        if (!isFinishing()) {
            List<String> list = ErrorCodeUtil.getErrorMessage(error);
            if (list.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, list.get(0) + list.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, error, true, true, EnumFailureType.NONE);
            }
        }
    }

    /**
     * Marks places as loaded, then builds a fresh adapter. It uses the response list, or an empty
     * list when the response, its data model or its data is missing or the length is zero, so the
     * Home/Office prompts still update.
     */
    @Override
    public void onFetchRoutesAndPlacesApiSuccess(FetchRouteAndPlaceResponse response) {
        hideLoadingBar();
        MahindraApplication.getInstance().setHasPlaces(true);
        if (response != null && response.getDataModel() != null && response.getDataModel().getLength() > 0 && response.getDataModel().getData() != null) {
            binding.recyclerViewSavedPlaces.setVisibility(View.VISIBLE);
            binding.tvNoSavedPlaces.setVisibility(View.GONE);
            savedPlaces = response.getDataModel().getData();
            savedPlacesAdapter = new SavedPlacesAdapter(savedPlaces, this,showPoi);
            // Sorting reorders the list in place before setAdapter and notifyDataSetChanged below,
            // so the sorted order is what gets drawn.
            sortHomeOfficeFirst(savedPlaces);
        } else {
            savedPlaces = new ArrayList<>();
            sortHomeOfficeFirst(savedPlaces);
            savedPlacesAdapter = new SavedPlacesAdapter(savedPlaces, this,showPoi);
        }
        binding.recyclerViewSavedPlaces.setAdapter(savedPlacesAdapter);
        savedPlacesAdapter.notifyDataSetChanged();
        // Each successful fetch builds a new swipe handler and attaches it to the same
        // RecyclerView.
        PlaceSwipeDeleteHelper swipeHandler = new PlaceSwipeDeleteHelper(this, getApplicationContext());
        ItemTouchHelper placeSwipeDeleteHelper = new ItemTouchHelper(swipeHandler);
        placeSwipeDeleteHelper.attachToRecyclerView(binding.recyclerViewSavedPlaces);
    }

    /**
     * Coordinates are split at the comma into latitude and then longitude, so "18.52,73.85" gives
     * 18.52 and 73.85. Any parse or index failure is caught and ignored, and the activity stays
     * open.
     */
    @Override
    public void onItemClicked(DateList savedPlaceItem) {
        String locName = savedPlaceItem.getLocationName();
        String place = savedPlaceItem.getPointsName();
        try {
            if (fromTbt) {
                // In this mode, empty coordinates do nothing, and the result code is fixed at 3
                // whatever wayPointSearchType holds.
                if (!TextUtils.isEmpty(savedPlaceItem.getCoordinates())) {
                    String[] latLng = savedPlaceItem.getCoordinates().split(",");
                    double lat = Double.parseDouble(latLng[0]);
                    double lng = Double.parseDouble(latLng[1]);
                    WayPointsData wayPointsData = new WayPointsData(locName, lat, lng, place);
                    Intent result = new Intent();
                    result.putExtra("placeObject", wayPointsData);
                    setResult(3, result);
                    finish();
                }
            } else {
                String[] latLng = savedPlaceItem.getCoordinates().split(",");
                double lat = Double.parseDouble(latLng[0]);
                double lng = Double.parseDouble(latLng[1]);
                WayPointsData wayPointsData = new WayPointsData(locName, lat, lng, place);
                finishWithResult(wayPointsData);
                // finish only requests closing and does not return from the method, so these
                // fields still update.
                lastLatitude = lat;
                lastLongitude = lng;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Uses the application's current location, not the source. Only strictly positive latitude and
     * longitude pass; a zero or negative value shows the retry alert.
     */
    @Override
    public void onJPlannerPoiItemClick(View view, int position, String name) {
        switch (view.getId()) {
        }

        poiType = Util.handlePoiButtonClickEvent(name);
        poiName = name;
        Location location = MahindraApplication.getInstance().getCurrentLocation();
        if (null != location) {
            currentLatitude = location.getLatitude();
            currentLongitude = location.getLongitude();
            if (currentLatitude != 0.0 && currentLongitude != 0.0 && currentLatitude > 0.0 && currentLongitude > 0.0) {
                // Type 0 sends "activity" as "tbt" and PITSTOPS 1. Type 1000 sends city, higway
                // and PITSTOPS 1000. Type 11 hands the coordinates to OCPILauncher. Any other type
                // sends PITSTOPS 0. Every list launch returns through request code 100.
                if (poiType == 0) {
                    Intent intent = new Intent(this, PoiListActivity.class);
                    intent.putExtra("activity", "tbt");
                    intent.putExtra("vin", MahindraApplication.getInstance().getVehicleVin());
                    intent.putExtra("lat", currentLatitude);
                    intent.putExtra("lng", currentLongitude);
                    intent.putExtra("PITSTOPS", 1);
                    intent.putExtra("type", poiType);
                    intent.putExtra("POI_NAME", poiName);
                    intent.putExtra("IS_FOR_JOURNEY_PLAN", true);
                    intent.putExtra("SHOW_MAP_VIEW", false);
                    startActivityForResult(intent, REQUEST_CODE_POI_SEARCH);
                } else if (poiType == 1000) {
                    Intent intent = new Intent(this, PoiListActivity.class);
                    intent.putExtra("lat", currentLatitude);
                    intent.putExtra("lng", currentLongitude);
                    intent.putExtra("city", 1);
                    intent.putExtra("higway", 1);
                    intent.putExtra("type", 1000);
                    intent.putExtra("PITSTOPS", 1000);
                    intent.putExtra("POI_NAME", poiName);
                    intent.putExtra("IS_FOR_JOURNEY_PLAN", true);
                    intent.putExtra("SHOW_MAP_VIEW", false);
                    intent.putExtra("vin", MahindraApplication.getInstance().getVehicleVin());
                    startActivityForResult(intent, REQUEST_CODE_POI_SEARCH);
                } else if (poiType == 11) {
                    OCPILauncher ocpiLauncher = new OCPILauncher();
                    ocpiLauncher.launchOCPIActivity(this, currentLatitude, currentLongitude);
                } else {
                    Intent intent = new Intent(this, PoiListActivity.class);
                    intent.putExtra("lat", currentLatitude);
                    intent.putExtra("lng", currentLongitude);
                    intent.putExtra("city", 1);
                    intent.putExtra("higway", 1);
                    intent.putExtra("type", poiType);
                    intent.putExtra("PITSTOPS", 0);
                    intent.putExtra("POI_NAME", poiName);
                    intent.putExtra("IS_FOR_JOURNEY_PLAN", true);
                    intent.putExtra("SHOW_MAP_VIEW", false);
                    intent.putExtra("vin", MahindraApplication.getInstance().getVehicleVin());
                    startActivityForResult(intent, REQUEST_CODE_POI_SEARCH);
                }
            } else {
                // Shows the same alert as a missing location when the fix is zero or not positive.
                if (!isFinishing()) {
                    CommonAlert.showCommonAlertDialog(this, "", getString(R.string.trying_to_get_current_location), getString(R.string.signup_try_after_sometime), false, true, getString(R.string.ok), true);
                }
            }
        } else {
            CommonAlert.showCommonAlertDialog(this, "", getString(R.string.trying_to_get_current_location), getString(R.string.signup_try_after_sometime), false, true, getString(R.string.ok), true);
        }
    }

    @Override
    public void onMapClickSelected(DateList savedPlaceItem) {
    }

    /**
     * position indexes savedPlaces directly, and the element is cast to Parcelable for the bottom
     * sheet, so it must be a valid index into the sorted list.
     */
    @Override
    public void onMenuOptionClicked(int position) {
        menuPosition = position;
        RoutesAndPlaceMenuBottomSheet routesAndPlaceMenuDialog = RoutesAndPlaceMenuBottomSheet.newInstance(this);
        routesAndPlaceMenuDialog.setmshareRouteAndPlaceInterface(this);
        Bundle bundle = new Bundle();
        bundle.putParcelable("Place", (Parcelable) savedPlaces.get(position));
        bundle.putString("page", "tbt");
        routesAndPlaceMenuDialog.setArguments(bundle);
        routesAndPlaceMenuDialog.show(getSupportFragmentManager(), "RoutePlace");
    }


    /**
     * Calls the base class's back handling and skips this class's override, so the toolbar arrow
     * does not close the search results first.
     */
    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    /**
     * "Set Address" is treated as a placeholder name and is never sent. Any other name calls
     * editPlace with the place's favLocId and the VIN, and the edit callbacks hide the progress
     * shown here.
     */
    @Override
    public void onRenamePlacesListener(String place, DateList savedDataLists) {
        if (place.equals("Set Address")) {
            if (!isFinishing()) {
                CommonAlert.showCommonAlertDialog(this, "Alert", "Address is not been set", "", false, true, getString(R.string.ok), true);
            }
        } else {
            mProgressIndicator.showProgress(this, getString(R.string.please_wait), false, true);
            RenamePlaceRequest renamePlaceRequest = new RenamePlaceRequest(savedDataLists.getFavLocId(), place, MahindraApplication.getInstance().getVehicleVin());
            routeAndPlaceViewModel.editPlace(renamePlaceRequest, this);
        }
    }

    /**
     * The change-places flag is cleared before the fetch, so setting it once causes one refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MahindraApplication.getInstance().isChangePlaces()) {
            MahindraApplication.getInstance().setChangePlaces(false);
            showLoadingBar();
            routeAndPlaceViewModel.fetchPlaces(MahindraApplication.getInstance().getVehicleVin(), this);
        }
    }

    @Override
    public void onSaveRoutesAndPlacesApiFailure(String errorMessage) {
        if (mProgressIndicator != null && mProgressIndicator.isShowing) {
            mProgressIndicator.hideProgress();
        }
        CommonAlert.showApiFailureErrorDialog(this, errorMessage, true, true, EnumFailureType.NONE);
    }

    /**
     * Fetches places again so the newly saved Home or Office entry appears, and
     * sortHomeOfficeFirst then moves it to the top.
     */
    @Override
    public void onSaveRoutesAndPlacesApiSuccess(SaveRouteAndPlaceResponse response) {
        routeAndPlaceViewModel.fetchPlaces(MahindraApplication.getInstance().getVehicleVin(), this);
    }

    /**
     * Swaps the saved list for the results panel and focuses the field; the back handler undoes
     * this.
     */
    public void onSearchEditClick() {
        binding.savedItems.setVisibility(View.GONE);
        binding.searchResultsParent.setVisibility(View.VISIBLE);
        binding.commonSearchBar.etSearchLocation.requestFocus();
        showKeyboard();
    }

    /**
     * A search result is returned like any other pick, with the slot-dependent result code from
     * finishWithResult.
     */
    @Override
    public void onSearchItemClick(String placeName, String locName, double lat, double lng) {
        hideKeyboard();
        WayPointsData wayPointsData = new WayPointsData(placeName, lat, lng, locName);
        finishWithResult(wayPointsData);
    }

    /**
     * A null or empty error skips parsing and goes straight to a dialog with that value.
     */
    @Override
    public void onSendToCarApiFailure(String error) {
        hideLoadingBar();
        if (error != null && !error.isEmpty()) {
            List<String> list = ErrorCodeUtil.getErrorMessage(error);
            if (list.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, list.get(0) + list.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, error, true, true, EnumFailureType.NONE);
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(this, error, true, true, EnumFailureType.NONE);
        }
    }

    /**
     * Checks only the first response message; the confirmation appears only when its type matches
     * the success string, ignoring case.
     */
    @Override
    public void onSendToCarApiSuccess(PushToCarSelfResponse response) {
        hideLoadingBar();
        if (response.getResponseMessage() != null && response.getResponseMessage().get(0) != null
                && response.getResponseMessage().get(0).getType().equalsIgnoreCase(getString(R.string.success))) {
            PushToCarUtils.showFullscreenDialog(this, getString(R.string.common_alert_done_msg));
        }
    }

    /**
     * Each change shows the results panel and posts an ActivityTask carrying the current text, to
     * run 300 ms later on debounceHandler.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        binding.searchResultsParent.setVisibility(View.VISIBLE);
        binding.savedItems.setVisibility(View.GONE);
        int delayInMillis = 300;
        debounceHandler.postDelayed(new ActivityTask(5, this, s), delayInMillis);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //left blank intentionally
    }

    @Override
    public void afterTextChanged(Editable editable) {
        //left blank intentionally
    }

    /**
     * Builds a new adapter over the given list on every call, replacing the previous results.
     */
    public void setResults(ArrayList<ELocation> dataList) {
        binding.recylerviewSearchList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recylerviewSearchList.setVisibility(View.VISIBLE);
        SearchPlacesListAdapter adapter = new SearchPlacesListAdapter(dataList, this);
        binding.recylerviewSearchList.setAdapter(adapter);
    }

    /**
     * Rebuilt each time the activity starts. The second category and the tail depend on model
     * checks, with the integers running 0 to 8 in the first tail branch and 0 to 9 otherwise.
     */
    @Override
    public void onStart() {
        super.onStart();
        ArrayList<PoiCategories> poiCategories = new ArrayList<>();
        poiCategories.add(new PoiCategories("mahindraDealer", 0));
        if (Util.isS237Model()) {
            poiCategories.add(new PoiCategories("ChargingStation", 1));
        }else {
            poiCategories.add(new PoiCategories("fuel", 1));
        }
        poiCategories.add(new PoiCategories("atm", 2));
        poiCategories.add(new PoiCategories("restaurant", 3));
        poiCategories.add(new PoiCategories("hotel", 4));

        if (Util.isXUV700Model()) {
            poiCategories.add(new PoiCategories("parking", 5));
            poiCategories.add(new PoiCategories("restroom", 6));
            poiCategories.add(new PoiCategories("Hospitals", 7));
            poiCategories.add(new PoiCategories("pharmacy", 8));
        } else {
            poiCategories.add(new PoiCategories("DriverOnCall", 5));
            poiCategories.add(new PoiCategories("parking", 6));
            poiCategories.add(new PoiCategories("restroom", 7));
            poiCategories.add(new PoiCategories("Hospitals", 8));
            poiCategories.add(new PoiCategories("pharmacy", 9));

        }
        PoiCategoryListAdapter adapter = new PoiCategoryListAdapter(this, poiCategories);
        binding.poiCategoriesList.setAdapter(adapter);
        // Matches the scroll position 0 set in onCreate.
        binding.ibScrollLeft.setVisibility(View.INVISIBLE);
    }

    /**
     * The display name, plus the model name only for the live share name, fill the message
     * templates; a failure there leaves them empty. Nothing is sent unless some app answers a
     * plain-text send intent.
     */
    @Override
    public void onWatsAppEmailSMSClicked(final String suffixUrl, final int type, final String shareName) {
        String manufacturerName = "";
        String modelName="";
        try {
            manufacturerName = MahindraApplication.getInstance().getDisplayName();
            if (TextUtils.isEmpty(manufacturerName)) {
                manufacturerName = "";
            }
            if(shareName.equals(getResources().getString(R.string.live))){
                modelName= MahindraApplication.getInstance().getModelName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        List<ResolveInfo> activityLst = getPackageManager().queryIntentActivities(share, 0);

        // "route", in any case, picks the route templates; every other share name uses the
        // location ones.
        String body;
        String subject;
        if (shareName.equalsIgnoreCase("route")) {
            body = String.format(getResources().getString(R.string.share_route_msg_text), manufacturerName,modelName, suffixUrl);
            subject = String.format(getResources().getString(R.string.share_route_subject_text), manufacturerName,modelName);
        } else {
            body = String.format(getResources().getString(R.string.share_location_msg_text), manufacturerName,modelName, suffixUrl);
            subject = String.format(getResources().getString(R.string.share_location_subject_text), manufacturerName,modelName);
        }
        if (activityLst != null && !activityLst.isEmpty()) {
            Intent shareAppIntent = new Intent();
            shareAppIntent.setType("text/plain");
            shareAppIntent.setAction(Intent.ACTION_SEND);
            shareAppIntent.putExtra(Intent.EXTRA_TEXT, body);

            // Types 1, 2 and 4 pin the send intent to one fixed package each and show a toast if
            // that app is missing; only type 2 adds the subject.
            if (type == 1) {

                try {
                    shareAppIntent.setPackage("com.whatsapp");
                    startActivity(shareAppIntent);

                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Whatsapp not installed.", Toast.LENGTH_LONG).show();
                }
            }

            if (type == 2) {
                try {
                    shareAppIntent.setPackage("com.google.android.gm");
                    shareAppIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                     startActivity(shareAppIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Gmail not installed.", Toast.LENGTH_LONG).show();
                }
            }
            if (type == 3) {

                try {
                    // SMS replaces the intent with a view of an "sms:" URI that carries the body
                    // as "sms_body"; the subject is not included.
                    shareAppIntent = new Intent(Intent.ACTION_VIEW);
                    shareAppIntent.setData(Uri.parse("sms:"));
                    shareAppIntent.putExtra("sms_body", body);
                    shareAppIntent.putExtra("exit_on_sent", true);
                    startActivity(shareAppIntent);

                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "SMS not installed.", Toast.LENGTH_LONG).show();
                }
            }
            if (type == 4) {
                try {
                    shareAppIntent.setPackage("com.facebook.katana");
                    startActivity(shareAppIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Facebook not installed.", Toast.LENGTH_LONG).show();

                }
            }

        }
    }

    /**
     * Only "Home" or "Office", ignoring case, sets the AddressType extra; the chosen address
     * returns to onActivityResult under request code 101.
     */
    @Override
    public void onSettingAddress(String address) {
        Intent setAddressIntent = new Intent(SearchPlaceAndPoiActivity.this, SearchPlacesActivity.class);
        if ("Home".equalsIgnoreCase(address)) {
            setAddressIntent.putExtra("AddressType", "Home");
        } else if ("Office".equalsIgnoreCase(address)) {
            setAddressIntent.putExtra("AddressType", "Office");
        }
        startActivityForResult(setAddressIntent, REQUEST_CODE_SET_HOME_OFFICE_ADDRESS);
    }

    /**
     * With fromTbt, the place's coordinates, names and id, plus the source details, go to
     * MapShowActivity, and this screen stays open. Otherwise the place is parsed and returned like
     * a tap, and any parse failure is ignored.
     */
    @Override
    public void onShowOnMapClicked(DateList savedPlaceItem) {
        String locName = savedPlaceItem.getLocationName();
        String place = savedPlaceItem.getPointsName();
        try {
            if (fromTbt) {
                MahindraApplication.getInstance().setChangePlaces(false);
                Intent i = new Intent(this, MapShowActivity.class);
                i.putExtra("coordinates", savedPlaceItem.getCoordinates());
                i.putExtra("locName", savedPlaceItem.getLocationName());
                i.putExtra("pointName", savedPlaceItem.getPointsName());
                i.putExtra("tripId", savedPlaceItem.getFavLocId());
                i.putExtra("pageName", "searchPage");

                i.putExtra("Start_Loc_Address", startLocAddress);
                i.putExtra("source_name", sourceName);
                i.putExtra("source_lat", sourceLatitude);
                i.putExtra("source_lng", sourceLongitude);
                i.putExtra("isCarLocSourceOrCurrentLocSource", carLocSource);
                startActivity(i);
            } else {
                String[] latLng = savedPlaceItem.getCoordinates().split(",");
                double lat = Double.parseDouble(latLng[0]);
                double lng = Double.parseDouble(latLng[1]);
                WayPointsData wayPointsData = new WayPointsData(locName, lat, lng, place);
                finishWithResult(wayPointsData);
            }
        } catch (Exception ignored) {
        }
    }
}
