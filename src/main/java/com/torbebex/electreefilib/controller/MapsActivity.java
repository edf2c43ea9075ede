/*
 * Shows charging stations on a Google map and in a bottom-sheet list, each fetched by a
 * BackgroundWorker task that is handed this activity. onCreate wires the views and buttons, adds a
 * MapView whose lifecycle is forwarded from the activity's own callbacks, and asks for the map
 * asynchronously. onMapReady then either goes on to startStep3 or shows a dialog about location.
 * startStep3 sets currentLatLng from the GPS tracker, which every later list request needs, loads
 * the stations within the default radius for the map and reloads the list. The sort, refresh and
 * clear-filter buttons all go through sortBy, which sets one of four list flags and picks a task
 * by order code.
 */
package com.torbebex.electreefilib.controller;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.ChargingStationListAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.databinding.ActivityMapsBinding;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.models.UserPreferencesModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.util.ArrayList;
import java.util.List;

/**
 * The charging stations on a Google map around the user, with a bottom sheet listing them sorted
 * by distance, rating, price or availability; dragging the map loads the stations of the new area.
 */
public class MapsActivity extends BaseActivity implements OnMapReadyCallback {
    ActivityMapsBinding binding;
    MapView mapView;
    GoogleMap mMap;
    /**
     * Created in code and attached in onCreate to the bottom sheet's CoordinatorLayout params;
     * StationSheetCallback and BottomSheetToggleListener both receive this activity to act on the
     * sheet.
     */
    BottomSheetBehavior<View> mBottomSheetBehavior1;
    ChargingStationListAdapter mChargingStationListadapter;
    RecyclerView listView;
    ProgressBar listLoader, progressLoader;
    ProgressDialog progressDialog;
    TextView sheetName;
    View showListLL, showAllStations, tapactionlayout, mCustomMarkerView;
    ImageButton stationCode, more_filterOption, refresh;
    Button sortByLocation, sortByRating, sortByPrice;
    UserPreferencesModel userPreferencesModel;
    boolean showThirdParty, isPublic, isCaptive, isCommunity, fromOtherActivity;
    /**
     * After each sortBy call that gets past the location check, at most one of these is true,
     * marking the current list order; all four start non-null.
     */
    Boolean listAvailable = false, listDistance = true, listRating = false, listPrice = false;
    List<ChargingStationInfoModel> stationList = new ArrayList<>();
    List<ChargingStationInfoModel> allStationList = new ArrayList<>();
    final List<Integer> mChargingStationIDs = new ArrayList<>();
    /**
     * Null until startStep3 obtains a location; sortBy then refuses to request anything and
     * setCircle and setFocus do nothing.
     */
    LatLng currentLatLng;
    double dragLat, dragLong, dragZoom;
    /**
     * counter is reset to 0 before each radius load in startStep3; listCount holds the size of the
     * last list passed to initViews.
     */
    int counter, listCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EVSPSingleton.setTheme(this);
        binding = ActivityMapsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressLoader = binding.progressLoader;
        stationCode = binding.stationCode;
        more_filterOption = binding.moreFilterOption;
        refresh = binding.refresh;
        sortByLocation = binding.sortByDistance;
        sortByRating = binding.sortByRating;
        sortByPrice = binding.sortByPrice;
        listView = findViewById(R.id.listView);
        listLoader = findViewById(R.id.listLoader);
        sheetName = findViewById(R.id.sheetName);
        showListLL = findViewById(R.id.showListLL);
        showAllStations = findViewById(R.id.showAllStations);
        tapactionlayout = findViewById(R.id.tapactionlayout);
        // One TextView is reused for every marker: getMarkerBitmapFromView restyles it and redraws
        // it into a new bitmap on each call.
        mCustomMarkerView = new TextView(this);
        // False unless the starting intent carries this boolean extra set to true.
        fromOtherActivity = getIntent().getBooleanExtra("fromOtherActivity", false);

        View sheet = findViewById(R.id.bottom_sheet1);
        mBottomSheetBehavior1 = new BottomSheetBehavior<>();
        ((CoordinatorLayout.LayoutParams) sheet.getLayoutParams()).setBehavior(mBottomSheetBehavior1);
        mBottomSheetBehavior1.addBottomSheetCallback(new StationSheetCallback(this));
        tapactionlayout.setOnClickListener(new BottomSheetToggleListener(this));
        listView.setLayoutManager(new LinearLayoutManager(this));

        // The buttons map onto sortBy's codes: distance 0, rating 1, price 2; availability (3) is
        // not wired to any button in onCreate.
        sortByLocation.setOnClickListener(v -> sortBy(0));
        sortByRating.setOnClickListener(v -> sortBy(1));
        sortByPrice.setOnClickListener(v -> sortBy(2));
        refresh.setOnClickListener(v -> loadCSList());
        // The three type flags are reset and the filter button hidden before the list is requested
        // again.
        binding.clearFilter.setOnClickListener(v -> {
            clearFilterCheckBox();
            loadCSList();
        });

        // The MapView is created in code and placed in map_container; its onCreate must receive
        // the saved state here, and the lifecycle overrides below forward each later stage to it.
        mapView = new MapView(this);
        ((FrameLayout) findViewById(R.id.map_container)).addView(mapView);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        // The employee-data step is started through the REST API's internet check and is not
        // ordered relative to onMapReady.
        EVSPSingleton.getRestApi().checkInternet(this, new EmployeeDataRunnable(this));
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mMap = googleMap;
        // The camera-idle listener is set before the permission check, so it is in place whether
        // or not location is available.
        mMap.setOnCameraIdleListener(new MapCameraIdleListener(this));
        // Either location permission is enough; without one, a dialog explains why, and its OK
        // button goes to PermissionDialogClickListener with step 3.
        if (checkPermissions()) {
            startStep3();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.NoLocation)
                    .setPositiveButton(android.R.string.ok, new PermissionDialogClickListener(this, 3))
                    .show();
        }
    }

    /** The permission explanation was read; the dialog closes and the permission is checked. */
    boolean startStep2(DialogInterface dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        return true;
    }

    /**
     * True if fine or coarse location is granted, so coarse alone passes.
     */
    boolean checkPermissions() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    void requestPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result arrays are not read; permission is checked again directly, so any request
        // code leads to startStep3 once either location permission is held.
        if (checkPermissions()) {
            startStep3();
        }
    }

    /** Location may be used: the map centres on the user and the stations around are loaded. */
    void startStep3() {
        // The tracker may return null; currentLatLng then keeps its previous value, which is null
        // on the first run.
        Location location = EVSPSingleton.getGpsTracker().getLocation();
        if (location != null) {
            currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
        // The map load needs both the map and a position, but loadCSList runs anyway and shows the
        // NoLocation toast itself when there is no position.
        if (mMap != null && currentLatLng != null) {
            counter = 0;
            // The radius goes as its String.valueOf text, the same default radius that setCircle
            // draws.
            loadChargingStationOnDrag(currentLatLng.latitude, currentLatLng.longitude, String.valueOf(ConfigurationSetting.MapDefaultRadius));
        }
        loadCSList();
    }

    /** The stations within the given radius (km) of the point, for the map's markers. */
    void loadChargingStationOnDrag(double latitude, double longitude, String radius) {
        // Request for action 38 with status 1 and filter key 0; the IDs are read from the static
        // UserDetails, so they must be set before the map loads.
        JsonObject request = new JsonObject();
        request.addProperty("ActionID", 38);
        request.addProperty("StatusID", 1);
        request.addProperty("FilterKey", 0);
        request.addProperty(Constants.Latitude, latitude);
        request.addProperty(Constants.Longitude, longitude);
        request.addProperty("Radius", radius);
        request.addProperty("OrganizationId", UserDetails.OrganizationId);
        request.addProperty("CreatedBy", UserDetails.EmployeeId);
        request.addProperty("MasterRoleID", UserDetails.MasterRoleId);
        request.addProperty("IsSDK", Constants.isSDK);
        // The map spinner is shown here; StationLoadTask, given this activity and the request,
        // handles the reply.
        progressLoader.setVisibility(View.VISIBLE);
        BackgroundWorker.run(this, "", new StationLoadTask(this, request));
    }

    /** The list of the bottom sheet, nearest first. */
    void loadCSList() {
        // Always goes back to distance order, so any rating, price or availability order in use is
        // dropped.
        sortBy(0);
    }

    /** 0 by distance, 1 by rating, 2 by price, 3 by availability. */
    private void sortBy(int order) {
        // Without a position nothing is requested and the four sort flags keep their previous
        // values.
        if (currentLatLng == null) {
            EVSPSingleton.getInstance().showToast(this, getResources().getString(R.string.NoLocation));
            return;
        }
        // Each code from 0 to 3 sets exactly one flag; a code outside that range clears all four
        // and still falls through to the distance task below.
        listDistance = order == 0;
        listRating = order == 1;
        listPrice = order == 2;
        listAvailable = order == 3;
        // The list uses the same default radius as the map and the drawn circle; the radius
        // reaches the task as a number and goes into the filter as text.
        double radius = ConfigurationSetting.MapDefaultRadius;
        CommonFilterModel filter = new CommonFilterModel();
        filter.setStatusID(1);
        filter.setActionID(13);
        filter.setOrganizationId(UserDetails.OrganizationId);
        filter.setCategoryId(4);
        filter.setMyLatitude(String.valueOf(currentLatLng.latitude));
        filter.setMyLongitude(String.valueOf(currentLatLng.longitude));
        filter.setCreatedBy(UserDetails.EmployeeId);
        filter.setMasterRoleID(UserDetails.MasterRoleId);
        filter.setFilterKey("");
        filter.setRadius(String.valueOf(radius));
        filter.setSDK(Constants.isSDK);
        listLoader.setVisibility(View.VISIBLE);
        // Rating (1) uses ChargingStationListTaskHandler, price (2) ChargingStationSortHandler,
        // availability (3) StationAvailabilityTask with the radius as text, and any other code
        // StationListTaskHandler; all of them get the same filter.
        BackgroundWorker.TaskHandler task;
        if (order == 1) {
            task = new ChargingStationListTaskHandler(this, filter, radius);
        } else if (order == 2) {
            task = new ChargingStationSortHandler(this, filter, radius);
        } else if (order == 3) {
            task = new StationAvailabilityTask(this, filter, String.valueOf(radius));
        } else {
            task = new StationListTaskHandler(this, filter, radius);
        }
        BackgroundWorker.run(this, "", task);
    }

    /** Lists the stations in the bottom sheet. */
    void initViews(List<ChargingStationInfoModel> stations) {
        listCount = stations.size();
        // A new adapter is built on every call instead of refreshing the old one; item taps go to
        // StationItemClickListener3.
        mChargingStationListadapter = new ChargingStationListAdapter(this, stations, new StationItemClickListener3(this));
        listView.setAdapter(mChargingStationListadapter);
    }

    /** The station types found can be filtered on. */
    void setFilterCheckBox() {
        // The filter button shows when at least one of the public, captive or community flags is
        // set, and is hidden otherwise.
        more_filterOption.setVisibility(isPublic || isCaptive || isCommunity ? View.VISIBLE : View.GONE);
    }

    void clearFilterCheckBox() {
        isPublic = false;
        isCaptive = false;
        isCommunity = false;
        more_filterOption.setVisibility(View.GONE);
    }

    /** The circle of the search radius around the user. */
    void setCircle() {
        if (mMap != null && currentLatLng != null) {
            // CircleOptions takes metres, so the km radius is multiplied by 1000; a 10 km radius
            // gives 10000 m.
            mMap.addCircle(new CircleOptions().center(currentLatLng).radius(ConfigurationSetting.MapDefaultRadius * 1000)
                    .strokeColor(Color.BLUE).strokeWidth(2f));
        }
    }

    void setFocus() {
        if (mMap != null && currentLatLng != null) {
            // Centres on the user at zoom 12; moveCamera jumps there without animation.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 12f));
        }
    }

    /** Great-circle distance in km. */
    double distance(double lat1, double lon1, double lat2, double lon2) {
        float[] result = new float[1];
        // distanceBetween writes metres into result[0]; dividing by 1000 gives km, so 2500 m
        // returns 2.5.
        Location.distanceBetween(lat1, lon1, lat2, lon2, result);
        return result[0] / 1000.0;
    }

    /** A station's marker: its code on the hollow status icon, in the station's colour. */
    Bitmap getMarkerBitmapFromView(View view, int hollowDrawable, String markerCode, String markerColor) {
        // The view passed in must be a TextView, and the one made in onCreate is.
        TextView marker = (TextView) view;
        marker.setBackgroundResource(hollowDrawable);
        marker.setText(markerCode);
        try {
            // Color.parseColor throws for null or unparsable text; the catch below turns that into
            // black.
            marker.setTextColor(Color.parseColor(markerColor));
        } catch (Exception e) {
            // no colour given: the default text colour stays
            marker.setTextColor(Color.BLACK);
        }
        // A view not attached to a window has no size until it is measured and laid out; without
        // these two steps the drawn bitmap would have nothing to show.
        marker.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
        // Math.max(1, …) keeps the bitmap at least 1×1, because createBitmap rejects a zero width
        // or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, marker.getMeasuredWidth()), Math.max(1, marker.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        marker.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // MapView needs each activity lifecycle stage forwarded to it; on the way up super runs
        // first, and on the way down (pause, stop, destroy) the map goes first and super after.
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
