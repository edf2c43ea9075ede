/*
 * Shows charging stations as markers on a map, with a bottom sheet that lists them. The layout is
 * built in code: a CoordinatorLayout holding the map in a FrameLayout, with the sheet layout under
 * a BottomSheetBehavior. getChargingStation clears the markers this activity placed and sends an
 * ActionID 38 request with the device position. Stations from a filter arrive as an intent extra
 * and are placed by setFilteredStations. The sort options set one mode flag and refetch or
 * re-sort, marker clicks on a station open a StationMapRunnable, and captureViewAsBitmap draws
 * each marker from one reused TextView.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.GetCurrentLocation;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.ChargingStationListAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.FilterDataModel;
import com.torbebex.electreefilib.models.UserPreferencesModel;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.weldazo.MapView;
import com.weldazo.layers.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * The charging stations on the GalviVio map, with a bottom sheet listing them sorted by distance,
 * rating, price or availability, a legend of the marker colours, and the stations a filter found.
 */
public class GalviVioMahindraActivity extends BaseActivity implements Marker.OnMarkerClickListener {
    MapView mapView;
    Marker currentMarker;
    /**
     * Every marker this activity adds is kept here so getChargingStation can take it off the map's
     * overlays; the list is cleared, never replaced.
     */
    final List<Marker> markerOverlays = new ArrayList<>();
    /**
     * A single TextView is reused by captureViewAsBitmap to draw every marker.
     */
    View markerView;
    GetCurrentLocation currentLocation;
    LatLng lastLatLng;
    ProgressDialog progressDialog;

    BottomSheetBehavior<View> bottomSheetBehavior;
    ChargingStationListAdapter stationListAdapter;
    ProgressBar listProgressBar;
    TextView sheetNameText, sortByText, fabText, sortByDistanceView, sortByRatingView, sortByPriceButton;
    View stationCodeButton, moreFilterImageButton, refreshButton, clearFilterButton, showListLayout, tapActionLayout,
            sortByLayout, listLayout, showAllStationsLayout, fabLayout, showUserGuideButton, closeGuideButton;
    RadioButton sortAvailableRadio;
    LinearLayout activeLayout, busyLayout, notAvailableLayout;

    List<ChargingStationInfoModel> chargingStations = new ArrayList<>();
    List<ChargingStationInfoModel> pendingStations;
    FilterDataModel filterDataModel = new FilterDataModel();
    UserPreferencesModel userPreferences;
    boolean filterApplied, sortExpanded, guideShown;
    /**
     * At most one of the price, availability and default flags is true after sortBy; default
     * (distance) is the starting state.
     */
    Boolean sortByPriceActive = false, sortByAvailabilityActive = false, sortByRatingActive = false, sortDefaultFlag = true;
    int sortState, sheetHeight, sheetWidth;
    String selectedSortLabel = "", selectedSortOption = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before any view is created, so the views pick it up.
        EVSPSingleton.setTheme(this);
        // the map fills the screen; the station list is a bottom sheet over it
        CoordinatorLayout root = new CoordinatorLayout(this);
        FrameLayout mapHolder = new FrameLayout(this);
        root.addView(mapHolder, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflated with root only for its layout params and not attached; it is added below with
        // params that carry the behavior.
        View sheet = getLayoutInflater().inflate(R.layout.map_my_india_mahindra_bottomshit, root, false);
        CoordinatorLayout.LayoutParams sheetParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bottomSheetBehavior = new BottomSheetBehavior<>();
        // Setting the behavior on the child's params is what makes this view a bottom sheet; the
        // field keeps it for the state callback.
        sheetParams.setBehavior(bottomSheetBehavior);
        root.addView(sheet, sheetParams);
        // The content is set before the findViewById calls below, which look up views inside the
        // sheet.
        setContentView(root);
        markerView = new TextView(this);
        listProgressBar = findViewById(R.id.listLoader);
        sheetNameText = findViewById(R.id.sheetName);
        sortByText = findViewById(R.id.sort_by_txt);
        fabText = findViewById(R.id.fab_txt);
        sortByDistanceView = findViewById(R.id.distance_sorting_txt);
        sortByRatingView = findViewById(R.id.availability_sorting_txt);
        sortByPriceButton = findViewById(R.id.price_sorting_txt);
        showListLayout = findViewById(R.id.showListLL);
        tapActionLayout = findViewById(R.id.tap_action_relative_layout);
        sortByLayout = findViewById(R.id.sort_by_ll);
        listLayout = findViewById(R.id.listView);
        showAllStationsLayout = findViewById(R.id.showAllStations);
        fabLayout = findViewById(R.id.fab_ll);
        sortAvailableRadio = findViewById(R.id.sort_avilable_radio);
        stationCodeButton = findViewById(R.id.menu_icon);
        moreFilterImageButton = findViewById(R.id.sort_by_txt_ll);
        refreshButton = findViewById(R.id.allStationButton);
        clearFilterButton = findViewById(R.id.showListImg);
        showUserGuideButton = findViewById(R.id.bottomSheetLabel);
        findViewById(R.id.toolbar_back_img).setOnClickListener(new CloseClickListener(this));

        mapView = new MapView(this);
        mapHolder.addView(mapView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mapView.getViewTreeObserver().addOnGlobalLayoutListener(new MapLayoutListener(this));

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetStateListener(this));
        fabLayout.setOnClickListener(new QuickChargeToggleListener(this));
        showUserGuideButton.setOnClickListener(v -> showUserGuide());
        sortByLayout.setOnClickListener(v -> expandCollapse(sortByLayout));
        // The options map to sort order 0 for distance, 1 for price and 2 for availability.
        findViewById(R.id.sort_distance_ll).setOnClickListener(v -> sortBy(0));
        findViewById(R.id.sort_price_ll).setOnClickListener(v -> sortBy(1));
        findViewById(R.id.sort_avilable_ll).setOnClickListener(v -> sortBy(2));

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Half the screen width and a quarter of its height; on a 1080 by 2400 pixel screen that
        // is 540 and 600.
        sheetWidth = metrics.widthPixels / 2;
        sheetHeight = metrics.heightPixels / 4;

        // A filter counts as applied only when the caller set "fromOtherActivity".
        filterApplied = getIntent().getBooleanExtra("fromOtherActivity", false);
        List<ChargingStationInfoModel> filtered = (List<ChargingStationInfoModel>) getIntent().getSerializableExtra("filterChargingStation");
        if (filtered != null) {
            // Without the extra, the empty list stays, and setFilteredStations then places
            // nothing.
            chargingStations = filtered;
        }
        currentLocation = new GetCurrentLocation(this);
        EVSPSingleton.getRestApi().checkInternet(this, new MapActionTask(this));
        // Filter key 0 is used for the first load.
        getChargingStation(0);
    }

    /** Lists the stations in the bottom sheet. */
    void initViews(List<ChargingStationInfoModel> stations) {
        RecyclerView list = findViewById(R.id.bottomSheetList);
        list.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is built on each call, so the list always shows the stations passed in;
        // the loader is hidden once the list is set.
        stationListAdapter = new ChargingStationListAdapter(this, stations, new StationItemClickListener(this));
        list.setAdapter(stationListAdapter);
        listProgressBar.setVisibility(View.GONE);
    }

    /** 0 nearest first, 1 cheapest first, 2 available first. */
    private void sortBy(int order) {
        // The flags are set before the request so its handler sees the new mode; rating is always
        // cleared. Order 0, or any value other than 1 or 2, takes the distance branch.
        sortByPriceActive = order == 1;
        sortByAvailabilityActive = order == 2;
        sortByRatingActive = false;
        sortDefaultFlag = order == 0;
        if (order == 1) {
            EVSPSingleton.getRestApi().checkInternet(this, new NearbyStationsRunnable2(this));
        } else if (order == 2) {
            sortCSByAvailibility();
        } else {
            EVSPSingleton.getRestApi().checkInternet(this, new StationSearchContext(this));
        }
    }

    void sortCSByAvailibility() {
        sortByAvailabilityActive = true;
        EVSPSingleton.getRestApi().checkInternet(this, new NearbyStationsRunnable(this));
    }

    /** The stations around the user (or around the filter's place) for the map. */
    void getChargingStation(int filterKey) {
        // Without a location, an error is shown and no request is sent; the existing markers stay.
        if (!currentLocation.canGetLocation()) {
            currentLocation.createLocationServiceError(this);
            return;
        }
        JsonObject request = new JsonObject();
        request.addProperty("ActionID", 38);
        request.addProperty("StatusID", 1);
        request.addProperty("FilterKey", filterKey);
        request.addProperty(Constants.Latitude, currentLocation.getLatitude());
        request.addProperty(Constants.Longitude, currentLocation.getLongitude());
        request.addProperty("OrganizationId", UserDetails.OrganizationId);
        request.addProperty("CreatedBy", UserDetails.EmployeeId);
        request.addProperty("MasterRoleID", UserDetails.MasterRoleId);
        request.addProperty("IsSDK", Constants.isSDK);
        // Old markers come off the map before the request, so new results are not drawn over stale
        // ones. The list is iterated while the map's own overlay list is edited, then cleared
        // afterwards.
        for (Marker marker : markerOverlays) {
            mapView.getOverlays().remove(marker);
        }
        markerOverlays.clear();
        EVSPSingleton.getRestApi().checkInternet(this, new GalviVioLoadRunnable(this, request));
    }

    /** The stations a filter found are placed once the map has its size. */
    void setFilteredStations() {
        // MarkerPlacementTask runs on the calling thread here, before the sheet list is filled
        // with the same stations.
        if (filterApplied && !chargingStations.isEmpty()) {
            new MarkerPlacementTask(this).run();
            initViews(chargingStations);
        }
    }

    /** After the filter's markers are placed the map is redrawn around them. */
    void locationAndZoomLevelforfilter() {
        if (currentMarker != null) {
            // currentMarker joins the tracked list so the next getChargingStation removes it too;
            // invalidate redraws the map.
            markerOverlays.add(currentMarker);
        }
        mapView.invalidate();
    }

    /** Asks whether to clear the filter and show all stations again. */
    void refreshConfirm(String actionType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.alert_message_dialog, null, builder, false);
        TextView text = dialogView.findViewById(R.id.alertMessage);
        Button cancel = dialogView.findViewById(R.id.cancel);
        Button yes = dialogView.findViewById(R.id.okay);
        text.setText(getResources().getString(R.string.refreshConfirm));
        AlertDialog dialog = builder.create();
        // A transparent window background lets the dialog layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancel.setOnClickListener(new AlertDismissListener2(dialog));
        yes.setOnClickListener(new FilterClickListener(this, actionType, dialog));
        dialog.show();
    }

    /** Opens or closes the sort options. */
    void expandCollapse(View view) {
        view.startAnimation(new SortByExpandAnimation(this, view));
    }

    /** The marker colour legend slides in, item by item, and out again after a while. */
    void showUserGuide() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.user_guid_station_layout, null, builder, false);
        // The legend rows are kept in fields, where code that holds only the activity can reach
        // them.
        activeLayout = dialogView.findViewById(R.id.active_ll);
        busyLayout = dialogView.findViewById(R.id.busy_ll);
        notAvailableLayout = dialogView.findViewById(R.id.not_avilable_ll);
        closeGuideButton = dialogView.findViewById(R.id.close_guide);
        closeGuideButton.setOnClickListener(new SlidePanelClickListener(this));
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The first row slides in at once; the delayed steps run 200, 500 and 3000 ms after
        // posting, all measured from this call, while the dialog shown just after is on screen.
        slideRight(activeLayout);
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedSlideRunnable(this, 0), 200);
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedSlideRunnable(this, 1), 500);
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedSlideRunnable(this, 2), 3000);
        dialog.show();
    }

    /** Moves the view out to the right. */
    void slideLeft(View v) {
        // Moves the view 1000 pixels to the right over one second; fillAfter keeps it there, but
        // its visibility does not change.
        TranslateAnimation animate = new TranslateAnimation(0, 1000, 0, 0);
        animate.setDuration(1000);
        animate.setFillAfter(true);
        v.startAnimation(animate);
    }

    /** Brings the view in from the right. */
    void slideRight(View v) {
        // The view is made visible first so it can be seen sliding in from 1000 pixels to the
        // right.
        v.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(1000, 0, 0, 0);
        animate.setDuration(1000);
        animate.setFillAfter(true);
        v.startAnimation(animate);
    }

    @Override
    public boolean onMarkerClick(Marker marker, MapView map) {
        // Only markers tied to a station model open it; the click is consumed in every case.
        Object station = marker.getRelatedObject();
        if (station instanceof ChargingStationInfoModel) {
            new StationMapRunnable(1, this, station).run();
        }
        return true;
    }

    /** Distance in km between two points. */
    static double distanceKm(GalviVioMahindraActivity activity, double lat1, double lon1, double lat2, double lon2) {
        float[] result = new float[1];
        // distanceBetween writes metres into result[0], so 2500 m gives 2.5 km.
        Location.distanceBetween(lat1, lon1, lat2, lon2, result);
        return result[0] / 1000.0;
    }

    /** A station's marker: its code on the hollow status icon, in the station's colour. */
    static Bitmap captureViewAsBitmap(GalviVioMahindraActivity activity, View view, int hollowDrawable, String markerCode, String markerColor) {
        // The view must be a TextView, as markerView is; any other view fails this cast.
        TextView marker = (TextView) view;
        marker.setBackgroundResource(hollowDrawable);
        marker.setText(markerCode);
        try {
            // parseColor throws on a null or unparseable string such as "red-ish"; the marker code
            // then falls back to black.
            marker.setTextColor(Color.parseColor(markerColor));
        } catch (Exception e) {
            // no colour given
            marker.setTextColor(Color.BLACK);
        }
        // The view is measured at its natural size and laid out before drawing. The bitmap is at
        // least 1 by 1, since createBitmap rejects a zero width or height.
        marker.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, marker.getMeasuredWidth()), Math.max(1, marker.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        marker.draw(new Canvas(bitmap));
        return bitmap;
    }
}
