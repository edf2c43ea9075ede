/*
 * Runs the watch home screen: it lists remote vehicle commands, tracks the watch's location into
 * WatchState, and sends the chosen command through the view model's repository API. A menu pick
 * first opens PinWearActivity, and the result code that comes back selects a request type and a
 * "0" or "1" flag, stamped with the current WatchState latitude and longitude. Three views are
 * switched as a set: loadingLayout with statusText while a request is out, resultLayout when idle,
 * and scrollView, which every method here sets to GONE. API replies come back to this activity's
 * callback methods, which restore the idle views and may open SuccessErrorActivity or
 * ErrorActivity. Location listeners are kept in one list so that each restart of tracking, and
 * onDestroy, can unregister all of them.
 */
package com.torvirel.adrenox.home.activities;

import androidx.core.content.ContextCompat;

import connectivity.WatchState;

import base.BaseWearActivity;
import base.PermissionGrantListener;

import callbacks.CommandCallback;
import callbacks.DataCallback;
import callbacks.NavigationCallback;
import callbacks.UserCallback;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.wear.widget.WearableLinearLayoutManager;
import androidx.wear.widget.WearableRecyclerView;

import screens.ClimateInfoCallback;

import models.ClimateRequest;
import models.ClimateSettings;
import models.UserResponse;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Task;
import com.torvirel.adrenox.common.activities.ErrorActivity;
import com.torvirel.adrenox.common.activities.SuccessErrorActivity;
import com.torvirel.adrenox.common.application.MahindraWearApplication;
import com.torvirel.adrenox.pinprotection.activities.PinWearActivity;

import viewmodel.HomeViewModel;

import handlers.ButtonClickListener;
import handlers.LocationUpdateListener;
import handlers.MotionListener;

import adapters.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;

import userinfo.UserInfoCallback;

import data.DataResponse;
import data.WakeUpRequest;

import settings.LocationFailureListener;

import permissions.PermissionCallback;

import androidx.core.app.ActivityCompat;

import scrolling.ScrollAdjuster;

import commands.ChargingLimit;
import commands.ChargingRequest;
import commands.DoorRequest;
import commands.EngineRequest;
import commands.HazardLampRequest;
import commands.HeadLampRequest;
import commands.HornBlinkRequest;
import commands.ParkLampRequest;
import commands.SunRoofRequest;
import commands.WindowRequest;

import com.google.android.material.snackbar.Snackbar;

import WalletListCallback.TaskListener;

public class HomeWearActivity extends BaseWearActivity implements DataCallback, UserInfoCallback, ClimateInfoCallback, PermissionCallback, UserCallback, CommandCallback, NavigationCallback {
    public static final int DEFAULT_RESULT;
    public boolean initialized;
    public WearableRecyclerView menuList;
    /**
     * Supplies repository.api, through which every request in this class is sent; it is created in
     * onCreate, so no request can go out before that point.
     */
    public HomeViewModel viewModel;
    public RelativeLayout resultLayout;
    public ConstraintLayout loadingLayout;
    public ScrollView scrollView;
    /**
     * Set before each request to name the action in progress; it is looked up in onCreate before
     * its first use there.
     */
    public TextView statusText;
    public ImageView logoImage;
    public TextView titleText;
    public TextView subtitleText;
    /**
     * Each listener registered by locationStart is added here, so removeLocationListeners can
     * later unregister exactly those and no others.
     */
    private final List<LocationUpdateListener> locationListeners = new ArrayList<>();

    static {
        DEFAULT_RESULT = 0;
    }

    public HomeWearActivity() {
        super();
        initialized = false;
    }

    /**
     * Switches to the loading view with the user-info status text, then asks the API for user info
     * with this activity as the callback; the reply arrives in onUserLoaded, which restores the
     * idle views and chains the climate-info request.
     */
    public final void loadUserInfo() {
        this.resultLayout.setVisibility(View.GONE);
        this.loadingLayout.setVisibility(View.VISIBLE);
        this.scrollView.setVisibility(View.GONE);
        this.statusText.setText(this.getString(2131951890));
        this.viewModel.repository.api.onUserInfo(this);
    }

    /**
     * Restarts location tracking on each currently enabled provider. Listeners from any earlier
     * call are removed first, so calling this again, for example through onPermissionResult, does
     * not stack duplicate registrations on the same LocationManager.
     */
    public final void locationStart(final Context context) {

        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) returns only enabled providers; when none are enabled, the loop body
        // never runs and the call only clears the old listeners.
        final List<String> providers = locationManager.getProviders(true);
        removeLocationListeners(locationManager);
        for (final String provider : providers) {
            // The permission check runs once per provider: it asks for permission only when
            // neither fine nor coarse location is granted, and registers a listener when at least
            // one of them is.
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestLocationPermission();
            } else {
                final LocationUpdateListener listener = new LocationUpdateListener();
                locationListeners.add(listener);
                // Updates are asked for about every 1000 ms with a 0.0 minimum distance, so the
                // listener is not held back by how little the watch moves.
                locationManager.requestLocationUpdates(provider, 1000L, 0.0f, listener);
                // The last known fix seeds WatchState at once instead of waiting for the first
                // update. Each provider overwrites the previous one, so the value kept comes from
                // the last provider in the list that has a fix: with gps then network both holding
                // fixes, WatchState ends with the network coordinates.
                final Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                if (lastKnownLocation != null) {
                    WatchState.latitude = lastKnownLocation.getLatitude();
                    WatchState.longitude = lastKnownLocation.getLongitude();
                }
            }
        }
    }

    /**
     * Menu taps arrive here with the option ID from MenuAdapter; while offline, only a toast is
     * shown and no PIN screen opens.
     */
    public final void onMenuSelected(int optionID) {
        if (WatchState.connected) {
            Intent intent = new Intent(this, PinWearActivity.class);
            intent.putExtra("activityID", 3);
            intent.putExtra("resultCodeKey", optionID);
            // onActivityResult does not check request code 100; it switches on resultCode alone.
            startActivityForResult(intent, 100);
            // The idle views are restored as soon as the PIN screen is launched, before any result
            // comes back from it.
            this.resultLayout.setVisibility(View.VISIBLE);
            this.menuList.requestFocus();
            this.loadingLayout.setVisibility(View.GONE);
            this.scrollView.setVisibility(View.GONE);
        } else {
            Toast.makeText(this.getApplicationContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens SuccessErrorActivity in error mode with the server's message under remote_status_msg,
     * then returns this screen to the idle views; unlike onError, this activity stays open.
     */
    public final void onRemoteServiceFailure(String statusMessage) {
        Intent intent = new Intent(this, SuccessErrorActivity.class);

        intent.putExtra("remote_status", "error");
        intent.putExtra("remote_status_msg", statusMessage);
        startActivity(intent);
        this.resultLayout.setVisibility(View.VISIBLE);
        this.menuList.requestFocus();
        this.loadingLayout.setVisibility(View.GONE);
        this.scrollView.setVisibility(View.GONE);
    }

    /**
     * Same steps as the failure path, but with remote_status "success" and no message extra.
     */
    public final void onRemoteServiceSuccess() {
        Intent i = new Intent(this, SuccessErrorActivity.class);

        i.putExtra("remote_status", "success");
        startActivity(i);
        this.resultLayout.setVisibility(View.VISIBLE);
        this.menuList.requestFocus();
        this.loadingLayout.setVisibility(View.GONE);
        this.scrollView.setVisibility(View.GONE);

    }

    /**
     * Only restores the idle views, with no navigation and no request.
     */
    public final void onScreenTransition() {
        this.resultLayout.setVisibility(View.VISIBLE);
        this.menuList.requestFocus();
        this.loadingLayout.setVisibility(View.GONE);
        this.scrollView.setVisibility(View.GONE);
    }

    /**
     * Asks for fine and coarse location together, and shows a GRANT snackbar when the system says
     * a rationale is due. If both are already granted, it goes straight to onPermissionResult,
     * which starts tracking.
     */
    public final void requestLocationPermission() {
        final String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Stores the rationale string resource under REQUEST_LOCATION in the inherited
        // permissionMessages map before any request is made.
        permissionMessages.put(PermissionGrantListener.REQUEST_LOCATION, 2131951775);
        boolean showRationale = false;
        int checkResults = 0;
        for (int i = 0; i < 2; ++i) {
            final String permission = permissions[i];
            // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so the
            // sum is 0 only when both are granted: fine granted and coarse denied gives 0 + -1 =
            // -1, which takes the request path below.
            checkResults += ContextCompat.checkSelfPermission(this, permission);
            // Once one permission calls for a rationale, showRationale stays true for the rest.
            if (!showRationale && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                showRationale = false;
            } else {
                showRationale = true;
            }
        }
        if (checkResults != 0) {
            if (showRationale) {
                // The indefinite duration keeps the bar on screen until acted on. Its GRANT action
                // asks for both permissions.
                Snackbar snackbar = Snackbar.make(this.findViewById(android.R.id.content), 2131951775, Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("GRANT", new PermissionGrantListener(this, permissions));
                snackbar.show();
            } else {
                // With no rationale due, the system permission dialog is requested directly under
                // the REQUEST_LOCATION code.
                ActivityCompat.requestPermissions(this, permissions, PermissionGrantListener.REQUEST_LOCATION);
            }
        } else {
            // Nothing is missing, so the request step is skipped and tracking starts through the
            // same handler a granted request would use.
            this.onPermissionResult(PermissionGrantListener.REQUEST_LOCATION);
        }
    }

    @Override
    public final void onFailure(String statusMessage) {
        // Delegates to showFailure, which leaves this activity open beneath ErrorActivity.
        showFailure(statusMessage);
    }

    /**
     * Restores the idle views first, then opens ErrorActivity with the message under the "failure"
     * extra. onFailure routes API failures here, and onUserLoaded sends every gap in the vehicle
     * data here too.
     */
    public final void showFailure(String statusMessage) {
        this.resultLayout.setVisibility(View.VISIBLE);
        this.menuList.requestFocus();
        this.loadingLayout.setVisibility(View.GONE);
        this.scrollView.setVisibility(View.GONE);

        Intent intent = new Intent(this, ErrorActivity.class);
        intent.putExtra("failure", statusMessage);
        startActivity(intent);
    }

    @Override
    public final void onError(String error) {
        // Does the same view reset and ErrorActivity launch as showFailure, with the same
        // "failure" extra key.
        this.resultLayout.setVisibility(View.VISIBLE);
        this.menuList.requestFocus();
        this.loadingLayout.setVisibility(View.GONE);
        this.scrollView.setVisibility(View.GONE);
        Intent intent = new Intent(this, ErrorActivity.class);
        intent.putExtra("failure", error);
        startActivity(intent);
        // finish() also closes the home screen, so, unlike onFailure, backing out of ErrorActivity
        // does not come back to this screen.
        this.finish();
    }

    @Override
    public final void onDataLoaded(final DataResponse dataResponse) {
        // Handles the getReadData reply sent from onCreate: a null response or null model is
        // ignored and leaves the views untouched; otherwise the idle views return.
        if (dataResponse != null && dataResponse.getDataModel() != null) {
            this.resultLayout.setVisibility(View.VISIBLE);
            this.menuList.requestFocus();
            this.loadingLayout.setVisibility(View.GONE);
            this.scrollView.setVisibility(View.GONE);
            MahindraWearApplication application = MahindraWearApplication.getInstance();
            dataResponse.getDataModel().getConnected();
            application.getClass();
            MahindraWearApplication application1 = MahindraWearApplication.getInstance();
            dataResponse.getDataModel().getConnected();
            application1.getClass();
            // Only a connected value of exactly 0 sends a wake-up command, with reqWkpSms "1" and
            // this activity as the callback; any other value sends nothing.
            if (dataResponse.getDataModel().getConnected() == 0) {
                WakeUpRequest request = new WakeUpRequest();
                request.setReqWkpSms("1");
                this.viewModel.repository.api.onWakeUpCommand(request, this);
            }
        }
    }

    @Override
    public final void onPermissionResult(int requestCode) {
        // Other request codes are ignored; REQUEST_LOCATION restarts tracking against this
        // activity's own context.
        if (requestCode == PermissionGrantListener.REQUEST_LOCATION) {
            this.locationStart(this);
        }
    }

    private void removeLocationListeners(final LocationManager locationManager) {
        // Unregisters each tracked listener and then empties the list, so a later locationStart
        // begins with no registrations.
        for (final LocationUpdateListener listener : locationListeners) {
            locationManager.removeUpdates(listener);
        }
        locationListeners.clear();
    }

    @Override
    public void onDestroy() {
        // Stops location updates before teardown, so no listener created by this activity keeps
        // receiving fixes after it is destroyed.
        removeLocationListeners((LocationManager) getSystemService(Context.LOCATION_SERVICE));
        super.onDestroy();
    }

    @Override
    public final void onUserLoaded(final UserResponse userResponse) {
        // The idle views are restored before any check, so every branch, the failure ones
        // included, leaves the loading view hidden.
        this.resultLayout.setVisibility(View.VISIBLE);
        this.menuList.requestFocus();
        this.loadingLayout.setVisibility(View.GONE);
        this.scrollView.setVisibility(View.GONE);
        if (userResponse != null) {
            if (userResponse.getUser() != null) {
                if (userResponse.getUser().getVehicleList() != null && !userResponse.getUser().getVehicleList().isEmpty()) {
                    // An empty list reaches the failure branch instead of calling get(0).
                    if (userResponse.getUser().getVehicleList().get(0) != null) {
                        if (userResponse.getUser().getVehicleList().get(0).getVin() != null) {
                            MahindraWearApplication application = MahindraWearApplication.getInstance();
                            userResponse.getUser().getVehicleList().get(0).getVin();
                            application.getClass();
                            // Only the first vehicle in the list is used; its VIN goes to the
                            // climate-info request with this activity as the callback, and any
                            // further vehicles are ignored.
                            this.viewModel.repository.api.onClimateInfo(this, userResponse.getUser().getVehicleList().get(0).getVin());
                        } else {
                            // Every gap in the chain (a null response, user, list, first vehicle
                            // or VIN, or an empty list) ends in the same failure message.
                            showFailure("Failed to send the command");
                        }
                    } else {
                        showFailure("Failed to send the command");
                    }
                } else {
                    showFailure("Failed to send the command");
                }
            } else {
                showFailure("Failed to send the command");
            }
        } else {
            showFailure("Failed to send the command");
        }
    }

    // The result code returned by PinWearActivity selects the remote command to send.
    @Override
    public final void onActivityResult(int requestCode, final int resultCode, final Intent intent) {
        // The super call runs first; after it, every command case follows one pattern: show the
        // loading view with its own status text, build the request with WatchState's coordinates
        // and a "0" or "1" flag, and send it with this activity as the callback.
        super.onActivityResult(requestCode, resultCode, intent);
        // Result codes with no case, such as 28 or anything outside 20 to 38, go to default and do
        // nothing, so no view changes and no request is sent.
        switch (resultCode) {
            default: {
                break;
            }
            case 38: {
                this.resultLayout.setVisibility(View.GONE);
                this.loadingLayout.setVisibility(View.VISIBLE);
                this.scrollView.setVisibility(View.GONE);
                this.statusText.setText(this.getString(2131951921));
                final ClimateRequest climateRequest = new ClimateRequest();
                climateRequest.setClimateControl("0");
                // Coordinates are read from WatchState, which locationStart seeds from the last
                // known fix; a command sent before any fix carries whatever WatchState already
                // held.
                climateRequest.setLon(WatchState.longitude);
                climateRequest.setLat(WatchState.latitude);
                final ClimateSettings climateSettings = MahindraWearApplication.getInstance().climateSettings;
                // A new ClimateSettings is built from the four stored values (timer, AC
                // temperature, front and rear defrost) instead of passing the application's own
                // instance, which case 30 does.
                climateRequest.setData(new ClimateSettings(climateSettings.getTimer(), climateSettings.getAcTemp(), climateSettings.getFrontDefrost(), climateSettings.getRearDefrost()));
                this.viewModel.repository.api.remoteAcOnOffCommand(climateRequest, this);
                break;
            }
            case 37: {
                this.resultLayout.setVisibility(View.GONE);
                this.loadingLayout.setVisibility(View.VISIBLE);
                this.scrollView.setVisibility(View.GONE);
                this.statusText.setText(this.getString(2131951922));
                final ClimateRequest climateRequest2 = new ClimateRequest();
                // Case 37 differs from case 38 only in the "1" climate-control flag and its status
                // text.
                climateRequest2.setClimateControl("1");
                climateRequest2.setLon(WatchState.longitude);
                climateRequest2.setLat(WatchState.latitude);
                final ClimateSettings climateSettings2 = MahindraWearApplication.getInstance().climateSettings;
                climateRequest2.setData(new ClimateSettings(climateSettings2.getTimer(), climateSettings2.getAcTemp(), climateSettings2.getFrontDefrost(), climateSettings2.getRearDefrost()));
                this.viewModel.repository.api.remoteAcOnOffCommand(climateRequest2, this);
                break;
            }
            case 36: {
                this.resultLayout.setVisibility(View.GONE);
                this.loadingLayout.setVisibility(View.VISIBLE);
                this.scrollView.setVisibility(View.GONE);
                this.statusText.setText(this.getString(2131951937));
                MahindraWearApplication.getInstance().getClass();
                // The constructor takes the flag, the limit, the latitude and then the longitude;
                // the limit is always 100 here, and case 35 differs only in sending "1" and its
                // status text.
                final ChargingRequest chargingRequest = new ChargingRequest("0", new ChargingLimit(100), WatchState.latitude, WatchState.longitude);
                this.viewModel.repository.api.remoteChargingCommand(chargingRequest, this);
                break;
            }
            case 35: {

                this.resultLayout.setVisibility(View.GONE);
                this.loadingLayout.setVisibility(View.VISIBLE);
                this.scrollView.setVisibility(View.GONE);
                this.statusText.setText(this.getString(2131951935));
                MahindraWearApplication.getInstance().getClass();
                final ChargingRequest chargingRequest2 = new ChargingRequest("1", new ChargingLimit(100), WatchState.latitude, WatchState.longitude);
                this.viewModel.repository.api.remoteChargingCommand(chargingRequest2, this);
                break;
            }
            case 34: {
                this.resultLayout.setVisibility(View.GONE);
                this.loadingLayout.setVisibility(View.VISIBLE);
                this.scrollView.setVisibility(View.GONE);
                this.statusText.setText(this.getString(2131951930));
                final HeadLampRequest headLampRequest = new HeadLampRequest();
                headLampRequest.setLat(WatchState.latitude);
                headLampRequest.setLon(WatchState.longitude);
                // Head lamp: case 34 sends "0" and case 33 sends "1"; both use onHeadLampCommand.
                headLampRequest.setHeadLmpReq("0");
                this.viewModel.repository.api.onHeadLampCommand(headLampRequest, this);
                break;

            }
            case 33: {
                this.resultLayout.setVisibility(View.GONE);
                this.loadingLayout.setVisibility(View.VISIBLE);
                this.scrollView.setVisibility(View.GONE);
                this.statusText.setText(this.getString(2131951929));
                final HeadLampRequest headLampRequest2 = new HeadLampRequest();
                headLampRequest2.setLat(WatchState.latitude);
                headLampRequest2.setLon(WatchState.longitude);
                headLampRequest2.setHeadLmpReq("1");
                this.viewModel.repository.api.onHeadLampCommand(headLampRequest2, this);
                break;

            }
            case 32: {
                this.resultLayout.setVisibility(View.GONE);
                this.loadingLayout.setVisibility(View.VISIBLE);
                this.scrollView.setVisibility(View.GONE);
                this.statusText.setText(this.getString(2131951924));
                final SunRoofRequest sunRoofRequest = new SunRoofRequest();
                sunRoofRequest.setLat(WatchState.latitude);
                sunRoofRequest.setLon(WatchState.longitude);
                // Sunroof: case 32 sends "0" and case 31 sends "1" through onSunRoofCommand.
                sunRoofRequest.setSunRoofReq("0");
                this.viewModel.repository.api.onSunRoofCommand(sunRoofRequest, this);
                break;

            }
            case 31: {
                this.resultLayout.setVisibility(View.GONE);
                this.loadingLayout.setVisibility(View.VISIBLE);
                this.scrollView.setVisibility(View.GONE);
                this.statusText.setText(this.getString(2131951933));
                final SunRoofRequest sunRoofRequest2 = new SunRoofRequest();
                sunRoofRequest2.setLat(WatchState.latitude);
                sunRoofRequest2.setLon(WatchState.longitude);
                sunRoofRequest2.setSunRoofReq("1");
                this.viewModel.repository.api.onSunRoofCommand(sunRoofRequest2, this);
                break;

            }
            case 30: {
                this.resultLayout.setVisibility(View.GONE);
                this.loadingLayout.setVisibility(View.VISIBLE);
                this.scrollView.setVisibility(View.GONE);
                this.statusText.setText(this.getString(2131951936));
                final EngineRequest engineRequest = new EngineRequest();
                engineRequest.setLat(WatchState.latitude);
                engineRequest.setLon(WatchState.longitude);
                engineRequest.setRemoteEngineReq("1");
                // Only the engine "1" request carries climate settings, and it passes the
                // application's ClimateSettings object itself rather than a new one.
                engineRequest.setData(MahindraWearApplication.getInstance().climateSettings);
                this.viewModel.repository.api.onEngineCommand(engineRequest, this);
                break;

            }
            case 29: {
                this.resultLayout.setVisibility(View.GONE);
                this.loadingLayout.setVisibility(View.VISIBLE);
                this.scrollView.setVisibility(View.GONE);
                this.statusText.setText(this.getString(2131951938));
                final EngineRequest engineRequest2 = new EngineRequest();
                engineRequest2.setLat(WatchState.latitude);
                engineRequest2.setLon(WatchState.longitude);
                // The engine "0" request is sent with no data attached.
                engineRequest2.setRemoteEngineReq("0");
                this.viewModel.repository.api.onEngineCommand(engineRequest2, this);
                break;
            }
            case 27: {
                this.resultLayout.setVisibility(View.GONE);
                this.loadingLayout.setVisibility(View.VISIBLE);
                this.scrollView.setVisibility(View.GONE);
                this.statusText.setText(this.getString(2131951925));
                final WindowRequest windowRequest = new WindowRequest();
                windowRequest.setLat(WatchState.latitude);
                windowRequest.setLon(WatchState.longitude);
                // Windows: case 27 sends "0" and case 26 sends "1".
                windowRequest.setWindowReq("0");
                this.viewModel.repository.api.onWindowCommand(windowRequest, this);
                break;
            }
            case 26: {
                this.resultLayout.setVisibility(View.GONE);
                this.loadingLayout.setVisibility(View.VISIBLE);
                this.scrollView.setVisibility(View.GONE);
                this.statusText.setText(this.getString(2131951934));
                final WindowRequest windowRequest2 = new WindowRequest();
                windowRequest2.setLat(WatchState.latitude);
                windowRequest2.setLon(WatchState.longitude);
                windowRequest2.setWindowReq("1");
                this.viewModel.repository.api.onWindowCommand(windowRequest2, this);
                break;
            }
            case 25: {
                this.resultLayout.setVisibility(View.GONE);
                this.loadingLayout.setVisibility(View.VISIBLE);
                this.scrollView.setVisibility(View.GONE);
                this.statusText.setText(this.getString(2131951927));
                final ParkLampRequest parkLampRequest = new ParkLampRequest();
                parkLampRequest.setLat(WatchState.latitude);
                parkLampRequest.setLon(WatchState.longitude);
                // The park lamp has only this "0" case in the switch.
                parkLampRequest.setPrkLmpReq("0");
                this.viewModel.repository.api.onParkLampCommand(parkLampRequest, this);
                break;
            }
            case 24: {
                this.resultLayout.setVisibility(View.GONE);
                this.loadingLayout.setVisibility(View.VISIBLE);
                this.scrollView.setVisibility(View.GONE);
                // The status text depends on a_2.v(), but the request built below is the same
                // either way.
                if (android.support.v4.media.session.a_2.v()) {
                    this.statusText.setText(this.getString(2131951923));
                } else {
                    this.statusText.setText(this.getString(2131951931));
                }
                final HornBlinkRequest hornBlinkRequest = new HornBlinkRequest();
                hornBlinkRequest.setLat(WatchState.latitude);
                hornBlinkRequest.setLon(WatchState.longitude);
                // Only the value "1" is ever sent for reqFindMyCar from this switch.
                hornBlinkRequest.setReqFindMyCar("1");
                this.viewModel.repository.api.onHornBlinkCommand(hornBlinkRequest, this);
                break;
            }
            case 23: {
                this.resultLayout.setVisibility(View.GONE);
                this.loadingLayout.setVisibility(View.VISIBLE);
                this.scrollView.setVisibility(View.GONE);
                this.statusText.setText(this.getString(2131951926));
                final HazardLampRequest hazardLampRequest = new HazardLampRequest();
                hazardLampRequest.setLon(WatchState.longitude);
                hazardLampRequest.setLat(WatchState.latitude);
                // Hazard lamp: case 23 sends "0" and case 22 sends "1"; the longitude is set
                // before the latitude, which changes nothing in the request.
                hazardLampRequest.setHzdLmpReq("0");
                this.viewModel.repository.api.onHazardLampCommand(hazardLampRequest, this);
                break;
            }
            case 22: {
                this.resultLayout.setVisibility(View.GONE);
                this.loadingLayout.setVisibility(View.VISIBLE);
                this.scrollView.setVisibility(View.GONE);
                this.statusText.setText(this.getString(2131951928));
                final HazardLampRequest hazardLampRequest2 = new HazardLampRequest();
                hazardLampRequest2.setLon(WatchState.longitude);
                hazardLampRequest2.setLat(WatchState.latitude);
                hazardLampRequest2.setHzdLmpReq("1");
                this.viewModel.repository.api.onHazardLampCommand(hazardLampRequest2, this);
                break;
            }
            case 21: {
                this.resultLayout.setVisibility(View.GONE);
                this.loadingLayout.setVisibility(View.VISIBLE);
                this.scrollView.setVisibility(View.GONE);
                this.statusText.setText(this.getString(2131951939));
                final DoorRequest doorRequest = new DoorRequest();
                doorRequest.setLat(WatchState.latitude);
                doorRequest.setLon(WatchState.longitude);
                // Doors: case 21 sends "0" and case 20 sends "1" through onDoorCommand.
                doorRequest.setDoorRequest("0");
                this.viewModel.repository.api.onDoorCommand(doorRequest, this);
                break;
            }
            case 20: {
                this.resultLayout.setVisibility(View.GONE);
                this.loadingLayout.setVisibility(View.VISIBLE);
                this.scrollView.setVisibility(View.GONE);
                this.statusText.setText(this.getString(2131951932));
                final DoorRequest doorRequest2 = new DoorRequest();
                doorRequest2.setLat(WatchState.latitude);
                doorRequest2.setLon(WatchState.longitude);
                doorRequest2.setDoorRequest("1");
                this.viewModel.repository.api.onDoorCommand(doorRequest2, this);
                break;
            }
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        // Builds the screen, starts tracking or asks for permission, fills the menu, and, when
        // connected, fires the two startup requests; the views are looked up before the visibility
        // calls that use them.
        super.onCreate(bundle);
        this.setContentView(2131623969);
        this.viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        this.loadingLayout = findViewById(2131427441);
        this.scrollView = findViewById(2131427821);
        this.resultLayout = findViewById(2131427755);
        this.logoImage =  findViewById(2131427570);
        this.titleText = findViewById(2131427905);
        this.subtitleText = findViewById(2131427906);
        // Both start hidden; the loading view is shown below only when WatchState.connected is
        // true.
        this.loadingLayout.setVisibility(View.GONE);
        this.scrollView.setVisibility(View.GONE);
        this.scrollView.setOnGenericMotionListener(new MotionListener(this, 1));
        final ImageView iv_logo = findViewById(2131427728);
        com.bumptech.glide.LogoLoader.start(this).with(this).loadLogo().into(iv_logo);
        this.statusText = findViewById(2131427904);
        final Button statusButton = this.findViewById(2131427423);
        final Button reloadButton = this.findViewById(2131427422);
        // Both buttons share ButtonClickListener and differ only in the index passed, 0 or 1.
        statusButton.setOnClickListener(new ButtonClickListener(this,0));
        reloadButton.setOnClickListener(new ButtonClickListener(this,1));

        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With GPS enabled, tracking starts at once only if both fine and coarse are granted;
        // otherwise requestLocationPermission decides between a rationale snackbar, the system
        // dialog, or, if nothing is missing, locationStart.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationStart(this);
            } else {
                requestLocationPermission();
            }
        } else {
            // With GPS disabled, no tracking starts here. Instead the location settings are
            // checked against a high-accuracy request with a 3000 ms interval, and the outcome
            // goes to TaskListener(5) on success or LocationFailureListener on failure.
            LocationRequest mLocationRequest = LocationRequest.create();
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            mLocationRequest.setInterval(3000);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
            Task task = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());
            task.addOnSuccessListener(this, new TaskListener(5));

            task.addOnFailureListener(this, new LocationFailureListener(this));
        }

        menuList = findViewById(2131427948);
        menuList.requestFocus();
        menuList.setOnGenericMotionListener(new MotionListener(this,0));
        menuList.setEdgeItemsCenteringEnabled(false);
        menuList.setHasFixedSize(true);
        ScrollAdjuster scrollAdjuster = new ScrollAdjuster(12);
        WearableLinearLayoutManager layoutManager = new WearableLinearLayoutManager(this);
        // The adjuster is attached to the layout manager as its layout callback, with 12 passed to
        // ScrollAdjuster.
        layoutManager.setLayoutCallback(scrollAdjuster);
        menuList.setLayoutManager(layoutManager);

        // The bezel fraction and degrees-per-screen set next apply to the circular scrolling
        // gesture, which is switched off here.
        menuList.setCircularScrollingGestureEnabled(false);
        menuList.setBezelFraction(0.5f);
        menuList.setScrollDegreesPerScreen(90);

        // MenuAdapter hands back the option ID of each item's label, so the gated items left out
        // shift no other item's command.
        List<String> items = new ArrayList<>();

        // Nine labels are always added; the gated groups add one, one, two, two and two more, so
        // the list holds from 9 to 17 items.
        items.add(getString(2131951893));

        // Each gated label is added only when a_2.s returns true for its key, and the list order
        // is the order handed to MenuAdapter.
        if (android.support.v4.media.session.a_2.s("F6")) {
            items.add(getString(2131951902));
        }
        if (android.support.v4.media.session.a_2.s("F192")) {
             items.add(getString(2131951905));
        }
        if (android.support.v4.media.session.a_2.s("F8")) {
            items.add(getString(2131951948));
            items.add(getString(2131951949));
        }
        items.add(getString(2131951700));
        items.add(getString(2131951701));
        items.add(getString(2131951760));
        items.add(getString(2131951759));
        items.add(getString(2131951758));
        items.add(getString(2131951757));
        items.add(getString(2131951882));

        items.add(getString(2131951762));

        if (android.support.v4.media.session.a_2.s("FM2")) {
            items.add(getString(2131951908));
            items.add(getString(2131951907));
        }

        if (android.support.v4.media.session.a_2.v()) {
           items.add(getString(2131951901));
           items.add(getString(2131951904));
        }

        MenuAdapter menuAdapter = new MenuAdapter(items,getApplicationContext(), this);
        menuList.setAdapter(menuAdapter);

        // While offline, the menu is still built, but only a toast is shown, no request is sent,
        // and resultLayout keeps its visibility from the layout file.
        if (WatchState.connected) {
            this.resultLayout.setVisibility(View.GONE);
            this.loadingLayout.setVisibility(View.VISIBLE);
            this.scrollView.setVisibility(View.GONE);
            this.statusText.setText(this.getString(2131951890));

            // Two requests go out back to back. onUserLoaded always restores the idle views and
            // onDataLoaded does so for a non-null model, so whichever of these arrives first ends
            // the loading view.
            viewModel.repository.api.getReadData(this);
            // loadUserInfo repeats the view changes above and sets the same status text before
            // asking for user info.
            loadUserInfo();
        } else {
            Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

    }
}
