/*
 * Runs the live vehicle tracking screen: it asks for the car's ignition status, then opens a
 * server-sent event stream for the VIN and turns each incoming message into map and bottom-sheet
 * updates on the UI thread. Ignition status, the live-track init call and the stream callbacks
 * form one chain: refreshLiveTracking leads to onIgnitionOnStatusSuccess, which may call
 * startLiveTracking, whose success opens the stream that drives onMessage. vehicleLocation,
 * heading and liveVehicleTrackEventData are shared across these callbacks and the map actions.
 * onStop tears the stream down, and onStart or a network reconnect restarts the chain through
 * refreshLiveTracking.
 */
package com.torvirel.adrenox.livetracking.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.engine.PostedUiTask;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.here.oksse.ServerSentEvent;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.ActivityTask;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;
import com.torvirel.adrenox.common.interfaces.CommonAlertButtonsClickListener;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.mmimap.callbacks.OnCurrentLocationChangeCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnDirectionsListenerCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioReadyCallback;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.models.DataModel;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.serversentevent.callbacks.ServerSentEventConnectionCallback;
import com.torvirel.adrenox.common.serversentevent.callbacks.ServerSentEventMessageCallback;
import com.torvirel.adrenox.common.serversentevent.eventsourcewrapper.ServerSentEventOkHttpWrapper;
import com.torvirel.adrenox.common.serversentevent.parser.ServerSentEventDataParser;
import com.torvirel.adrenox.common.stopsharelocation.model.StopShareModel;
import com.torvirel.adrenox.common.stopsharelocation.viewmodel.StopShareViewModel;
import com.torvirel.adrenox.common.utils.AdrenoXGPSUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.common.utils.DialogDismissClickListener;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityLiveTrackingBinding;
import com.torvirel.adrenox.findmycar.activities.ListenerDispatcher;
import com.torvirel.adrenox.findmycar.viewmodel.FindMyCarViewModel;
import com.torvirel.adrenox.livetracking.callbacks.OnIgnitionOnStatusCallback;
import com.torvirel.adrenox.livetracking.callbacks.OnLiveTrackCallback;
import com.torvirel.adrenox.livetracking.callbacks.OnShareLocationCountCallback;
import com.torvirel.adrenox.livetracking.data.livetrack.LiveVehicleTrackEventData;
import com.torvirel.adrenox.livetracking.request.LiveTrackRequest;
import com.torvirel.adrenox.livetracking.viewmodel.LiveTrackViewModel;
import com.torvirel.adrenox.livetracking.views.LiveTrackOfflineModeView;
import com.torvirel.adrenox.sharecarlocation.activity.ShareLocationActivity;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Response;

public class LiveTrackingActivity extends MahindraBaseActivity implements TitleBarView.OnNavigationIconClickListener,
        OnLiveTrackCallback, ServerSentEventConnectionCallback, ServerSentEventMessageCallback,
        LiveTrackOfflineModeView.OnLiveTrackOfflineViewListener, OnShareLocationCountCallback, OnGalviVioReadyCallback,
        OnIgnitionOnStatusCallback, OnResponseListener, CommonAlertButtonsClickListener, Util.OnLiveTrackEndedAlertBackKeyListener,
        OnCurrentLocationChangeCallback, OnDirectionsListenerCallback {

    public ActivityLiveTrackingBinding binding;
    public MMIMapFragment mapFragment;
    public String vin;
    public StopShareViewModel stopShareViewModel;
    /**
     * Bearing of the car, taken from DataModel and applied to the vehicle marker in
     * findCarLocation; stays 0 until a heading arrives.
     */
    public double heading;
    public FindMyCarViewModel findMyCarViewModel;
    public String encryptedVin;
    /**
     * Kept as a string because it is passed as an intent extra to the share screen;
     * onShareLocationSuccess parses it to decide whether the stop-share button shows.
     */
    public String shareLocationCount = "0";
    public CountDownTimer countDownTimer;
    /**
     * View id given to the stop alert, so onPositiveButtonClick and onNegativeButtonClick can tell
     * its Retry and Close presses apart by the value -1.
     */
    public static final int LIVE_TRACKING_RETRY_CLOSE_VIEW_ID = -1;
    public String model;
    public DataModel dataModel;
    public String plainVin;
    public BottomSheetBehavior bottomSheetBehavior;
    public LiveVehicleTrackEventData liveVehicleTrackEventData = null;
    /**
     * Last known car position. It is built from DataModel in onMapReady or
     * onIgnitionOnStatusSuccess and read by findCarLocation, route drawing and sharing, which all
     * do nothing or fall back while it is null.
     */
    public Location vehicleLocation = null;
    public LiveTrackViewModel liveTrackViewModel;
    /**
     * True while the map follows the phone rather than the car; onResume and onActivityResult use
     * it to restore the matching mode and icons.
     */
    public boolean isCurrentLocationSelected = false;
    public boolean isMapReady = false;
    /**
     * Guards against starting tracking twice, because onCreate and onMapReady can each be the one
     * that sees the map ready.
     */
    public boolean isLiveTrackingStarted = false;
    public boolean isInitialPositionPending = true;

    /**
     * Set when the network drops, so that only the first reconnect afterwards triggers a refresh.
     */
    public boolean wasNetworkDisconnected = false;

    public boolean isFirstResume = true;

    public int retryCount = 0;
    public CountDownTimer retryCountDownTimer;
    /**
     * Accepts a pair only when both values are non-null and strictly greater than zero, so (12.9,
     * 77.6) passes while (0, 77.6) or any negative value fails.
     */
    public static boolean isValidCoordinate(Double latitude, Double longitude) {
        return latitude != null && latitude != 0 && latitude > 0 &&
                longitude != null && longitude != 0 && longitude > 0;
    }
    @Override
    public void onDirectionApiResponse(DirectionsRoute route, ArrayList<LatLng> points) {
        // Only the route's duration is used here; the point list is ignored.
        showEtaFromRoute(route);
    }
    @Override
    public void onDirectionApiResponse(DirectionsResponse response) {
        // Only the first route is used. A response with no routes shows the no-ETA state.
        if (response.routes() == null || response.routes().isEmpty()) {
            onDirectionApiFailure();
            return;
        }
        // For a duration of 5430, showEtaFromRoute gives 1 hour and 30 minutes.
        showEtaFromRoute(response.routes().get(0));
    }
    /**
     * Switches the map to car mode: it stops following the phone, replaces all markers with one
     * vehicle marker turned to heading, and hides the phone's location component. It needs both
     * the map fragment and a known vehicleLocation, and shows a toast otherwise.
     */
    public void findCarLocation() {
        if (mapFragment != null && vehicleLocation != null) {
            isCurrentLocationSelected = false;
            highlightCarLiveLocation();
            mapFragment.setIsCurrentLocationUpdateRequired(false);
            mapFragment.removePluginMarkers();
            mapFragment.addNewMarker(vehicleLocation);
            mapFragment.setInitialVehiclePositionHeading(heading);
            mapFragment.disableLocationComponent();
        } else {
            showToast("Car Location not available");
        }
    }
    /**
     * Switches the map to follow the phone. It needs location permission and enabled GPS; if
     * either is missing, it asks for the fine location permission, even when only GPS is off. A
     * grant comes back through onPermissionsGranted.
     */
    public void findCurrentLocation() {
        if (mapFragment != null) {
            if (mapFragment.hasLocationPermissions() && AdrenoXGPSUtil.isGPSEnable(this)) {
                isCurrentLocationSelected = true;
                highlightCurrentLocation();
                mapFragment.removePluginMarkers();
                mapFragment.enableLocationComponent();
                mapFragment.findCurrentLocation();
                mapFragment.onlyLocationCallbackRequired(false);
            } else {
                requestAppPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        R.string.main_permission_request, 1234);
            }
        }
    }
    /**
     * Safe to call before any retry timer has been created.
     */
    public final void cancelRetryTimer() {
        if (retryCountDownTimer != null) {
            retryCountDownTimer.cancel();
        }
    }
    /**
     * Only one of the car and current-location icons shows as selected; the share icon is always
     * reset to normal.
     */
    public void highlightCarLiveLocation() {
        binding.ivCurrentLocation.setImageResource(R.drawable.current_location_normal);
        binding.ivCarWithLocation.setImageResource(R.drawable.car_with_location_selected);
        binding.ivShareLiveTrack.setImageResource(R.drawable.share_normal);
    }
    public void highlightCurrentLocation() {
        binding.ivCurrentLocation.setImageResource(R.drawable.current_location_selected);
        binding.ivCarWithLocation.setImageResource(R.drawable.car_with_location);
        binding.ivShareLiveTrack.setImageResource(R.drawable.share_normal);
    }

    /**
     * Clears failure and stop-share dialogs first, so a stale alert does not stay over fresh data.
     * When offline it does nothing more; otherwise the ignition check answers in
     * onIgnitionOnStatusSuccess or onIgnitionOnStatusFailure.
     */
    public final void refreshLiveTracking() {
        CommonAlert.hideCommonFailureDialog(this);
        Util.dismissStopShareDialog(this);
        if (Util.isNetworkAvailable(this)) {
            showLoadingBar();
            findMyCarViewModel.getIgnitionOnStatus(vin, encryptedVin, this);
        }
    }

    /**
     * True only for a parsed event whose GNSS latitude and longitude are both present and above
     * zero; zero or negative values count as no data.
     */
    public boolean isLastCarLocationDataAvailable() {
        return liveVehicleTrackEventData != null
                && liveVehicleTrackEventData.getGnssInfo() != null
                && liveVehicleTrackEventData.getGnssInfo().getLat() != null && liveVehicleTrackEventData.getGnssInfo().getLat() > 0
                && liveVehicleTrackEventData.getGnssInfo().getLon() != null && liveVehicleTrackEventData.getGnssInfo().getLon() > 0
                && (liveVehicleTrackEventData.getGnssInfo().getLat() != 0d && liveVehicleTrackEventData.getGnssInfo().getLon() != 0d);
    }
    /**
     * Dims the bottom-sheet data view to half opacity so it reads as stale while the offline panel
     * shows the last known data.
     */
    public final void showOfflineView(boolean showDeviceParkingMessage) {
        binding.viewLiveTrackingOnline.setVisibility(View.INVISIBLE);
        binding.viewLiveTrackingOffline.setVisibility(View.VISIBLE);
        binding.viewLiveTrackingOffline.bindData(this, liveVehicleTrackEventData, true, showDeviceParkingMessage);
        binding.includeLiveTrackBottomSheetWidget.bottomSheetLiveTackingInclude.liveTrackVehicleDataView.bindData(liveVehicleTrackEventData, false);
        binding.includeLiveTrackBottomSheetWidget.bottomSheetLiveTackingInclude.liveTrackVehicleDataView.setAlpha(0.5f);
    }
    /**
     * Restores full opacity that showOfflineView lowered; both methods bind the same
     * liveVehicleTrackEventData.
     */
    public final void showOnlineView() {
        binding.viewLiveTrackingOnline.setVisibility(View.VISIBLE);
        binding.viewLiveTrackingOffline.setVisibility(View.INVISIBLE);
        binding.viewLiveTrackingOnline.bindData(liveVehicleTrackEventData);
        binding.includeLiveTrackBottomSheetWidget.bottomSheetLiveTackingInclude.liveTrackVehicleDataView.bindData(liveVehicleTrackEventData, false);
        binding.includeLiveTrackBottomSheetWidget.bottomSheetLiveTackingInclude.liveTrackVehicleDataView.setAlpha(1f);
    }
    /**
     * Treats the route duration as seconds: whole hours come from dividing by 3600, minutes from
     * the remainder divided by 60, and leftover seconds are dropped. For example, 3725 gives 1
     * hour and 2 minutes.
     */
    public final void showEtaFromRoute(DirectionsRoute route){
        int hours   = (int) (route.duration() / 3600);
        int minutes = (int) ((route.duration() % 3600) / 60);
        String strEta = DateAndTimeUtils.getEta(hours,minutes);
        String strEtaForDisplaying = getString(R.string.eta_text_live_tracking) + " "+strEta;
        SpannableStringBuilder bold = Util.makeSectionOfTextBold(strEtaForDisplaying);
        binding.includeLiveTrackBottomSheetWidget.bottomSheetLiveTackingInclude.liveTrackVehicleDataView.enableEtaViewsForCurrentLocationToVehicle();
        binding.includeLiveTrackBottomSheetWidget.bottomSheetLiveTackingInclude.liveTrackVehicleDataView.bindEtaFromCurrentLocationToVehicle(bold);
    }
    /**
     * Builds a one-off dialog from the common alert layout. It cannot be cancelled by back or
     * outside taps, so the Close button is the only way to dismiss it.
     */
    public final void showVehicleNotFoundDialog(){
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.layout_common_alert_dialog);
        ConstraintLayout clContainer = dialog.findViewById(R.id.clLayout);
        TextView tvMsgTitle = dialog.findViewById(R.id.tv_alert_text);
        TextView tvAlertTextDate = dialog.findViewById(R.id.tv_alert_text_date);
        TextView tvAlertSubText = dialog.findViewById(R.id.tv_alert_sub_text);
        Button btnClose = dialog.findViewById(R.id.btn_common_alert_close);
        ImageView ivFailure = dialog.findViewById(R.id.iv_common_alert_failure_icon);

        clContainer.setBackgroundResource(R.drawable.alert_dialog_background);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivFailure.getLayoutParams();
        // Moves the failure icon near the top of its constraint space.
        params.verticalBias = 0.1f;
        ivFailure.setLayoutParams(params);
        dialog.setCancelable(false);
        ivFailure.setBackgroundResource(R.drawable.ic_error_64);
        tvMsgTitle.setVisibility(View.INVISIBLE);
        tvAlertTextDate.setText(getString(R.string.vehicle_location_not_found));

        tvAlertSubText.setText(getString(R.string.please_try_after_some_time_msg));
        btnClose.setVisibility(View.VISIBLE);
        btnClose.setText(getString(R.string.closetxt));
        btnClose.setOnClickListener(new DialogDismissClickListener(dialog, 8));
        // A transparent window background lets the rounded container background show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Skipped while the activity is finishing or offline. Retry maps to refreshLiveTracking and
     * Close to finish through LIVE_TRACKING_RETRY_CLOSE_VIEW_ID.
     */
    public final void showLiveTrackStopAlert(){
        if (!isFinishing() && Util.isNetworkAvailable(this)) {
            Util.showCommonAlert(this, getResources().getString(R.string.live_tracking_stop_msg_title),
                    getResources().getString(R.string.live_tracking_stop_msg),
                    getResources().getString(R.string.retry),
                    getResources().getString(R.string.closetxt), LIVE_TRACKING_RETRY_CLOSE_VIEW_ID, true, this);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Results for this request code are passed on to the map fragment, which handles them.
        if (requestCode == 1111) {
            Fragment fr = getSupportFragmentManager().findFragmentById(R.id.map_fragment_live);
            if (fr != null) {
                fr.onActivityResult(requestCode, resultCode, data);
            }
        }
        // Request code 1 is the one used by onShareLiveTrackClick. On return, the icon set
        // matching the current mode is applied again, which also resets the share icon.
        if(requestCode == 1){
            if(isCurrentLocationSelected){
                highlightCurrentLocation();
            }else{
                highlightCarLiveLocation();
            }
        }
    }
    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        // Keeps the most recently attached map fragment; onCreate depends on this being assigned
        // before it registers the direction and location callbacks.
        if (fragment instanceof MMIMapFragment) {
            mapFragment = (MMIMapFragment) fragment;
        }
        if(mapFragment!=null) {
            mapFragment.setOnMapReadyCallback(this);
        }
    }
    @Override
    public void onClickLastUpdate() {
        // When the device-disconnected icon is showing, a refresh would not help, so only an
        // informational alert appears.
        if(binding.viewLiveTrackingOffline.ivVehicleDisconnected.getVisibility() == View.VISIBLE) {
            CommonAlert.showCommonAlertDialog(LiveTrackingActivity.this, "", getResources().getString(R.string.device_disconnected_due_to_network),
                    getResources().getString(R.string.try_again_after_sometime), false, true, getResources().getString(R.string.ok), true);
        }else{
            refreshLiveTracking();
        }
    }
    @Override
    public void onClosed(ServerSentEvent event) {
        // Stream callbacks may arrive off the main thread, so each one posts its UI work with
        // runOnUiThread.
        runOnUiThread(new LiveTrackingUpdateTask(this,2));
    }
    @Override
    public void onComment(ServerSentEvent event, String comment) {
        runOnUiThread(new LiveTrackingUpdateTask(this,0));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_tracking);
        binding.setPresenter(this);
        binding.setLifecycleOwner(this);
        // Keeps the screen awake while tracking.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (getIntent().getExtras() != null){
            vin = getIntent().getExtras().getString("vin");
            encryptedVin = getIntent().getExtras().getString("encryptedVin");
            plainVin = getIntent().getExtras().getString("plainVin");
            // vin, encryptedVin, plainVin and dataModel stay null when the intent has no extras.
            dataModel = Objects.requireNonNull(getIntent().getExtras()).getParcelable("data_model");
        }
        model = MahindraApplication.getInstance().getModel();
        binding.titleBarLiveTrack.bindData(R.drawable.ic_arrow_18, getResources().getString(R.string.text_string_live_tracking),false);
        binding.stopShareButton.buttonStopShare.setOnClickListener(new androidx.navigation.ViewClickDispatcher(this, 21));
        final ConstraintLayout conLaySplash = findViewById(R.id.live_tracking_layout);
        if(Util.isS237Model()){
            conLaySplash.setBackgroundResource(R.drawable.app_bg_s237);
        }else if(Util.isS220_W502Model()){
            conLaySplash.setBackgroundResource(R.drawable.app_bg_220);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(conLaySplash, new ListenerDispatcher(this, 3));
        }
        // The sheet is driven through states and then locked so the user cannot hide it.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.includeLiveTrackBottomSheetWidget.
                bottomSheetLiveTackingInclude.bottomSheetCustomLiveTracking);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setHideable(false);
        binding.includeLiveTrackBottomSheetWidget.bottomSheetLiveTackingInclude.buttonStartNavigate.setText(getResources().getString(R.string.text_button_navigate));
        binding.includeLiveTrackBottomSheetWidget.bottomSheetLiveTackingInclude.ivCar.setVisibility(View.GONE);
        binding.includeLiveTrackBottomSheetWidget.bottomSheetLiveTackingInclude.liveTrackEtaDistanceView.setVisibility(View.GONE);
        mProgressIndicator = ProgressIndicator.getInstance();
        binding.stopShareButton.buttonStopShare.setVisibility(View.GONE);
        ViewModelFactory viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        liveTrackViewModel = viewModelFactory.createViewModel(this, LiveTrackViewModel.class);
        findMyCarViewModel = viewModelFactory.createViewModel(this, FindMyCarViewModel.class);
        stopShareViewModel = viewModelFactory.createViewModel(this, StopShareViewModel.class);
        binding.includeLiveTrackBottomSheetWidget.bottomSheetLiveTackingInclude.liveTrackVehicleDataView.setLiveTrackingGuideline(model);
        binding.includeLiveTrackBottomSheetWidget.bottomSheetLiveTackingInclude.liveTrackVehicleDataView.setPlainVin(plainVin);
        // Cleared here so the later onStart does not skip its refresh; as a result, the first
        // onStart refreshes whenever the map is already ready.
        isFirstResume = false;
        // If the map became ready before this point, onMapReady has already set isMapReady but
        // could not start tracking, because the view models did not exist yet; tracking starts
        // here instead.
        if (isMapReady) {
            isLiveTrackingStarted = true;
            startLiveTracking();
        }
        // Requires mapFragment to be set by onAttachFragment during setContentView; direction
        // results arrive in onDirectionApiResponse or onDirectionApiFailure.
        mapFragment.setDirectionApiCallback(this);
        mapFragment.setCurrentLocationChangeCallback(this);
    }
    @Override
    public void onCurrentLocationChanged(Location location) {
        // A route is drawn only when both the phone and the car have a non-null location with
        // non-zero latitude and longitude; otherwise the ETA area shows its no-location state.
        if( location==null ||
                (location.getLatitude()    == 0 ||
                location.getLongitude()    == 0 )||
                (vehicleLocation == null)   ||
                (vehicleLocation.getLatitude()  == 0 ||
                vehicleLocation.getLongitude()  == 0 )
        ){
            binding.includeLiveTrackBottomSheetWidget.bottomSheetLiveTackingInclude.
                    liveTrackVehicleDataView.enableEtaViewsForCurrentLocationToVehicle();
            binding.includeLiveTrackBottomSheetWidget.bottomSheetLiveTackingInclude.
                    liveTrackVehicleDataView.showNoLocAvailableFromCurLocToVehicle();
            return;
        }
        // The route result comes back through onDirectionApiResponse, which shows the ETA.
        mapFragment.drawRoute(location.getLatitude(),location.getLongitude(),vehicleLocation.getLatitude(),vehicleLocation.getLongitude(),true);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Timers are cancelled so no tick runs against a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        cancelRetryTimer();
    }
    @Override
    public void onDirectionApiFailure() {
        binding.includeLiveTrackBottomSheetWidget.bottomSheetLiveTackingInclude.
                liveTrackVehicleDataView.enableEtaViewsForCurrentLocationToVehicle();
        binding.includeLiveTrackBottomSheetWidget.bottomSheetLiveTackingInclude.
                liveTrackVehicleDataView.showNoLocAvailableFromCurLocToVehicle();
    }
    @Override
    public void onFailure(String message) {
        if (!isFinishing()) {
            CommonAlert.showApiFailureErrorDialog(this,
                    getString(R.string.stop_share_failure_msg), true, true, EnumFailureType.NONE);
        }
    }
    /**
     * Shows the offline view and detaches and stops the event stream, so no late messages update
     * the screen while the error is up.
     */
    @Override
    public void onIgnitionOnStatusFailure(String message) {
        if (!isFinishing()) {
            showOfflineView(false);
            ServerSentEventOkHttpWrapper.getInstance().removeServerSentEventCallbacks();
            ServerSentEventOkHttpWrapper.getInstance().stopEventSource();
            hideLoadingBar();
            List<String> fullErrorMessage = ErrorCodeUtil.getErrorMessage(message);
            // When ErrorCodeUtil splits the message into exactly two parts they are joined; any
            // other count falls back to the generic retry message.
            if (fullErrorMessage.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, fullErrorMessage.get(0) + fullErrorMessage.get(1),
                        true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, getString(R.string.unable_to_start_live_tracking) + ", try again later.",
                        true, true, EnumFailureType.NONE);
            }
        }
    }
    @Override
    public void onIgnitionOnStatusSuccess(boolean isIgnitionOn, boolean isPastLimitReached, String bodySms, DataModel model) {
        if (!isFinishing()) {
            hideLoadingBar();
            // A returned model refreshes the car position and centres the map on it before the
            // tracking state is decided.
            if (model != null) {
                highlightCarLiveLocation();
                dataModel = model;
                if (dataModel.getLatitude() != null && dataModel.getLongitude() != null){
                    // Double.parseDouble throws on a non-numeric string, and nothing here catches
                    // it.
                    MahindraApplication.getInstance().setVehicleLastUpdatedLocation(Double.parseDouble(dataModel.getLatitude()), Double.parseDouble(dataModel.getLongitude()));
                    // The Location is created even when a coordinate is NaN; in that case its
                    // coordinates keep their default zero values, which onCurrentLocationChanged
                    // treats as unknown.
                    vehicleLocation = new Location("EVENT_VEHICLE_NEW_LOCATION");
                    if (!Double.isNaN(Double.parseDouble(dataModel.getLatitude())) && !Double.isNaN(Double.parseDouble(dataModel.getLongitude()))) {
                        vehicleLocation.setLatitude(Double.parseDouble(dataModel.getLatitude()));
                        vehicleLocation.setLongitude(Double.parseDouble(dataModel.getLongitude()));
                    }
                }
                if(dataModel.getHeading() != null){
                    heading = dataModel.getHeading();
                }
                findCarLocation();
            }
            // Decision table: ignition on and under the limit shows offline with the parking
            // message; ignition off shows offline plus the stop alert; ignition on and past the
            // limit starts live tracking only when bodySms is non-null and lacks the sms text;
            // everything else shows the failure dialog.
            if ((isIgnitionOn) && !isPastLimitReached) {
                showOfflineView(true);
            } else if (!isIgnitionOn) {
                showOfflineView(false);
                showLiveTrackStopAlert();
            } else if (bodySms != null && !bodySms.contains(getString(R.string.sms))) {
                startLiveTracking();
            } else {
                showOfflineView(false);
                CommonAlert.showApiFailureErrorDialog(this,
                        getString(R.string.unable_to_start_live_tracking) + ", try again later.",
                        true, true, EnumFailureType.NONE);
            }
        }
    }
    @Override
    public void onLiveTrackEndedBackKey() {
        super.handleCommonOnBackPressed();
    }
    @Override
    public void onLiveTrackInitFailure(String message) {
        if (!isFinishing()) {
            hideLoadingBar();
            List<String> fullErrorMessage = ErrorCodeUtil.getErrorMessage(message);
            if (fullErrorMessage.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, fullErrorMessage.get(0) + fullErrorMessage.get(1),
                        true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, getString(R.string.unable_to_start_live_tracking) + ", try again later.",
                        true, true, EnumFailureType.NONE);
            }
        }
    }
    @Override
    public void onLiveTrackInitSuccess() {
        // Both callbacks are registered before the source starts, so the first open and message
        // events reach this activity. The stream URL is the register URL with the VIN appended.
        ServerSentEventOkHttpWrapper.getInstance().setServerSentEventConnectionCallback(this);
        ServerSentEventOkHttpWrapper.getInstance().setServerSentEventMessageCallback(this);
        ServerSentEventOkHttpWrapper.getInstance().startEventSource(ServerSentEventOkHttpWrapper.SSE_EVENT_REGISTER_URL + vin);
    }


    @Override
    public void onLiveTrackStopFailure(String message) {}
    @Override
    public void onLiveTrackStopSuccess() {}
    @Override
    public void onMapReady() {
        // Initial placement happens only once, while no vehicleLocation exists and the intent's
        // coordinates pass isValidCoordinate. A later onIgnitionOnStatusSuccess updates the
        // position instead.
        if(dataModel != null && dataModel.getLatitude() != null && dataModel.getLongitude() != null) {
            double latitude = Double.parseDouble(dataModel.getLatitude());
            double longitude = Double.parseDouble(dataModel.getLongitude());
            if (vehicleLocation == null && isValidCoordinate(latitude, longitude)) {
                if(mapFragment != null){
                    isInitialPositionPending = false;
                    vehicleLocation = new Location("EVENT_VEHICLE_NEW_LOCATION");
                    if (!Double.isNaN(latitude) && !Double.isNaN(longitude)) {
                        vehicleLocation.setLatitude(latitude);
                        vehicleLocation.setLongitude(longitude);
                        mapFragment.initializeMarker(new LatLng(latitude, longitude));
                        if(dataModel.getHeading() != null){
                            heading = dataModel.getHeading();
                        }
                        findCarLocation();
                        showOfflineView(false);
                    }
                }
            }
        }
        // Set whether or not placement happened, so onCreate and onStart know the map can be used.
        isMapReady = true;
        // Starts tracking once; if onCreate has already started it, the flag skips this.
        if (!isLiveTrackingStarted) {
            isLiveTrackingStarted = true;
            startLiveTracking();
        }
        if (mapFragment != null) {
            // Shifts the map logo, presumably to keep it clear of the bottom sheet.
            mapFragment.setLogoMargin(85);
            if (!mapFragment.hasLocationPermissions()) {
                requestAppPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        R.string.main_permission_request, 1234);
            }

        }
    }
    @Override
    public void onMessage(ServerSentEvent event, String id, String model, String message) {
        // Every message, empty or not, first posts the same update task as comments and retries.
        if (message == null || message.isEmpty()) {
            runOnUiThread(new LiveTrackingUpdateTask(this,0));
        } else {
            runOnUiThread(new LiveTrackingUpdateTask(this,0));
            // On the S237 model the payload type string selects the update task: "canData" and
            // "data" each parse the event and post different tasks. Other models use the generic
            // data check, where XUV300 and all others get different tasks. State payloads and
            // unrecognised ones get their own tasks.
            if(Util.isS237Model() && ServerSentEventDataParser.isPayloadHasDataS237(message).equals("canData")){
                // The field is assigned on the calling thread before the UI task is posted, so the
                // task reads the newly parsed event.
                liveVehicleTrackEventData = ServerSentEventDataParser.parserLiveTrackEventData(message);
                  runOnUiThread(new LiveTrackingUpdateTask(this,4));
            } else if(Util.isS237Model() && ServerSentEventDataParser.isPayloadHasDataS237(message).equals("data")) {
                liveVehicleTrackEventData = ServerSentEventDataParser.parserLiveTrackEventData(message);
                 runOnUiThread(new LiveTrackingUpdateTask(this,3));
            }else if (ServerSentEventDataParser.isPayloadHasData(message)) {
                liveVehicleTrackEventData = ServerSentEventDataParser.parserLiveTrackEventData(message);
                if (Util.isXUV300Model()){
                    runOnUiThread(new LiveTrackingUpdateTask(this,3));
                }
                else{
                  runOnUiThread(new LiveTrackingUpdateTask(this,4));
                }
            } else if (ServerSentEventDataParser.isPayloadHasState(message)) {
                runOnUiThread(new ActivityTask(7, this, message));

            }else {
                runOnUiThread(new PostedUiTask(this, 15));
            }
        }
    }




    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }
    @Override
    public void onNegativeButtonClick(int viewId) {
        // -1 is LIVE_TRACKING_RETRY_CLOSE_VIEW_ID, so Close on the stop alert ends the screen.
        if (viewId == -1) {
            finish();
        }
    }
    @Override
    public void onNetworkConnect() {
        hideNoInternetDialog();
        CommonAlert.hideCommonFailureDialog(this);
        Util.dismissStopShareDialog(this);
        // Refreshes only when a disconnect was seen earlier, so repeated connect events do not
        // cause repeated requests.
        if (wasNetworkDisconnected) {
            wasNetworkDisconnected = false;
            refreshLiveTracking();
        }
    }
    @Override
    public void onNetworkDisconnect() {
        Util.dismissCommonAlertDialog(this);
        CommonAlert.hideCommonFailureDialog(this);
        Util.dismissStopShareDialog(this);
        showNoInternetDialog();
        // The flag is set after dialogs are replaced by the no-internet dialog; onNetworkConnect
        // reads and clears it.
        wasNetworkDisconnected = true;
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
    @Override
    public void onOpen(ServerSentEvent event, Response response) {
        runOnUiThread(new LiveTrackingUpdateTask(this,1));
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onPermissionsGranted(int requestCode) {
        super.onPermissionsGranted(requestCode);
        // The cast assumes the fragment in this container is an MMIMapFragment; the grant is
        // forwarded so the map can start its location features.
        MMIMapFragment fragment = (MMIMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment_live);
        if (fragment != null) {
            fragment.onRequestPermissionGranted(requestCode);
        }
    }
    @Override
    public void onPositiveButtonClick(int viewId) {
        // The stop-share confirmation sends a stop request for this VIN, answered through
        // onSuccess or onFailure; -1 is the stop alert's Retry.
        if(viewId == R.id.button_stop_share) {
            stopShareViewModel.stopShareLocation(this, new StopShareModel(vin, true));
        } else if (viewId == -1) {
            refreshLiveTracking();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Share status is checked again on each resume, because sharing may have changed on the
        // share screen; the count comes back through onShareLocationSuccess.
        stopShareViewModel.checkShareLocationEnabled(this);
        if (mapFragment != null) {
            mapFragment.setIsCurrentLocationUpdateRequired(isCurrentLocationSelected);
        }
    }
    @Override
    public boolean onRetryError(ServerSentEvent event, Throwable throwable, Response response) {
        // Both retry hooks post the same UI update and return false to the event source.
        runOnUiThread(new LiveTrackingUpdateTask(this,0));
        return false;
    }
    @Override
    public boolean onRetryTime(ServerSentEvent event, long milliseconds) {
        runOnUiThread(new LiveTrackingUpdateTask(this,0));
        return false;
    }
    /**
     * Does nothing until a car position is known, because the share screen receives its latitude
     * and longitude. The result returns to onActivityResult with request code 1.
     */
    public void onShareLiveTrackClick() {
        if (vehicleLocation != null) {
            Intent liveTrackSettingsIntent = new Intent(this, ShareLocationActivity.class);
            liveTrackSettingsIntent.putExtra("inputType", "live_tracking");
            liveTrackSettingsIntent.putExtra("vin", vin);
            liveTrackSettingsIntent.putExtra("share", "car");
            liveTrackSettingsIntent.putExtra("shareLocationCount", shareLocationCount);
            liveTrackSettingsIntent.putExtra("latitude", vehicleLocation.getLatitude());
            liveTrackSettingsIntent.putExtra("longitude", vehicleLocation.getLongitude());
            startActivityForResult(liveTrackSettingsIntent, 1);
        }
    }
    @Override
    public void onShareLocationFailure(String message) {}
    @Override
    public void onShareLocationSuccess(String shareCount) {
        shareLocationCount = shareCount;
        // Integer.valueOf throws on a non-numeric count. Any positive count shows the stop-share
        // button, and zero or less hides it.
        if (Integer.valueOf(shareCount) > 0) {
            binding.stopShareButton.buttonStopShare.setVisibility(View.VISIBLE);
        } else {
            binding.stopShareButton.buttonStopShare.setVisibility(View.GONE);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Restarts tracking after the stream was stopped in onStop, but only once the map is
        // ready.
        if (isMapReady && !isFirstResume) {
            Util.dismissCommonAlertDialog(this);
            isLiveTrackingStarted = true;
            refreshLiveTracking();
        }
        isFirstResume = false;
    }
    public void onStartNavigateClick() {
        showToast("Not Available");
    }
    @Override
    public void onStop() {
        super.onStop();
        // The stream and server session are torn down only when the network is available; when
        // offline, this call changes nothing.
        stopLiveTracking();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        cancelRetryTimer();
        // Reset so the next start begins counting retries from zero.
        retryCount = 0;
    }
    @Override
    public void onSuccess() {
        // The same callback may answer other requests, so state is cleared only when the view
        // model reports that a stop-share request was made.
        if (stopShareViewModel.didHitStopShareLocation()) {
            Util.stopSharingEnable = false;
            shareLocationCount ="0";
            binding.stopShareButton.buttonStopShare.setVisibility(View.GONE);
        }
    }
    /**
     * Cancels any running countdown first, so at most one LiveTrackingCountdownTimer is held in
     * countDownTimer.
     */
    public final void startRetryCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new LiveTrackingCountdownTimer(this, 0).start();
    }
    public void startLiveTracking() {
        // When offline nothing is sent and no loading bar shows. Success continues in
        // onLiveTrackInitSuccess, which opens the stream, and failure in onLiveTrackInitFailure.
        if (Util.isNetworkAvailable(this)) {
            showLoadingBar();
            liveTrackViewModel.initLiveTracking(new LiveTrackRequest(vin), this);
        }
    }
    public void stopLiveTracking() {
        if (Util.isNetworkAvailable(this)) {
            // Callbacks are removed before the source stops, so events during shutdown do not
            // reach this activity.
            ServerSentEventOkHttpWrapper.getInstance().removeServerSentEventCallbacks();
            ServerSentEventOkHttpWrapper.getInstance().stopEventSource();
            liveTrackViewModel.stopLiveTracking(new LiveTrackRequest(vin), this);
        }
    }
}
