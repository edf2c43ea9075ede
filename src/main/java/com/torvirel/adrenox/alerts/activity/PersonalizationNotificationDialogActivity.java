/*
 * Shows a dialog for a personalization alert whose numeric code arrives in the "alert Type" extra.
 * bindContent uses the code to pick an icon and a button label. The button listener sends most
 * codes to RemoteActivity with an action flag, and sends the fuel codes into a chain:
 * getFuelNavigationData, then onFetchFuelNavigationSuccess stores poiOutlet, then onLocationCheck
 * checks GPS and permissions, then findLocation reads a position and opens PoiPolylineActivity. A
 * permission grant with request code 44 resumes at findLocation, and GPS that is switched off
 * leads to the system settings dialog through enableGps. VIN and model are reloaded from
 * preferences every time the content is bound.
 */
package com.torvirel.adrenox.alerts.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.StringConstants;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.AdrenoXGPSUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.poi.activities.PoiPolylineActivity;
import com.torvirel.adrenox.poi.interfaces.OnFetchFuelStationNavigation;
import com.torvirel.adrenox.poi.model.PoiOutlet;
import com.torvirel.adrenox.poi.viewmodels.PoiViewModel;
import com.torvirel.adrenox.remote.activities.RemoteActivity;

import java.util.List;

public class PersonalizationNotificationDialogActivity extends MahindraBaseActivity implements OnFetchFuelStationNavigation {
    public TextView titleView, detailView;
    public Button actionButton;
    public ImageView persImage;
    public String alertName;
    public String alertBody, vin, model;
    public String alertType;
    public PoiViewModel poiViewModel;
    public PoiOutlet poiOutlet;
    /**
     * Stays 0 until findLocation reads a last known location. Later calls keep the previous fix if
     * no provider has a newer one.
     */
    public double latitude = defaultValue;
    public double longitude = defaultValue;
    /**
     * The int constant widens to 0.0 when it initialises the two double fields.
     */
    public static final int defaultValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_personalization_notification_dialog);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setFinishOnTouchOutside(false);
        Intent intent = getIntent();
        alertType = intent.getStringExtra("alert Type");
        alertName = intent.getStringExtra("alert_name");
        alertBody = intent.getStringExtra("body");
        persImage = findViewById(R.id.iv_pers_img);
        titleView = findViewById(R.id.tv_pers_tilte);
        detailView = findViewById(R.id.tv_pers_detail);
        actionButton = findViewById(R.id.bt_pers_action);
        // Local only, because after this its sole job is the close listener.
        ImageView closeImage = findViewById(R.id.iv_pers_close);

        poiViewModel = MahindraApplication.getInstance().
                getViewModelFactoryInstance().
                createViewModel(this, PoiViewModel.class);


        closeImage.setOnClickListener(view -> {
            finish();
        });

        actionButton.setOnClickListener(view -> {
            // A missing "alert Type" extra makes the action button do nothing on tap. Codes not
            // listed here do nothing. The set must be kept in step
            // with bindContent, which labels the button for the same codes.
            if (alertType == null) {
                return;
            }
            switch (alertType) {
                case "7711":
                case "77117":
                case "77114":
                case "77110":
                    openRemoteActivity(StringConstants.PERS_ACTION_REMOTE);
                    break;
                case "7721":
                case "7722":
                    // Both codes fetch the station first; onFetchFuelNavigationSuccess sets poiOutlet
                    // and goes on to findLocation, which reads it.
                    poiViewModel.getFuelNavigationData(this);
                    break;
                case "77118":
                    openRemoteActivity(StringConstants.PERS_ACTION_FIND_MY_CAR);
                    break;
                case "7716":
                case "7718":
                    openRemoteActivity(StringConstants.PERS_ACTION_AMBEANCE);
                    break;
            }
        });
        // Loads the VIN before binding, because openRemoteActivity checks it when the button is
        // tapped.
        loadVehicleInfo();
        bindContent();
    }

    /**
     * If the preference read throws, the model line is skipped as well, so on first use both vin
     * and model stay null and openRemoteActivity shows the error dialog.
     */
    public final void loadVehicleInfo() {
        try {
            vin = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "vin");
            model = MahindraApplication.getInstance().getModel();
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
    }

    /**
     * The action constant itself is the extra key, set to true. For example, code "77118" puts
     * PERS_ACTION_FIND_MY_CAR=true on the intent.
     */
    public final void openRemoteActivity(String action) {
        Intent remoteIntent = new Intent(this, RemoteActivity.class);
        remoteIntent.putExtra(action, true);
        // With a null or empty VIN nothing is launched and this dialog stays open.
        if (vin != null && !vin.isEmpty()) {
            remoteIntent.putExtra("vin", vin);
            remoteIntent.putExtra("activityID", 2);
            remoteIntent.putExtra("model", model);
            startActivity(remoteIntent);
            // Closes this dialog once the remote screen is started, so it does not sit behind it.
            finish();
        } else {
            // Guards against showing an alert over an activity that is already closing.
            if (!isFinishing()) {
                CommonAlert.showApiFailureErrorDialog(PersonalizationNotificationDialogActivity.this, "", true, false, EnumFailureType.REQUEST_FAILED);
            }
        }
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // Read from the parameter, because getIntent() still returns the first intent.
        alertType = intent.getStringExtra("alert Type");
        alertName = intent.getStringExtra("alert_name");
        alertBody = intent.getStringExtra("body");
        loadVehicleInfo();
        bindContent();
    }

    public final void bindContent() {
        titleView.setText(alertName);
        detailView.setText(alertBody);
        // TextUtils.isEmpty covers both null and "". An unknown code leaves the icon and label
        // from the layout or from a previous bind.
        if (!TextUtils.isEmpty(alertType)) {

            // alert type codes select the icon and the action label
            switch (alertType) {
                case "7711":
                    persImage.setImageDrawable(getDrawable(R.drawable.door_pers_64));
                    actionButton.setText("Door Unlock");
                    break;
                // "7722" and "7721" share the "Start Navigation" label but use different icons.
                // Both lead to the fuel-station path in the button listener.
                case "7722":
                    persImage.setImageDrawable(getDrawable(R.drawable.low_fuel_pers_64));
                    actionButton.setText("Start Navigation");
                    break;
                case "7716":
                    persImage.setImageDrawable(getDrawable(R.drawable.lamp_pers_64));
                    actionButton.setText("Turn Off");
                    break;
                case "77117":
                    persImage.setImageDrawable(getDrawable(R.drawable.climate_control_pers_64));
                    actionButton.setText("Turn On");
                    break;
                case "7718":
                    persImage.setImageDrawable(getDrawable(R.drawable.ambient_pers_64));
                    actionButton.setText("Set Ambience");
                    break;
                case "77114":
                    persImage.setImageDrawable(getDrawable(R.drawable.remote_engine_start_pers_64));
                    actionButton.setText("Start Engine");
                    break;
                case "77110":
                    persImage.setImageDrawable(getDrawable(R.drawable.windows_pers_64));
                    actionButton.setText("Slide Up");
                    break;
                case "77118":
                    persImage.setImageDrawable(getDrawable(R.drawable.search_my_car_pers_64));
                    actionButton.setText("Honk & Blink Lights");
                    break;
                case "7721":
                    persImage.setImageDrawable(getDrawable(R.drawable.tyre_pressure_pers_64));
                    actionButton.setText("Start Navigation");
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * GPS off leads to enableGps. GPS on with both location permissions granted goes straight to
     * findLocation. Otherwise it asks for permissions with request code 44, and
     * onPermissionsGranted resumes the flow.
     */
    public void onLocationCheck() {
        if (AdrenoXGPSUtil.checkGpsEnabled(this)) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                findLocation(this);
            } else {
                requestAppPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, R.string.location_permission, 44);
            }
        } else {
            enableGps();
        }
    }

    public void findLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // true limits the list to enabled providers. An empty list skips the loop, and latitude
        // and longitude keep their previous values.
        List<String> providers = locationManager.getProviders(true);


        for (String provider : providers) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestAppPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, R.string.location_permission, 44);
            } else {
                LocationListener locationListener = new ActivityLocationListener(this, 1);
                // Each provider gets its own listener, asking for updates every 1000 ms with no
                // minimum distance.
                locationManager.requestLocationUpdates(provider, 1000L, 0.0F, locationListener);
                // Later providers overwrite earlier ones. If both gps and network have a fix in
                // that order, the network fix is the one sent.
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
        }

        // Reads the field once, so the null check and the extras below use the same outlet.
        PoiOutlet poiSingle = poiOutlet;
        if (poiSingle == null) {
            return;
        }
        double lat = latitude;
        double lng = longitude;

        Intent poiIntent = new Intent(this, PoiPolylineActivity.class);
        poiIntent.putExtra("lat", lat);
        poiIntent.putExtra("lng", lng);
        // Nothing is started while poiOutlet is still null, i.e. before any fetch has succeeded.
        poiIntent.putExtra("carLat", poiSingle.getGeolocation().getLatitude());
        poiIntent.putExtra("carLng", poiSingle.getGeolocation().getLongitude());
        poiIntent.putExtra("type", 3);
        poiIntent.putExtra("poiSingle", poiSingle);
        poiIntent.putExtra("activity", "findMyCar");
        poiIntent.putExtra("findMyCar", false);
        startActivity(poiIntent);
    }

    public void enableGps() {
        // High accuracy with a 3000 ms interval describes the settings to verify; no updates are
        // requested here.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(3000L);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());
        task.addOnSuccessListener(this, locationSettingsResponse -> {
        });
        // A resolvable failure opens the system location dialog under request code
        // LOCATION_INTERVAL_FOR_PRIORITY. Other failures end the flow with nothing shown.
        task.addOnFailureListener(this, e -> {
            if (e instanceof ResolvableApiException) {
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    resolvable.startResolutionForResult(this, StringConstants.LOCATION_INTERVAL_FOR_PRIORITY);
                } catch (IntentSender.SendIntentException ex) {
                    // the settings dialog could not be shown
                }
            }
        });
    }

    @Override
    public void onFetchFuelNavigationFailure(String message) {

    }

    @Override
    public void onFetchFuelNavigationSuccess(PoiOutlet poiOutlet) {
        // A null outlet stops the chain here, so no location check or navigation happens.
        if (poiOutlet != null) {
            this.poiOutlet = poiOutlet;
            onLocationCheck();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        super.onPermissionsGranted(requestCode);
        // 44 is the request code passed by both permission requests in this class.
        if (requestCode == 44) {
            findLocation(this);
        }
    }
}
