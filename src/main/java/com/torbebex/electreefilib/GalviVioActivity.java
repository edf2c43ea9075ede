/*
 * Shows charging stations as map markers and as a sortable list in a bottom sheet. onCreate wires
 * the views and listeners and loads user preferences for a logged-in user. It then either shows a
 * station list handed over in the intent or centres the map on the current position and loads the
 * stations around it. Loads from refresh and clear go through loadChargingStationOnDrag and
 * BackgroundWorker into DragStationsTask. Its onComplete resets dispatchCounter and hands the
 * result to showStations, which rebuilds fiteredchargingStation and lets MarkerPlacer place the
 * markers. The sort buttons and the all-stations button start searches through checkInternet, the
 * type check boxes narrow allStationList locally, and filter-dialog results arrive through
 * updateMap or updateEmptyMap.
 */
package com.torbebex.electreefilib;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torbebex.electreefilib.adapter.ChargingStationListAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ChargingStationType;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.dialog.MoreFilterOptionsDialog;
import com.torbebex.electreefilib.interfaces.UpdateMapFromFilterDialog;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.models.UserPreferencesModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.weldazo.MapView;
import com.weldazo.events.MapListener;
import com.weldazo.events.ScrollEvent;
import com.weldazo.events.ZoomEvent;
import com.weldazo.layers.InfoWindow;
import com.weldazo.layers.Marker;
import com.weldazo.layers.Overlay;
import com.weldazo.util.GeoPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import retrofit2.Response;

/**
 * Charging stations on the tile map: markers around the map centre, reloaded as the map is
 * dragged, and a bottom-sheet list sorted by distance, rating, price or availability and narrowed
 * to public, captive or community stations.
 */
public class GalviVioActivity extends BaseActivity implements Marker.OnMarkerClickListener, UpdateMapFromFilterDialog {

    public MapView mMapView;
    public Marker mMarker;
    public View mCustomMarkerView;
    public GetCurrentLocation getCurrentLocation;
    public BottomSheetBehavior<View> mBottomSheetBehavior1;
    public ProgressBar listLoader;
    public LinearLayout listView;
    public View showListLL, showAllStations, stationCode, refresh, more_filterOption, clearFilter, tapactionlayout;
    public TextView sheetName, sortByLocation, sortByRating, sortByPrice;
    public ChargingStationListAdapter mChargingStationListadapter;
    public UserPreferencesModel userPreferencesModel;

    /**
     * The source that showCheckedTypes filters from; the check boxes change only which subset is
     * shown, never this list.
     */
    public List<ChargingStationInfoModel> allStationList = new ArrayList<>();
    public List<ChargingStationInfoModel> stationList = new ArrayList<>();
    /** The stations shown as markers. */
    public List<ChargingStationInfoModel> fiteredchargingStation = new ArrayList<>();

    /**
     * Read by setFilterCheckBox to hide the check box of each station type that the list does not
     * contain.
     */
    public boolean isPublic, isCaptive, isCommunity;
    public boolean fromOtherActivity, showThirdParty;
    /**
     * sortBy sets exactly one of listDistance, listRating and listPrice and clears listAvailable;
     * the all-stations button sets listAvailable instead.
     */
    public boolean listAvailable, listDistance, listRating, listPrice;
    public int listCount;
    // A drag loads stations only while no load is running (dispatchCounter 1).
    public int counter = 1, dispatchCounter = 1;
    public long nowTime, hitTime;

    private RecyclerView stationRecycler;
    private CheckBox publicCheck, captiveCheck, communityCheck;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs BaseActivity's setup, which gives EVSPSingleton the application
        // context when it has none, before any EVSPSingleton call below.
        super.onCreate(savedInstanceState);
        EVSPSingleton.setTheme(this);
        setContentView(R.layout.activity_galvi_vio);
        // The constructor reads the last known position at once, so getLatitude and getLongitude
        // already hold a value below.
        getCurrentLocation = new GetCurrentLocation(this);

        mMapView = findViewById(R.id.galvi_vio_map);
        stationCode = findViewById(R.id.galvi_vio_station_code);
        refresh = findViewById(R.id.refresh);
        more_filterOption = findViewById(R.id.filter_icon);
        clearFilter = findViewById(R.id.clearFilter);
        showListLL = findViewById(R.id.showListLL);
        sheetName = findViewById(R.id.sheetName);
        tapactionlayout = findViewById(R.id.tap_action_relative_layout);
        sortByLocation = findViewById(R.id.distance_sorting_txt);
        sortByRating = findViewById(R.id.galvi_vio_rating_sort);
        sortByPrice = findViewById(R.id.price_sorting_txt);
        publicCheck = findViewById(R.id.publicCS);
        captiveCheck = findViewById(R.id.captiveCS);
        communityCheck = findViewById(R.id.communityCS);
        listView = findViewById(R.id.listView);
        listLoader = findViewById(R.id.listLoader);
        stationRecycler = findViewById(R.id.bottomSheetList);
        showAllStations = findViewById(R.id.showAllStations);
        // Inflated with no parent and never attached; getMarkerBitmapFromView reuses this one view
        // for every marker and measures and lays it out itself.
        mCustomMarkerView = LayoutInflater.from(this).inflate(R.layout.galvi_vio_marker, null);

        View sheet = findViewById(R.id.bottom_sheet1);
        ((CoordinatorLayout.LayoutParams) sheet.getLayoutParams()).setBehavior(new BottomSheetBehavior<>());
        mBottomSheetBehavior1 = BottomSheetBehavior.from(sheet);
        mBottomSheetBehavior1.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mBottomSheetBehavior1.addBottomSheetCallback(new BottomSheetStateListener(this));

        findViewById(R.id.toolbar_back_img).setOnClickListener(new FinishActivityListener(this));
        showListLL.setOnClickListener(new BottomSheetToggleListener(this));
        tapactionlayout.setOnClickListener(new BottomSheetToggleListener(this));
        refresh.setOnClickListener(v -> reloadAroundMapCentre());
        more_filterOption.setOnClickListener(v -> new MoreFilterOptionsDialog(this, this).show());
        // Clearing resets both filter flags, hides this button and unchecks the type boxes, then
        // reloads around the current map centre rather than the device position.
        clearFilter.setOnClickListener(v -> {
            ConfigurationSetting.isFilterApplied = false;
            fromOtherActivity = false;
            clearFilter.setVisibility(View.GONE);
            // Each box that really changes fires its change listener, so showCheckedTypes may run
            // up to three times here and ends by showing allStationList.
            clearFilterCheckBox();
            reloadAroundMapCentre();
        });
        sortByLocation.setOnClickListener(v -> sortBy(sortByLocation));
        sortByRating.setOnClickListener(v -> sortBy(sortByRating));
        sortByPrice.setOnClickListener(v -> sortBy(sortByPrice));
        findViewById(R.id.allStationButton).setOnClickListener(v -> {
            listAvailable = true;
            EVSPSingleton.getRestApi().checkInternet(this, new StationListLoader(this));
        });
        // All three boxes share one listener, and showCheckedTypes reads the state of all three,
        // so any single change recomputes the whole list.
        CheckBox[] typeChecks = {publicCheck, captiveCheck, communityCheck};
        for (CheckBox check : typeChecks) {
            check.setOnCheckedChangeListener((button, checked) -> showCheckedTypes());
        }

        // A scroll and a zoom both hand the work to MapDragTask with the same argument.
        mMapView.setMapListener(new MapListener() {
            @Override
            public boolean onScroll(ScrollEvent event) {
                new MapDragTask(GalviVioActivity.this, 0).run();
                return false;
            }

            @Override
            public boolean onZoom(ZoomEvent event) {
                new MapDragTask(GalviVioActivity.this, 0).run();
                return false;
            }
        });

        // For a guest, userPreferencesModel stays null, and loadChargingStationOnDrag then never
        // asks the server to remove third-party stations.
        if (UserDetails.isLoggedIn()) {
            EVSPSingleton.getRestApi().checkInternet(this, new UserPreferencesLoader(this));
        }
        // A list handed over by another screen (a filter result) is shown as it is.
        Intent intent = getIntent();
        fromOtherActivity = intent.getBooleanExtra("fromOtherActivity", false);
        // This is an unchecked cast; it gives null when the extra is absent, and that case falls
        // through to the location branches.
        List<ChargingStationInfoModel> handedOver = (List<ChargingStationInfoModel>) intent.getSerializableExtra("filterChargingStation");
        if (fromOtherActivity && handedOver != null) {
            updateMap(handedOver, null, null);
        } else if (getCurrentLocation.canGetLocation() && getCurrentLocation.getLocation() != null) {
            mMapView.setCenter(new GeoPoint(getCurrentLocation.getLatitude(), getCurrentLocation.getLongitude()));
            // The radius is ConfigurationSetting.MapDefaultRadius for a logged-in user and 10.0
            // for a guest, sent as text such as "10.0".
            loadChargingStationOnDrag(getCurrentLocation.getLatitude(), getCurrentLocation.getLongitude(),
                    String.valueOf(UserDetails.isLoggedIn() ? ConfigurationSetting.MapDefaultRadius : 10.0));
        } else {
            // With location switched off, nothing is loaded here; stations appear only after a
            // refresh, a filter or a map move.
            getCurrentLocation.createLocationServiceError(this);
        }
    }

    /** Shows the list, or the empty list, in the bottom sheet. */
    public void initViews(List<ChargingStationInfoModel> stations) {
        // The first call builds the adapter from a copy of the list; later calls pass the new list
        // to postRefresh on the same adapter.
        if (mChargingStationListadapter == null) {
            mChargingStationListadapter = new ChargingStationListAdapter(this, new ArrayList<>(stations), new StationItemClickListener(this));
            stationRecycler.setLayoutManager(new LinearLayoutManager(this));
            stationRecycler.setAdapter(mChargingStationListadapter);
        } else {
            mChargingStationListadapter.postRefresh(stations);
        }
    }

    /** The list sorted by distance from the user. */
    public void loadCSList() {
        EVSPSingleton.getRestApi().checkInternet(this, new DistanceSearchRunner(this));
    }

    /** Only the station types present in the list can be chosen. */
    public void setFilterCheckBox() {
        publicCheck.setVisibility(isPublic ? View.VISIBLE : View.GONE);
        captiveCheck.setVisibility(isCaptive ? View.VISIBLE : View.GONE);
        communityCheck.setVisibility(isCommunity ? View.VISIBLE : View.GONE);
    }

    public void clearFilterCheckBox() {
        publicCheck.setChecked(false);
        captiveCheck.setChecked(false);
        communityCheck.setChecked(false);
    }

    /** Distance in km between two points. */
    public double distance(double lat1, double lng1, double lat2, double lng2) {
        // distanceBetween writes metres into result[0]; for example, 2500 m is returned as 2.5 km.
        float[] result = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, result);
        return result[0] / 1000.0;
    }

    /** The marker view with the station's marker image and code, drawn to a bitmap. */
    public Bitmap getMarkerBitmapFromView(View view, int markerRes, String code, String color) {
        ((ImageView) view.findViewById(R.id.galvi_vio_marker_image)).setImageResource(markerRes);
        TextView codeText = view.findViewById(R.id.galvi_vio_marker_code);
        codeText.setText(code);
        try {
            codeText.setTextColor(Color.parseColor(color));
        } catch (RuntimeException e) {
            // An absent or malformed colour keeps the layout's colour.
            codeText.setTextColor(Color.BLACK);
        }
        // An UNSPECIFIED measure lets the detached view take its natural size, and the floor of 1
        // keeps Bitmap.createBitmap from throwing IllegalArgumentException on a zero width or
        // height.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Stations within radius (km) of a point become the markers. */
    public void loadChargingStationOnDrag(double latitude, double longitude, String radius) {
        CommonFilterModel model = new CommonFilterModel();
        model.setStatusID(1);
        model.setActionID(38);
        model.setOrganizationId(Long.parseLong(String.valueOf(UserDetails.OrganizationId)));
        model.setCategoryId(4);
        // A guest is sent with creator 0 and role 0.
        model.setCreatedBy(UserDetails.isLoggedIn() ? UserDetails.EmployeeId : 0L);
        model.setMasterRoleID(UserDetails.isLoggedIn() ? UserDetails.MasterRoleId : 0);
        model.setMyLatitude(String.valueOf(latitude));
        model.setMyLongitude(String.valueOf(longitude));
        model.setFilterKey("");
        model.setRadius(radius);
        model.setSDK(Constants.isSDK);
        // Third-party stations stay off the map when the user's preferences say so.
        if (userPreferencesModel != null && !showThirdParty) {
            model.setRemoveThirdParty(true);
        }
        // The request itself runs in DragStationsTask.backgroundTask, and the markers change only
        // in its onComplete.
        BackgroundWorker.run(this, "", new DragStationsTask(this, model));
    }

    /** After a filter, the map centres on the stations found. */
    public void locationAndZoomLevelforfilter() {
        // Nothing moves unless the list came from another screen or a filter is applied, and there
        // is at least one station.
        if (!(fromOtherActivity || ConfigurationSetting.isFilterApplied) || fiteredchargingStation.isEmpty()) {
            return;
        }
        double latitude = 0;
        double longitude = 0;
        int count = 0;
        // The centre is the plain mean of the parsed coordinates; for example, stations at 18.0,
        // 73.0 and 18.2, 73.4 give 18.1, 73.2. A null or unparsable coordinate throws, which skips
        // that station and leaves count unchanged.
        for (ChargingStationInfoModel station : fiteredchargingStation) {
            try {
                latitude += Double.parseDouble(station.getChargingStationLatitude());
                longitude += Double.parseDouble(station.getChargingStationLongitude());
                count++;
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        // count stays 0 when no station parses, and then the map is left where it was instead of
        // dividing by zero.
        if (count > 0) {
            mMapView.setCenter(new GeoPoint(latitude / count, longitude / count));
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker, MapView mapView) {
        // The first tap shows the station's tip, a second tap on it opens the station.
        if (marker.isInfoWindowShown()) {
            // This relies on each marker's related object being its ChargingStationInfoModel.
            runOnUiThread(new StationInfoOpener(this, (ChargingStationInfoModel) marker.getRelatedObject()));
        } else {
            // Other tips are closed first, so at most one tip is open at a time.
            InfoWindow.closeAllInfoWindowsOn(mMapView);
            marker.showInfoWindow();
        }
        // Returning true marks the tap as handled.
        return true;
    }

    @Override
    public void updateMap(List<ChargingStationInfoModel> filteredStationsList, HashSet<String> tagSetList, HashSet<String> statusSetList) {
        // Both filter callbacks show the clear button; the tag and status sets are not used here.
        clearFilter.setVisibility(View.VISIBLE);
        showStations(filteredStationsList);
        initViews(filteredStationsList);
    }

    @Override
    public void updateEmptyMap(List<ChargingStationInfoModel> filteredStationsList, HashSet<String> tagSetList, HashSet<String> statusSetList) {
        clearFilter.setVisibility(View.VISIBLE);
        showStations(new ArrayList<>());
        initViews(new ArrayList<>());
    }

    // Replaces the station markers on the map.
    void showStations(List<ChargingStationInfoModel> stations) {
        // The loop walks backwards so that each removal does not shift the indices still to visit;
        // overlays that are not markers stay on the map.
        List<Overlay> overlays = mMapView.getOverlays();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (overlays.get(i) instanceof Marker) {
                overlays.remove(i);
            }
        }
        // A copy is kept, so later changes to the caller's list do not alter the markers.
        fiteredchargingStation = new ArrayList<>(stations);
        new MarkerPlacer(this).run();
        mMapView.invalidate();
    }

    private void reloadAroundMapCentre() {
        GeoPoint centre = mMapView.getMapCenter();
        loadChargingStationOnDrag(centre.getLatitude(), centre.getLongitude(),
                String.valueOf(UserDetails.isLoggedIn() ? ConfigurationSetting.MapDefaultRadius : 10.0));
    }

    private void sortBy(TextView chosen) {
        // Exactly one sort flag ends up true, chosen by identity with the tapped view.
        listDistance = chosen == sortByLocation;
        listRating = chosen == sortByRating;
        listPrice = chosen == sortByPrice;
        listAvailable = false;
        for (TextView button : new TextView[] {sortByLocation, sortByRating, sortByPrice}) {
            boolean selected = button == chosen;
            if (selected) {
                button.setBackgroundColor(getResources().getColor(R.color.roof_copper, null));
            } else {
                button.setBackground(getResources().getDrawable(R.drawable.btn_greybg_solid, null));
            }
            button.setTextColor(getResources().getColor(selected ? R.color.white : R.color.black, null));
        }
        // The price loader is the fallback when neither distance nor rating was chosen.
        Runnable search = listDistance ? new DistanceSearchRunner(this)
                : listRating ? new RatingSearchRunner(this) : new PriceSortLoader(this);
        EVSPSingleton.getRestApi().checkInternet(this, search);
    }

    // The list narrowed to the checked station types; none checked shows all.
    private void showCheckedTypes() {
        // With no box checked, the full list is shown rather than an empty one.
        if (!publicCheck.isChecked() && !captiveCheck.isChecked() && !communityCheck.isChecked()) {
            initViews(allStationList);
            return;
        }
        List<ChargingStationInfoModel> shown = new ArrayList<>();
        for (ChargingStationInfoModel station : allStationList) {
            int type = station.getStationTypeId();
            // A station is kept when its type id equals the type of any checked box.
            if ((publicCheck.isChecked() && type == ChargingStationType.Public)
                    || (captiveCheck.isChecked() && type == ChargingStationType.Captive)
                    || (communityCheck.isChecked() && type == ChargingStationType.Community)) {
                shown.add(station);
            }
        }
        initViews(shown);
    }

    /** Loads the stations around a dragged-to point and places them as markers. */
    static final class DragStationsTask implements BackgroundWorker.TaskHandler {
        private final GalviVioActivity activity;
        private final CommonFilterModel model;

        DragStationsTask(GalviVioActivity activity, CommonFilterModel model) {
            this.activity = activity;
            this.model = model;
        }

        @Override
        public Object backgroundTask() throws IOException {
            // Retrofit's execute is a blocking call, so it belongs on the worker; an IOException
            // goes to onError.
            return EVSPSingleton.getRestApi().ChargingStationSortByDistance(model).execute();
        }

        @Override
        public void onComplete(Object result) {
            // The counter is reset before any check, on success and on error alike, so one failed
            // load does not block later map moves.
            activity.dispatchCounter = 1;
            Response<List<ChargingStationInfoModel>> response = (Response<List<ChargingStationInfoModel>>) result;
            // A missing response, a code other than RESULT_OK or an empty body gives a toast and
            // leaves the current markers in place.
            if (response == null || response.code() != Constants.RESULT_OK || response.body() == null) {
                EVSPSingleton.getInstance().showToast(activity, response == null
                        ? "No response from the server" : response.code() + " " + response.message());
                return;
            }
            activity.showStations(response.body());
        }

        @Override
        public void onError(Exception e) {
            // onError gives only a generic message, whatever the exception was.
            activity.dispatchCounter = 1;
            EVSPSingleton.getInstance().showToast(activity, activity.getResources().getString(R.string.oops));
        }
    }
}
