/*
 * Runs one of nine actions for a click on the find-my-car screen, chosen by the kind fixed at
 * construction: go back, open remote siren control, refresh the vehicle location, open app
 * settings, center on the phone, center on the car, navigate in Google Maps, share the car
 * location, or confirm stopping a share. Each branch reads or writes FindMyCarActivity fields
 * directly, so the activity's state is shared by every listener instance made for it.
 */
package com.torvirel.adrenox.findmycar.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.ecosense.activity.DelayedActionTask;
import com.torvirel.adrenox.remote.activities.RemoteActivity;
import com.torvirel.adrenox.sharecarlocation.activity.ShareLocationActivity;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.location.LocationComponent;

import java.util.Locale;
import java.util.Timer;

/**
 * Handles the clicks of FindMyCarActivity's views; {@code kind} tells which view was clicked.
 */
public final class FindMyCarClickListener implements View.OnClickListener {
    public final FindMyCarActivity activity;

    /**
     * Fixed per instance: 0 to 7 pick the cases below, and any other value falls to the
     * stop-sharing prompt in default.
     */
    public final int kind;

    public FindMyCarClickListener(final FindMyCarActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                FindMyCarActivity.dismissAlertAndGoBack(activity);
                break;

            case 1: {
                // Opens remote control with the siren flag set, passing the vin, activityID 2 and
                // the vehicle model, and starts it with the NEW_TASK flag.
                Intent intent = new Intent(activity, RemoteActivity.class);
                intent.putExtra("vin", activity.vin);
                intent.putExtra("activityID", 2);
                intent.putExtra("forSirenOnCommand", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("model", activity.vehicleModel);
                activity.startActivity(intent);
                break;
            }

            case 2:
                // The refresh only runs once a phone location is known; otherwise this click does
                // nothing.
                if (activity.lastLocation != null) {
                    activity.showProgress();
                    // Progress is shown before the request starts, and the activity itself
                    // receives the refresh result.
                    activity.fetchStateViewModel.refreshVehicleLocationApi(activity.vin, activity);
                    // The refresh image is disabled and dimmed to alpha 0.4, so a repeated tap
                    // cannot start a second request and timer. A DelayedActionTask with code 1 is
                    // scheduled to run once after 60000 ms, which is 60 s.
                    activity.refreshImage.setEnabled(false);
                    activity.refreshImage.setAlpha(0.4f);
                    activity.timer = new Timer();
                    activity.timer.schedule(new DelayedActionTask(activity, 1), 60000L);
                }
                break;

            case 3: {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Opens the system app-details settings screen for the package
                // com.torvirel.adrenox, where the user can change the app's permissions.
                intent.setData(Uri.fromParts("package", "com.torvirel.adrenox", null));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                break;
            }

            case 4:
                // Both checks must return true before this branch does anything else.
                if (activity.isPermissionGrantedElseRequest() && activity.checkGpsLocationEnabled()) {
                    if (activity.lastLocation != null) {
                        LocationComponent component = activity.locationComponent;
                        if (component != null && component.isLocationComponentActivated()) {
                            try {
                                // A SecurityException from enabling the component is caught and
                                // ignored, so the icon changes below still happen.
                                activity.locationComponent.setLocationComponentEnabled(true);
                            } catch (SecurityException e) {
                            }
                        }
                        // Swaps the icons so that the phone location is shown as the selected one.
                        activity.mobileLocationButton.setImageDrawable(
                                ContextCompat.getDrawable(activity, R.drawable.current_location_selected));
                        activity.carZoomButton.setImageDrawable(
                                ContextCompat.getDrawable(activity, R.drawable.car_with_location));
                        LocationComponent locationComponent = activity.locationComponent;
                        // The location is focused when the component is missing or inactive, or
                        // when fine or coarse permission is granted; a null component is not
                        // enabled.
                        if (locationComponent == null || !locationComponent.isLocationComponentActivated()
                                || ContextCompat.checkSelfPermission(activity,
                                "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(activity,
                                "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                            if (locationComponent != null) {
                                locationComponent.setLocationComponentEnabled(true);
                            }
                            activity.moveCameraTo(new LatLng(activity.lastLocation.getLatitude(),
                                    activity.lastLocation.getLongitude()));
                        }
                    } else {
                        // With no phone location known yet, a loading bar is shown and location
                        // updates are requested instead of moving the camera.
                        activity.showLoadingBar();
                        activity.requestLocationUpdates();
                    }
                }
                break;

            case 5: {
                // The icons are reset first, even when the car coordinates turn out to be missing.
                activity.resetLocationIcons();
                Double latitude = activity.carLatitude;
                // Both coordinates must be non-null; if either one is missing, only the toast is
                // shown.
                if (latitude != null && activity.carLongitude != null) {
                    activity.moveCameraTo(new LatLng(latitude.doubleValue(),
                            activity.carLongitude.doubleValue()));
                } else {
                    activity.showToast("Vehicle location not available");
                }
                break;
            }

            case 6:
                try {
                    // Locale.ENGLISH keeps a dot as the decimal separator, and %f prints six
                    // decimals. For example, latitude 12.5 and longitude 77.25 give
                    // daddr=12.500000,77.250000 on any device locale.
                    String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f",
                            activity.carLatitude, activity.carLongitude);
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                    // Restricting the intent to the Google Maps package makes startActivity throw
                    // ActivityNotFoundException when that app is missing; the catch turns this
                    // into a long toast.
                    intent.setPackage("com.google.android.apps.maps");
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity.getApplicationContext(), "Please install a maps application",
                            Toast.LENGTH_LONG).show();
                }
                break;

            case 7:
                if (activity.isPermissionGrantedElseRequest() && activity.checkGpsLocationEnabled()) {
                    Intent intent = new Intent(activity, ShareLocationActivity.class);
                    intent.putExtra("inputType", "live_tracking");
                    intent.putExtra("vin", activity.vin);
                    intent.putExtra("share", "car");
                    // Extras are filled before the coordinate check, but the intent is started
                    // only when both coordinates pass.
                    intent.putExtra("shareLocationCount", activity.shareCount);
                    Double latitude = activity.carLatitude;
                    // Only nonzero coordinates open sharing; zero or missing values show the
                    // failure dialog.
                    if (latitude != null && latitude != 0.0) {
                        Double longitude = activity.carLongitude;
                        if (longitude != null && longitude != 0.0
                                && activity.carLatitude.doubleValue() != 0.0
                                && activity.carLongitude.doubleValue() != 0.0) {
                            intent.putExtra("latitude", activity.carLatitude);
                            intent.putExtra("longitude", activity.carLongitude);
                            activity.startActivity(intent);
                            // This break leaves the switch, so the failure dialog below is
                            // skipped.
                            break;
                        }
                    }
                    // Reached when either coordinate is null or zero. The failure dialog is
                    // skipped while the activity is finishing.
                    if (!activity.isFinishing()) {
                        CommonAlert.showApiFailureErrorDialog(activity,
                                activity.getString(R.string.share_location_failure_msg),
                                true, false, EnumFailureType.NONE);
                    }
                }
                break;

            default:
                FindMyCarActivity activity = this.activity;
                // Asks the user to confirm stopping the share. It passes an empty title, stop and
                // cancel labels, the id button_stop_share and the activity as the last argument.
                Util.showCommonAlert(activity,
                        "",
                        activity.getString(R.string.msg_stop_sharing),
                        activity.getString(com.torvirel.adrenox.R.string.stop_request),
                        activity.getString(com.torvirel.adrenox.R.string.cancel),
                        R.id.button_stop_share,
                        true,
                        activity
                );
                break;
        }
    }
}
