/*
 * Shows a dialog-style screen for an alert notification. The alert is either an SOS, eCall or
 * roadside-assist alert fetched by notification id, or a shared route or place fetched by shared
 * location id. The launching intent, and any later one through onNewIntent, sets the alert type,
 * notification id and shared location id, and loadContent chooses which request to make. Alert
 * results come back through onAlertDetailSuccess, which lays out the card by trigger source and
 * then starts a reverse-geocode lookup. Shared-item results are stored in fields that the save,
 * send-to-car and open-map callbacks reuse later.
 */
package com.torvirel.adrenox.alerts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.interfaces.AlertDialogResponseListener;
import com.torvirel.adrenox.alerts.response.AlertDetailsData;
import com.torvirel.adrenox.alerts.viewmodel.AlertDetailsViewModel;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;
import com.torvirel.adrenox.common.models.Vehicle;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.pushtocar.interfaces.PushToCarDialogListener;
import com.torvirel.adrenox.pushtocar.interfaces.RouteOrPlaceSharedNotificationdetailListner;
import com.torvirel.adrenox.pushtocar.interfaces.SendRouteOrPlaceToCarListner;
import com.torvirel.adrenox.pushtocar.model.RouteOrPlaceSharedUiModel;
import com.torvirel.adrenox.pushtocar.model.ShareToUserInfo;
import com.torvirel.adrenox.pushtocar.model.ShareToUserRouteOrPlace;
import com.torvirel.adrenox.pushtocar.request.PushToCarSelf;
import com.torvirel.adrenox.pushtocar.request.PushToCarSharedLocationIdRequest;
import com.torvirel.adrenox.pushtocar.response.PushToCarSelfResponse;
import com.torvirel.adrenox.pushtocar.response.RouteOrPlaceToUserSharedResponse;
import com.torvirel.adrenox.pushtocar.utils.PushToCarUtils;
import com.torvirel.adrenox.pushtocar.viewmodel.PushToCarVM;
import com.torvirel.adrenox.routeandplace.activity.MapShowActivity;
import com.torvirel.adrenox.routeandplace.activity.ViewRoutesActivity;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRouteCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRoutesAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.viewmodel.RouteAndPlaceViewModel;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCode;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCodeManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SOSEcallPushToCarAlertDialogActivity extends MahindraBaseActivity implements View.OnClickListener, AlertDialogResponseListener, PushToCarDialogListener, OnSaveRouteCallback, OnSaveRoutesAndPlacesCallback, RouteOrPlaceSharedNotificationdetailListner, SendRouteOrPlaceToCarListner {
    /**
     * Alert type code from the intent extra; "305", "306" and "307" select the SOS, eCall and
     * roadside-assist titles and layouts.
     */
    public String alertType;
    /**
     * The "0" default is overwritten in onCreate by the intent extra, which loadAlertDetails later
     * parses as a long.
     */
    public String notificationId = "0";
    public TextView alertTitleView;
    public TextView triggerFromCarView;
    public TextView alertNameView;
    public TextView userNameView;
    public TextView vehicleNoView;
    public TextView userTypeView;
    public TextView carNameView;
    public TextView timeStampView;
    public TextView locationView;
    public ImageView alertImage;
    public ImageView carImage;
    public ImageView locationImage;
    public TextView showMapView;
    public ConstraintLayout sosLayout;
    public ViewModelFactory viewModelFactory;
    /**
     * When this extra is present and non-null, the screen fetches a shared route or place instead
     * of alert details.
     */
    public String sharedLocationId;

    /**
     * Holds the latest alert details received; it stays null until a details request succeeds. The
     * map tap and updateVehicleDetails both check it for null before use.
     */
    public AlertDetailsData alertDetails;

    //push to car view model
    public PushToCarVM pushToCarViewModel;

    //shared route or place details
    public String picImage, mapLocationName, tripDetailsId, favLocId, locationType, pointName, coordinates, tripName, locationName, startLocName, endLocName;
    /**
     * Route-only values, filled only when the shared item's type is not "Place"; estimatedDistance
     * must parse as a double when a route is saved.
     */
    public String latitudeLongitudes, generatedRoute, estimatedDistance;
    /**
     * Shared location id from the fetched push info, sent back unchanged in the push-to-car
     * request.
     */
    public Integer pushSharedLocationId;
    public String shareUserMobile;
    public RouteAndPlaceViewModel routeAndPlaceViewModel;

    /**
     * Extra key for the notification id, read in both onCreate and onNewIntent.
     */
    private final static String UNIQUE_NOTIFICATION_ID = "uniqueNotificationId";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_sos_ecall_alert_dialog);
        // Outside taps do not close the screen, so it only ends through the close button, the
        // contacts button, a map launch or a dialog close callback.
        setFinishOnTouchOutside(false);

        Intent intent = getIntent();
        alertType = intent.getStringExtra("alert Type");
        notificationId = intent.getStringExtra(UNIQUE_NOTIFICATION_ID);
        sharedLocationId = intent.getStringExtra("sharedLocationId");

        sosLayout = findViewById(R.id.sos_ecall);
        ImageView closeView = findViewById(R.id.iv_close);
        closeView.setOnClickListener(this);
        alertTitleView = findViewById(R.id.tv_alert_title);
        triggerFromCarView = findViewById(R.id.tv_trigger_from_car);
        alertImage = findViewById(R.id.iv_alert);
        alertNameView = findViewById(R.id.tv_alert_name);
        userNameView = findViewById(R.id.tv_user_name);
        vehicleNoView = findViewById(R.id.tv_vehicle_no);
        userTypeView = findViewById(R.id.tv_user_type);
        carImage = findViewById(R.id.iv_car);
        carNameView = findViewById(R.id.tv_car_name);
        timeStampView = findViewById(R.id.tv_time_stamp);
        locationImage = findViewById(R.id.iv_location);
        locationView = findViewById(R.id.tv_location);
        showMapView = findViewById(R.id.tv_showmap);
        showMapView.setOnClickListener(this);

        // The single action button opens the contacts app; its icon and label are set in code.
        View button = findViewById(R.id.layout_button);
        button.setOnClickListener(this);
        ImageView buttonImage = findViewById(R.id.button_image);
        buttonImage.setImageResource(R.drawable.ic_phonebook_detail_button_17);
        TextView buttonText = findViewById(R.id.button_text);
        buttonText.setText(R.string.alert_dialog_call_button);

        // Get view models
        viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        pushToCarViewModel = viewModelFactory.createViewModel(this, PushToCarVM.class);
        routeAndPlaceViewModel = viewModelFactory.createViewModel(this, RouteAndPlaceViewModel.class);


        // A null or empty type leaves the layout's default title unchanged.
        if (!TextUtils.isEmpty(alertType)) {
            updateAlertTitle();
        }
        loadContent();

        // On this model the map link is hidden entirely, not just dimmed while no location is
        // known.
        if (Util.isXUV300Model()) {
            showMapView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent matters because loadContent checks getIntent().hasExtra,
        // which would otherwise read the intent that first started the activity.
        setIntent(intent);
        alertType = intent.getStringExtra("alert Type");
        notificationId = intent.getStringExtra(UNIQUE_NOTIFICATION_ID);
        sharedLocationId = intent.getStringExtra("sharedLocationId");
        if (!TextUtils.isEmpty(alertType)) {
            updateAlertTitle();
        }
        loadContent();
    }

    /**
     * Codes other than the three listed leave the title text unchanged.
     */
    public final void updateAlertTitle() {
        switch (alertType) {
            case "305":
                alertTitleView.setText(getString(R.string.sos_alert));
                break;

            case "306":
                alertTitleView.setText(R.string.ecall_alert);
                break;

            case "307":
                alertTitleView.setText(R.string.roadside_assist_alert);
                break;
        }
    }

    /**
     * Builds the vehicle label from the alert's registration number and the app's first two
     * vehicles. With exactly one vehicle, its model name is used whatever the registration is.
     * Otherwise the name comes from the vehicle whose registration equals the alert's. For
     * example, with two vehicles and an alert registration matching neither, only the registration
     * is shown. Car-triggered alerts, with trigger source "0.0", split the label into the name and
     * number rows. Other alerts join it into the car name row as "name, number".
     */
    public final void updateVehicleDetails() {
        String vehicleRegNumber = null;
        if ((alertDetails != null) && (alertDetails.getRegNumber() != null) && !alertDetails.getRegNumber().isEmpty()) {
            vehicleRegNumber = alertDetails.getRegNumber();
        }
        String vehicleName = null;
        List<Vehicle> vehicleList = MahindraApplication.getInstance().getFirstTwoVehicles();
        if (vehicleList != null) {
            if (vehicleList.size() == 1) {
                // First vehicle
                vehicleName = vehicleList.get(0).getModelName();
            } else if (vehicleRegNumber != null) {
                // Find vehicle name from reg number
                for (int i = 0; i < vehicleList.size(); i++) {
                    if ((vehicleList.get(i).getRegistrationNumber() != null) && vehicleList.get(i).getRegistrationNumber().equals(vehicleRegNumber)) {
                        vehicleName = vehicleList.get(i).getModelName();
                        break;
                    }
                }
            }
        }

        // The four branches cover name and number, name only, number only, and neither, with a
        // hyphen standing in for any missing part. The number row is only visible in the
        // car-triggered layout, and the car name row only in the others.
        if ((vehicleName != null) && !vehicleName.isEmpty() && (vehicleRegNumber != null) && !vehicleRegNumber.isEmpty()) {
            if ((alertDetails != null) && alertDetails.getTriggerSource().equals("0.0")) {
                userNameView.setText(vehicleName);
                vehicleNoView.setText(vehicleRegNumber);
            } else {
                carNameView.setText(vehicleName + ", " + vehicleRegNumber);
            }
        } else if ((vehicleName != null) && !vehicleName.isEmpty()) {
            if ((alertDetails != null) && alertDetails.getTriggerSource().equals("0.0")) {
                userNameView.setText(vehicleName);
                vehicleNoView.setText(R.string.hyphen_text);
            } else {
                carNameView.setText(vehicleName);
            }
        } else if ((vehicleRegNumber != null) && !vehicleRegNumber.isEmpty()) {
            if ((alertDetails != null) && alertDetails.getTriggerSource().equals("0.0")) {
                userNameView.setText(R.string.hyphen_text);
                vehicleNoView.setText(vehicleRegNumber);
            } else {
                carNameView.setText(vehicleRegNumber);
            }
        } else {
            if ((alertDetails != null) && alertDetails.getTriggerSource().equals("0.0")) {
                userNameView.setText(R.string.hyphen_text);
                vehicleNoView.setText(R.string.hyphen_text);
            } else {
                carNameView.setText(R.string.hyphen_text);
            }
        }
    }

    /**
     * The contacts button and a map launch both finish this screen after starting the next one;
     * the close icon just finishes it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_button:
                // Open contacts
                startActivity(new Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_APP_CONTACTS));
                finish();
                break;

            case R.id.tv_showmap:
                // Only non-zero coordinates open the map, as only they are looked up and light
                // the link, so a zero position does nothing on tap.
                if (alertDetails != null && alertDetails.getLatitude() != null && alertDetails.getLatitude() != 0
                        && alertDetails.getLongitude() != null && alertDetails.getLongitude() != 0) {
                    // This global flag is cleared before every launch of the map screen, here and
                    // in onOpenMapClick.
                    MahindraApplication.getInstance().setChangePlaces(false);
                    Intent intent = new Intent(this, MapShowActivity.class);
                    // Coordinates travel as one "lat,lng" string; for example, 18.5 and 73.8
                    // become "18.5,73.8". mapLocationName is passed as both the location name and
                    // the point name.
                    intent.putExtra("coordinates", alertDetails.getLatitude() + "," + alertDetails.getLongitude());
                    intent.putExtra("locName", mapLocationName);
                    intent.putExtra("pointName", mapLocationName);
                    startActivity(intent);
                    finish();
                }
                break;

            case R.id.iv_close:
                finish();
                break;
        }
    }


    /**
     * Chooses the request to make. With the shared-location extra present and non-null, the alert
     * card is hidden and the shared item is fetched behind the progress bar. If the extra key
     * exists but holds null, alert details load only for codes 305, 306 and 307. Without the key,
     * alert details always load.
     */
    public final void loadContent() {
        if (getIntent().hasExtra("sharedLocationId")) {
            if (sharedLocationId != null) {
                sosLayout.setVisibility(View.GONE);
                String uniqueId = sharedLocationId;
                showLoadingBar();
                pushToCarViewModel.getRouteOrPlaceWithSharedLocationId(new PushToCarSharedLocationIdRequest(uniqueId), this);
            } else {
                if (alertType.equals("307") || alertType.equals("305") || alertType.equals("306")) {
                    loadAlertDetails();
                }
            }
        } else {
            loadAlertDetails();
        }
    }

    /**
     * Switches the card to the car-triggered form: a car picture chosen by model, the number row
     * shown, and the user type and car rows hidden. An exception part way through is caught and
     * ignored, so the views keep whatever had been set up to that point.
     */
    public final void showTriggerFromCarLayout() {
        try {
            triggerFromCarView.setVisibility(View.VISIBLE);

            // The checks run in order; the first model that matches picks the image, and the
            // generic car image is the fallback.
            if ((MahindraApplication.getInstance() != null) && (MahindraApplication.getInstance().getModel() != null) && MahindraApplication.getInstance().getModel().equalsIgnoreCase(getString(R.string.Z101))) {
                alertImage.setImageResource(R.drawable.xuvz101_home);
            } else if (Util.isS237Model()) {
                alertImage.setImageResource(R.drawable.nav_car_image_s237);
            } else if (Util.isS220Model()) {
                alertImage.setImageResource(R.drawable.ic_ra_my_vehicle_s220);
            } else if (Util.isW502Model()) {
                alertImage.setImageResource(R.drawable.ic_ra_my_vehicle_w502);
            } else {
                alertImage.setImageResource(R.drawable.nav_car_image);
            }

            alertNameView.setVisibility(View.GONE);

            vehicleNoView.setVisibility(View.VISIBLE);

            userTypeView.setVisibility(View.GONE);
            carImage.setVisibility(View.GONE);
            carNameView.setVisibility(View.GONE);

            locationImage.setImageResource(R.drawable.ic_location_sos_16);
        } catch (Exception e1) {
        }
    }

    /**
     * User-triggered form: profile picture, sender name in the name row, number row hidden. The
     * caller sets the user type text before this runs.
     */
    public final void showUserAlertLayout(AlertDetailsData alertDetails) {
        triggerFromCarView.setVisibility(View.GONE);

        alertImage.setImageResource(R.drawable.ic_profile_default);

        alertNameView.setVisibility(View.VISIBLE);
        // With null details the name row keeps its current text, which loadAlertDetails has
        // already cleared.
        if (alertDetails != null) {
            userNameView.setText(alertDetails.getSenderName());
        }
        vehicleNoView.setVisibility(View.GONE);

        userTypeView.setVisibility(View.VISIBLE);
        locationImage.setImageResource(R.drawable.ic_location_alert_detail_16);
    }

    /**
     * Clears every field and disables the map link before the request, so a reused screen never
     * shows the previous alert while the new one loads. The link stays disabled until a location
     * resolves. The SOS layout is shown again, since a shared route or place hid it, and so are
     * the car image and car name rows, which a car-triggered alert hid.
     */
    public final void loadAlertDetails() {
        sosLayout.setVisibility(View.VISIBLE);
        triggerFromCarView.setVisibility(View.GONE);
        carImage.setVisibility(View.VISIBLE);
        carNameView.setVisibility(View.VISIBLE);

        alertNameView.setVisibility(View.VISIBLE);
        userNameView.setText("");
        vehicleNoView.setVisibility(View.GONE);
        userTypeView.setVisibility(View.VISIBLE);
        userTypeView.setText("");
        carNameView.setText("");
        timeStampView.setText("");
        locationImage.setImageResource(R.drawable.ic_location_alert_detail_16);
        locationView.setText("");
        showMapView.setEnabled(false);
        showMapView.setAlpha(0.5f);

        // Alert loads use showLoading and hideLoading, while shared-item, save and send flows use
        // the separate progress bar. This loading state ends in onAlertDetailsFailure or in the
        // no-location branch of onAlertDetailSuccess; when a geocode lookup starts, it is still
        // showing as that method returns.
        showLoading();

        // A new view model is requested on each load, and the result returns through this activity
        // as the listener.
        AlertDetailsViewModel viewModel = viewModelFactory.createViewModel(this, AlertDetailsViewModel.class);
        viewModel.getAlertDialogData(Long.valueOf(notificationId), SOSEcallPushToCarAlertDialogActivity.this);
    }

    /**
     * Stores the details, lays out the card by alert type and trigger source, then fills in the
     * vehicle, time and location. For SOS and roadside codes, the trigger source string "0.0"
     * means car, "1.0" primary user and "2.0" secondary user. Any other source leaves the reset
     * layout from loadAlertDetails. eCall always uses the car layout.
     */
    @Override
    public void onAlertDetailSuccess(AlertDetailsData alertDetails) {
        this.alertDetails = alertDetails;
        if (alertType != null) {
            switch (alertType) {
                case "305":
                case "307":
                    if (alertDetails != null) {
                        switch (alertDetails.getTriggerSource()) {
                            case "0.0":
                                // Car
                                showTriggerFromCarLayout();
                                break;

                            case "1.0":
                                // User
                                if (!Util.isXUV300Model()) {
                                    // On this model the user type label stays blank, as
                                    // loadAlertDetails left it.
                                    userTypeView.setText(R.string.primary_user);
                                }
                                showUserAlertLayout(this.alertDetails);
                                break;

                            case "2.0":
                                // Shared user
                                if (!Util.isXUV300Model()) {
                                    userTypeView.setText(R.string.secondary_user);
                                }
                                showUserAlertLayout(this.alertDetails);
                                break;
                        }
                    }
                    break;

                case "306": // E_Call has origin only from car
                    showTriggerFromCarLayout();
                    break;
            }
        }

        // Runs after the details are stored, because it reads this.alertDetails to choose which
        // rows to fill.
        updateVehicleDetails();

        if ((this.alertDetails != null) && (this.alertDetails.getAlertDate() != null)) {
            // The alert date is epoch milliseconds held as a string, and a non-numeric value
            // throws NumberFormatException. For example, "86400000" formats as "02 Jan 1970,
            // 12:00:00 AM" when the device zone is UTC.
            long timeStamp = Long.parseLong(this.alertDetails.getAlertDate());
            Date alertDate = new Date(timeStamp);
            // hh with a gives a 12-hour clock with an AM/PM marker; the English locale fixes month
            // names whatever the device language is.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm:ss a", Locale.ENGLISH);
            String timeStampValue = dateFormat.format(alertDate);
            timeStampView.setText(timeStampValue);
        } else {
            timeStampView.setText(R.string.hyphen_text);
        }

        // A location is looked up only when both coordinates are present and non-zero.
        // Otherwise the loading state ends here and a hyphen is shown.
        if (this.alertDetails != null && this.alertDetails.getLatitude() != null
                && this.alertDetails.getLatitude() != 0.0
                && this.alertDetails.getLongitude() != null && this.alertDetails.getLongitude() != 0.0
        ) {
            double latitude = this.alertDetails.getLatitude();
            double longitude = this.alertDetails.getLongitude();
            EvtetroReverseGeoCode geoCode = EvtetroReverseGeoCode.builder()
                    .setLocation(latitude, longitude)
                    .build();
            // The lookup runs asynchronously, and its result goes to a callback built around this
            // activity.
            EvtetroReverseGeoCodeManager.newInstance(geoCode).call(new PlaceLookupCallback(this));
        } else {
            hideLoading();
            locationView.setText(R.string.hyphen_text);
            showMapView.setEnabled(false);
            showMapView.setAlpha(0.5f);
        }
    }

    /**
     * Shows the user layout with hyphens in every text row. updateVehicleDetails still runs and
     * can fill the vehicle label from local vehicles; with a single vehicle, for example, its
     * model name appears even though the request failed.
     */
    @Override
    public void onAlertDetailsFailure(String error) {
        hideLoading();
        triggerFromCarView.setVisibility(View.GONE);

        alertNameView.setVisibility(View.VISIBLE);
        userNameView.setText(R.string.hyphen_text);
        vehicleNoView.setVisibility(View.GONE);
        userTypeView.setVisibility(View.VISIBLE);
        userTypeView.setText(R.string.hyphen_text);
        updateVehicleDetails();

        timeStampView.setText(R.string.hyphen_text);
        locationView.setText(R.string.hyphen_text);
        showMapView.setEnabled(false);
        showMapView.setAlpha(0.5f);
    }

    /**
     * Closing the alert dialog also ends this screen.
     */
    @Override
    public void onCloseButtonClick() {
        finish();
    }

    //Save Route Response
    @Override
    public void onSaveRoutesApiSuccess(SaveRouteAndPlaceResponse saveRouteAndPlaceResponse) {
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(this, "", getString(R.string.user_alert_text), "", true, false, "", true);
    }

    /**
     * Each failure callback goes through showApiError, which also hides the progress bar.
     */
    @Override
    public void onSaveRoutesApiFailure(String error) {
        showApiError(error);
    }


    //Save Place Response

    @Override
    public void onSaveRoutesAndPlacesApiSuccess(SaveRouteAndPlaceResponse saveRouteAndPlaceResponse) {
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(this, "", getString(R.string.user_alert_text), "", true, false, "", true);
    }

    @Override
    public void onSaveRoutesAndPlacesApiFailure(String error) {
        showApiError(error);
    }


    //Push to car

    @Override
    public void onSendToCarApiSuccess(PushToCarSelfResponse pushToCarSelfResponse) {
        hideLoadingBar();
        if (pushToCarSelfResponse.getResponseMessage() != null && pushToCarSelfResponse.getResponseMessage().get(0) != null) {
            if (pushToCarSelfResponse.getResponseMessage().get(0).getType().equalsIgnoreCase(getString(R.string.success))) {
                PushToCarUtils.showFullscreenDialog(this, "");
            }
        }
    }

    @Override
    public void onSendToCarApiFailure(String error) {
        showApiError(error);
    }

    /**
     * Hides the progress bar, then shows a failure dialog unless the screen is finishing. When the
     * error-code lookup returns exactly two parts, they are joined with no separator; for example,
     * ["A", "B"] shows "AB". Any other size shows the raw error string.
     */
    public final void showApiError(String error) {
        hideLoadingBar();

        // A finishing activity can no longer host a new dialog window.
        if (!isFinishing()) {
            List<String> errorList = ErrorCodeUtil.getErrorMessage(error);
            if (errorList.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this, errorList.get(0) + errorList.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, error, true, true, EnumFailureType.NONE);
            }
        }
    }

    /**
     * Depends on locationType, which is set by onSharedNotificationDetailApiSuccess. Routes open
     * the route viewer with the trip id, distance and names, and places open the map screen with
     * the favourite id and stored coordinates. Other types do nothing, and unlike the alert map
     * link this screen is not finished.
     */
    @Override
    public void onOpenMapClick() {
        if (locationType.equalsIgnoreCase("Route")) {
            Intent intent = new Intent(this, ViewRoutesActivity.class);
            intent.putExtra("tripId", tripDetailsId);
            intent.putExtra("tripDistance", estimatedDistance);
            intent.putExtra("pointName", pointName);
            intent.putExtra("tripName", tripName);
            intent.putExtra("routePage", getString(R.string.viewroutes));
            startActivity(intent);
        } else if (locationType.equalsIgnoreCase("Place")) {
            MahindraApplication.getInstance().setChangePlaces(false);
            Intent intent = new Intent(this, MapShowActivity.class);
            intent.putExtra("favId", favLocId);
            intent.putExtra("coordinates", coordinates);
            intent.putExtra("locName", locationName);
            intent.putExtra("pointName", pointName);
            startActivity(intent);
        }
    }

    /**
     * Builds the push request from the app's current vehicle and the shared item's sender mobile
     * and shared id. Routes send the trip details id, and every other type sends the favourite
     * location id.
     */
    @Override
    public void onSendToCarClicked() {
        PushToCarSelf pushToCar = new PushToCarSelf();
        pushToCar.setVin(MahindraApplication.getInstance().getVehicleVin());
        pushToCar.setRegd(MahindraApplication.getInstance().getRegNumber());
        pushToCar.setShareUserMobile(shareUserMobile);
        pushToCar.setSharedLocationId(pushSharedLocationId);

        if (locationType.equalsIgnoreCase("Route")) {
            pushToCar.setTripDetailsId(tripDetailsId);
        } else {
            pushToCar.setFavlocId(favLocId);
        }
        // Ended by onSendToCarApiSuccess or showApiError.
        showLoadingBar();
        pushToCarViewModel.sendRouteOrPlaceToCar(pushToCar, this);
    }

    /**
     * Saves the shared item into the user's own list for the current vehicle. A route request
     * reuses the stored route fields and names the trip "start@end", so "Pune" and "Mumbai" give
     * "Pune@Mumbai". A place request reuses the location name, coordinates and point name. If the
     * type matches neither string, nothing is saved and no progress bar appears.
     */
    @Override
    public void onSaveRouteOrPlaceCLicked() {
        // The string resources hold the types "Route" and "Place" that the open-map and
        // send-to-car methods compare.
        if (locationType.equalsIgnoreCase(getString(R.string.route_shared))) {
            showLoadingBar();
            routeAndPlaceViewModel.saveRoute(new SaveRouteRequest(MahindraApplication.getInstance().getVehicleVin(), "1", "sp->ep", latitudeLongitudes, generatedRoute, pointName, Double.parseDouble(estimatedDistance), 0.0, 0, startLocName, endLocName, startLocName + "@" + endLocName, null), SOSEcallPushToCarAlertDialogActivity.this);
        } else if (locationType.equalsIgnoreCase(getString(R.string.place_shared))) {
            showLoadingBar();
            routeAndPlaceViewModel.savePlace(new SavePlaceRequest(locationName, coordinates, MahindraApplication.getInstance().getVehicleVin(), pointName), SOSEcallPushToCarAlertDialogActivity.this, "");
        }
    }

    /**
     * Copies the shared item into fields only when the data model, push info and trip info are all
     * present; otherwise the progress bar hides and no dialog appears. "Place" items store their
     * coordinates and name, and any other non-null type stores the route fields. The photo is
     * taken when present; otherwise picImage keeps its earlier value.
     */
    @Override
    public void onSharedNotificationDetailApiSuccess(RouteOrPlaceToUserSharedResponse routeOrPlaceToUserSharedResponse) {
        hideLoadingBar();
        if ((routeOrPlaceToUserSharedResponse.getDataModel() != null) && (routeOrPlaceToUserSharedResponse.getDataModel().getPushToCarInfo() != null) && (routeOrPlaceToUserSharedResponse.getDataModel().getTripDetailsInfo() != null)) {
            ShareToUserRouteOrPlace tripDetailsInfo = routeOrPlaceToUserSharedResponse.getDataModel().getTripDetailsInfo();
            ShareToUserInfo pushToCarInfo = routeOrPlaceToUserSharedResponse.getDataModel().getPushToCarInfo();
            tripDetailsId = pushToCarInfo.getTripDetailsId();
            pushSharedLocationId = pushToCarInfo.getSharedLocationId();
            shareUserMobile = pushToCarInfo.getMobileNo();
            favLocId = pushToCarInfo.getFavLocId();
            locationType = pushToCarInfo.getLocationType();
            pointName = tripDetailsInfo.getPointsName();
            String userName = pushToCarInfo.getUserName();

            // With a null type, neither the place fields nor the route fields are filled.
            if (pushToCarInfo.getLocationType() != null) {
                if (pushToCarInfo.getLocationType().equalsIgnoreCase("Place")) {
                    coordinates = tripDetailsInfo.getCoordinates();
                    locationName = tripDetailsInfo.getLocationName();
                } else {
                    latitudeLongitudes = tripDetailsInfo.getLatitudeLongitudes();
                    generatedRoute = tripDetailsInfo.getGeneratedRoute();
                    estimatedDistance = tripDetailsInfo.getEstimatedDistance();
                    startLocName = tripDetailsInfo.getStartLocName();
                    endLocName = tripDetailsInfo.getEndLocName();
                    tripName = tripDetailsInfo.getTripName();
                }
            }

            if (routeOrPlaceToUserSharedResponse.getDataModel().getPic() != null) {
                picImage = routeOrPlaceToUserSharedResponse.getDataModel().getPic().getImage();
            }
            RouteOrPlaceSharedUiModel pushToCarUi = new RouteOrPlaceSharedUiModel(pointName, userName, locationType, picImage);
            // This activity is passed as the dialog's listener, so the dialog's button callbacks
            // read the fields stored above.
            PushToCarUtils.showAddToCarAlert(this, pushToCarUi, "Save", "Send to car", true, this);
        }
    }

    /**
     * Shared-item fetch failures use the same error path as the save and send failures.
     */
    @Override
    public void onSharedNotificationDetailApiFailure(String error) {
        showApiError(error);
    }
}
