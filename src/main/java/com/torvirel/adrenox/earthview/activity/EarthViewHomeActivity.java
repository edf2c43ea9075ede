/*
 * Shows a map screen with three tabs that swap the fragment below the map: a places list, a cities
 * list and a summary. The map fragment is captured in onAttachFragment. When the map reports
 * ready, the activity requests location permission if needed and fetches all POI locations,
 * keeping them in two parallel lists that it draws as markers. The places tab redraws those stored
 * markers, CitiesFragment draws city markers through plotCityData, and the summary tab hides the
 * map.
 */
package com.torvirel.adrenox.earthview.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.fragment.ActionRunnable;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioMarkerClickCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioReadyCallback;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.earthview.fragments.CitiesFragment;
import com.torvirel.adrenox.earthview.fragments.PoiCategoryFragment;
import com.torvirel.adrenox.earthview.fragments.SummaryFragment;
import com.torvirel.adrenox.earthview.interfaces.OnGetAllPoiLocationDataListeners;
import com.torvirel.adrenox.earthview.model.DataModelForGetAllPoiLocation;
import com.torvirel.adrenox.earthview.model.DataModelForPitStopCountByCityResponse;
import com.torvirel.adrenox.earthview.viewmodels.EarthViewViewModel;
import com.evtetro.sdk.maps.annotations.Icon;
import com.evtetro.sdk.maps.annotations.IconFactory;
import com.evtetro.sdk.maps.annotations.Marker;
import com.evtetro.sdk.maps.annotations.MarkerOptions;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class EarthViewHomeActivity extends BaseActivity implements OnGalviVioReadyCallback,
        OnGalviVioMarkerClickCallback, CitiesFragment.OnPlotCityDataListeners,
        TitleBarView.OnNavigationIconClickListener, OnGetAllPoiLocationDataListeners {

    /**
     * Set only by onAttachFragment; the null checks below cover the time before the map fragment
     * attaches.
     */
    public MMIMapFragment mapFragment;
    public EarthViewViewModel viewModel;
    public TabLayout tabLayout;
    public Icon destinationIcon;
    /**
     * Filled by onGetAllPoiLocationDataSuccess with one entry per POI, index-aligned with
     * markerOptionsList. Both are read by refreshMarkers, so the places tab can redraw without a
     * new fetch.
     */
    public final ArrayList<LatLng> latLngList = new ArrayList<>();
    public final ArrayList<MarkerOptions> markerOptionsList = new ArrayList<>();

    /**
     * Set to null in onDestroy, which is why every use checks it first.
     */
    public Handler handler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earth_view_home);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().
                createViewModel(this, EarthViewViewModel.class);
        destinationIcon = IconFactory.getInstance(this).fromResource(R.drawable.ic_earth_view_dest);
        tabLayout = findViewById(R.id.tabLayout);
        TitleBarView titleBarView = findViewById(R.id.title_bar_earth_view);
        titleBarView.bindData(R.drawable.ic_arrow_18, getResources().getString(R.string.title_activity_earth_view_home), false);
        // This call has no null check, so mapFragment must already have been set by
        // onAttachFragment by this point, or it throws NullPointerException.
        mapFragment.setOnMMIMarkerClickCallback(this);
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.places)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.cities)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.summary)));
        tabLayout.addOnTabSelectedListener(new EarthViewHomeTabSelectedListener(this));

        // Runs an ActionRunnable with argument 2 after 100 ms; onDestroy removes it if it has not
        // run yet.
        if (handler != null)
            handler.postDelayed(new ActionRunnable(this, 2), 100);

    }

    /**
     * Picks the fragment by comparing the tab text, ignoring case, with the literals places,
     * cities and summary. The tab string resources set in onCreate must therefore read as those
     * words, or no fragment is shown.
     */
    public static void showTabFragment(EarthViewHomeActivity selectedFragment, TabLayout.Tab tab) {
        FragmentManager fragmentManager = selectedFragment.getSupportFragmentManager();
        // popBackStack only queues a pop, so the count stays the same during the loop and one pop
        // is queued per entry.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
            fragmentManager.popBackStack();
        }
        if (tab != null && tab.getText().toString().equalsIgnoreCase("places")) {
            if (selectedFragment.mapFragment != null) {
                selectedFragment.mapFragment.requireView().setVisibility(View.VISIBLE);
            }
            // Redraws the stored POI markers, which replaces any city markers left from the cities
            // tab.
            selectedFragment.refreshMarkers();
            PoiCategoryFragment poiCategoryFragment =
                    PoiCategoryFragment.newInstance(tab.getText().toString(), null);

            selectedFragment.getSupportFragmentManager().beginTransaction().
                    replace(R.id.frame_place_list, poiCategoryFragment, tab.getText().toString()).
                    commit();
        }
        // Markers are not touched here; CitiesFragment supplies its own through plotCityData.
        if (tab != null && tab.getText().toString().equalsIgnoreCase("cities")) {
            if (selectedFragment.mapFragment != null) {
                selectedFragment.mapFragment.requireView().setVisibility(View.VISIBLE);
            }
            CitiesFragment citiesFragment = CitiesFragment.newInstance(tab.getText().toString(), null);
            selectedFragment.getSupportFragmentManager().beginTransaction().
                    replace(R.id.frame_place_list, citiesFragment, tab.getText().toString()).
                    commit();
        }

        if (tab != null && tab.getText().toString().equalsIgnoreCase("summary")) {
            SummaryFragment summaryFragment = SummaryFragment.newInstance(tab.getText().toString(), null);
            selectedFragment.getSupportFragmentManager().beginTransaction().replace(R.id.frame_place_list,
                    summaryFragment, tab.getText().toString()).commit();

            if (selectedFragment.mapFragment != null) {
                // The summary tab hides the map with GONE, which is why the places and cities
                // branches set it back to VISIBLE.
                selectedFragment.mapFragment.requireView().setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops any pending runnable so it cannot run against this destroyed activity.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        // Runs for every fragment attached to the activity. Once the map fragment is known, the
        // ready callback is set again on each later attach as well.
        if (fragment instanceof MMIMapFragment)
            mapFragment = (MMIMapFragment) fragment;

        if (mapFragment != null) {
            mapFragment.setOnMapReadyCallback(this);
        }
    }

    @Override
    public void onMapReady() {
        // Permission is requested with code 1234, but the POI fetch below starts without waiting
        // for the answer.
        if (mapFragment != null && !mapFragment.hasLocationPermissions())
            requestAppPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, R.string.main_permission_request, 1234);
        if (mapFragment != null)
            mapFragment.setLogoMarginTrip();
        // Both the success and the failure callback hide the loading bar again.
        showLoadingBar();
        viewModel.getAllPitStopLocationData(this);
    }

    @Override
    public void onGetAllPoiLocationDataSuccess(List<DataModelForGetAllPoiLocation> dataModelForGetAllPoiLocationResponse) {
        // A response that arrives after the activity starts finishing is dropped.
        if (!isFinishing()) {
            hideLoadingBar();
            if (dataModelForGetAllPoiLocationResponse != null && dataModelForGetAllPoiLocationResponse.size() > 0) {
                for (DataModelForGetAllPoiLocation dataModelGetAllPoiLocation : dataModelForGetAllPoiLocationResponse) {
                    // Coordinates are read as longitude at index 0 and latitude at index 1, so
                    // [72.8, 19.0] gives LatLng(19.0, 72.8). Each entry must carry at least two
                    // coordinates here.
                    LatLng latLng = new LatLng(new LatLng(dataModelGetAllPoiLocation.getCoordinates().get(1),
                            dataModelGetAllPoiLocation.getCoordinates().get(0)));
                    latLngList.add(latLng);
                    MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(destinationIcon);
                    markerOptions.setTitle(dataModelGetAllPoiLocation.getPlace());
                    markerOptionsList.add(markerOptions);
                }
            }
            // This also runs for an empty or null response, so the map is cleared and redrawn from
            // whatever the lists already hold.
            refreshMarkers();
        }
    }

    @Override
    public void onGetAllPoiLocationFailure(String message) {
        if (!isFinishing()) {
            hideLoadingBar();
        }
    }

    /**
     * Clears the map's markers and adds every stored POI marker. When there are at least two
     * points, it animates the camera to fit them all; with one point the camera stays where it is.
     * An IllegalStateException from these calls is swallowed, and the refresh stops where it
     * occurred.
     */
    public final void refreshMarkers() {
        try {
            if (mapFragment != null)
                mapFragment.removeMarkers();
            LatLngBounds.Builder latLngBoundBuilder = new LatLngBounds.Builder();
            latLngBoundBuilder.includes(latLngList);
            if (mapFragment != null) {
                mapFragment.addMarkers(markerOptionsList);
                if (latLngList.size() > 1) {
                    LatLngBounds latLngBounds = latLngBoundBuilder.build();
                    mapFragment.animateCamera(latLngBounds);
                }
            }
        } catch (IllegalStateException ignore) {

        }
    }

    @Override
    public void plotCityData(List<DataModelForPitStopCountByCityResponse> dataModelForPitStopCountByCityResponses) {
        try {
            if (dataModelForPitStopCountByCityResponses != null && dataModelForPitStopCountByCityResponses.size() > 0) {
                ArrayList<LatLng> latLngList = new ArrayList<>();
                ArrayList<MarkerOptions> markerOptionsList = new ArrayList<>();
                for (DataModelForPitStopCountByCityResponse dataModelForPitStopCountByCityResponse : dataModelForPitStopCountByCityResponses) {
                    // Entries that are null or have fewer than two coordinates are skipped; the
                    // rest use index 1 as latitude and index 0 as longitude.
                    if (dataModelForPitStopCountByCityResponse != null && dataModelForPitStopCountByCityResponse.getCoordinates() != null && dataModelForPitStopCountByCityResponse.getCoordinates().size() > 1) {
                        LatLng latLng = new LatLng(dataModelForPitStopCountByCityResponse.getCoordinates().get(1),
                                dataModelForPitStopCountByCityResponse.getCoordinates().get(0));

                        latLngList.add(latLng);
                        MarkerOptions markerOptions = new MarkerOptions().icon(destinationIcon).setPosition(latLng);
                        markerOptions.setTitle(dataModelForPitStopCountByCityResponse.getCity());
                        markerOptionsList.add(markerOptions);
                    }
                }
                if (mapFragment != null) {
                    mapFragment.removeMarkers();
                    LatLngBounds.Builder latLngBoundBuilder = new LatLngBounds.Builder();
                    latLngBoundBuilder.includes(latLngList);
                    mapFragment.addMarkers(markerOptionsList);
                    if (latLngList.size() > 1) {
                        LatLngBounds latLngBounds = latLngBoundBuilder.build();
                        mapFragment.animateCamera(latLngBounds);
                    }
                }
            }
        } catch (IllegalStateException ignored) {
        }
    }


    @Override
    public void onNavigationIconClick() {
        // The title bar's back icon goes through BaseActivity's shared back-press handling.
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onMarkerClick(Marker marker) {

    }
}
