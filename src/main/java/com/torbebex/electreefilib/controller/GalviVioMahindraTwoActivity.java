/*
 * Shows charging stations on an evtetro map around a centre point read from the launching intent,
 * draws a shaded ring of points around that centre, and lists stations in a bottom sheet that the
 * user can re-fetch by price, availability or distance. onCreate binds the views and reads the
 * intent extras. onMapReady then stores the map and either plots a station list handed over by
 * another screen or requests stations near the centre. Four boolean sort flags, which only
 * setBottomSheetLayout changes as a group, decide what the "all stations" button re-runs.
 * isFromOtherActivity switches the circle centre, the marker lookup and the refresh behaviour
 * between the handed-over filtered list and a fresh query. Network work goes to helper runnables
 * through the shared RestApi's checkInternet or through BackgroundWorker.
 */
package com.torbebex.electreefilib.controller;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.annotations.Icon;
import com.evtetro.sdk.maps.annotations.IconFactory;
import com.evtetro.sdk.maps.annotations.Marker;
import com.evtetro.sdk.maps.annotations.MarkerOptions;
import com.evtetro.sdk.maps.annotations.Polygon;
import com.evtetro.sdk.maps.annotations.PolygonOptions;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLngBounds;
import com.evtetro.sdk.maps.location.engine.LocationEngineCallback;
import com.evtetro.sdk.maps.location.permissions.PermissionsListener;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.GetCurrentLocation;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.ChargingStationListAdapter;
import com.torbebex.electreefilib.api.RestApi;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.models.FilterDataModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

/**
 * Acts as its own listener for map readiness, view clicks and marker taps, so every registration
 * call in this class passes this rather than a separate object.
 */
public class GalviVioMahindraTwoActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener, EvtetroMap.OnMarkerClickListener, LocationEngineCallback, PermissionsListener {
    public static final int SORT_NONE = 0;

    /**
     * These are bound once in onCreate. The LinearLayout weight of stationListLayout switches
     * between 9, when the "show all stations" strip is visible, and 10, when the strip is hidden.
     */
    public LinearLayout sortByLayout, sortPriceLayout, sortAvailableLayout, sortDistanceLayout, fabLayout, showListLayout,
        showAllStationsLayout, toolbarHeaderLayout, stationListLayout, notAvailableLayout, activeStatusLayout, busyStatusLayout;
    public RelativeLayout tapActionLayout;
    public RadioButton sortAvailableRadio, sortPriceRadio, sortDistanceRadio;
    public ImageView menuIcon, backButton, closeGuideIcon, toolbarBackIcon;
    public TextView sortByText, fabText, sheetNameText, distanceSortingText,
        priceSortingText, availabilitySortingText, labelText, availabilityLabel, bottomSheetLabel, priceLabel, distanceLabel;
    public Button allStationButton;
    /**
     * Holds the ring points that cordinate produced for the most recent circle. drawCircleOnMap
     * uses the same list both to fit the camera and to outline the polygon.
     */
    public ArrayList markerPoints = new ArrayList();
    public MapView mapView;
    public BottomSheetBehavior bottomSheet;
    public ImageButton filterButton, refreshButton, showUserGuideButton, clearFilterButton;
    public EvtetroMap evtetroMap;
    public GetCurrentLocation currentLocation;
    public ProgressDialog progressDialog;
    /**
     * Stays null until showUserGuidDialog builds the dialog. Each later call to that method
     * replaces it with a new dialog.
     */
    public AlertDialog userGuideDialog = null;
    /**
     * Centre point taken from the intent extras. Whenever it is non-null, requests, circles and
     * resets use it in preference to currentLocation.
     */
    public LatLng selectedLatLng;
    /**
     * The shaded area added by drawCircleOnMap. resetMap removes it before it draws a new one.
     */
    public Polygon radiusPolygon;
    public int pageIndex = 0, markerCount = 0;
    /**
     * setFilteredStations and drawCircleOnMap each assign a fresh object to this field, so it
     * refers to whichever marker was added last. resetMap removes that marker.
     */
    public MarkerOptions circleMarkerOptions;
    /**
     * Set in onMapReady. Until then it is null, and icon lookups inside the try blocks fail and
     * are only logged.
     */
    public IconFactory iconFactory;
    /**
     * After any setBottomSheetLayout call at most one of the price, availability and distance sort
     * flags is true. isFromOtherActivity is true while a filtered list passed in the intent is on
     * screen. isSortExpanded tracks whether the sort dropdown is open.
     */
    public Boolean isDistanceSort = false, isStatusSort = false, isAvailabilitySort = false, isPriceSort = false, isGuidePending = false, isGuideShown = false, isSortExpanded = false, isFromOtherActivity = false;
    public List<ChargingStationInfoModel> stationList = new ArrayList<>();
    /**
     * Raw list read from the "filterChargingStation" extra. Its elements are cast to
     * ChargingStationInfoModel wherever they are read, and the field is null when the extra is
     * absent.
     */
    public ArrayList filteredStationList = new ArrayList<>();
    public View bottomSheetView;
    /**
     * searchLatitude and searchLongitude are strings from the intent. They are parsed only in
     * filtered mode, as the circle centre.
     */
    public String selectedSortName = "", searchLatitude, searchLongitude;
    /**
     * In filtered mode this is replaced by the FilterDataModel from the intent. Its circle radius
     * is in kilometres, because drawCircleOnMap multiplies it by 1000 to get metres.
     */
    public FilterDataModel filterData = new FilterDataModel();
    /**
     * Both sets are passed to FilterActivity as extras, replaced from the intent in filtered mode,
     * and emptied by resetMap.
     */
    public HashSet selectedVehicles = new HashSet<>();
    public HashSet selectedChargingStations = new HashSet<>();
    /**
     * Searched by onMarkerClick to find the station under a tapped marker whenever the screen is
     * not in filtered mode.
     */
    public List allStationList = new ArrayList<>();
    public ArrayList menuList = new ArrayList();
    public List sortedStations;
    public ProgressBar listLoader;
    /**
     * resetMap sets this to true. While it is true, the filter button blanks the radius, name and
     * location in filterData before it opens FilterActivity.
     */
    public Boolean hasFilter = false;
    public ChargingStationListAdapter stationAdapter;
    /**
     * While true, the back key collapses the bottom sheet instead of closing the screen. Both the
     * back key and the toolbar back icon reset it to false.
     */
    public Boolean isBottomSheetOpen = false;
    /**
     * expandCollapse first fills these from the display metrics and then overwrites them with the
     * dropdown's target size for its new state.
     */
    public int screenHeight = 0, screenWidth = 0;

    /**
     * The Activity Result API requires callbacks to be registered before the activity is created,
     * and registering in the constructor meets that rule.
     */
    public GalviVioMahindraTwoActivity() {
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new NavigationListener(this));
    }

    /**
     * Builds a CommonFilterModel for a radius search around the centre and runs StationSortHandler
     * with it on BackgroundWorker. The handler also receives the chosen radius string.
     */
    public final void loadCSList() {
        String radius;
        // The radius is picked here. An active distance sort sends "3000". Otherwise a signed-in
        // user gets Constants.INITIAL_DTE as a string, and a guest gets "10.0".
        if (isDistanceSort) {
            radius = "3000";
        } else {
            if (UserDetails.isLoggedIn()) {
                radius = String.valueOf(Constants.INITIAL_DTE);
            } else {
                radius = String.valueOf(10.0);
            }
        }
        CommonFilterModel filterModel = new CommonFilterModel();
        // Without a signed-in user the creator id and role are both sent as zero.
        if (UserDetails.isLoggedIn()) {
            filterModel.setCreatedBy(UserDetails.EmployeeId);
            filterModel.setMasterRoleID(UserDetails.MasterRoleId);
        } else {
            filterModel.setCreatedBy(0L);
            filterModel.setMasterRoleID(0);
        }
        filterModel.setStatusID(1);
        filterModel.setActionID(38);
        filterModel.setOrganizationId(UserDetails.OrganizationId);
        filterModel.setCategoryId(4);
        // The same point fills both the "my" coordinates and the search coordinates.
        // selectedLatLng wins, and currentLocation is the fallback.
        if (selectedLatLng != null) {
            filterModel.setMyLatitude(String.valueOf(selectedLatLng.latitude));
            filterModel.setMyLongitude(String.valueOf(selectedLatLng.longitude));
            filterModel.setLatitude(String.valueOf(selectedLatLng.latitude));
            filterModel.setLongitude(String.valueOf(selectedLatLng.longitude));
        } else {
            filterModel.setMyLatitude(String.valueOf(currentLocation.getLatitude()));
            filterModel.setMyLongitude(String.valueOf(currentLocation.getLongitude()));
            filterModel.setLatitude(String.valueOf(currentLocation.getLatitude()));
            filterModel.setLongitude(String.valueOf(currentLocation.getLongitude()));
        }
        filterModel.setFilterKey("");
        filterModel.setRadius("" + radius);
        filterModel.setSDK(Constants.isSDK);
        // The list loader is made visible before the background work is queued.
        listLoader.setVisibility(View.VISIBLE);
        BackgroundWorker.run(this, "", new StationSortHandler(this, filterModel, radius));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EVSPSingleton.setTheme(GalviVioMahindraTwoActivity.this);
        setContentView(R.layout.activity_map_my_india_mahindra_two);
        // Both extras default to 0.0, so when they are missing the centre becomes (0, 0). The
        // values are also written to shared Constants fields, which getLatLong reads on the next
        // line.
        try {
            Constants.LATITUDE_FROM_MAHINDRA = getIntent().getDoubleExtra(Constants.Latitude, 0.0);
            Constants.LONGITUDE_FROM_MAHINDRA = getIntent().getDoubleExtra(Constants.Longitude, 0.0);
            selectedLatLng = new LatLng(Constants.LATITUDE_FROM_MAHINDRA, Constants.LONGITUDE_FROM_MAHINDRA);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getLatLong and setInitialDTE_SOC run before currentLocation exists. currentLocation is
        // created before any code path that can fall back to it.
        getLatLong();
        setInitialDTE_SOC();
        currentLocation = new GetCurrentLocation(this);
        currentLocation.canGetLocation();
        RestApi restApi = new RestApi(this);
        mapView = findViewById(R.id.map_view);
        // The map becomes usable only in onMapReady; until then evtetroMap and iconFactory are
        // null.
        mapView.getMapAsync(this);
        mapView.onCreate(savedInstanceState);
        labelText = findViewById(R.id.labeltext);
        bottomSheetLabel = findViewById(R.id.bottomSheetLabel);
        menuIcon = findViewById(R.id.menu_icon);
        labelText.setText(R.string.charging_stations);
        labelText.setAllCaps(false);
        backButton = findViewById(R.id.backBtn);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, labelText, GalviVioMahindraTwoActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, bottomSheetLabel, GalviVioMahindraTwoActivity.this);
        showUserGuideButton = findViewById(R.id.show_user_guide);
        ProgressBar pg = findViewById(R.id.progressLoader);
        showAllStationsLayout = findViewById(R.id.showAllStations);
        sortAvailableLayout = findViewById(R.id.sort_avilable_ll);
        sortPriceLayout = findViewById(R.id.sort_price_ll);
        sortDistanceLayout = findViewById(R.id.sort_distance_ll);
        sortAvailableRadio = findViewById(R.id.sort_avilable_radio);
        sortPriceRadio = findViewById(R.id.sort_price_radio);
        sortDistanceRadio = findViewById(R.id.sort_distance_radio);
        fabLayout = findViewById(R.id.fab_ll);
        sortByText = findViewById(R.id.sort_by_txt);
        fabText = findViewById(R.id.fab_txt);
        sortByLayout = findViewById(R.id.sort_by_ll);
        tapActionLayout = findViewById(R.id.tap_action_relative_layout);
        showListLayout = findViewById(R.id.showListLL);
        listLoader = (ProgressBar) findViewById(R.id.listLoader);
        stationListLayout = findViewById(R.id.listView);
        bottomSheetView = findViewById(R.id.bottom_sheet1);
        clearFilterButton = findViewById(R.id.clearFilter);
        refreshButton = findViewById(R.id.refresh);
        sheetNameText = findViewById(R.id.sheetName);
        allStationButton = findViewById(R.id.allStationButton);
        toolbarHeaderLayout = findViewById(R.id.toolbar_header);
        toolbarBackIcon = findViewById(R.id.toolbar_back_img);
        RelativeLayout rl = findViewById(R.id.tab_action_layout_rl);
        filterButton = findViewById(R.id.filter_icon);
        RelativeLayout geofenceLayout = findViewById(R.id.geofenceview);
        availabilityLabel = findViewById(R.id.availability_sorting_txt);
        priceLabel = findViewById(R.id.price_sorting_txt);
        distanceLabel = findViewById(R.id.distance_sorting_txt);
        // distanceLabel and distanceSortingText point to the same view, and so do the price and
        // availability pairs. Fonts and colours set on either name therefore reach the same
        // TextView.
        distanceSortingText = findViewById(R.id.distance_sorting_txt);
        priceSortingText = findViewById(R.id.price_sorting_txt);
        availabilitySortingText = findViewById(R.id.availability_sorting_txt);
        sortByText.setAllCaps(false);
        menuIcon.setVisibility(View.VISIBLE);
        showListLayout.setBackgroundColor(EVSPSingleton.getViewBackGroundColorForOrganization(GalviVioMahindraTwoActivity.this));
        bottomSheetView.setBackground(EVSPSingleton.getStatusBarDrawableForOrganization(GalviVioMahindraTwoActivity.this));
        showAllStationsLayout.setBackgroundColor(EVSPSingleton.getSubViewBackGroundColorForOrganization(GalviVioMahindraTwoActivity.this));
        backButton.setColorFilter(getResources().getColor(R.color.white, null), android.graphics.PorterDuff.Mode.SRC_IN);
        labelText.setTextColor(EVSPSingleton.getPageTitleTextColorForOrganization(GalviVioMahindraTwoActivity.this));
        bottomSheetLabel.setTextColor(EVSPSingleton.getPageTitleTextColorForOrganization(GalviVioMahindraTwoActivity.this));
        sheetNameText.setTextColor(EVSPSingleton.getContentTitleTextColorForOrganization(GalviVioMahindraTwoActivity.this));
        allStationButton.setTextColor(EVSPSingleton.getContentTitleTextColorForOrganization(GalviVioMahindraTwoActivity.this));
        Intent intent = getIntent();
        menuList = (ArrayList) intent.getSerializableExtra("menuList");
        if (menuList != null) {
            for (int i = 0; i < menuList.size(); i++) {
                ArrayList temp1 = (ArrayList) menuList.get(i);
            }
        }
        // The sheet behaviour is attached and collapsed before getFilteredData and the state
        // callback run, so the screen always starts with the list collapsed.
        bottomSheet = BottomSheetBehavior.from(bottomSheetView);
        setFontForTextViews();
        DisplayMetrics display = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(display);
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // This must come after stationListLayout and showAllStationsLayout are looked up, because
        // filtered mode changes their weight and visibility.
        getFilteredData();
        bottomSheet.addBottomSheetCallback(new MapSheetStateCallback(GalviVioMahindraTwoActivity.this));

        showListLayout.setOnClickListener(new FilterToggleClickListener(GalviVioMahindraTwoActivity.this));

        new ColorStateList(
            new int[][]{
                    new int[]{getResources().getColor(R.color.roof_copper_dark, null)}
            },
            new int[]{
                    getResources().getColor(R.color.white, null)
            }
        );
        // Each radio button and its row layout are both registered, so a tap on either one reaches
        // the same branch in onClick.
        sortAvailableLayout.setOnClickListener(this);
        sortPriceLayout.setOnClickListener(this);
        sortDistanceRadio.setOnClickListener(this);
        sortPriceRadio.setOnClickListener(this);
        sortAvailableRadio.setOnClickListener(this);
        sortDistanceLayout.setOnClickListener(this);
        sortByLayout.setOnClickListener(this);
        fabLayout.setOnClickListener(this);
        showUserGuideButton.setOnClickListener(this);
        allStationButton.setOnClickListener(this);
        toolbarBackIcon.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        clearFilterButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        menuIcon.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * Resets the centre from the shared Constants coordinates, then observes the location source
     * with this activity as lifecycle owner. LatLongObserver is created with the mode value 1.
     */
    public void getLatLong() {
        try {
            selectedLatLng = new LatLng(Constants.LATITUDE_FROM_MAHINDRA, Constants.LONGITUDE_FROM_MAHINDRA);
            EVSPSingleton.myCallback.getLocation().observe(this, new LatLongObserver(this, 1));
        } catch (Exception e) {
            e.printStackTrace(); }
    }

    /**
     * Reads the extras a filter screen may have sent. Only a non-null station list together with
     * fromOtherActivity=true switches the screen into filtered mode. In every other case the
     * fields simply keep what was read, which may be null.
     */
    public void getFilteredData() {
        try {
            Intent i = getIntent();
            filteredStationList = (ArrayList) i.getSerializableExtra("filterChargingStation");
            isFromOtherActivity = i.getBooleanExtra("fromOtherActivity", false);
            searchLatitude = i.getStringExtra("searchLat");
            searchLongitude = i.getStringExtra("searchLong");
            if (filteredStationList != null) {
                if (isFromOtherActivity) {
                    // The list is shown from the passed stations before filterData and the
                    // selection sets are restored from the same intent.
                    setupStationList(filteredStationList);
                    filterData = (FilterDataModel) i.getSerializableExtra("filterData");
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) stationListLayout.getLayoutParams();
                    // A weight of 10 lets the list fill the space that the "show all stations"
                    // strip would take, and the strip is hidden.
                    params.weight = 10.0f;
                    stationListLayout.setLayoutParams(params);
                    showAllStationsLayout.setVisibility(View.GONE);
                    selectedVehicles = (HashSet) i.getSerializableExtra("vehicleList");
                    selectedChargingStations = (HashSet) i.getSerializableExtra("chargingStation");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFontForTextViews() {
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, sheetNameText, GalviVioMahindraTwoActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, allStationButton, GalviVioMahindraTwoActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, distanceSortingText, GalviVioMahindraTwoActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, priceSortingText, GalviVioMahindraTwoActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, availabilitySortingText, GalviVioMahindraTwoActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, sortByText, GalviVioMahindraTwoActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, availabilityLabel, GalviVioMahindraTwoActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, priceLabel, GalviVioMahindraTwoActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, distanceLabel, GalviVioMahindraTwoActivity.this);

    }

    /**
     * Observes the state-of-charge and distance-to-empty source with ResourceObserver(2), tied to
     * this activity's lifecycle. Any failure is logged.
     */
    public void setInitialDTE_SOC() {
        try {
            EVSPSingleton.myCallback.getSocDte().observe(this, new ResourceObserver(2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the sort dropdown between open and closed. It changes the label colour and
     * background, records the target size in screenWidth and screenHeight, and runs a 500 ms
     * SortByExpandAnimation2 on the given view.
     */
    public void expandCollapse(View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // For example, a closed dropdown flips isSortExpanded to true and gets the 145dp by 200dp
        // size. An open one flips back to false and gets 130dp by 35dp.
        if (isSortExpanded) {
            isSortExpanded = false;
            screenHeight = getResources().getDimensionPixelSize(R.dimen.dimen_35dp);
            screenWidth = getResources().getDimensionPixelSize(R.dimen.dimen_130dp);
            sortByText.setTextColor(getResources().getColor(R.color.content_title_color, null));
            sortByLayout.setBackground(getResources().getDrawable(R.drawable.round_sort_with_line_only, null));
        } else {
            isSortExpanded = true;
            sortByText.setTextColor(getResources().getColor(R.color.roof_copper, null));
            screenHeight = getResources().getDimensionPixelSize(R.dimen.dimen_200dp);
            screenWidth = getResources().getDimensionPixelSize(R.dimen.dimen_145dp);
            sortByLayout.setBackground(getResources().getDrawable(R.drawable.sort_by_dropdown_transparent_bg, null));
        }

        // The view is measured at exactly its parent's width with an unconstrained height, so it
        // has a measured size before the animation starts.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.UNSPECIFIED));

        SortByExpandAnimation2 animation = new SortByExpandAnimation2(this, view);


        animation.setDuration(500);

        view.startAnimation(animation);
    }

    /**
     * Each call builds a new adapter over the given list and replaces the previous one.
     * StationItemClickListener2 handles taps on list rows.
     */
    public final void setupStationList(List stationInfoModel) {
        RecyclerView stationListRV = findViewById(R.id.bottomSheetList);
        stationListRV.setHasFixedSize(true);
        stationListRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        stationAdapter = new ChargingStationListAdapter(GalviVioMahindraTwoActivity.this, stationInfoModel, new StationItemClickListener2(this));
        stationListRV.setAdapter(stationAdapter);
    }

    /**
     * Shows the side menu as the prompt view of a ListPopupWindow anchored to v, instead of using
     * adapter rows. The window's own background is cleared so only the layout's background is
     * visible.
     */
    public void listPopup(View v) {
        int width = getResources().getDisplayMetrics().widthPixels; // get screen width pixels
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View viewMenu = inflater.inflate(R.layout.side_menu_layout, null);
        final ListPopupWindow listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setBackgroundDrawable(null);
        viewMenu.measure(getResources().getDimensionPixelSize(R.dimen.dimen_225dp), getResources().getDimensionPixelSize(R.dimen.dimen_225dp));
        LinearLayout favouriteLayout = viewMenu.findViewById(R.id.qrscan_ll);
        LinearLayout imageLayout = viewMenu.findViewById(R.id.raise_ticket_ll);
        LinearLayout chargingLayout = viewMenu.findViewById(R.id.charging_detail_ll);
        LinearLayout walletLayout = viewMenu.findViewById(R.id.wallet_menu_ll);
        LinearLayout logoutLayout = viewMenu.findViewById(R.id.faq_menu_ll);
        ImageView faqMenuImage = viewMenu.findViewById(R.id.faq_menuImg);
        ImageView walletMenuImage = viewMenu.findViewById(R.id.wallet_menuImg);
        ImageView menuimage = viewMenu.findViewById(R.id.menuImg);
        ImageView chargingImage = viewMenu.findViewById(R.id.charging_detail_menuImg);
        TextView chargingText = viewMenu.findViewById(R.id.charging_detail_menuTitle);
        TextView menuTitle = viewMenu.findViewById(R.id.menuTitle);
        TextView walletMenuTitle = viewMenu.findViewById(R.id.wallet_menu_title);
        TextView faqMenuTitle = viewMenu.findViewById(R.id.faq_menu_title);
        menuimage.setColorFilter(getResources().getColor(R.color.white, null), android.graphics.PorterDuff.Mode.SRC_IN);
        walletMenuImage.setColorFilter(getResources().getColor(R.color.white, null), android.graphics.PorterDuff.Mode.SRC_IN);
        faqMenuImage.setColorFilter(getResources().getColor(R.color.white, null), android.graphics.PorterDuff.Mode.SRC_IN);
        chargingImage.setColorFilter(getResources().getColor(R.color.white, null), android.graphics.PorterDuff.Mode.SRC_IN);

        // Four of the row listeners receive the popup window along with the activity. The FAQ
        // row's listener receives only the activity.
        favouriteLayout.setOnClickListener(new BookingActionClickListener(GalviVioMahindraTwoActivity.this, listPopupWindow));
        chargingLayout.setOnClickListener(new ChargingDetailsClickListener(GalviVioMahindraTwoActivity.this, listPopupWindow));
        walletLayout.setOnClickListener(new PaymentOptionClickListener2(GalviVioMahindraTwoActivity.this, listPopupWindow));
        logoutLayout.setOnClickListener(new FaqClickListener(GalviVioMahindraTwoActivity.this));
        imageLayout.setOnClickListener(new ComplaintClickListener(GalviVioMahindraTwoActivity.this, listPopupWindow));

        listPopupWindow.setPromptView(viewMenu);
        listPopupWindow.setContentWidth(getResources().getDimensionPixelSize(R.dimen.dimen_225dp));
        listPopupWindow.setAnchorView(v);
        listPopupWindow.show();
    }

    /**
     * Returns the map to an unfiltered search around the centre. It clears the selections and
     * markers, fetches stations with key 4000, and redraws the default circle of INITIAL_DTE
     * kilometres.
     */
    public final void resetMap() {
        try {
            selectedVehicles.clear();
            selectedChargingStations.clear();
            markerCount = 0;
            try {
            // Clearing the list returned by getMarkers has its own guard, so a failure here does
            // not stop the rest of the reset.
            evtetroMap.getMarkers().clear();
            }catch (Exception e){
                e.printStackTrace();
            }
            // The flag must be false before getChargingStation and drawCircleOnMap run, so both
            // use selectedLatLng or currentLocation instead of the search coordinates and the
            // filter radius.
            isFromOtherActivity = false;
            getChargingStation(4000);
            filterData.setCircleRadius(0);
            clearFilterButton.setVisibility(View.GONE);
            // The old polygon and the marker last held by circleMarkerOptions are removed before
            // the new circle is added. Without this the rings would stack.
            evtetroMap.removePolygon(radiusPolygon);
            circleMarkerOptions.setPosition(new com.evtetro.sdk.maps.geometry.LatLng(selectedLatLng.latitude, selectedLatLng.longitude));
            evtetroMap.removeMarker(circleMarkerOptions.getMarker());
            drawCircleOnMap(Constants.INITIAL_DTE*1000);
            hasFilter = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each if block checks one view on its own. Only the sort branches accept either a row layout
     * or its radio button.
     */
    @Override
    public void onClick(View v) {
        if (v == sortByLayout) {
            expandCollapse(sortByLayout);
        }
        if (v == menuIcon) {
            listPopup(menuIcon);
        }
        if (v == backButton) {
            finish();
        }
        // The guide button hides itself and sets isGuideShown, so showUserGuidDialog does not
        // schedule its three-second automatic step.
        if (v == showUserGuideButton) {
            showUserGuideButton.setVisibility(View.GONE);
            isGuidePending = false;
            isGuideShown = true;
            showUserGuidDialog();
        }

        // In filtered mode this asks for confirmation with the action "clearfilter". Otherwise the
        // sheet is collapsed, because both inner branches set STATE_COLLAPSED.
        if (v == toolbarBackIcon) {
            isBottomSheetOpen = false;
            if (isFromOtherActivity) {
                refreshConfirm("clearfilter");
            } else {
                if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else
                    bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

        }

        // Switches to the favourites list. Only signed-in users get this; guests see a toast and
        // nothing else changes.
        if (v == fabLayout) {
            if (UserDetails.isLoggedIn()) {
            sortByText.setText(getResources().getString(R.string.sort_by));
            sortAvailableRadio.setChecked(false);
            sortPriceRadio.setChecked(false);
            sortDistanceRadio.setChecked(false);
            selectedSortName = "";
            // expandCollapse toggles the dropdown, so it is called only when the dropdown is open,
            // to close it.
            if (isSortExpanded) {
                expandCollapse(sortByLayout);
            }
            // "favourite" sets all four sort flags to false. After that, the all-stations button
            // matches no branch and does nothing.
            setBottomSheetLayout("favourite");
            sortByLayout.setBackgroundResource(R.drawable.sort_by_dropdown_bg);
            // Unlisted themes fall to the green background, and "Prozeal" uses the same blue
            // drawable as "Blue".
            switch (UserDetails.SdkTheme) {
                case "Blue":
                    fabLayout.setBackground(getResources().getDrawable(R.drawable.round_blue_button, null));
                    break;
                case "Green":
                    fabLayout.setBackground(getResources().getDrawable(R.drawable.green_round, null));
                    break;
                case "Prozeal":
                    fabLayout.setBackground(getResources().getDrawable(R.drawable.round_blue_button, null));
                    break;
                default:
                    fabLayout.setBackground(getResources().getDrawable(R.drawable.green_round, null));
                    break;
            }
            fabText.setTextColor(getResources().getColor(R.color.white));

            }else {
                Toast.makeText(this,getResources().getString(R.string.loginmsg),Toast.LENGTH_LONG).show();
            }
        }

        if (v == sortPriceLayout || v == sortPriceRadio) {
            sortAvailableRadio.setChecked(false);
            sortPriceRadio.setChecked(true);
            sortDistanceRadio.setChecked(false);
            sortByText.setText(getResources().getString(R.string.price));
            sortDistanceRadio.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            sortAvailableRadio.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            sortPriceRadio.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.roof_copper)));
            availabilityLabel.setTextColor(getResources().getColor(R.color.content_title_color, null));
            priceLabel.setTextColor(getResources().getColor(R.color.roof_copper, null));
            distanceLabel.setTextColor(getResources().getColor(R.color.content_title_color, null));
            sortDistanceLayout.setBackgroundColor(getResources().getColor(R.color.sub_view_bg, null));
            sortAvailableLayout.setBackgroundColor(getResources().getColor(R.color.sub_view_bg, null));
            sortPriceLayout.setBackgroundColor(getResources().getColor(R.color.bright_gray, null));
            selectedSortName = getResources().getString(R.string.price);
            // expandCollapse toggles the dropdown here as well, so choosing a sort from the open
            // dropdown closes it.
            expandCollapse(sortByLayout);
            switch (UserDetails.SdkTheme) {
                case "Mahindra":
                    sortByLayout.setBackgroundResource(R.drawable.round_sort_with_line_only);
                    break;
                case "Blue":
                    sortByLayout.setBackgroundResource(R.drawable.round_sort_station_blue);
                    break;
                default:
                    sortByLayout.setBackgroundResource(R.drawable.round_sort_station_blue);
                    break;
            }
            // Picking the sort that is already active only restyles the controls. Otherwise the
            // price fetch starts first, and then setBottomSheetLayout empties the list and sets
            // isPriceSort.
            if (!isPriceSort) {
                ChargingStationSortByAveragePrice();
                setBottomSheetLayout("price");
            }
            fabLayout.setBackground(getResources().getDrawable(R.drawable.quick_charge_btn, null));
            fabText.setTextColor(getResources().getColor(R.color.black, null));
        }

        if (v == sortAvailableLayout || v == sortAvailableRadio) {
            sortAvailableRadio.setChecked(true);
            sortPriceRadio.setChecked(false);
            sortDistanceRadio.setChecked(false);
            sortDistanceRadio.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            sortAvailableRadio.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.roof_copper)));
            sortPriceRadio.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            availabilityLabel.setTextColor(getResources().getColor(R.color.roof_copper, null));
            priceLabel.setTextColor(getResources().getColor(R.color.content_title_color, null));
            distanceLabel.setTextColor(getResources().getColor(R.color.content_title_color, null));
            sortDistanceLayout.setBackgroundColor(getResources().getColor(R.color.sub_view_bg, null));
            sortPriceLayout.setBackgroundColor(getResources().getColor(R.color.sub_view_bg, null));
            sortAvailableLayout.setBackgroundColor(getResources().getColor(R.color.bright_gray, null));
            sortByText.setText(getResources().getString(R.string.availability));
            selectedSortName = getResources().getString(R.string.availability);
            expandCollapse(sortByLayout);
            switch (UserDetails.SdkTheme) {
                case "Mahindra":
                    sortByLayout.setBackgroundResource(R.drawable.round_sort_with_line_only);
                    break;
                case "Blue":
                    sortByLayout.setBackgroundResource(R.drawable.round_sort_station_blue);
                    break;
                default:
                    sortByLayout.setBackgroundResource(R.drawable.round_sort_station_blue);
                    break;
            }
            // The order is the reverse of price: the flags are set and the list emptied before the
            // fetch starts. "avilable" must match the spelling that setBottomSheetLayout checks.
            if (!isAvailabilitySort) {
                setBottomSheetLayout("avilable");
                sortCSByAvailibility();
            }
            fabLayout.setBackground(getResources().getDrawable(R.drawable.quick_charge_btn, null));
            fabText.setTextColor(getResources().getColor(R.color.black, null));
        }

        if (v == sortDistanceLayout || v == sortDistanceRadio) {
            sortAvailableRadio.setChecked(false);
            sortPriceRadio.setChecked(false);
            sortDistanceRadio.setChecked(true);
            sortDistanceRadio.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.roof_copper)));
            sortAvailableRadio.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            sortPriceRadio.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            availabilityLabel.setTextColor(getResources().getColor(R.color.content_title_color, null));
            priceLabel.setTextColor(getResources().getColor(R.color.content_title_color, null));
            distanceLabel.setTextColor(getResources().getColor(R.color.roof_copper, null));
            sortDistanceLayout.setBackgroundColor(getResources().getColor(R.color.bright_gray, null));
            sortAvailableLayout.setBackgroundColor(getResources().getColor(R.color.sub_view_bg, null));
            sortPriceLayout.setBackgroundColor(getResources().getColor(R.color.sub_view_bg, null));
            switch (UserDetails.SdkTheme) {
                case "Mahindra":
                    sortByLayout.setBackgroundResource(R.drawable.round_sort_with_line_only);
                    break;
                case "Blue":
                    sortByLayout.setBackgroundResource(R.drawable.round_sort_station_blue);
                    break;
                default:
                    sortByLayout.setBackgroundResource(R.drawable.round_sort_station_blue);
                    break;
            }
            selectedSortName = getResources().getString(R.string.distance);
            sortByText.setText(getResources().getString(R.string.distance));
            expandCollapse(sortByLayout);
            // loadCSList reads isDistanceSort while it is still false. A signed-in user's first
            // distance pick therefore sends INITIAL_DTE, and a guest's sends 10.0. A later press
            // of the all-stations button, with the flag now true, sends 3000.
            if (!isDistanceSort) {
                loadCSList();
                setBottomSheetLayout("distance");
            }
            fabLayout.setBackground(getResources().getDrawable(R.drawable.quick_charge_btn, null));
            fabText.setTextColor(getResources().getColor(R.color.black, null));
        }
        // Re-runs whichever sort flag is set and gives the list the full weight of 10, hiding the
        // strip. With no flag set, the press has no effect.
        if (v == allStationButton) {
            if (isDistanceSort) {
                loadCSList();
                showAllStationsLayout.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) stationListLayout.getLayoutParams();
                params.weight = 10.0f;
                stationListLayout.setLayoutParams(params);
            } else if (isAvailabilitySort) {
                sortCSByAvailibility();
                showAllStationsLayout.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) stationListLayout.getLayoutParams();
                params.weight = 10.0f;
                stationListLayout.setLayoutParams(params);
            } else if (isStatusSort) {
                sortChargingStations(37);
                showAllStationsLayout.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) stationListLayout.getLayoutParams();
                params.weight = 10.0f;
                stationListLayout.setLayoutParams(params);
            } else if (isPriceSort) {
                ChargingStationSortByAveragePrice();
                showAllStationsLayout.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) stationListLayout.getLayoutParams();
                params.weight = 10.0f;
                stationListLayout.setLayoutParams(params);
            }
        }

        // Both branches open FilterActivity with the same extras. When hasFilter is true,
        // filterData itself is first modified, and the cleared radius, name, location and
        // coordinates stay cleared on this screen too.
        if (v == filterButton) {
            if (hasFilter) {
                filterData.setCircleRadius(0);
                filterData.setName("");
                filterData.setByLocation("");
                filterData.setLatitude(null);
                filterData.setLongitude(null);
                Intent i = new Intent(GalviVioMahindraTwoActivity.this, FilterActivity.class);
                i.putExtra("filterData", filterData);
                i.putExtra("vehicleList", selectedVehicles);
                i.putExtra("chargingStation", selectedChargingStations);
                i.putExtra("mapShown", 0);
                // The launch uses startActivity, so no result comes back through the callback
                // registered in the constructor.
                startActivity(i);
            } else {
                Intent i = new Intent(GalviVioMahindraTwoActivity.this, FilterActivity.class);
                i.putExtra("filterData", filterData);
                i.putExtra("vehicleList", selectedVehicles);
                i.putExtra("chargingStation", selectedChargingStations);
                i.putExtra("mapShown", 0);
                startActivity(i);
            }
        }

        // In filtered mode a refresh asks for confirmation with the action "refresh". Otherwise
        // the map is reset at once.
        if (v == refreshButton) {
            if (isFromOtherActivity) {
                refreshConfirm("refresh");
            } else {
                resetMap();
            }

        }

        // The clear-filter button resets right away, without the confirmation dialog.
        if (v == clearFilterButton) {
            resetMap();
        }
    }

    /**
     * Shows a confirm dialog styled for the organization. Cancel only dismisses it. Yes hands
     * actionType, either "refresh" or "clearfilter" from onClick, together with the dialog to
     * FilterDialogClickListener.
     */
    public void refreshConfirm(String actionType) {
        AlertDialog.Builder refreshDialog = new AlertDialog.Builder(GalviVioMahindraTwoActivity.this);
        LayoutInflater inflaterCancel = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogView2 = TripSummaryHelpers.inflateDialogView(inflaterCancel, R.layout.alert_message_dialog, null, refreshDialog, false);
        TextView text = dialogView2.findViewById(R.id.alertMessage);
        Button cancel = dialogView2.findViewById(R.id.cancel);
        Button yes = dialogView2.findViewById(R.id.okay);
        LinearLayout rootViewLayout = dialogView2.findViewById(R.id.alertMessage_root_view);
        rootViewLayout.setBackground(EVSPSingleton.getViewRectBgForAlertBoxes(GalviVioMahindraTwoActivity.this));
        text.setText(getResources().getString(R.string.refreshConfirm));
        text.setTextColor(EVSPSingleton.getContentTitleTextColorForOrganization(GalviVioMahindraTwoActivity.this));
        TextView estimatedPriceText = dialogView2.findViewById(R.id.extimated_price_txt);
        TextView estPrice = dialogView2.findViewById(R.id.estPrice);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, text, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estPrice, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estimatedPriceText, this);
        AlertDialog dialog = refreshDialog.create();
        // A transparent window background lets the rounded background of the layout's root view
        // show through.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        cancel.setTextColor(getResources().getColor(R.color.roof_copper_dark, null));
        cancel.setOnClickListener(new DialogDismissThirdListener(dialog));
        yes.setOnClickListener(new FilterDialogClickListener(GalviVioMahindraTwoActivity.this, actionType, dialog));

        dialog.show();
    }

    /**
     * Runs MapSearchRunnable through the shared RestApi's checkInternet. The value argument is not
     * passed on.
     */
    public void sortChargingStations(int value) {
        EVSPSingleton.getRestApi().checkInternet(GalviVioMahindraTwoActivity.this, new MapSearchRunnable(this));
    }

    /**
     * Runs StationSearchRunnable through the shared RestApi's checkInternet to fetch stations for
     * the availability sort.
     */
    public void sortCSByAvailibility() {
        EVSPSingleton.getRestApi().checkInternet(GalviVioMahindraTwoActivity.this, new StationSearchRunnable(this));
    }

    /**
     * Runs ChargingStationSearchTask through the shared RestApi's checkInternet to fetch stations
     * for the price sort.
     */
    public void ChargingStationSortByAveragePrice() {
        EVSPSingleton.getRestApi().checkInternet(GalviVioMahindraTwoActivity.this, new ChargingStationSearchTask(this));
    }

    /**
     * Restores only the look of the availability choice: label, radio buttons, tints and row
     * backgrounds. The sort flags stay unchanged and no fetch starts.
     */
    public void setSortFilterWhenSheetClosed() {
        sortByText.setText(getResources().getString(R.string.availability));
        selectedSortName = getResources().getString(R.string.availability);
        sortAvailableRadio.setChecked(true);
        sortPriceRadio.setChecked(false);
        sortDistanceRadio.setChecked(false);
        sortDistanceRadio.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        sortAvailableRadio.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.roof_copper)));
        sortPriceRadio.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        availabilityLabel.setTextColor(getResources().getColor(R.color.roof_copper, null));
        priceLabel.setTextColor(getResources().getColor(R.color.content_title_color, null));
        distanceLabel.setTextColor(getResources().getColor(R.color.content_title_color, null));
        sortDistanceLayout.setBackgroundColor(getResources().getColor(R.color.sub_view_bg, null));
        sortPriceLayout.setBackgroundColor(getResources().getColor(R.color.sub_view_bg, null));
        sortAvailableLayout.setBackgroundColor(getResources().getColor(R.color.bright_gray, null));
    }

    /**
     * Empties the list, marks the given sort as active, narrows the list to weight 9 and shows the
     * all-stations strip. A string that matches none of the four keeps the current flags.
     */
    public void setBottomSheetLayout(String sortType) {
        // An empty adapter is installed first, so old rows do not stay visible while new results
        // load.
        setupStationList(new ArrayList<>());
        if (sortType.equalsIgnoreCase("distance")) {
            isStatusSort = false;
            isAvailabilitySort = false;
            isDistanceSort = true;
            isPriceSort = false;
        } else if (sortType.equalsIgnoreCase("price")) {
            isStatusSort = false;
            isAvailabilitySort = false;
            isDistanceSort = false;
            isPriceSort = true;
        } else if (sortType.equalsIgnoreCase("avilable")) {
            isStatusSort = false;
            isAvailabilitySort = true;
            isDistanceSort = false;
            isPriceSort = false;
        } else if (sortType.equalsIgnoreCase("favourite")) {
            isStatusSort = false;
            isAvailabilitySort = false;
            isDistanceSort = false;
            isPriceSort = false;
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) stationListLayout.getLayoutParams();
        params.weight = 9.0f;
        stationListLayout.setLayoutParams(params);
        showAllStationsLayout.setVisibility(View.VISIBLE);
        // Leaving filtered mode resets the map, which also clears the flag. The assignment after
        // it keeps the flag false on both paths.
        if(isFromOtherActivity) {
            resetMap();
        }

        isFromOtherActivity = false;

    }

    @Override
    public void onMapReady(@NonNull EvtetroMap evtetroMap) {
        if (evtetroMap != null) {
            this.evtetroMap = evtetroMap;
        } else {
            return;
        }
        if (this.evtetroMap.getUiSettings() != null) {
            // The bottom logo margin of 200 pixels keeps the map logo clear of the collapsed
            // sheet.
            this.evtetroMap.getUiSettings().setLogoMargins(0, 0, 0, 200);
        }

        this.evtetroMap.enableTraffic(true);
        this.evtetroMap.setEvtetroStyle("carplay_night");
        this.evtetroMap.setOnMarkerClickListener(this);
        iconFactory = IconFactory.getInstance(GalviVioMahindraTwoActivity.this);
        // In filtered mode the passed stations are plotted and the clear button appears. Otherwise
        // stations are requested with filter key 4000.
        if (isFromOtherActivity) {
            clearFilterButton.setVisibility(View.VISIBLE);
            setFilteredStations();
        } else {
            getChargingStation(4000);
        }
        // The argument is in metres (INITIAL_DTE kilometres times 1000). In filtered mode
        // drawCircleOnMap ignores it and uses the radius from filterData.
        drawCircleOnMap(Constants.INITIAL_DTE * 1000);
        // The user guide appears on its own only on the unfiltered path.
        if (!isFromOtherActivity) {
            showUserGuidDialog();
        }
        this.evtetroMap.getStyle(new LocationStyleLoadedListener(this));

        if (isFromOtherActivity) {

        } else {
        }
    }

    /**
     * Computes a distance for each passed station, then adds one marker per station with the icon
     * its model chooses.
     */
    public void setFilteredStations() {
        // The distance runs from currentLocation, not from the search point, using the spherical
        // law of cosines. Degrees of arc are converted with 60 nautical miles per degree, 1.1515
        // miles per nautical mile and 1.609344 km per mile. For example, one degree of arc gives
        // about 111.19 km.
        for (int i = 0; filteredStationList.size() > i; i++) {
            try {
                double currentLat = currentLocation.getLatitude();
                double currentLong = currentLocation.getLocation().getLongitude();
                double stationLat = Double.parseDouble(((ChargingStationInfoModel) filteredStationList.get(i)).getChargingStationLatitude());
                double stationLong = Double.parseDouble(((ChargingStationInfoModel) filteredStationList.get(i)).getChargingStationLongitude());
                double theta = currentLong - stationLong;
                double dist = Math.sin(Math.PI * currentLat / 180.0) * Math.sin(Math.PI * stationLat / 180.0) + Math.cos(Math.PI * currentLat / 180.0) * Math.cos(Math.PI * stationLat / 180.0) * Math.cos(Math.PI * theta / 180.0);
                dist = Math.acos(dist);
                dist = dist * 180.0 / Math.PI;
                dist = dist * 60.0 * 1.1515 * 1.609344;
                String distance = String.valueOf(dist);
                ((ChargingStationInfoModel) filteredStationList.get(i)).setDistance(distance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // circleMarkerOptions is overwritten on every pass, so after the loop it holds the last
        // station's options.
        for (ChargingStationInfoModel model : (ArrayList<ChargingStationInfoModel>) filteredStationList) {
            try {
                circleMarkerOptions = new MarkerOptions();
                circleMarkerOptions.setPosition(new com.evtetro.sdk.maps.geometry.LatLng(Double.parseDouble(model.getChargingStationLatitude()), Double.parseDouble(model.getChargingStationLongitude())));
                int imageRes = model.showMMMarkeOnMap();
                Icon icon = iconFactory.fromResource(imageRes);
                circleMarkerOptions.setIcon(icon);
                evtetroMap.addMarker(circleMarkerOptions);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns 45 ring points around center, with radius in metres. rad is the angular distance in
     * radians, and l0 and theta0 are the centre's latitude and longitude in radians.
     */
    public ArrayList<com.evtetro.sdk.maps.geometry.LatLng> cordinate(com.evtetro.sdk.maps.geometry.LatLng center, Double radius) {
        // 1. Converting degree into radian
        double radAngle = 45;
        // The step count is always 45, because the floor of the fixed value 45 is 45.
        double pointCount = Math.floor(radAngle);

        // EARTH_RADIUS (average radius of earth considering WGS84) 6371 km=6371000m
        double rad = radius / 6.371E06;
        double l0 = center.getLatitude() * Math.PI / 180;
        double theta0 = center.getLongitude() * Math.PI / 180;

        // 3. Algorithm for calculating the points on the circumference
        ArrayList<com.evtetro.sdk.maps.geometry.LatLng> circlepointsList = new ArrayList<>();
        for (int k = 0; k < pointCount; k++) {
            // theta advances 8 degrees per step, covering 0 to 352 degrees. 45 steps times 8
            // degrees make one full turn, and the polygon closes back to the first point.
            double theta = k * 8 * Math.PI / 180;
            double phi = Math.asin(Math.sin(l0) * Math.cos(rad) + Math.cos(l0) * Math.sin(rad) * Math.sin(theta));
            double omega = theta0 + Math.atan2(Math.sin(theta) * Math.sin(rad) * Math.cos(l0), Math.cos(rad) - Math.sin(l0) * Math.sin(phi));
            // The results are converted from radians back to degrees before the LatLng objects are
            // built.
            double pointLatitude = phi * 180 / Math.PI;
            double pointLongitude = omega * 180 / Math.PI;
            circlepointsList.add(new com.evtetro.sdk.maps.geometry.LatLng(pointLatitude, pointLongitude));
        }
        return circlepointsList;
    }



    /**
     * Adds a marker at the centre with the xuv_400 icon, fits the camera to the ring and adds a
     * polygon filled at 0.4 alpha.
     */
    public void drawCircleOnMap(double radius) {
        // filterData holds kilometres. In filtered mode that value times 1000 is the radius, so 5
        // km becomes 5000 m.
        double radiusInKm = Double.parseDouble(String.valueOf(filterData.getCircleRadius()));
        circleMarkerOptions = new MarkerOptions();
        if (isFromOtherActivity) {
            try {
                // If the search coordinates cannot be parsed, the error is logged and markerPoints
                // keeps its earlier points.
                markerPoints = cordinate(new com.evtetro.sdk.maps.geometry.LatLng(Double.parseDouble(searchLatitude), Double.parseDouble(searchLongitude)), radiusInKm * 1000);
                circleMarkerOptions.setPosition(new com.evtetro.sdk.maps.geometry.LatLng(Double.parseDouble(searchLatitude), Double.parseDouble(searchLongitude)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Outside filtered mode the radius argument is used, centred on selectedLatLng, with
            // currentLocation as the fallback.
            if (selectedLatLng != null) {
                markerPoints = cordinate(new com.evtetro.sdk.maps.geometry.LatLng(selectedLatLng.latitude, selectedLatLng.longitude), radius);
                circleMarkerOptions.setPosition(new com.evtetro.sdk.maps.geometry.LatLng(selectedLatLng.latitude, selectedLatLng.longitude));
            } else {
                markerPoints = cordinate(new com.evtetro.sdk.maps.geometry.LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), radius);
                circleMarkerOptions.setPosition(new com.evtetro.sdk.maps.geometry.LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
            }
        }

        try {
            // Before onMapReady, iconFactory and evtetroMap are null. The resulting exception is
            // caught and nothing is drawn.
            Icon icon = iconFactory.fromResource(R.drawable.xuv_400);
            circleMarkerOptions.setIcon(icon);
            evtetroMap.addMarker(circleMarkerOptions);
            // The bounds cover every ring point, and the camera keeps 40 pixels of padding around
            // them.
            LatLngBounds latLngBounds = new LatLngBounds.Builder()
                    .includes(markerPoints)
                    .build();
            evtetroMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 40));
            radiusPolygon = evtetroMap.addPolygon(new PolygonOptions()
                    .addAll(markerPoints)
                    .fillColor(Color.parseColor("#D87E6B"))
                    .alpha((float) 0.4));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onMarkerClick(@NonNull Marker marker) {
        // Filtered mode searches the passed list. Otherwise it searches allStationList.
        if (isFromOtherActivity) {
            for (ChargingStationInfoModel model : (ArrayList<ChargingStationInfoModel>) filteredStationList) {
                // Double.parseDouble throws for a missing or non-numeric coordinate, and this
                // method does not catch that.
                if (marker.getPosition().getLatitude() == Double.parseDouble(model.getChargingStationLatitude()) && marker.getPosition().getLongitude() == Double.parseDouble(model.getChargingStationLongitude())) {
                    String theme = UserDetails.SdkTheme;
                    // getClass() on a null theme throws a NullPointerException here, before equals
                    // is reached.
                    theme.getClass();
                    // The "Mahindra" theme always opens ChargingStationInfoNewActivity. Other
                    // themes open the OCPI screen when the station has a non-empty party id.
                    if (theme.equals("Mahindra")) {
                        Intent i = new Intent(GalviVioMahindraTwoActivity.this, ChargingStationInfoNewActivity.class);
                        i.putExtra("stationInfo", model);
                        startActivity(i);
                    } else {
                        if (model.getPartyId() != null && model.getPartyId().length() > 0) {
                            Intent i = new Intent(GalviVioMahindraTwoActivity.this, ChargingStationOCPIInfo.class);
                            i.putExtra("stationInfo", model);
                            startActivity(i);
                        } else {
                            Intent i;
                            // Stations without a party id open the screen that
                            // Constants.isStationDetailnewDesign selects.
                            if (Constants.isStationDetailnewDesign)
                                i = new Intent(GalviVioMahindraTwoActivity.this, ChargingStationInfoNewActivity.class);
                            else
                                i = new Intent(GalviVioMahindraTwoActivity.this, ChargingStationInfo.class);

                            i.putExtra("stationInfo", model);
                            startActivity(i);
                        }
                    }
                }
            }
        } else {

            for (ChargingStationInfoModel model : (List<ChargingStationInfoModel>) allStationList) {
                if (marker.getPosition().getLatitude() == Double.parseDouble(model.getChargingStationLatitude()) && marker.getPosition().getLongitude() == Double.parseDouble(model.getChargingStationLongitude())) {
                    String theme = UserDetails.SdkTheme;
                    theme.getClass();
                    if (theme.equals("Mahindra")) {
                        Intent i = new Intent(GalviVioMahindraTwoActivity.this, ChargingStationInfoNewActivity.class);
                        i.putExtra("stationInfo", model);
                        startActivity(i);
                    } else {
                        if (model.getPartyId() != null && model.getPartyId().length() > 0) {
                            Intent i = new Intent(GalviVioMahindraTwoActivity.this, ChargingStationOCPIInfo.class);
                            i.putExtra("stationInfo", model);
                            startActivity(i);
                        } else {
                            Intent i;
                            if (Constants.isStationDetailnewDesign)
                                i = new Intent(GalviVioMahindraTwoActivity.this, ChargingStationInfoNewActivity.class);
                            else
                                i = new Intent(GalviVioMahindraTwoActivity.this, ChargingStationInfo.class);

                            i.putExtra("stationInfo", model);
                            startActivity(i);
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds the JSON station query around the centre and passes it on to getChargingLocations. If
     * location is unavailable, it shows the location-service error instead and sends nothing.
     */
    public void getChargingStation(int filterKey) {
        if (!currentLocation.canGetLocation())
            currentLocation.createLocationServiceError(this);
        else {
            JsonObject request = new JsonObject();
            request.addProperty("ActionID", 38);
            request.addProperty("StatusID", 1);
            request.addProperty("FilterKey", filterKey);
            if (selectedLatLng != null) {
                request.addProperty(Constants.Latitude, selectedLatLng.latitude);
                request.addProperty(Constants.Longitude, selectedLatLng.longitude);
            } else {
                request.addProperty(Constants.Latitude, currentLocation.getLatitude());
                request.addProperty(Constants.Longitude, currentLocation.getLongitude());
            }
            request.addProperty("OrganizationId", UserDetails.OrganizationId);
            // This method treats a positive EmployeeId as a signed-in user, whereas loadCSList
            // asks UserDetails.isLoggedIn().
            if (UserDetails.EmployeeId > 0) {
                request.addProperty("CreatedBy", UserDetails.EmployeeId);
                request.addProperty("MasterRoleID", UserDetails.MasterRoleId);
            } else {
                request.addProperty("CreatedBy", 0);
                request.addProperty("MasterRoleID", 0);
            }
            getChargingLocations(request);
        }
    }

    /**
     * IsSDK is added here, so every request routed through this method carries it. The request
     * then goes to MapTwoChargersLoader through checkInternet.
     */
    public void getChargingLocations(JsonObject request) {
        request.addProperty("IsSDK", Constants.isSDK);
        EVSPSingleton.getRestApi().checkInternet(GalviVioMahindraTwoActivity.this, new MapTwoChargersLoader(this, request));
    }

    /**
     * onStart, onResume, onPause, onStop, onLowMemory and onDestroy each forward to mapView after
     * the superclass call, keeping the map in step with the activity.
     */
    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onMapError(int i, String s) {

    }

    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void onFailure(@NonNull Exception exception) {

    }

    /**
     * Runs RazorPayCheckRunnable through the shared RestApi's checkInternet.
     */
    public void getRazorPayDetail() {
        EVSPSingleton.getRestApi().checkInternet(GalviVioMahindraTwoActivity.this, new RazorPayCheckRunnable(this));
    }

    /**
     * Runs WalletListRunnable through the shared RestApi's checkInternet.
     */
    public void getWalletList() {
        EVSPSingleton.getRestApi().checkInternet(GalviVioMahindraTwoActivity.this, new WalletListRunnable(this));
    }

    /**
     * Requests the user's last transaction with action 51, sending the employee id as the filter
     * key, and runs LastTransactionHandler2 with a please-wait message.
     */
    public void lastTransactionDetailsByUserId() {
        CommonFilterModel filterModel = new CommonFilterModel();
        filterModel.setFilterKey(UserDetails.EmployeeId + "");
        filterModel.setActionID(51);
        filterModel.setStatusID(1);
        filterModel.setMasterRoleID(UserDetails.MasterRoleId);
        filterModel.setRoleID(UserDetails.RoleID);
        // Long.parseLong throws NumberFormatException if the stored organization id is null or not
        // numeric.
        filterModel.setOrganizationId(Long.parseLong(SessionManager.getInstance(GalviVioMahindraTwoActivity.this).getOrganizationId()));
        BackgroundWorker.run(this, R.string.please_wait, new LastTransactionHandler2(this, filterModel));
    }

    /**
     * Code 100 matches getCameraRequest. Only the first result is checked, and that one is CAMERA
     * because it comes first in the request array.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent i = new Intent(GalviVioMahindraTwoActivity.this, BarcodeActivity.class);
                startActivity(i);
            }
        }
    }

    /**
     * Opens BarcodeActivity directly when the camera is already allowed. Otherwise it requests
     * permission and lets onRequestPermissionsResult open it.
     */
    public void getCameraRequest() {
        if (ContextCompat.checkSelfPermission(GalviVioMahindraTwoActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.INTERNET}, 100);
        } else {
            Intent i = new Intent(GalviVioMahindraTwoActivity.this, BarcodeActivity.class);
            startActivity(i);
        }
    }

    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {

    }

    @Override
    public void onPermissionResult(boolean granted) {

    }

    /**
     * When the sheet is flagged open, back collapses it and clears the flag. Otherwise the screen
     * closes.
     */
    @Override
    public void onBackPressed() {
        if (isBottomSheetOpen) {
            isBottomSheetOpen = false;
            if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        } else {
            finish();
        }
    }

    /**
     * Builds and shows the marker-legend guide near the top of the screen. The first legend row
     * slides in at once, and MapSlideRunnable2 steps 2 and 0 follow after 200 ms and 500 ms.
     */
    public void showUserGuidDialog() {
        AlertDialog.Builder userGuidDialog = new AlertDialog.Builder(GalviVioMahindraTwoActivity.this);
        LayoutInflater inflaterCancel = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogView2 = TripSummaryHelpers.inflateDialogView(inflaterCancel, R.layout.user_guid_station_layout, null, userGuidDialog, false);
        // These fields are reassigned on every call, so the delayed runnables see the rows of the
        // newest dialog.
        activeStatusLayout = (LinearLayout) dialogView2.findViewById(R.id.active_ll);
        busyStatusLayout = (LinearLayout) dialogView2.findViewById(R.id.busy_ll);
        closeGuideIcon = dialogView2.findViewById(R.id.close_guide);
        notAvailableLayout = (LinearLayout) dialogView2.findViewById(R.id.not_avilable_ll);
        TextView availableText = dialogView2.findViewById(R.id.avaiable_txt);
        TextView busyText = dialogView2.findViewById(R.id.busy_txt);
        TextView notAvailableText = dialogView2.findViewById(R.id.not_avilable_txt);
        availableText.setTextColor(EVSPSingleton.getInformationTextColorForOrganization(GalviVioMahindraTwoActivity.this));
        busyText.setTextColor(EVSPSingleton.getInformationTextColorForOrganization(GalviVioMahindraTwoActivity.this));
        notAvailableText.setTextColor(EVSPSingleton.getInformationTextColorForOrganization(GalviVioMahindraTwoActivity.this));
        slideRight(activeStatusLayout);
        new Handler(Looper.getMainLooper()).postDelayed(new MapSlideRunnable2(this, 2), 200);
        new Handler(Looper.getMainLooper()).postDelayed(new MapSlideRunnable2(this, 0), 500);
        userGuideDialog = userGuidDialog.create();
        AlertViewHelper.setWindowBackgroundColor(userGuideDialog.getWindow(), Color.TRANSPARENT);
        Window window = userGuideDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Top gravity with a 110-pixel x and y offset places the guide near the toolbar. Clearing
        // FLAG_DIM_BEHIND keeps the map undimmed behind it.
        wlp.gravity = Gravity.TOP;
        wlp.x = 110;
        wlp.y = 110;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        DateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
        closeGuideIcon.setOnClickListener(new ShowPanelClickListener(GalviVioMahindraTwoActivity.this));
        // Step 1 is scheduled after three seconds only when the guide was not opened from its
        // button.
        if (!isGuideShown)
            new Handler(Looper.getMainLooper()).postDelayed(new MapSlideRunnable2(this, 1), 3000);


        userGuideDialog.show();

    }

    /**
     * Moves the view 1000 pixels to the right over one second. setFillAfter keeps it at the end
     * position, and MapAnimationListener receives the value 1.
     */
    public void slideLeft(View v) {
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                1000,   // toXDelta
                0,                 // fromYDelta
                0); // toYDelta
        animate.setDuration(1000);
        animate.setFillAfter(true);
        animate.setAnimationListener(new MapAnimationListener(GalviVioMahindraTwoActivity.this, 1));
        v.startAnimation(animate);
    }

    /**
     * The view is made visible first, so it can be seen as it slides from 1000 pixels right back
     * to its place. MapAnimationListener receives the value 0.
     */
    public void slideRight(View v) {
        v.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                1000, 0,
                0, 0);

        animate.setDuration(1000);
        animate.setFillAfter(true);
        animate.setAnimationListener(new MapAnimationListener(GalviVioMahindraTwoActivity.this, 0));
        v.startAnimation(animate);
    }
}
