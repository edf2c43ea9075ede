/*
 * Dashboard screen of the SDK. `onCreate` applies the theme named in `UserDetails.SdkTheme`. It
 * then sends the configuration and role-permission requests, and their handlers can fill the menu
 * grid through `setSideMenuList`. It also asks for location and camera permissions, and it
 * restarts the screen if the intent carries a different language. Each `onResume` runs
 * `startStep1`, then `startStep2`, then `startStep3`, which check Play services, then
 * connectivity, then location permission, in that order. `UserDetails` and the session are shared
 * static state, and a back press wipes them through `cleardata`.
 */
package com.torbebex.electreefilib.controller;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.GetCurrentLocation;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.CustomAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.models.MobileOrganizationRolePermission;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.ArrayList;
import java.util.List;

@Keep
public class SDKLoaderActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "SDKLoaderActivity";
    /**
     * Code used in requesting runtime permissions.
     */
    static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    ImageView backBtn;
    GridView simpleGrid;
    String language = "", oldLanguage;
    TextView chargingStation, quickCharge, chargingDetails, preference, faq, wallet, LegalDocuments, contactUs, labeltext;
    List<ChargingStationInfoModel> chargingStationInfoModelList = new ArrayList<>();
    LatLng currentLatLng;
    GetCurrentLocation getCurrentLocation;
    LinearLayout screen_root_ll;
    private LocationManager locationManager;
    String userName, password;
    //handle about configuration setting
    boolean isConfigurationSettionsAvailable = true;
    /**
     * Set once by `startStep3` and reset in `onDestroy`.
     */
    private boolean mAlreadyStartedService = false;
    ProgressBar progressBar;
    /**
     * Becomes true in `onCreate` when the session's organization id is the string "0".
     */
    boolean flag = false;
    double latitude = 28.7041;
    double longitude = 77.1025;

    /**
     * Returns true only when both fine and coarse location are granted. If either is missing,
     * `startStep2` skips `startStep3`.
     */
    final boolean checkPermissions() {
        int permissionState1 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionState2 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);

        return (permissionState1 == PackageManager.PERMISSION_GRANTED && permissionState2 == PackageManager.PERMISSION_GRANTED);
    }

    private void showSnackbar(final int mainTextStringId, final int actionStringId, View.OnClickListener listener) {
    }

    /**
     * The dialog has only a refresh button, whose listener receives this activity and the value 4.
     */
    private void promptInternetConnect() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.title_alert_no_intenet);
        builder.setMessage(R.string.msg_alert_no_internet);
        builder.setPositiveButton(getString(R.string.btn_label_refresh), new PermissionDialogClickListener(this, 4));
        builder.create().show();
    }

    /**
     * Relaunches the screen with the same intent so that `attachBaseContext` applies the newly
     * stored locale. `finish` comes first so the old screen does not stay underneath.
     */
    private void restartActivity() {
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    /**
     * When Play services are missing, the chain stops here. `isGooglePlayServicesAvailable` may
     * already have shown its own error dialog before this toast.
     */
    private void startStep1() {

        // Check that Google Play services is available
        if (isGooglePlayServicesAvailable()) {
            // Passing null to indicate that it is executing for the first time.
            startStep2(null);
        } else {
            EVSPSingleton.getInstance().showToast(SDKLoaderActivity.this, getResources().getString(R.string.no_google_playservice_available));
        }
    }

    /**
     * `dialog` is null on the first call and is the retry dialog on later calls, and it is
     * dismissed only once a network is connected. Returns true whenever a network is connected,
     * even if missing permissions made it skip `startStep3`. Returns false after showing the
     * no-internet prompt.
     */
    final Boolean startStep2(DialogInterface dialog) {

        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (checkPermissions()) {
                startStep3();
            }

            return true;
        } else {
            promptInternetConnect();
            return false;
        }
    }

    /**
     * Only flips `mAlreadyStartedService` the first time. Later calls do nothing until `onDestroy`
     * resets it.
     */
    final void startStep3() {
        if (!mAlreadyStartedService) {
            mAlreadyStartedService = true;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // Runs before `onCreate`, wrapping the base context with the singleton's locale so that
        // every resource loads in the chosen language.
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(base));
    }

    /**
     * Empties the session and resets each listed `UserDetails` field to zero, false or an empty
     * string, so the next screen cannot reuse the previous user's identity or token. `SdkTheme`
     * and `OrganizationCode` are not touched.
     */
    public void cleardata() {
        SessionManager.getInstance(this).clearData();
        UserDetails.EmployeeId = 0;
        UserDetails.MasterRoleId = 0;
        UserDetails.OrganizationId = 0;
        UserDetails.CorporateID = 0;
        UserDetails.EmployeeTypeId = 0;
        UserDetails.token = "";
        UserDetails.RoleID = 0;
        UserDetails.RefreshToken = "";
        UserDetails.CPOCode = "";
        UserDetails.EndUser = false;
        UserDetails.MobileNumber = "";
        UserDetails.EmployeeFirstName = "";
        UserDetails.EmailID = "";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after `super.onBackPressed()`, so the data is cleared even though the screen is
        // already finishing.
        cleardata();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An unlisted theme name falls to the TVS style. "Mahindra" therefore gets TVS styling
        // here and only changes colours in the second switch below.
        switch (UserDetails.SdkTheme) {
            case "TVS":
                setTheme(R.style.TVS);
                // The TVS case applies two styles one after the other.
                setTheme(R.style.TVSTheme);
                break;
            case "Blue":
                setTheme(R.style.Blue);
                break;
            case "Green":
                setTheme(R.style.Green);
                break;
            default:
                setTheme(R.style.TVS);

        }
        setContentView(R.layout.activity_lanucher);
        labeltext = (TextView) findViewById(R.id.labeltext);
        labeltext.setText(R.string.Dashboard);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, labeltext, SDKLoaderActivity.this);

        backBtn = (ImageView) findViewById(R.id.backBtn);
        screen_root_ll = (LinearLayout) findViewById(R.id.screen_root_ll);

        // Adjusts only colours and backgrounds. Mahindra gets a dark grey root with a white title
        // and a white back arrow, TVS gets its background image, and any other theme is left
        // unchanged.
        switch (UserDetails.SdkTheme) {
            case "Mahindra":
                screen_root_ll.setBackgroundColor(getResources().getColor(R.color.galaxy_dark_grey, null));
                labeltext.setTextColor(getResources().getColor(R.color.white, null));
                backBtn.setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_IN);

                break;

            case "TVS":
                screen_root_ll.setBackground(getResources().getDrawable(R.drawable.tvs_bg_img, null));
                break;
            default:
                break;
        }

        backBtn.setOnClickListener(new CloseActivityClickListener(this));
        EVSPSingleton.getInstance().setContext(getApplicationContext());
        // Reset each time the dashboard is created.
        ConfigurationSetting.ShowAddVehicle = false;
        simpleGrid = (GridView) findViewById(R.id.simpleGridView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // Only a null token skips the two requests. The empty token left by `cleardata` still
        // sends them.
        if (UserDetails.token != null) {
            getConfigurationSetting();
            getMobileRolePermission();
        } else {
            EVSPSingleton.getInstance().showToast(this, "Try again: Unable to get User details");
        }

        // The request fires when any of the three permissions is missing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.INTERNET}, 10);
        }

        getCurrentLocation = new GetCurrentLocation(this);
        getCurrentLocation.canGetLocation();
        try {
            language = getIntent().getStringExtra("language");
            userName = getIntent().getStringExtra("userName");
            password = getIntent().getStringExtra("password");
            // Acts only when a non-empty language is given and it differs, ignoring case, from the
            // current one. It stores the key, applies the locale and restarts. The restarted
            // screen gets the same intent, but the language now matches, so it does not restart
            // again.
            if ((language != null && language.length() > 0) && (!EVSPSingleton.getInstance().getLanguage().equalsIgnoreCase(language))) {
                // Here we set the language
                EVSPSingleton.getInstance().setLanguageKey(language);
                EVSPSingleton.getInstance().setLocale(this);
                restartActivity();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // `getOrganizationId` returns a string, so "0" is compared as text.
        if (SessionManager.getInstance(this).getOrganizationId().equalsIgnoreCase("0")) {
            if (!flag) {
                flag = true;
            }
        }
    }

    /**
     * Asks for the user's last transaction with action 51 and status 1, filtered by employee, role
     * and organization. `Long.parseLong` throws if the session's organization id is not numeric.
     */
    public void lastTransactionDetailsByUserId() {
        CommonFilterModel transactionFilter = new CommonFilterModel();

        transactionFilter.setFilterKey(String.valueOf(UserDetails.EmployeeId));
        transactionFilter.setActionID(51);
        transactionFilter.setStatusID(1);
        transactionFilter.setMasterRoleID(UserDetails.MasterRoleId);
        transactionFilter.setRoleID(UserDetails.RoleID);
        transactionFilter.setOrganizationId(Long.parseLong(SessionManager.getInstance(this).getOrganizationId()));

        BackgroundWorker.run(SDKLoaderActivity.this, R.string.please_wait, new LastTransactionHandler(this, transactionFilter));
    }

    public void getMobileRolePermission() {

        JsonObject json = new JsonObject();
        // The helper fills in RoleID and ActionID. OrganizationId is then added as the session's
        // string, while `getConfigurationSetting` sends the numeric `UserDetails` value instead.
        TripSummaryHelpers.addIntProperties(UserDetails.RoleID, json, "RoleID", 2, "ActionID");
        json.addProperty("OrganizationId", SessionManager.getInstance(this).getOrganizationId());
        BackgroundWorker.run(SDKLoaderActivity.this, "", new RolePermissionTaskHandler(this, json));

    }

    public void getConfigurationSetting() {
        // Set to false as each configuration request is sent.
        isConfigurationSettionsAvailable = false;
        JsonObject rootObj = new JsonObject();
        rootObj.addProperty("OrganizationId", UserDetails.OrganizationId);
        rootObj.addProperty("FilterKey", UserDetails.OrganizationCode);
        BackgroundWorker.run(SDKLoaderActivity.this, "", new ConfigurationTaskHandler2(this, rootObj));
    }

    /**
     * Any result other than SUCCESS returns false. The error dialog, with request code 2404,
     * appears only when Play services reports the error as one the user can resolve.
     */
    public boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                Dialog errorDialog = googleApiAvailability.getErrorDialog(this, status,
                        2404);
                errorDialog.show();
            }
            return false;
        }
        return true;
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and only for request code 34.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Permission denied.
                showSnackbar(R.string.permission_denied_explanation,
                        R.string.settings, new PermissionSettingsListener(this));
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Each time the screen returns to the foreground, it reruns the startup chain and reloads the
     * config settings, logging any failure. Corporate settings are fetched only for a positive
     * `CorporateID`.
     */
    @Override
    public void onResume() {
        super.onResume();
        startStep1();
        try {
            EVSPSingleton.getInstance().getConfigSettings(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (UserDetails.CorporateID > 0) {

            EVSPSingleton.getInstance().GetCorporateSettings(UserDetails.CorporateID);

        }
    }

    public void setSideMenuList(List<MobileOrganizationRolePermission> responseObject) {
        for (int a = 0; a < responseObject.size(); a++) {
            if (responseObject.get(a).getMenuDisplayName().equalsIgnoreCase("My Profile")) {

            }
        }
        // Keeps only items named "Charging Stations", "Charging Details", "Quick Charge" or
        // "FAQ's", ignoring case and keeping duplicates and server order. Every other name,
        // including Preferences and wallet, is dropped.
        List<MobileOrganizationRolePermission> filterList = new ArrayList<>();
        for (int j = 0; j < responseObject.size(); j++) {
            if (!responseObject.get(j).getMenuDisplayName().equalsIgnoreCase("Preferences")) {
                if (!responseObject.get(j).getMenuDisplayName().equalsIgnoreCase("wallet")) {
                    if (responseObject.get(j).getMenuDisplayName().equalsIgnoreCase("Charging Stations") || responseObject.get(j).getMenuDisplayName().equalsIgnoreCase("Charging Details") || responseObject.get(j).getMenuDisplayName().equalsIgnoreCase("Quick Charge") || responseObject.get(j).getMenuDisplayName().equalsIgnoreCase("FAQ's")) {
                        filterList.add(responseObject.get(j));
                    }
                }
            }
        }

        // remove My Profile from the dashboard menu
        ArrayList<MobileOrganizationRolePermission> mobileRolePermissionList = new ArrayList<>();
        for (int j = 0; j < filterList.size(); j++) {
            if (!filterList.get(j).getMenuDisplayName().equalsIgnoreCase("My Profile")) {
                mobileRolePermissionList.add(filterList.get(j));
            }
        }

        // Three or fewer items go in one column, so 3 items give one column and 4 give two.
        if (mobileRolePermissionList.size() <= 3) {
            simpleGrid.setNumColumns(1);
        } else {
            simpleGrid.setNumColumns(2);
        }

        CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(), mobileRolePermissionList);
        simpleGrid.setAdapter(customAdapter);
        // The adapter and the click listener get the same list, so a clicked grid position maps to
        // the item shown there.
        simpleGrid.setOnItemClickListener(new MenuItemClickListener(this, mobileRolePermissionList));
    }

    @Override
    public void onDestroy() {
        // Reset before `super.onDestroy()`, so a recreated screen runs `startStep3` afresh.
        mAlreadyStartedService = false;
        super.onDestroy();
    }
}
