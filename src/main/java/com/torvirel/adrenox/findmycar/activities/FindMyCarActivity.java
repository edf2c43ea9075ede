/*
 * Shows where the car was last reported on a map, next to the phone's own position, and offers
 * navigation, horn or blink, refresh, stop-sharing and nearby places searches from that spot.
 * onCreate reads the vin and an optional data model from the intent, binds the views and asks for
 * the map. onMapReady sets the camera limits and hands style loading to StyleLoadedCallback. The
 * car position arrives through showVehicleLocation or the device wake-up callback; each parses the
 * coordinates, drops the car marker, animates the camera and reverse-geocodes the spot.
 * Location-engine callbacks keep lastLocation, which place searches need. Lifecycle methods
 * forward to the map view and remove or re-register location updates.
 */
package com.torvirel.adrenox.findmycar.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.interfaces.CommonAlertButtonsClickListener;
import com.torvirel.adrenox.common.interfaces.OnFetchStateApiResponseListener;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.mmimap.plugin.DashedPolylinePlugin;
import com.torvirel.adrenox.common.models.DataModel;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.stopsharelocation.model.StopShareModel;
import com.torvirel.adrenox.common.stopsharelocation.viewmodel.StopShareViewModel;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Constants;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.viewmodels.FetchStateInfoViewModel;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.createenquiry.activities.WindowInsetsMarginListener;
import com.torvirel.adrenox.electreefiSdk.encryption.OCPILauncher;
import com.torvirel.adrenox.emotionalsafetyalert.repository.ApiCallbackAdapter;
import com.torvirel.adrenox.findmycar.interfaces.VehicleLocationListener;
import com.torvirel.adrenox.findmycar.maps.plugins.BearingIconPlugin;
import com.torvirel.adrenox.livetracking.callbacks.OnShareLocationCountCallback;
import com.torvirel.adrenox.poi.Utils;
import com.torvirel.adrenox.poi.activities.PoiListActivity;
import com.torvirel.adrenox.poi.requests.PoiApiClient;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.annotations.Icon;
import com.evtetro.sdk.maps.annotations.IconFactory;
import com.evtetro.sdk.maps.annotations.MarkerOptions;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.location.LocationComponent;
import com.evtetro.sdk.maps.location.LocationComponentActivationOptions;
import com.evtetro.sdk.maps.location.LocationComponentOptions;
import com.evtetro.sdk.maps.location.OnCameraTrackingChangedListener;
import com.evtetro.sdk.maps.location.engine.LocationEngine;
import com.evtetro.sdk.maps.location.engine.LocationEngineCallback;
import com.evtetro.sdk.maps.location.engine.LocationEngineRequest;
import com.evtetro.sdk.maps.location.engine.LocationEngineResult;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCode;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCodeManager;

import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FindMyCarActivity extends BaseActivity implements OnMapReadyCallback, TitleBarView.OnNavigationIconClickListener,
        OnShareLocationCountCallback, TitleBarView.OnLiveTrackInfoHintClickListener, OnResponseListener,
        CommonAlertButtonsClickListener, OnFetchStateApiResponseListener, VehicleLocationListener,
        LocationEngineCallback<LocationEngineResult>, OnCameraTrackingChangedListener {

    /**
     * Read only in onPoiClicked, where their checked states become cityFlag and highwayFlag.
     */
    public CheckBox cityCheckBox, highwayCheckBox;
    public MahindraApplication app;
    /**
     * Boxed and null until a position has been parsed; a value of exactly zero is also treated as
     * no position everywhere it is checked.
     */
    public Double carLatitude, carLongitude;
    public EvtetroMap evtetroMap;
    public MapView mapView;
    public Button hornBlinkButton;
    /**
     * Both come from intent extras in onCreate; vin goes into the stop-share request and into
     * every place-list intent.
     */
    public String vin, encryptedVin;
    public FetchStateInfoViewModel fetchStateViewModel;
    public Dialog failureDialog;
    public Dialog alertDialog;
    public Button stopShareButton;
    /**
     * Share count as text, as received in onShareLocationSuccess; onSuccess resets it to "0" after
     * sharing is stopped.
     */
    public String shareCount = "0";
    public Button navigateButton;
    public TextView updateTimeText, placeNameText, placeAddressText;
    public Timer timer;
    /**
     * Bound to the thread that creates the activity; onDestroy removes everything still queued on
     * it.
     */
    public final Handler handler = new Handler();
    public DataModel dataModel;
    public ViewModelFactory viewModelFactory;
    public ImageButton carZoomButton, mobileLocationButton, locationButton;
    public String savedStatus, savedMessage;
    public ProgressIndicator progressIndicator;
    public String poiName;
    public LocationComponentOptions locationOptions;
    public StopShareViewModel stopShareViewModel;
    public String vehicleModel;
    public DashedPolylinePlugin polylinePlugin;
    /**
     * Newest phone fix from the location engine; place searches refuse to start until it holds a
     * positive, non-zero latitude and longitude.
     */
    public Location lastLocation = null;
    public ImageView refreshImage;
    /**
     * Set together with highwayFlag just before a place search; both go into the intent only for
     * the generic place types.
     */
    public int cityFlag;
    public int highwayFlag;
    /**
     * Place category chosen in onPoiClicked; 0, 1000 and 11 each take their own branch there, all
     * other values share one.
     */
    public int poiType = 0;


    /**
     * No negative button here needs any action.
     */
    @Override
    public void onNegativeButtonClick(int id) {
    }

    @Override
    public void onPositiveButtonClick(int id) {
        // Only the stop-share confirmation is acted on; any other alert id is ignored.
        if (id == R.id.button_stop_share) {
            stopShareViewModel.stopShareLocation(FindMyCarActivity.this, new StopShareModel(vin, true));
        }
    }

    /**
     * A shared failure callback: after a stop-share request the stop-share message is shown,
     * otherwise the progress spinner is closed and the error goes through showApiError.
     */
    @Override
    public void onFailure(String errorMessage) {
        if (stopShareViewModel.didHitStopShareLocation()) {
            if (!isFinishing()) {
                CommonAlert.showApiFailureErrorDialog(FindMyCarActivity.this,
                        getString(R.string.stop_share_failure_msg), true, true, EnumFailureType.NONE);
            }
        } else {
            hideProgress();
            showApiError(errorMessage);
        }


    }

    @Override
    public void onSuccess() {
        // Only a stop-share success is handled; the count, the app-wide Util flag and the button
        // are reset together so they stay in step.
        if (stopShareViewModel.didHitStopShareLocation()) {
            shareCount = "0";
            Util.stopSharingEnable = false;
            stopShareButton.setVisibility(View.GONE);

        }


    }

    /**
     * Does nothing unless failureDialog exists and is not already showing, so two errors in a row
     * give one dialog. A null message shows an empty REQUEST_FAILED dialog. If ErrorCodeUtil
     * splits the message into exactly two parts, say "A" and "B", the reused failureDialog shows
     * "AB". Any other split shows the raw message in a new dialog. Any exception while building
     * the dialog is dropped.
     */
    public final void showApiError(String errorMessage) {
        if (!isFinishing() && failureDialog != null && !failureDialog.isShowing()) {
            try {
                if (errorMessage != null) {
                    List<String> errMsgList = ErrorCodeUtil.getErrorMessage(errorMessage);
                    if (errMsgList.size() == 2) {
                        CommonAlert.showApiFailureErrorWithDialog(FindMyCarActivity.this, failureDialog,
                                errMsgList.get(0) + errMsgList.get(1), false, true, EnumFailureType.NONE);
                    } else {
                        CommonAlert.showApiFailureErrorDialog(FindMyCarActivity.this, errorMessage,
                                true, true, EnumFailureType.NONE);
                    }
                } else {
                    CommonAlert.showApiFailureErrorWithDialog(FindMyCarActivity.this, failureDialog,
                            "", false, true, EnumFailureType.REQUEST_FAILED);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onNavigationIconClick() {
        // Shares the base activity's back handling with the device back key.
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onLiveTrackInfoHintClick() {
        CommonAlert.showLiveTrackHintInfoAlertDialog(this, getResources().getString(R.string.info_hint_text));

    }

    /**
     * The message must be an integer in text form, since Integer.valueOf throws otherwise; "3"
     * shows the stop-share button and "0" or a negative count hides it.
     */
    @Override
    public void onShareLocationSuccess(String successMessage) {
        this.shareCount = successMessage;
        if (Integer.valueOf(successMessage) > 0) {
            stopShareButton.setVisibility(View.VISIBLE);
        } else {
            stopShareButton.setVisibility(View.GONE);
        }

    }

    /**
     * Failure to fetch the share count changes nothing on screen.
     */
    @Override
    public void onShareLocationFailure(String errorMessage) {
        //Not implemented
    }

    /**
     * Order matters: the map view is started first, then location updates are registered again (or
     * the location component is activated if no engine exists yet), then permission and GPS state
     * are checked, which may show a snackbar or the settings dialog.
     */
    public void onStart() {
        super.onStart();
        mapView.onStart();
        requestLocationUpdates();
        isPermissionGrantedElseRequest();
        checkGpsLocationEnabled();

    }

    /**
     * When the map fails to load, refresh, phone-location and car-zoom controls are disabled and
     * dimmed so nothing acts on a missing map, and the error code, message and plain vin are
     * written to the log file. Exceptions in this part are dropped, and the cluster id is still
     * restored afterwards.
     */
    @Override
    public void onMapError(int event, String eventData) {
        try {
            refreshImage.setEnabled(false);
            refreshImage.setAlpha(0.4f);
            mobileLocationButton.setEnabled(false);
            carZoomButton.setEnabled(false);
            mobileLocationButton.setAlpha(0.5f);
            carZoomButton.setAlpha(0.5f);
            Util.getDecryptedPlainVinForWhiteListingFromPref();
            Util.saveTextInSdCard("onMapError, error code" + event + "message" + eventData + "vin"
                    + Util.getDecryptedPlainVinForWhiteListingFromPref());
        }catch (Exception e)
        {
        }
        Util.setClusterIdFromPreference();
    }


    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Updates removed in onPause are requested again here, since onStart does not run after a
        // pause alone.
        if (locationEngine != null && locationRequest != null
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            // Any registration already held for this callback is cleared first, so the request
            // below leaves exactly one registration with this activity.
            locationEngine.removeLocationUpdates(FindMyCarActivity.this);
            locationEngine.requestLocationUpdates(locationRequest, FindMyCarActivity.this, getMainLooper());
        }
        // A fresh stop-share view model is made on every resume and asked whether sharing is on,
        // with this activity passed in as the context and listener.
        MahindraApplication application = MahindraApplication.getInstance();
        ViewModelFactory viewModelFactory = application.getViewModelFactoryInstance();
        stopShareViewModel = viewModelFactory.createViewModel(this, StopShareViewModel.class);
        stopShareViewModel.checkShareLocationEnabled(FindMyCarActivity.this);


    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Updates stop on every pause; onResume registers them again, and onStart does too after a
        // full stop.
        mapView.onPause();
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(this);
        }
        // Resets the shared outlet-details value to null on every pause.
        PoiApiClient.getInstance().getOutletDetails().setValue(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Location updates are removed here as well, so a stop that follows no pause still leaves
        // no registration.
        mapView.onStop();
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(this);
        }
        if (timer != null) {
            // purge drops cancelled tasks from the queue and cancel ends the timer thread; a
            // cancelled Timer cannot take new tasks, so a new one must be made before scheduling
            // again.
            timer.purge();
            timer.cancel();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwarded so the map view sees the same lifecycle events as the activity.
        mapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if (timer != null) {
            timer.purge();
            timer.cancel();
        }
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(this);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The map view stores its own state in the same bundle as the activity.
        mapView.onSaveInstanceState(bundle);
    }


    /**
     * Runs on each getMapAsync result, which is requested in onCreate, after a permission grant
     * and after the GPS settings result, so the setup below may run more than once.
     */
    @Override
    public void onMapReady(@NonNull EvtetroMap map) {
        evtetroMap = map;
        // The camera first fits Constants.INDIA_BOUNDS with zero padding, then zoom is held
        // between 4.5 and 18.5.
        evtetroMap.moveCamera(CameraUpdateFactory.newLatLngBounds(Constants.INDIA_BOUNDS, 0));
        setLogoMargin();
        evtetroMap.setMinZoomPreference(4.5f);
        evtetroMap.setMaxZoomPreference(18.5f);
        evtetroMap.enableTraffic(false);
        // The bearing plugin is built on this map view and map before the style callback runs.
        BearingIconPlugin plugin = new BearingIconPlugin(mapView, evtetroMap);
        evtetroMap.setPadding(20, 20, 20, 20);
        evtetroMap.getStyle(new Style.OnStyleLoaded() {

            @Override
            public void onStyleLoaded(@NonNull Style style) {
                // sets up the location component, then shows the car (fetching its state if none came)
                new StyleLoadedCallback(FindMyCarActivity.this).onStyleLoaded(style);
            }
        });
        // Controls disabled by onMapError are turned back on once a map is ready.
        enableRefreshButton();
        mobileLocationButton.setEnabled(true);
        carZoomButton.setEnabled(true);
        mobileLocationButton.setAlpha(1f);
        carZoomButton.setAlpha(1f);
    }

    /**
     * Returns true only when the GPS provider is on; network location alone counts as off. When
     * off, enableGps starts an asynchronous settings check and this still returns false at once,
     * so callers must not wait for the user's answer here.
     */
    public boolean checkGpsLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean gpsEnabled = false;

        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            gpsEnabled = true;
        } else {
            enableGps();
        }

        return gpsEnabled;
    }

    /**
     * Builds a high-accuracy request at a 3000 ms interval only to ask the settings client whether
     * device settings satisfy it; no location updates come from this request.
     */
    public void enableGps() {

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(3000);

        LocationSettingsRequest.Builder locationSettingsRequestBuilder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        SettingsClient settingsClient = LocationServices.getSettingsClient(this);

        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(locationSettingsRequestBuilder.build());

        // One LocationSettingsCallback class handles both outcomes; both listeners are tied to
        // this activity, so Play Services drops them when the activity stops.
        task.addOnSuccessListener(this, new LocationSettingsCallback(this));
        task.addOnFailureListener(this, new LocationSettingsCallback(this));

    }

    public MapView getMapView() {
        return mapView;
    }

    /**
     * Set outside onCreate; activateLocationComponent returns at once while it is still null.
     */
    public LocationComponent locationComponent;
    /**
     * Taken from the location component once it is activated; onResume and requestLocationUpdates
     * check it for null first.
     */
    public LocationEngine locationEngine;
    /**
     * Built in activateLocationComponent at a 5000 ms interval with high accuracy; onResume only
     * registers again when it is set.
     */
    public LocationEngineRequest locationRequest;
    /**
     * Passed to activateLocationComponent when requestLocationUpdates finds no engine.
     */
    public Style mapStyle;

    /**
     * Draws the drawable into an ARGB_8888 bitmap at its intrinsic size and wraps it as a map
     * icon; a drawable with no intrinsic size reports -1, which Bitmap.createBitmap rejects.
     */
    public static Icon drawableToIcon(@NonNull Context context, @DrawableRes int id) {
        Drawable vectorDrawable = ResourcesCompat.getDrawable(context.getResources(), id, context.getTheme());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return IconFactory.getInstance(context).fromBitmap(bitmap);
    }

    /**
     * True only when both fine and coarse location are granted. If the system says no rationale is
     * due, the case both before the first request and after a permanent denial, a snackbar with a
     * Settings action is shown; otherwise the system dialog is raised with request code 1. Both
     * paths return false at once.
     */
    public boolean isPermissionGrantedElseRequest() {
        int grantedFine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int grantedCoarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (grantedFine == PackageManager.PERMISSION_GRANTED &&
                grantedCoarse == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                Snackbar.make(findViewById(android.R.id.content), "Please enable location permission.",
                        Snackbar.LENGTH_LONG).setAction("Settings", new FindMyCarClickListener(FindMyCarActivity.this, 3)).show();
            } else {
                ActivityCompat.requestPermissions(FindMyCarActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            }
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Code 1 is used by every permission request in this activity. Only the first result,
            // fine location, is checked; a grant asks for the map again and repeats the GPS check.
            if (requestCode == 1) {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Permission granted", Toast.LENGTH_SHORT).show();
                    mapView.getMapAsync(this);
                    checkGpsLocationEnabled();
                } else {
                    Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception exception) {
        }


    }

    public final void moveCameraTo(LatLng currLatLng) {
        try {
            // A coordinate of exactly 0.0 is treated as unknown and leaves the camera where it is;
            // otherwise it animates to zoom 16 over 2000 ms.
            if (evtetroMap != null && currLatLng.getLatitude() != 0.0 && currLatLng.getLongitude() != 0.0) {
                CameraPosition cameraPosition = new CameraPosition.Builder().target(currLatLng).zoom(16.0).build();
                evtetroMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 2000);
            }
        }catch (IllegalStateException ex)
        {
        }
    }

    public final void enableRefreshButton() {
        refreshImage.setEnabled(true);
        refreshImage.setAlpha(1f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getIntent() is never null for a started activity, but requireNonNull throws if the
        // intent carries no extras at all.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_my_car);
        if (getIntent() != null) {
            dataModel = Objects.requireNonNull(getIntent().getExtras()).getParcelable("data_model");
        }
        vehicleModel = MahindraApplication.getInstance().getModel();
        mapView = findViewById(R.id.map_car);
        // The map view must get onCreate before getMapAsync so its lifecycle starts with the
        // activity's.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        app = (MahindraApplication) getApplication();
        viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        vin = getIntent().getStringExtra("vin");
        encryptedVin = getIntent().getStringExtra("encryptedVin");
        failureDialog = new Dialog(this);
        fetchStateViewModel = viewModelFactory.createViewModel(this, FetchStateInfoViewModel.class);
        //Common Title Bar View
        TitleBarView titleBarView = findViewById(R.id.titlebar_findmycar);
        titleBarView.ivLiveTrackInfoHint.setVisibility(View.VISIBLE);
        titleBarView.bindData(R.drawable.ic_arrow_18,
                getString(R.string.findmycar_toolbar_text), false);

        progressIndicator = ProgressIndicator.getInstance();
        mapView = findViewById(R.id.map_car);
        updateTimeText = findViewById(R.id.update_time);
        refreshImage = findViewById(R.id.ivRefresh);
        placeAddressText = findViewById(R.id.tvPlaceAddress);
        placeNameText = findViewById(R.id.tvPlaceName);
        mobileLocationButton = findViewById(R.id.ib_mobile_location);
        carZoomButton = findViewById(R.id.ib_car_location_zoom);
        locationButton = findViewById(R.id.ib_location);
        navigateButton = findViewById(R.id.btn_navigate_find_my_car);
        // Navigate stays disabled and dimmed until a car position has been placed on the map.
        navigateButton.setEnabled(false);
        navigateButton.setAlpha(0.5f);
        stopShareButton = findViewById(R.id.button_stop_share);
        hornBlinkButton = findViewById(R.id.btn_horn_blink);
        stopShareButton.setVisibility(View.GONE);
        // The horn/blink button is hidden only when the model equals the XUV500 string and shown
        // for any other known model; with no model it keeps its layout visibility.
        if (vehicleModel != null && getString(R.string.XUV500).equals(vehicleModel)) {
            hornBlinkButton.setVisibility(View.GONE);
        } else if (vehicleModel != null) {
            hornBlinkButton.setVisibility(View.VISIBLE);
        }

        // S237 swaps in its own backgrounds, replaces the fuel place button with a
        // charging-station button and turns the horn button into a "Blink" button with its own
        // icon.
        if (Util.isS237Model()) {
            RelativeLayout relativeLayoutBackground = findViewById(R.id.find_my_car_layout);
            relativeLayoutBackground.setBackgroundResource(R.drawable.app_bg_s237);
            LinearLayout linearLayoutBackground = findViewById(R.id.car_location);
            linearLayoutBackground.setBackgroundResource(R.drawable.gradient_bg_xuv400);
            ImageButton ib_fuel_poi = findViewById(R.id.ib_fuel_poi);
            ib_fuel_poi.setVisibility(View.GONE);
            ImageButton ib_charging_stations_poi = findViewById(R.id.ib_charging_stations_poi);
            ib_charging_stations_poi.setVisibility(View.VISIBLE);
            Drawable imgBlink = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_blink_s237, getTheme());
            hornBlinkButton.setCompoundDrawablesRelativeWithIntrinsicBounds(imgBlink, null, null, null);
            hornBlinkButton.setText("Blink");
        } else if (Util.isS220_W502Model()) {
            RelativeLayout relativeLayoutBackground = findViewById(R.id.find_my_car_layout);
            relativeLayoutBackground.setBackgroundResource(R.drawable.app_bg_220);
            LinearLayout linearLayoutBackground = findViewById(R.id.car_location);
            linearLayoutBackground.setBackgroundResource(R.drawable.gradient_bg_s220);
            // S220_W502 draws under a transparent status bar, so the insets listener offsets the
            // title bar with the value 6.
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(relativeLayoutBackground, new WindowInsetsMarginListener(titleBarView, 6));

        }
        // Each listener gets its action code: 6 navigate, 7 location, 8 stop share, 1 horn or
        // blink, 2 refresh, 4 phone location, 5 car zoom; the alert close and snackbar Settings
        // actions use 0 and 3.
        navigateButton.setOnClickListener(new FindMyCarClickListener(FindMyCarActivity.this, 6));
        locationButton.setOnClickListener(new FindMyCarClickListener(FindMyCarActivity.this, 7));
        stopShareButton.setOnClickListener(new FindMyCarClickListener(FindMyCarActivity.this, 8));
        hornBlinkButton.setOnClickListener(new FindMyCarClickListener(FindMyCarActivity.this, 1));
        refreshImage.setOnClickListener(new FindMyCarClickListener(FindMyCarActivity.this, 2));
        try {
            mobileLocationButton.setOnClickListener(new FindMyCarClickListener(FindMyCarActivity.this, 4));
        } catch (IllegalStateException ex) {
        }

        try {
            carZoomButton.setOnClickListener(new FindMyCarClickListener(FindMyCarActivity.this, 5));
        } catch (IllegalStateException ex) {
        }
        // The driver-on-call place button appears only for S220_W502, matching the 1000 branch in
        // onPoiClicked.
        if (Util.isS220_W502Model()) {
            ImageButton ib_driver_on_call_poi = findViewById(R.id.ib_driver_on_call_poi);
            ib_driver_on_call_poi.setVisibility(View.VISIBLE);
        }
        CoordinatorLayout coordinatorLayout = findViewById(R.id.map_coordinator);
        BottomSheetBehavior bottomSheetpoi = BottomSheetBehavior.from(findViewById(R.id.poi_find_my_car));
        // The places sheet peeks at 200 dp, converted to pixels for this screen.
        bottomSheetpoi.setPeekHeight(Utils.dpToPx(this, 200));
        cityCheckBox = findViewById(R.id.checkBox_city);
        highwayCheckBox = findViewById(R.id.checkBox_highway);

    }


    public final void fetchVehicleKey() {
        String jwtToken = MahindraApplication.getInstance().getJwtToken();
        // The position goes as "lat,lng" from the boxed values, so 19.07 and 72.87 give
        // "19.07,72.87"; ApiCallbackAdapter gets this activity and code 7 to route the response.
        RetrofitClient.getInstance().getMahindraApi().getKey(jwtToken, carLatitude + "," + carLongitude)
                .enqueue(new ApiCallbackAdapter(this, 7));
    }


    @Override
    public void onFailureDeviceWakeUp(String errorMessage) {
        // Stops the wake-up timer and re-enables refresh, shows the error and closes the spinner;
        // nothing happens once the activity is finishing.
        if (!isFinishing()) {
            if (timer != null) {
                timer.cancel();
                enableRefreshButton();
            }
            showApiError(errorMessage);
            hideProgress();
        }
    }

    @Override
    public void onSucessfulDevicewakeUp(com.torvirel.adrenox.findmycar.models.DataModel dataModel) {
        // Same placement path as showVehicleLocation, but it takes the findmycar DataModel and
        // asks for no vehicle key afterwards.
        try {
            hideProgress();
            if (timer != null) {
                timer.cancel();
                enableRefreshButton();
            }
            if (dataModel == null || dataModel.getLatitude() == null || dataModel.getLongitude() == null) {
                showLocationNotFoundDialog();
                return;
            }
            // Parsing happens before the zero check, so "0" or "0.0" are caught below as a missing
            // position.
            carLatitude = Double.parseDouble(dataModel.getLatitude());
            carLongitude = Double.parseDouble(dataModel.getLongitude());
            if (dataModel.getTime() != null) {
                updateTimeText.setText(getString(R.string.text_lastupdated) + Util.lastUpdateTime(dataModel.getTime(), "Find"));

            }
            if (carLatitude == null || carLatitude == 0 || carLongitude == null || carLongitude == 0) {
                showLocationNotFoundDialog();
                return;
            }
            reverseGeocode(carLatitude, carLongitude);
            resetLocationIcons(); // reset user icon and car icon before showing car location
            LatLng currLatLng = new LatLng(carLatitude, carLongitude);
            // Deselecting and clearing first removes the previous car marker, so a refresh never
            // leaves two cars on the map.
            evtetroMap.deselectMarkers();
            evtetroMap.clear();
            evtetroMap.addMarker(new MarkerOptions().position(currLatLng).setIcon(drawableToIcon(getApplicationContext(), R.drawable.car_ic)));
            moveCameraTo(new LatLng(carLatitude, carLongitude));
            navigateButton.setEnabled(true);
            navigateButton.setAlpha(1f);
        }catch (IllegalStateException ex)
        {
        }


    }

    @Override
    public void onFetchStateFailure(String errorMessage) {
        // Shows the error before closing the spinner; skipped once the activity is finishing.
        if (!isFinishing()) {
            showApiError(errorMessage);
            hideProgress();
        }

    }


    @Override
    public void onFetchStateSuccess(DataModel dataModel) {
        // Logs the whole model, then keeps it in the field that showVehicleLocation reads.
        Util.saveTextInSdCard("FindMyCar:- " + dataModel);
        this.dataModel = dataModel;
        showVehicleLocation();
    }

    @SuppressLint("StringFormatInvalid")
    public final void showVehicleLocation() {
        try {
            if (!(dataModel != null && null != dataModel.getLatitude() && null != dataModel.getLongitude())) {
                if (!isFinishing()) {
                    hideProgress();
                    showLocationNotFoundDialog();
                }
                return;
            }
            carLatitude = Double.parseDouble(dataModel.getLatitude());
            carLongitude = Double.parseDouble(dataModel.getLongitude());
            if (dataModel.getTime() != null) {
                updateTimeText.setText(getString(R.string.text_lastupdated) + Util.lastUpdateTime(dataModel.getTime(), "Find"));
            }

            if (carLatitude == null || carLatitude == 0 || carLongitude == null || carLongitude == 0) {
                if (!isFinishing()) {
                    hideProgress();
                    showLocationNotFoundDialog();
                }
                return;
            }
            reverseGeocode(carLatitude, carLongitude);
            resetLocationIcons(); // reset user icon and car icon before showing car location
            LatLng currLatLng = new LatLng(carLatitude, carLongitude);
            evtetroMap.clear();
            evtetroMap.addMarker(new MarkerOptions().position(currLatLng).setIcon(drawableToIcon(getApplicationContext(), R.drawable.car_ic)));
            moveCameraTo(currLatLng);
            navigateButton.setEnabled(true);
            navigateButton.setAlpha(1f);

            resetLocationIcons();
            if (carLatitude == null || carLongitude == null) {
                showToast("Vehicle location not available");
                return;
            }
            // showProgress skips when the spinner already shows, so the one reverseGeocode opened
            // is reused, not doubled.
            showProgress();
            fetchVehicleKey();
            moveCameraTo(new LatLng(carLatitude, carLongitude));
        }catch (IllegalStateException ex)
        {
        }
    }

    public static final int DEFAULT_FLAG = 0;

    /**
     * A missing or zero (unset) coordinate is not looked up, and no progress is shown for it.
     */
    public final void reverseGeocode(Double latitude, Double longitude) {
        if (latitude != null && longitude != null && longitude != 0 && latitude != 0) {
            showProgress();
            EvtetroReverseGeoCode evtetroReverseGeoCode = EvtetroReverseGeoCode.builder().setLocation(latitude, longitude).build();
            EvtetroReverseGeoCodeManager evtetroReverseGeoCodeManager = EvtetroReverseGeoCodeManager.newInstance(evtetroReverseGeoCode);
            // The place lookup finishes in PlaceLookupCallback, which gets this activity to put
            // its result on screen.
            evtetroReverseGeoCodeManager.call(new PlaceLookupCallback(this));
        }

    }

    /**
     * Removes every character that is not an ASCII digit 0 to 9, so "A1-b2 3" becomes "123"; a
     * string without digits gives "".
     */
    public static String getOnlyDigits(String s) {
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(s);
        String number = matcher.replaceAll("");
        return number;
    }

    public final void showLocationNotFoundDialog() {
        // An open dialog is kept, so repeated failures never stack a second one.
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        alertDialog = new Dialog(this);
        alertDialog.setContentView(R.layout.layout_common_alert_dialog);
        ConstraintLayout clLayout = alertDialog.findViewById(R.id.clLayout);
        TextView alertText = alertDialog.findViewById(R.id.tv_alert_text);
        TextView alertDateText = alertDialog.findViewById(R.id.tv_alert_text_date);
        TextView subAlertText = alertDialog.findViewById(R.id.tv_alert_sub_text);
        Button close = alertDialog.findViewById(R.id.btn_common_alert_close);
        ImageView errorIcon = alertDialog.findViewById(R.id.iv_common_alert_failure_icon);
        ConstraintLayout.LayoutParams iconParams = (ConstraintLayout.LayoutParams) errorIcon.getLayoutParams();
        // A vertical bias of 0.1 moves the icon near the top of its constraint space.
        iconParams.verticalBias = 0.1f;
        errorIcon.setLayoutParams(iconParams);
        // Not cancelable, so only the close button, action code 0, dismisses it, and that also
        // leaves the screen.
        alertDialog.setCancelable(false);

        errorIcon.setBackgroundResource(R.drawable.ic_error_64);
        // INVISIBLE keeps the main text's space in the layout; the message goes in the date line
        // with the hint below it.
        alertText.setVisibility(View.INVISIBLE);
        alertDateText.setText(getString(R.string.vehicle_location_not_found));
        subAlertText.setText(getString(R.string.please_try_after_some_time_msg));
        close.setVisibility(View.VISIBLE);
        close.setText(getString(R.string.closetxt));
        close.setOnClickListener(new FindMyCarClickListener(FindMyCarActivity.this, 0));
        // A transparent window background lets the layout draw its own shape; getWindow() must be
        // non-null, or requireNonNull throws.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    // Closes the "location not found" dialog and leaves the screen
    public static void dismissAlertAndGoBack(FindMyCarActivity activity) {
        // alertDialog must already be set, which showLocationNotFoundDialog guarantees before its
        // close button can be pressed.
        activity.alertDialog.dismiss();
        activity.handleCommonOnBackPressed();
    }

    public final void resetLocationIcons() {
        // checkSelfPermission returns 0 for granted, so this returns early only when the component
        // exists and both location permissions are denied.
        if (locationComponent != null && ContextCompat.checkSelfPermission(FindMyCarActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != 0
                && ContextCompat.checkSelfPermission(FindMyCarActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            return;
        }
        if (locationComponent != null && locationComponent.isLocationComponentActivated()) {
            // Turning the phone marker off leaves the car marker as the only position on the map.
            locationComponent.setLocationComponentEnabled(false);
        }
        // The icons mark the car view as selected and the phone-location view as not selected.
        mobileLocationButton.setImageDrawable(viewModelFactory.getDrawableResource(this, R.drawable.current_location_normal));
        carZoomButton.setImageDrawable(viewModelFactory.getDrawableResource(this, R.drawable.car_with_location_selected));
    }


    public void setLogoMargin() {
        if (evtetroMap != null) {
            // 20 on the left and the dimen resource on the bottom; the call is skipped until a map
            // exists.
            evtetroMap.getUiSettings().setLogoMargins(20, 0, 0, (int) getResources().getDimension(R.dimen.find_my_car_mmi_logo_margin));
        }
    }

    /**
     * The indicator is a shared singleton, so its isShowing flag keeps nested calls from opening a
     * second spinner.
     */
    public final void showProgress() {
        if (!isFinishing()) {
            if (!progressIndicator.isShowing) {
                progressIndicator.showProgress(FindMyCarActivity.this, getResources().getString(R.string.please_wait), true, true);
            }
        }
    }

    public final void hideProgress() {
        // Closing is skipped while finishing, leaving the singleton's state to whatever dismissal
        // happens with the activity.
        if (!isFinishing()) {
            if (progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
    }

    /**
     * Registered as the tracking listener, but losing tracking needs no action here.
     */
    @Override
    public void onCameraTrackingDismissed() {

    }

    /**
     * Mode changes are ignored; the mode is only set once during activation.
     */
    @Override
    public void onCameraTrackingChanged(int currentMode) {

    }

    @SuppressLint({"MissingPermission"})
    public final void activateLocationComponent(Style style) {
        if (locationComponent == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestAppPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    R.string.main_permission_request,
                    1);
            return;
        }

        // Activation uses the style given and locationOptions, which is null unless set elsewhere.
        LocationComponentActivationOptions locationComponentActivationOptions = LocationComponentActivationOptions.builder(this, style)
                .locationComponentOptions(locationOptions).build();
        locationComponent.activateLocationComponent(locationComponentActivationOptions);

        if (locationComponent.isLocationComponentActivated()) {
            locationComponent.setLocationComponentEnabled(true);
        }

        // The engine and request are only stored when the component provides an engine; otherwise
        // onResume and requestLocationUpdates keep finding it null.
        locationEngine = locationComponent.getLocationEngine();
        if (locationEngine != null) {
            locationRequest = new LocationEngineRequest.Builder(5000)
                    .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                    .build();
            locationEngine.requestLocationUpdates(locationRequest, FindMyCarActivity.this, getMainLooper());
            locationComponent.addOnCameraTrackingChangedListener(FindMyCarActivity.this);
            // camera mode: tracking; render mode: compass
            locationComponent.setCameraMode(24);
            locationComponent.setRenderMode(4);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with RESULT_OK asks for the map again, which reruns the onMapReady
        // setup.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                mapView.getMapAsync(this);
            }
        }
    }


    public void onPoiClicked(View view) {
        // Runs only with both permissions and GPS on; a false GPS check has already raised the
        // settings dialog, so the tap is dropped until the user taps again.
        if (isPermissionGrantedElseRequest() && checkGpsLocationEnabled()) {
            int id = view.getId();
            // An id not listed below keeps the previous poiType and poiName.
            switch (id) {
                case R.id.ib_driver_on_call_poi:
                    poiType = 1000;
                    poiName = "";
                    break;
                case R.id.ib_service_poi:
                    poiType = 7;
                    poiName = "";
                    break;
                case R.id.ib_charging_stations_poi:
                    poiType = 11;
                    poiName = "";
                    break;
                case R.id.ib_mahindra_poi:
                    poiType = 0;
                    poiName = "Mahindra Dealers";
                    break;
                case R.id.ib_fuel_poi:
                    poiType = 3;
                    poiName = "Fuel Stations";
                    break;
                case R.id.ib_hotel_poi:
                    poiType = 1;
                    poiName = "Hotels";
                    break;
                case R.id.ib_restaurant_poi:
                    poiType = 2;
                    poiName = "Restaurants";
                    break;
                case R.id.ib_atm_poi:
                    poiType = 4;
                    poiName = "ATMs";
                    break;
                case R.id.ib_parking_poi:
                    poiType = 5;
                    poiName = "Parking's";
                    break;
                case R.id.ib_restroom_poi:
                    poiType = 6;
                    poiName = "Restrooms";
                    break;
                case R.id.ib_hospital:
                    poiType = 9;
                    poiName = "Hospitals";
                    break;
                case R.id.ib_pharmacy:
                    poiType = 10;
                    poiName = "Pharmacy's";
                    break;
            }


            // City only gives city 1, highway 0; highway only gives 0 and 1; both or neither
            // checked give 1 and 1.
            if (cityCheckBox != null && cityCheckBox.isChecked() && highwayCheckBox != null && !highwayCheckBox.isChecked()) {
                cityFlag = 1;
                highwayFlag = 0;
            } else if ((cityCheckBox != null && !cityCheckBox.isChecked()) && (highwayCheckBox != null && highwayCheckBox.isChecked())) {
                cityFlag = 0;
                highwayFlag = 1;
            } else {
                cityFlag = 1;
                highwayFlag = 1;
            }


            // The > 0 tests already exclude zero, so the car and phone positions must be positive.
            // Dealers (0) and driver-on-call (1000) send their type as PITSTOPS, charging (11)
            // opens the OCPI screen at the car position, and every other type also sends the road
            // flags under "city" and "higway".
            if (carLatitude != null && carLatitude > 0 && carLongitude != null && carLongitude > 0 && poiType == 0 && carLatitude != 0 && carLongitude != 0) {
                if (lastLocation != null && lastLocation.getLatitude() != 0 && lastLocation.getLongitude() != 0 && lastLocation.getLatitude() > 0 && lastLocation.getLongitude() > 0) {
                    Intent intent = new Intent(this, PoiListActivity.class);
                    intent.putExtra("activity", "findMyCar");
                    intent.putExtra("lat", lastLocation.getLatitude());
                    intent.putExtra("lng", lastLocation.getLongitude());
                    intent.putExtra("CAR_LOCATION_CLICKED", false);
                    intent.putExtra("carLat", carLatitude);
                    intent.putExtra("carLng", carLongitude);
                    intent.putExtra("PITSTOPS", 1);
                    intent.putExtra("type", poiType);
                    intent.putExtra("findMyCar", true);
                    intent.putExtra("POI_NAME", poiName);
                    intent.putExtra("SHOW_MAP_VIEW", true);
                    intent.putExtra("IS_FOR_JOURNEY_PLAN", false);
                    intent.putExtra("IS_FIND_MY_CAR", true);
                    intent.putExtra("vin", vin);
                    startActivity(intent);
                } else {
                    // The car position is known but the phone has no usable fix yet, so the user
                    // is asked to try again.
                    if (!isFinishing()) {
                        CommonAlert.showCommonAlertDialog(FindMyCarActivity.this, "", getString(R.string.trying_to_get_current_location),
                                getString(R.string.signup_try_after_sometime), false, true, getString(R.string.ok), true);
                    }
                }
            } else if (carLatitude != null && carLatitude > 0 && carLongitude != null && carLongitude > 0 && poiType == 1000 && carLatitude != 0 && carLongitude != 0) {
                if (lastLocation != null && lastLocation.getLatitude() != 0 && lastLocation.getLongitude() != 0 && lastLocation.getLatitude() > 0 && lastLocation.getLongitude() > 0) {
                    Intent intent = new Intent(this, PoiListActivity.class);
                    intent.putExtra("activity", "findMyCar");
                    intent.putExtra("lat", lastLocation.getLatitude());
                    intent.putExtra("lng", lastLocation.getLongitude());
                    intent.putExtra("CAR_LOCATION_CLICKED", false);
                    intent.putExtra("carLat", carLatitude);
                    intent.putExtra("carLng", carLongitude);
                    intent.putExtra("PITSTOPS", 1000);
                    intent.putExtra("type", 1000);
                    intent.putExtra("findMyCar", true);
                    intent.putExtra("POI_NAME", poiName);
                    intent.putExtra("SHOW_MAP_VIEW", true);
                    intent.putExtra("IS_FOR_JOURNEY_PLAN", false);
                    intent.putExtra("IS_FIND_MY_CAR", true);
                    intent.putExtra("vin", vin);
                    startActivity(intent);
                } else {
                    if (!isFinishing()) {
                        CommonAlert.showCommonAlertDialog(FindMyCarActivity.this, "", getString(R.string.trying_to_get_current_location),
                                getString(R.string.signup_try_after_sometime), false, true, getString(R.string.ok), true);
                    }
                }
            } else if (carLatitude != null && carLatitude > 0 && carLongitude != null && carLongitude > 0 && poiType == 11 && carLatitude != 0 && carLongitude != 0) {
                if (lastLocation != null && lastLocation.getLatitude() != 0 && lastLocation.getLongitude() != 0 && lastLocation.getLatitude() > 0 && lastLocation.getLongitude() > 0) {
                    // Only the car position goes to the charging screen, though a phone fix is
                    // still required first.
                    new OCPILauncher().launchOCPIActivity(this, carLatitude, carLongitude);
                } else {
                    if (!isFinishing()) {
                        CommonAlert.showCommonAlertDialog(FindMyCarActivity.this, "", getString(R.string.trying_to_get_current_location),
                                getString(R.string.signup_try_after_sometime), false, true, getString(R.string.ok), true);
                    }
                }
            } else if (carLatitude != null && carLatitude > 0 && carLongitude != null && carLongitude > 0 && carLatitude != 0 && carLongitude != 0) {
                if (lastLocation != null && lastLocation.getLatitude() != 0 && lastLocation.getLongitude() != 0 && lastLocation.getLatitude() > 0 && lastLocation.getLongitude() > 0) {
                    Intent intent = new Intent(this, PoiListActivity.class);
                    intent.putExtra("activity", "findMyCar");
                    intent.putExtra("lat", lastLocation.getLatitude());
                    intent.putExtra("lng", lastLocation.getLongitude());
                    intent.putExtra("CAR_LOCATION_CLICKED", false);
                    intent.putExtra("carLat", carLatitude);
                    intent.putExtra("carLng", carLongitude);
                    intent.putExtra("city", cityFlag);
                    intent.putExtra("higway", highwayFlag);
                    intent.putExtra("PITSTOPS", 0);
                    intent.putExtra("type", poiType);
                    intent.putExtra("findMyCar", true);
                    intent.putExtra("SHOW_MAP_VIEW", true);
                    intent.putExtra("POI_NAME", poiName);
                    intent.putExtra("IS_FOR_JOURNEY_PLAN", false);
                    intent.putExtra("IS_FIND_MY_CAR", true);
                    intent.putExtra("vin", vin);
                    startActivity(intent);
                } else {
                    if (!isFinishing()) {
                        CommonAlert.showCommonAlertDialog(FindMyCarActivity.this, "", getString(R.string.trying_to_get_current_location),
                                getString(R.string.signup_try_after_sometime), false, true, getString(R.string.ok), true);
                    }
                }
            } else {
                // Reached when no positive car position is known.
                if (!isFinishing()) {
                    CommonAlert.showCommonAlertDialog(FindMyCarActivity.this, "", getString(R.string.trying_to_get_current_location),
                            getString(R.string.signup_try_after_sometime), false, true, getString(R.string.ok), true);
                }
            }

        }
    }

    /**
     * With an engine, it clears then re-registers the callback if either permission is granted,
     * else asks for both with code 1. Without an engine it activates the component with mapStyle,
     * which returns early while the component is unset.
     */
    public final void requestLocationUpdates() {
        if (locationEngine != null) {
            locationEngine.removeLocationUpdates(FindMyCarActivity.this);
            if (ContextCompat.checkSelfPermission(FindMyCarActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(FindMyCarActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(FindMyCarActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);

                return;
            } else {
                locationEngine.requestLocationUpdates(locationRequest, FindMyCarActivity.this, getMainLooper());
            }
        } else {
            activateLocationComponent(mapStyle);
        }
    }

    @Override
    public void onSuccess(LocationEngineResult result) {
        // Each fix closes the loading bar, including a result with no location in it.
        hideLoadingBar();
        if (result != null && result.getLastLocation() != null) {
            Location location = result.getLastLocation();
            String reverseGeoCodeStart = location.getLatitude() + " , " + location.getLongitude();
            Util.saveTextInSdCard("FindMyCar:- " + reverseGeoCodeStart);
            // The fix goes both to the application, for other screens, and to lastLocation, which
            // place searches check.
            app.setCurrentLocation(location);
            this.lastLocation = location;
        }
    }

    @Override
    public void onFailure(@NonNull Exception exception) {
        // A failed fix only closes the loading bar; the previous lastLocation stays in use.
        if (!isFinishing()) {
            hideLoadingBar();
        }
    }
}
