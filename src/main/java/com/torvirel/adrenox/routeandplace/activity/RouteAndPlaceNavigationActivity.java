/*
 * Lets the user pick either a place or a route on a map and save it through a bottom sheet and the
 * view model. On the routes tab, typing in the source or destination field drives autosuggest
 * results into a list. Picking a result, the search screen result or the current-location shortcut
 * sets coordinates and asks the map fragment for directions. The directions callback stores the
 * polyline, distance and duration that the save request is later built from. On the places tab,
 * the first location fix or a long press reverse-geocodes a point into the place card, and
 * isAwaitingPlaceGeocode gates which geocode results are applied. The source fields double as the
 * selected place on the places tab.
 */
package com.torvirel.adrenox.routeandplace.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;
import com.torvirel.adrenox.common.interfaces.OnIncludedLytClickListener;
import com.torvirel.adrenox.common.mmimap.callbacks.OnCurrentLocationChangeCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnDirectionsListenerCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioReadyCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnReverseGeocodeCallback;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityRouteAndPlaceNavigationBinding;
import com.torvirel.adrenox.findmycar.activities.ListenerDispatcher;
import com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity;
import com.torvirel.adrenox.journeyplanner.models.WayPointsData;
import com.torvirel.adrenox.remotevehiclediagnostic.requests.ApiCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnBottomSheetCallBack;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRouteCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRoutesAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.fragment.SaveRoutesAndPlacesBottomSheetFragment;
import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routeandplace.response.DateList;
import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.viewmodel.RouteAndPlaceViewModel;
import com.torvirel.adrenox.routedeviation.model.EditRouteRequest;
import com.torvirel.adrenox.tbtnavigation.adapter.CommonSearchPlaceListAdapter;
import com.torvirel.adrenox.tbtnavigation.interfaces.OnMapLongClickListenerCallBack;
import com.evtetro.sdk.maps.annotations.Icon;
import com.evtetro.sdk.maps.annotations.IconFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.services.api.Place;
import com.evtetro.sdk.services.api.autosuggest.EvtetroAutoSuggest;
import com.evtetro.sdk.services.api.autosuggest.EvtetroAutosuggestManager;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCode;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCodeManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class RouteAndPlaceNavigationActivity extends MahindraBaseActivity
        implements OnGalviVioReadyCallback,
        CommonSearchPlaceListAdapter.OnSearchedItemClickListener,
        OnDirectionsListenerCallback,
        OnCurrentLocationChangeCallback,
        OnSaveRouteCallback, OnBottomSheetCallBack,
        OnSaveRoutesAndPlacesCallback,
        TitleBarView.OnNavigationIconClickListener,
        OnMapLongClickListenerCallBack, OnReverseGeocodeCallback,
        OnIncludedLytClickListener {
    /**
     * Set only by onAttachFragment; onCreate dereferences it right after setContentView, so the
     * map fragment must already be attached by the time the layout is inflated.
     */
    public MMIMapFragment mapFragment;
    public Handler handler;
    public ActivityRouteAndPlaceNavigationBinding binding;
    public RouteAndPlaceViewModel viewModel;
    /**
     * Destination coordinates; 0 means not chosen yet, and every route-drawing or save check
     * rejects a zero latitude or longitude.
     */
    public double destinationLat;
    public double destinationLng;
    public String destinationAddress;
    /**
     * Source coordinates on the routes tab, and the selected place's coordinates on the places
     * tab, where savePlace sends them.
     */
    public double sourceLat;
    public double sourceLng;
    /**
     * Seeded from the application's last known location when the activity is constructed, so it
     * can be null until the map fragment reports a location.
     */
    public Location currentLocation = MahindraApplication.getInstance().getCurrentLocation();
    /**
     * Makes the camera move, the loading-bar hide and the place geocode in
     * onCurrentLocationChanged happen on the first location update only.
     */
    public boolean isFirstLocation = true;
    public String sourceAddress;
    /**
     * Unrounded kilometres from the last directions response; only the on-screen text is rounded.
     */
    public double routeDistanceKm;
    public double routeDurationSec;
    public String sourceName;
    public String destinationName;
    /**
     * Built as "lat,lng" in savePlace, e.g. 18.52 and 73.85 give "18.52,73.85".
     */
    public String placeLatLngText;
    public TitleBarView titleBar;
    public String vin;
    /**
     * Compared with the routes_title string; any other value, including null, takes the places
     * branch in onSearchedItemClick and updateMapMarkers.
     */
    public String selectedTab;
    /**
     * Raw list of LatLng; replaced by each directions response and flattened into the polyline in
     * buildSaveRouteRequest. An empty list blocks saving a route.
     */
    public ArrayList routePoints = new ArrayList<LatLng>();
    /**
     * Single dialog reused by showRouteError, which shows nothing while it is already visible, so
     * repeated failures do not stack alerts.
     */
    public Dialog dialog;
    /**
     * Set just before a reverse geocode starts and cleared once its result is applied, so
     * onReversGeocodeSuccess only fills the place card for requests this screen started.
     */
    public boolean isAwaitingPlaceGeocode = false;

    /**
     * Equals Activity.RESULT_CANCELED, so onActivityResult ignores a cancelled search.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Kept as fields so onSearchedItemClick can detach and reattach the exact same instances
     * around programmatic setText calls.
     */
    public final RouteSearchTextWatcher destinationWatcher = new RouteSearchTextWatcher(this);
    public final RouteSearchDelayedWatcher sourceWatcher = new RouteSearchDelayedWatcher(this);

    /**
     * Binds the layout, reads the vin and initial tab from the intent, registers map callbacks and
     * the watchers, and applies model-specific backgrounds.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_and_place_navigation);
        binding.setPresenter(this);
        binding.setClickListener(this);
        binding.setLifecycleOwner(this);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, RouteAndPlaceViewModel.class);
        // Created once here and shared by all route error alerts through showRouteError.
        dialog = new Dialog(this);

        Intent intent = getIntent();
        if (intent != null) {
            vin = intent.getStringExtra("vin");
            selectedTab = intent.getStringExtra("tabSelected");
        }
        titleBar = findViewById(R.id.route_title_bar);
        titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.add_place), false);
        binding.recyclerViewRouteAndPlaceSearch.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerViewRouteAndPlaceSearch.setVisibility(View.GONE);
        binding.setIsPlaceContentVisible(false);
        binding.setIsRouteContentVisible(false);
        handler = new Handler();
        // Stays disabled until onCurrentLocationChanged receives the first location and enables
        // it.
        binding.etPlacesSearch.setEnabled(false);
        binding.etRouteSearchDestination.addTextChangedListener(destinationWatcher);
        binding.etRouteSearchSource.addTextChangedListener(sourceWatcher);
        // Routes directions, location updates and long presses back to this activity; mapFragment
        // must be non-null here.
        mapFragment.setDirectionApiCallback(this);
        mapFragment.setCurrentLocationChangeCallback(this);
        mapFragment.setOnMapLongClickListenerCallBack(this);
        // Current-location shortcut: locks the source field, copies the current coordinates into
        // the source and draws a route if a destination is already set. Nothing happens while
        // currentLocation is null.
        binding.tvYourLocation.setOnClickListener(view -> {
            if (currentLocation != null) {
                binding.etRouteSearchSource.setEnabled(false);
                binding.ivSource.setVisibility(View.VISIBLE);
                binding.etRouteSearchSource.setText(MahindraApplication.getInstance().getString(R.string.your_current_location));
                binding.etRouteSearchSource.clearFocus();
                sourceLat = currentLocation.getLatitude();
                sourceLng = currentLocation.getLongitude();
                binding.etRouteSearchSource.setBackgroundResource(R.drawable.routes_edit_text_bg_with_100percent_transparency);
                binding.recyclerViewRouteAndPlaceSearch.setVisibility(View.GONE);
                drawRoute();
            }
        });

        // Only two model checks change the look; every other model keeps the layout's default
        // backgrounds.
        if (Util.isS237Model()) {
            binding.addPlaceLayout.setBackgroundResource(R.drawable.app_bg_s237);
            binding.clPlaces.setBackgroundResource(R.drawable.gradient_bg_xuv400);
        } else if (Util.isS220_W502Model()) {
            binding.addPlaceLayout.setBackgroundResource(R.drawable.app_bg_220);
            binding.clPlaces.setBackgroundResource(R.drawable.gradient_bg_s220);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(binding.addPlaceLayout,
                    new ListenerDispatcher(this, 9));
        }
    }

    /**
     * Keeps the map fragment reference. Because it tests the field rather than the argument, every
     * later fragment attach re-registers the map-ready callback on the same map fragment.
     */
    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        if (fragment instanceof MMIMapFragment) {
            mapFragment = (MMIMapFragment) fragment;
        }
        if (mapFragment != null) {
            mapFragment.setOnMapReadyCallback(this);
        }
    }

    /**
     * Asks for fine location if missing, shows the routes or places panel by selectedTab, and
     * shows the loading bar only when permission is already held. The bar is later hidden by the
     * first location update on the routes tab or by the reverse-geocode result on the places tab.
     */
    @Override
    public void onMapReady() {
        if (mapFragment != null && !mapFragment.hasLocationPermissions()) {
            requestAppPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, R.string.main_permission_request, 1234);
        }
        if (selectedTab != null && selectedTab.equals(getString(R.string.routes_title))) {
            binding.clRoutes.setVisibility(View.VISIBLE);
            binding.clPlaces.setVisibility(View.GONE);

        } else {
            binding.clRoutes.setVisibility(View.GONE);
            binding.clPlaces.setVisibility(View.VISIBLE);
        }
        if (mapFragment != null && mapFragment.hasLocationPermissions()) {
            showLoadingBar();
        }
    }

    /**
     * Applies a chosen suggestion to whichever field has focus, or to the place search when its
     * cursor is visible, and draws a route once both ends are known. The list is hidden first in
     * every case.
     */
    @Override
    public void onSearchedItemClick(String placeName, double latitude, double longitude, String address) {
        binding.recyclerViewRouteAndPlaceSearch.setVisibility(View.GONE);
        if (selectedTab != null && selectedTab.equals(getString(R.string.routes_title))) {
            if (binding.etRouteSearchSource.isFocused()) {
                sourceName = placeName;
                sourceLat = latitude;
                sourceLng = longitude;
                sourceAddress = address;
                // The watcher is removed around setText so filling in the chosen name does not
                // start a new autosuggest search; it is reattached afterwards for the user's next
                // edit.
                binding.etRouteSearchSource.removeTextChangedListener(sourceWatcher);
                binding.etRouteSearchSource.clearFocus();
                binding.etRouteSearchSource.setText(sourceName);
                binding.etRouteSearchSource.addTextChangedListener(sourceWatcher);
                // A route is drawn only when both fields have text and all four coordinates are
                // non-zero; a destination still at 0,0 leaves the map unchanged until it is
                // picked.
                if (!AlertViewHelper.isTextEmpty(binding.etRouteSearchDestination) && !AlertViewHelper.isTextEmpty(binding.etRouteSearchSource) && sourceLat != 0 && sourceLng != 0 && destinationLat != 0 && destinationLng != 0) {
                    showLoadingBar();
                    mapFragment.drawRoute(sourceLat, sourceLng, destinationLat, destinationLng, false);
                }
            } else if (binding.etRouteSearchDestination.isFocused()) {
                destinationName = placeName;
                destinationLat = latitude;
                destinationLng = longitude;
                destinationAddress = address;
                binding.etRouteSearchDestination.removeTextChangedListener(destinationWatcher);
                binding.etRouteSearchDestination.clearFocus();
                binding.etRouteSearchDestination.setText(destinationName);
                binding.etRouteSearchDestination.addTextChangedListener(destinationWatcher);
                // While the current-location shortcut is visible, the route starts from the map
                // fragment's live location instead of sourceLat/sourceLng.
                if ((binding.tvYourLocation.getVisibility() == View.VISIBLE) && !AlertViewHelper.isTextEmpty(binding.etRouteSearchDestination)) {
                    currentLocation = mapFragment.getCurrentLocation();
                    if (currentLocation != null && currentLocation.getLatitude() != 0 && currentLocation.getLatitude() != 0 && currentLocation.getLongitude() != 0 && currentLocation.getLongitude() != 0 && destinationLat != 0 && destinationLng != 0) {
                        showLoadingBar();
                        mapFragment.drawRoute(currentLocation.getLatitude(), currentLocation.getLongitude(), destinationLat, destinationLng, false);
                    }
                } else if (!AlertViewHelper.isTextEmpty(binding.etRouteSearchDestination) && !AlertViewHelper.isTextEmpty(binding.etRouteSearchSource) && sourceLat != 0 && sourceLng != 0 && destinationLat != 0 && destinationLng != 0) {
                    showLoadingBar();
                    mapFragment.drawRoute(sourceLat, sourceLng, destinationLat, destinationLng, false);
                }

            }
        } else {
            // On the places tab, a visible cursor is what marks the search field as the target,
            // rather than focus.
            if (binding.etPlacesSearch.isCursorVisible()) {
                sourceName = placeName;
                sourceLat = latitude;
                sourceLng = longitude;
                sourceAddress = address;
                binding.etPlacesSearch.clearFocus();
                binding.etPlacesSearch.setText(sourceName);
                binding.placeContent.tvPlaceAddress.setText(address);
                binding.placeContent.tvPlaceName.setText(placeName);
                binding.setIsPlaceContentVisible(true);
                binding.setIsRouteContentVisible(false);
                // Clears existing markers, drops the green marker on the chosen place and moves
                // the camera there.
                updateMapMarkers();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard state rather than forcing it hidden.
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                if (mapFragment != null) {
                    mapFragment.setLogoMargin((int) getResources().getDimension(R.dimen.tbt_mmi_logo_margin));
                }

            }
        }

    }

    /**
     * Static so the watchers can run it with just the activity reference. The query is biased to
     * the current location when one is known, and is sent hyper-local either way. Results go to a
     * SearchSuggestionCallback bound to the activity.
     */
    public static void autoSuggest(RouteAndPlaceNavigationActivity activity, String sourceName) {
        EvtetroAutoSuggest.builder();
        EvtetroAutosuggestManager evtetroAutosuggestManager;
        if (activity.currentLocation != null) {
            evtetroAutosuggestManager = EvtetroAutosuggestManager.newInstance(
                    EvtetroAutoSuggest.builder()
                            .query(sourceName)
                            .setLocation(activity.currentLocation.getLatitude(), activity.currentLocation.getLongitude())
                            .hyperLocal(true)
                            .build());
        } else {
            evtetroAutosuggestManager = EvtetroAutosuggestManager.newInstance(
                    EvtetroAutoSuggest.builder()
                            .query(sourceName)
                            .hyperLocal(true)
                            .build()
            );
        }
        evtetroAutosuggestManager.call(new SearchSuggestionCallback(activity));
    }

    /**
     * Every update enables the place search and stores the location. Only the first update moves
     * the camera; on the routes tab it also hides the loading bar, and on the places tab it takes
     * the fix as the selected place and reverse-geocodes it. It then tells the map fragment that
     * further current-location updates are not needed.
     */
    @Override
    public void onCurrentLocationChanged(Location newLocation) {
        try {
            binding.etPlacesSearch.setEnabled(true);
            currentLocation = newLocation;
            if (isFirstLocation) {
                isFirstLocation = false;
                mapFragment.animateCamera(newLocation);
                if (selectedTab != null && selectedTab.equals(getString(R.string.routes_title))) {
                    hideLoadingBar();
                }
                // Sets the coordinates before the geocode call so the marker and savePlace use the
                // same point the name and address describe.
                if (currentLocation != null && selectedTab.equals(getString(R.string.places_title))) {
                    isAwaitingPlaceGeocode = true;
                    sourceLat = currentLocation.getLatitude();
                    sourceLng = currentLocation.getLongitude();
                    Util.reverseGeocode(currentLocation.getLatitude(), currentLocation.getLongitude(), this);
                    mapFragment.setLogoMargin((int) getResources().getDimension(R.dimen.poi_all_marker_mmi_logo_margin));
                    mapFragment.disableLocationComponent();
                }
            }
            if (currentLocation != null) {
                mapFragment.setIsCurrentLocationUpdateRequired(false);
            }
        } catch (IllegalStateException e1) {
        }
    }

    /**
     * Handles the result of the search screen started by searchPlace. requestCode is not checked:
     * any non-cancelled result code 1 that has a place name is fed to onSearchedItemClick, so
     * field focus at that moment decides whether it becomes the source, the destination or the
     * place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != DEFAULT_CODE) {
            WayPointsData wayPointsData = null;
            if (data != null) {
                wayPointsData = (WayPointsData) data.getSerializableExtra("placeObject");
            }
            String placeName = null;
            String address = null;
            double latitude = 0.0;
            double longitude = 0.0;
            if (wayPointsData != null) {
                placeName = wayPointsData.getPlaceName();
                latitude = wayPointsData.getLatitude();
                longitude = wayPointsData.getLongitude();
                address = wayPointsData.getAddress();
            }
            if (resultCode == 1 && placeName != null) {
                onSearchedItemClick(placeName, latitude, longitude, address);
            }
        }

    }

    /**
     * Draws from the current location to the destination, and only once a destination is set.
     * currentLocation must be non-null, which the tvYourLocation click handler checks before
     * calling.
     */
    private void drawRoute() {
        if (binding != null) {
            if (mapFragment != null && destinationLat != 0 && destinationLng != 0) {
                mapFragment.drawRoute(currentLocation.getLatitude(), currentLocation.getLongitude(), destinationLat, destinationLng, false);
            }
        }
    }

    /**
     * Only hides the loading bar; drawing and metrics come through the overload that takes the
     * route and its points.
     */
    @Override
    public void onDirectionApiResponse(DirectionsResponse response) {
        if (!RouteAndPlaceNavigationActivity.this.isFinishing()) {
            hideLoadingBar();
        }
    }

    /**
     * Stores the route polyline, places the start marker and fills the route card. While the
     * current-location shortcut is visible, the green marker goes on the live location and that
     * location is reverse-geocoded. Otherwise it goes on sourceLat/sourceLng. updateMapMarkers
     * then adds the blue destination marker without clearing the start marker.
     */
    @Override
    public void onDirectionApiResponse(DirectionsRoute directionsRoute, ArrayList<LatLng> listOfPoints) {
        if (!RouteAndPlaceNavigationActivity.this.isFinishing()) {
            if (mapFragment != null) {
                mapFragment.setLogoMargin((int) getResources().getDimension(R.dimen.tbt_mmi_logo_margin));
            }

            hideLoadingBar();
            routePoints = listOfPoints;
            Icon icon = IconFactory.getInstance(this).fromResource(R.drawable.source_marker_green);
            currentLocation = mapFragment.getCurrentLocation();
            if (binding.tvYourLocation.getVisibility() == View.VISIBLE) {
                if (currentLocation != null)
                    mapFragment.showLocationMarker(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), icon);
                if (currentLocation != null) {
                    double latitude = currentLocation.getLatitude();
                    double longitude = currentLocation.getLongitude();

                    // Reverse geocoding of the current location runs only when both coordinates
                    // are set (not zero).
                    if (longitude != 0.0 && latitude != 0.0) {
                        EvtetroReverseGeoCode reverseGeoCode = EvtetroReverseGeoCode.builder()
                                .setLocation(latitude, longitude)
                                .build();

                        EvtetroReverseGeoCodeManager manager = EvtetroReverseGeoCodeManager.newInstance(reverseGeoCode);
                        manager.call(new ApiCallback(this, 9));
                    }
                }
            } else {
                mapFragment.showLocationMarker(new LatLng(sourceLat, sourceLng), icon);
            }
            updateMapMarkers();
            if (directionsRoute != null && directionsRoute.duration() != null) {
                routeDurationSec = directionsRoute.duration();
                // Duration is in seconds: 5430 gives hours 5430/3600 = 1 and minutes (5430 %
                // 3600)/60 = 1830/60 = 30, shown as hours plus minutes. A trip under an hour shows
                // minutes only.
                int hours = (int) (directionsRoute.duration() / 3600);
                int minutes = (int) ((directionsRoute.duration() % 3600) / 60);
                if (directionsRoute.distance() != null) {
                    // Distance is in metres: 12345 stores 12.345 km, while the label rounds to one
                    // decimal, Math.round(123.45) / 10.0 = 12.3, giving " (12.3 km) ".
                    routeDistanceKm = (directionsRoute.distance() / 1000);
                    double routeDistance = Math.round((directionsRoute.distance() / 1000) * 10.0) / 10.0;
                    String routeDistanceInKM = " (" + routeDistance + " " + getString(R.string.poi_km) + ") ";
                    String routeTime = null;
                    if (hours > 0) {
                        routeTime = hours + " " + getString(R.string.poi_hr) + " " + minutes + " " + getString(R.string.min);
                    } else {
                        routeTime = minutes + " " + getString(R.string.min);
                    }
                    // The route card replaces the place card only when both duration and distance
                    // are present; otherwise the previous card stays.
                    binding.setIsPlaceContentVisible(false);
                    binding.setIsRouteContentVisible(true);
                    binding.routeContent.tvSelectedRouteDistance.setText(routeDistanceInKM);
                    binding.routeContent.tvSelectedRouteTime.setText(routeTime);

                }
            }
        }
    }

    /**
     * The message does not match request_failed, so showRouteError appends its "try again later"
     * suffix and uses the shared dialog.
     */
    @Override
    public void onDirectionApiFailure() {
        if (!RouteAndPlaceNavigationActivity.this.isFinishing()) {
            hideLoadingBar();
            String errorMessage = getResources().getString(R.string.unable_find_the_route);
            showRouteError(errorMessage);
        }
    }

    /**
     * Shows the confirmation alert, then runs a TimerUiTask 2050 ms later with argument 1 (the
     * place-save path passes 0). A Timer runs its task on its own background thread, so the task
     * receives both the activity and the timer.
     */
    @Override
    public void onSaveRoutesApiSuccess(SaveRouteAndPlaceResponse response) {
        try {
            hideLoadingBar();
            CommonAlert.showCommonAlertDialog(RouteAndPlaceNavigationActivity.this, "", getString(R.string.user_alert_text), "", true, false, "", true);
            Timer timer = new Timer();
            timer.schedule(new TimerUiTask(this, timer, 1), 2050);
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void onSaveRoutesApiFailure(String message) {
        showSaveError(message);
    }

    /**
     * A new adapter is built for each result set, with this activity as the click listener, so a
     * row tap arrives in onSearchedItemClick.
     */
    public void setDataToRecyclerView(ArrayList<ELocation> eLocations) {
        binding.recyclerViewRouteAndPlaceSearch.setVisibility(View.VISIBLE);
        CommonSearchPlaceListAdapter commonSearchPlaceListAdapter = new CommonSearchPlaceListAdapter(eLocations, this);
        binding.recyclerViewRouteAndPlaceSearch.setAdapter(commonSearchPlaceListAdapter);

    }

    /**
     * Re-reads the vin from preferences, replacing the intent value. It refuses with an
     * address-not-found alert when the address, vin or either coordinate is missing or zero.
     * Otherwise it opens the save sheet with a SavePlaceRequest and page "places".
     */
    public void savePlace() {
        try {
            // If reading preferences fails, vin keeps whatever value it had before, such as the
            // intent extra.
            vin = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "vin");
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
        placeLatLngText = sourceLat + "," + sourceLng;
        if (sourceAddress == null || vin == null || sourceLat == 0 || sourceLng == 0) {
            if (!RouteAndPlaceNavigationActivity.this.isFinishing()) {
                CommonAlert.showApiFailureErrorDialog(this, getResources().getString(
                        R.string.address_not_found),
                        true, false, EnumFailureType.NONE);
            }
        } else {
            try {
                SaveRoutesAndPlacesBottomSheetFragment saveRoutesAndPlacesBottomSheetFragment = new SaveRoutesAndPlacesBottomSheetFragment(
                        RouteAndPlaceNavigationActivity.this);
                Bundle bundle = new Bundle();
                bundle.putSerializable("request", new SavePlaceRequest(sourceName, placeLatLngText, vin, sourceAddress));
                bundle.putString("page", "places");
                bundle.putString("type", "save");
                saveRoutesAndPlacesBottomSheetFragment.setArguments(bundle);
                // Any exception while building or showing the sheet is swallowed, so nothing is
                // shown.
                saveRoutesAndPlacesBottomSheetFragment.show(getSupportFragmentManager(), "SaveRoute");
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Validates before opening the route save sheet. Both branches need a non-empty polyline, a
     * vin, both addresses and a non-zero destination. The start must be a non-zero live location
     * while the shortcut is visible, or non-zero sourceLat/sourceLng otherwise. Any failure shows
     * the address-not-found alert instead, unless the activity is finishing.
     */
    @Override
    public void onSaveTheRouteAndPlaceClick() {
        try {
            vin = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "vin");
        } catch (PreferenceException e) {
            // The exception is turned into a string and discarded, leaving vin unchanged.
            String.valueOf(e);
        }
        if (binding.tvYourLocation.getVisibility() == View.VISIBLE) {
            if (routePoints == null || routePoints.isEmpty() || TextUtils.isEmpty(vin) ||
                    TextUtils.isEmpty(sourceAddress) || TextUtils.isEmpty(destinationAddress) ||
                    currentLocation == null || currentLocation.getLatitude() == 0 ||
                    currentLocation.getLongitude() == 0 || destinationLat == 0 || destinationLng == 0) {
                if (!RouteAndPlaceNavigationActivity.this.isFinishing()) {
                    CommonAlert.showApiFailureErrorDialog(this, getResources().getString(
                            R.string.address_not_found),
                            true, false, EnumFailureType.NONE);
                }
            } else {
                showSaveRouteSheet();
            }
        } else {
            if (routePoints == null || routePoints.isEmpty() || TextUtils.isEmpty(vin) ||
                    TextUtils.isEmpty(sourceAddress) || TextUtils.isEmpty(destinationAddress) ||
                    sourceLat == 0 || sourceLng == 0 || destinationLat == 0 || destinationLng == 0) {
                if (!RouteAndPlaceNavigationActivity.this.isFinishing()) {
                    CommonAlert.showApiFailureErrorDialog(this, getResources().getString(
                            R.string.address_not_found),
                            true, false, EnumFailureType.NONE);
                }
            } else {
                showSaveRouteSheet();
            }
        }

    }

    /**
     * Same argument layout as savePlace but with page "routes" and a freshly built
     * SaveRouteRequest; exceptions are swallowed.
     */
    public final void showSaveRouteSheet() {
        try {
            SaveRoutesAndPlacesBottomSheetFragment saveRoutesAndPlacesBottomSheetFragment = new SaveRoutesAndPlacesBottomSheetFragment(RouteAndPlaceNavigationActivity.this);
            Bundle bundle = new Bundle();
            bundle.putSerializable("request", buildSaveRouteRequest());
            bundle.putString("page", "routes");
            bundle.putString("type", "save");
            saveRoutesAndPlacesBottomSheetFragment.setArguments(bundle);
            saveRoutesAndPlacesBottomSheetFragment.show(getSupportFragmentManager(), "SaveRoute");
        } catch (Exception e) {
        }
    }

    /**
     * When ErrorCodeUtil splits the message into exactly two parts, they are concatenated
     * directly, with no separator, into one alert text. Any other result, including null, shows
     * the raw message.
     */
    public final void showSaveError(String message) {
        hideLoadingBar();
        if (!RouteAndPlaceNavigationActivity.this.isFinishing()) {
            List errCodeMessages = ErrorCodeUtil.getErrorMessage(message);
            if (errCodeMessages != null && errCodeMessages.size() == 2) {
                String messsageLineOne = (String) errCodeMessages.get(0);
                String messageNumber = (String) errCodeMessages.get(1);
                CommonAlert.showApiFailureErrorDialog(this, messsageLineOne + messageNumber,
                        true, false, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, message,
                        true, false, EnumFailureType.NONE);
            }
        }

    }

    /**
     * Start and end are quoted "lat,lng" strings placed into geoRegion. For example, a start of
     * 18.5,73.8 and an end of 19.0,72.8 give {1:"18.5,73.8",3:"19.0,72.8"}. The start follows the
     * same shortcut rule as onSaveTheRouteAndPlaceClick, so currentLocation must be non-null when
     * the shortcut is visible.
     */
    public final SaveRouteRequest buildSaveRouteRequest() {
        String startLatLng = "";
        if (binding.tvYourLocation.getVisibility() == View.VISIBLE) {
            startLatLng = "\"" + currentLocation.getLatitude() + "," + currentLocation.getLongitude() + "\"";
        } else {
            startLatLng = "\"" + sourceLat + "," + sourceLng + "\"";
        }
        String endLatLng = "\"" + destinationLat + "," + destinationLng + "\"";
        String featureKind = "sp->ep";
        String geoRegion = "{1:" + startLatLng + ",3:" + endLatLng + "}";
        String gradientType = "1";
        StringBuilder polyLineBuilder = new StringBuilder();
        // Flattens the points into one list of alternating lat,lng values with no trailing comma.
        // Two points give "18.5,73.8,18.6,73.9", and an empty list gives an empty string.
        for (int index = 0; routePoints.size() > index; index++) {
            LatLng point = (LatLng) routePoints.get(index);
            polyLineBuilder.append(point.getLatitude());
            polyLineBuilder.append(",");
            polyLineBuilder.append(point.getLongitude());
            if (index != routePoints.size() - 1) {
                polyLineBuilder.append(",");
            }
        }
        String polyLineData = polyLineBuilder.toString();
        // Addresses and names are joined with "@"; a null part is written as "null" by string
        // concatenation.
        String locations = sourceAddress + "@" + destinationAddress;
        double distance = routeDistanceKm;
        double travelTime = routeDurationSec;
        Integer trafficEnabler = 0;
        String routeStart = sourceName;
        String routeEnd = destinationName;
        String routeName = sourceName + "@" + destinationName;
        String tripSummaryId = null;
        return (new SaveRouteRequest(vin, gradientType, featureKind, geoRegion, polyLineData, locations, distance, travelTime, trafficEnabler,
                routeStart, routeEnd, routeName, tripSummaryId));
    }

    /**
     * Reached with the request the sheet returns. This activity is passed as the result callback,
     * which shows the loading bar until success or failure hides it.
     */
    @Override
    public void bottomSheetSaveRouteCallBack(SaveRouteRequest saveRouteRequest) {
        showLoadingBar();
        viewModel.saveRoute(saveRouteRequest, this);
    }

    @Override
    public void bottomSheetEditRouteCallBack(EditRouteRequest editRouteRequest) {

    }

    /**
     * The place-save call passes this activity as its callback, along with an empty string as the
     * third argument.
     */
    @Override
    public void bottomSheetSavePlaceCallBack(SavePlaceRequest savePlaceRequest) {
        showLoadingBar();
        viewModel.savePlace(savePlaceRequest, this, "");

    }

    /**
     * Mirrors onSaveRoutesApiSuccess but with task argument 0 and without the
     * IllegalStateException guard.
     */
    @Override
    public void onSaveRoutesAndPlacesApiSuccess(SaveRouteAndPlaceResponse response) {
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(RouteAndPlaceNavigationActivity.this, "", getString(R.string.user_alert_text), "", true, false, "", true);
        Timer timer = new Timer();
        timer.schedule(new TimerUiTask(this, timer, 0), 2050);
    }

    @Override
    public void bottomSheetEditPlaceCallBack(String uuid, DateList dateList) {

    }

    @Override
    public void onSaveRoutesAndPlacesApiFailure(String message) {
        showSaveError(message);

    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    /**
     * Only on the places tab: the pressed point becomes the selected place and is
     * reverse-geocoded. selectedTab must be non-null here, and a null point is ignored.
     */
    @Override
    public void onMapLongClick(LatLng point) {
        if (point != null && selectedTab.equals(getString(R.string.places_title))) {
            showLoadingBar();
            isAwaitingPlaceGeocode = true;
            sourceLat = point.getLatitude();
            sourceLng = point.getLongitude();
            Util.reverseGeocode(point.getLatitude(), point.getLongitude(), this);
        }

    }

    /**
     * The loading bar is hidden for every result, but the place card is filled only while a place
     * geocode is pending. A null place leaves the flag set, so the next result is still applied.
     */
    @Override
    public void onReversGeocodeSuccess(Place place) {
        hideLoadingBar();
        if (isAwaitingPlaceGeocode && place != null) {
            sourceName = Util.locationName(place);
            sourceAddress = Util.placeAddressDetails(place);
            binding.placeContent.tvPlaceAddress.setText(sourceAddress);
            binding.placeContent.tvPlaceName.setText(sourceName);
            binding.setIsPlaceContentVisible(true);
            binding.setIsRouteContentVisible(false);
            updateMapMarkers();
            if (mapFragment != null) {
                mapFragment.setLogoMargin((int) getResources().getDimension(R.dimen.tbt_mmi_logo_margin));
            }
            isAwaitingPlaceGeocode = false;
        }
    }

    /**
     * Uses the request_failed text so showRouteError picks the generic REQUEST_FAILED alert rather
     * than the suffixed message.
     */
    @Override
    public void onReverseGeocodeFailure(String message) {
        hideLoadingBar();
        if (!RouteAndPlaceNavigationActivity.this.isFinishing()) {
            String errorMessage = getResources().getString(R.string.request_failed);
            showRouteError(errorMessage);
        }
    }

    /**
     * A message equal to request_failed (ignoring case) shows the generic failure dialog with
     * empty text. Any other message, e.g. "X", becomes "X, try again later." in the shared dialog.
     * Nothing is shown while that dialog is already up or the activity is finishing.
     */
    public final void showRouteError(String message) {
        if (!RouteAndPlaceNavigationActivity.this.isFinishing()) {
            if (dialog != null && !dialog.isShowing()) {
                try {
                    if (message != null && message.equalsIgnoreCase(getResources().getString(R.string.request_failed))) {
                        CommonAlert.showApiFailureErrorDialog(RouteAndPlaceNavigationActivity.this, "",
                                true, true, EnumFailureType.REQUEST_FAILED);
                    } else {
                        String errorMessageText = message + ", try again later.";
                        CommonAlert.showApiFailureErrorWithDialog(RouteAndPlaceNavigationActivity.this, dialog, errorMessageText,
                                true, true, EnumFailureType.NONE);
                    }
                } catch (Exception e) {
                }
            }

        }
    }

    /**
     * On the routes tab it only adds the blue destination marker, keeping the start marker. On the
     * places tab it clears all markers, shows the green marker at the source and centres the
     * camera on it. IllegalStateException from the map is swallowed.
     */
    public final void updateMapMarkers() {
        try {
            IconFactory iconFactory = IconFactory.getInstance(this);
            if (selectedTab != null && selectedTab.equals(getString(R.string.routes_title))) {
                Icon endDest = iconFactory.fromResource(R.drawable.destination_marker_blue);
                mapFragment.showLocationMarker(new LatLng(destinationLat, destinationLng), endDest);
            } else {
                mapFragment.removeMarkers();
                Icon startDest = iconFactory.fromResource(R.drawable.source_marker_green);
                mapFragment.showLocationMarker(new LatLng(sourceLat, sourceLng), startDest);
                mapFragment.animateCamera(sourceLat, sourceLng);
            }
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Opens the place search screen with way_point_search_type 1 and request code 1; the chosen
     * place comes back through onActivityResult.
     */
    public void searchPlace() {
        Intent intent = new Intent(RouteAndPlaceNavigationActivity.this, SearchPlaceAndPoiActivity.class);
        intent.putExtra("way_point_search_type", 1);
        startActivityForResult(intent, 1);
    }
}
