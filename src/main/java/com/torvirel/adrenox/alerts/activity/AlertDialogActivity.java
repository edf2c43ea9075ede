/*
 * Shows one vehicle alert or notification in a dialog-styled screen and offers the follow-up
 * actions for it. onCreate reads the launching intent's extras into fields, binds the views and
 * calls configureAlertView. That method resets the shared rows, then chooses both the data source
 * and the layout from the alertType string: it fills the screen from extras, asks for alert
 * details, or asks for notification details. The answers come back through the listener methods
 * this class implements. Those callbacks fill the text, reverse-geocode coordinates and hide the
 * loader. Button taps branch on the same alertType to open other screens, open a date picker or
 * send requests whose success callbacks post a delayed finish(), which onStop cancels.
 */
package com.torvirel.adrenox.alerts.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caverock.androidsvg.ScreenHelpers;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.AlertDetailsTopCustomView;
import com.torvirel.adrenox.alerts.interfaces.AlertDialogResponseListener;
import com.torvirel.adrenox.alerts.interfaces.AlertSnoozeStatusUpdateListener;
import com.torvirel.adrenox.alerts.interfaces.NotificationDetailCallback;
import com.torvirel.adrenox.alerts.interfaces.ReminderDateResponseListener;
import com.torvirel.adrenox.alerts.request.MaintenanceAlertRemindeMeRequest;
import com.torvirel.adrenox.alerts.request.RemindMeRequest;
import com.torvirel.adrenox.alerts.response.AlertDetailsData;
import com.torvirel.adrenox.alerts.response.NotificationDetails;
import com.torvirel.adrenox.alerts.viewmodel.AlertDetailsViewModel;
import com.torvirel.adrenox.alerts.viewmodel.NotificationHistoryViewModel;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;
import com.torvirel.adrenox.common.interfaces.CommonAlertButtonsClickListener;
import com.torvirel.adrenox.common.interfaces.OnFetchStateApiResponseListener;
import com.torvirel.adrenox.common.models.DataModel;
import com.torvirel.adrenox.common.models.Vehicle;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.requests.FetchStateInfoApiClient;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.MahindraUtils;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.CustomDatePicker;
import com.torvirel.adrenox.eassist.w601.fragments.RSAW601BottomSheetFragment;
import com.torvirel.adrenox.electreefiSdk.encryption.OCPILauncher;
import com.torvirel.adrenox.emanual.activities.EmanualCustomVideoPlayer;
import com.torvirel.adrenox.epayment.fragments.SubScriptionExpiryFragment;
import com.torvirel.adrenox.epayment.interfaces.SubScriptionPriceResponseInterface;
import com.torvirel.adrenox.epayment.models.SubScriptionPriceResponse;
import com.torvirel.adrenox.findmycar.activities.FindMyCarActivity;
import com.torvirel.adrenox.findmycar.viewmodel.FindMyCarViewModel;
import com.torvirel.adrenox.livetracking.activity.LiveTrackingActivity;
import com.torvirel.adrenox.livetracking.callbacks.OnIgnitionOnStatusCallback;
import com.torvirel.adrenox.pickupreminder.interfaces.OnChecklistRemindLaterResponseListener;
import com.torvirel.adrenox.poi.activities.PoiListActivity;
import com.torvirel.adrenox.remote.activities.RemoteActivity;
import com.torvirel.adrenox.routeandplace.activity.MapShowActivity;
import com.torvirel.adrenox.servicelistmanager.activities.SLMHomeActivity;
import com.torvirel.adrenox.servicelistmanager.viewmodels.SLMViewModel;
import com.torvirel.adrenox.tbtnavigation.activity.TurnByTurnNavigationActivity;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.PlaceResponse;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCode;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCodeManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The activity is itself the listener for every request it starts, so each async result returns to
 * this instance. The public fields hold the state that configureAlertView, the callbacks and
 * onClick share, so the order in which they are filled matters.
 */
public class AlertDialogActivity extends MahindraBaseActivity implements View.OnClickListener,
        AlertDialogResponseListener, OnIgnitionOnStatusCallback,
        MahindraUtils.OnAlertProgressBackKeyListener,
        OnFetchStateApiResponseListener, ReminderDateResponseListener,
        OnChecklistRemindLaterResponseListener, SubScriptionPriceResponseInterface,
        AlertSnoozeStatusUpdateListener, DatePickerDialog.OnDateSetListener, NotificationDetailCallback,
        CommonAlertButtonsClickListener {
    /**
     * Used in updateVehicleName both as the "non-empty" size bound and as the index of the first
     * vehicle in the list.
     */
    public static final int ZERO_VALUE = 0;
    public AlertDetailsTopCustomView alertDetailsTopView;
    /**
     * Read from the launching intent and false by default. When true, types 3000/3100 are filled
     * from extras and not fetched, type 1 offers a call and no snooze, and types 24/25 decide the
     * remind button from the content text.
     */
    public boolean fromHistoryScreen = false;
    /**
     * Set by onNotificationDetailSuccess and read by the show-map tap for types 3000/3100 when the
     * screen was not opened from history. It stays null until that callback runs.
     */
    public NotificationDetails notificationDetails;

    /**
     * Alert code read from the extra named "alert Type". Every branch in the class compares it as
     * a string, for example "24" or "PushNavigationToMobileNotification", so a numeric code is
     * never parsed.
     */
    public String alertType;
    public String alertName;
    /**
     * Read only by case "8", where true allows the lamp-off button whatever the model checks
     * return.
     */
    public boolean modelNumber;
    /**
     * Starts as "0", but readIntentExtras replaces it with the extra's value. configureAlertView
     * passes it through Long.valueOf as the id for the details requests.
     */
    public String notificationId = "0";
    /**
     * Null until case "27" finds the ID marker in checklistContent. The checklist remind-later tap
     * sends a request only when it is non-null.
     */
    public String checklistId;
    /**
     * The VIN as stored in preferences. It is reloaded on every configureAlertView and used for
     * remote, tracking, snooze and subscription calls.
     */
    public String vehicleVin;
    public String plainVin;
    /**
     * Sent to the state-location API and passed on to the navigation and tracking screens.
     */
    public String encryptedVin;
    public String content;
    /**
     * Free text for type 27. Its parts before "for" and after "for checklist ID :" become the
     * title and the checklist id.
     */
    public String checklistContent;
    /**
     * First taken from the extra. configureAlertView then replaces it with the application's
     * model, unless a preference read threw before that assignment.
     */
    public String model;
    public String model_vehile_no;
    /**
     * Like the other fields filled only when the extra is present, this keeps its old value when a
     * later intent delivered to onNewIntent lacks the extra.
     */
    public String dnd_date_time;
    public String body;
    /**
     * Coordinates kept as strings. They come from extras or are cut out of the navigation body,
     * and are parsed to doubles only when geocoding, navigating or building the map "lat,lng"
     * string.
     */
    public String lattitude;
    public String longitude;
    /**
     * Address text from the first geocode result. It is passed to the map screen as both its
     * location name and point name, and it stays null when geocoding failed.
     */
    public String locationName;
    /**
     * Created by showExpiryDatePicker and changed by onDateSet. onDateSet relies on the picker
     * having run first, both for the object to exist and for its end-of-day time.
     */
    public Calendar calendar;
    /**
     * When true for types 24/25 or 2100, the expiry date picker opens as soon as the screen is
     * configured, with no button tap.
     */
    public boolean appKilledOnRemindLater;

    /**
     * One shared client. fetchStateApi reports back through onFetchStateSuccess or
     * onFetchStateFailure on this activity.
     */
    public final FetchStateInfoApiClient fetchStateInfoApiClient = FetchStateInfoApiClient.getInstance();
    /**
     * Must be set before each fetchStateApi call. onFetchStateSuccess reads it to choose the
     * dealer list (true) or the fuel/charging station list (false).
     */
    public boolean showDealers = false;
    public ViewModelFactory viewModelFactory;


    public TextView alertTitleView, alertNameView, geoFenceNameView, tyrePressureView, odoView, carNameView, locationView, timeStampView, buttonText, buttonTextNoColor, pucInsuranceMessageView, showMapView, totalChargeTimeView, totalEnergyConsumptionView, batteryAlertSubtitleView, batteryAlertTitleView;
    public ImageView alertIcon, tyrePressureIcon, odoIcon, alertCarIcon, locationIcon, timeStampIcon, buttonImage, buttonImageNoColor, batteryAlertImage;
    /**
     * Each handler only ever holds one delayed finish() posted after a success message. Handler()
     * binds to the looper of the thread that builds the activity, and onStop clears all four.
     */
    public final Handler uploadDocumentHandler = new Handler();
    public final Handler reminderHandler = new Handler();
    public final Handler checklistRemindHandler = new Handler();
    public final Handler snoozeHandler = new Handler();
    /**
     * buttonLayout is the primary coloured action and buttonLayoutNoColor the secondary one.
     * onClick handles each by its layout id and then branches on alertType, so the label set here
     * must match the branch taken there.
     */
    public View buttonLayout, buttonLayoutNoColor;
    public Button closeButton;

    public AlertDetailsViewModel alertDetailsViewModel;
    /**
     * Null until onAlertDetailSuccess stores it. updateVehicleName, showServiceCenterButtons,
     * onDateSet for 1002, the show-map tap and onFetchStateSuccess all check it for null, so types
     * that never fetch details take their fallback paths.
     */
    public AlertDetailsData alertDetailsData;
    /**
     * Recomputed and reset to null by each updateVehicleName call. It is passed to the top view's
     * tyre and door bindings, so those bindings must run after updateVehicleName.
     */
    public String modelName;
    public SLMViewModel slmViewModel;
    public FindMyCarViewModel findMyCarViewModel;
    public TextView alertBodyView;
    public ConstraintLayout alertNameImageLayout;


    /**
     * Formats a duration given in milliseconds as hours and minutes.
     */
    public static String convertSecondsToHMmSs(long millis) {
        StringBuilder timeString = new StringBuilder();
        // Integer division gives whole minutes (millis / 60 000) and whole hours (millis / 3 600
        // 000). The modulos keep minutes below 60 and hours below 24. Example: 5 400 000 ms gives
        // 90 minutes, so minutes = 30 and hours = 1, and the result is "1 Hr 30 min".
        int minutesInt = (int) (millis / (1000 * 60)) % 60;
        int hoursInt = (int) (millis / (1000 * 60 * 60)) % 24;

        // A zero unit is left out, so anything under 60 000 ms gives "" and 45 minutes gives " 45
        // min" with a leading space. Because of the modulo, 25 hours (90 000 000 ms) gives "1 Hr".
        if (hoursInt > 0) {
            timeString.append(hoursInt).append(" Hr");
        }
        if (minutesInt > 0) {
            timeString.append(" ").append(minutesInt).append(" min");
        }
        return timeString.toString();
    }

    /**
     * Runs after configureAlertView has made the name/icon row visible. When Util's first model
     * check is true, types 1, 3 and 4 hide that row, while 12 and 5–7 keep it with a door or tyre
     * icon and leave the top view hidden. For any other model the row is hidden and the top custom
     * view is shown for every type. Types the checks do not list keep whatever state they already
     * had.
     */
    public final void applyModelVisibility() {
        if (Util.isXUV300Model()) {
            if (!TextUtils.isEmpty(alertType) && (alertType.equalsIgnoreCase("1")
                    || alertType.equalsIgnoreCase("3")
                    || alertType.equalsIgnoreCase("4"))) {
                alertNameImageLayout.setVisibility(View.GONE);
            }

            // The outer check already limits alertType to these four codes, so the two inner ifs
            // only pick the icon; "12" and "5"–"7" cannot both match.
            if (!TextUtils.isEmpty(alertType) && (alertType.equalsIgnoreCase("12") || alertType.equalsIgnoreCase("5")
                    || alertType.equalsIgnoreCase("6") || alertType.equalsIgnoreCase("7"))) {
                if (alertType.equalsIgnoreCase("12")) {
                    alertIcon.setImageResource(R.drawable.ic_door_history_32);
                }
                if (alertType.equalsIgnoreCase("5") || alertType.equalsIgnoreCase("6") || alertType.equalsIgnoreCase("7")) {
                    alertIcon.setImageResource(R.drawable.ic_tyre_pressure_history_32);
                }
                alertNameImageLayout.setVisibility(View.VISIBLE);
            }
        } else {
            alertNameImageLayout.setVisibility(View.GONE);
        }

        // For any other model the top custom view replaces the name/icon row hidden above, so
        // exactly one of the two stays visible.
        if (!Util.isXUV300Model()) {
            alertDetailsTopView.setVisibility(View.VISIBLE);
        }
        if (Util.isXUV300Model()) {
            if (!TextUtils.isEmpty(alertType) && (alertType.equalsIgnoreCase("1")
                    || alertType.equalsIgnoreCase("3")
                    || alertType.equalsIgnoreCase("4"))) {
                alertDetailsTopView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Nine values (type, name, model flag, notification id, model, content, checklist text,
     * remind-later flag and history flag) are always assigned, so a missing extra becomes null or
     * false. The remaining five are assigned only when present, so a second intent keeps the
     * earlier values for any of them it omits.
     */
    public final void readIntentExtras(Intent intent) {
        alertType = intent.getStringExtra("alert Type");
        alertName = intent.getStringExtra("alert_name");
        modelNumber = intent.getBooleanExtra("modelNumber", false);
        notificationId = intent.getStringExtra("uniqueNotificationId");
        model = intent.getStringExtra("model");
        content = intent.getStringExtra("content");
        checklistContent = intent.getStringExtra("checklistContent");
        appKilledOnRemindLater = intent.getBooleanExtra("remindLaterAppKill", false);
        fromHistoryScreen = intent.getBooleanExtra("AlertDetailFromHistoryScreen", false);

        // hasExtra guards keep earlier coordinates and texts when a new intent omits them; see the
        // field comments above.
        if (intent.hasExtra("lattitude")) {
            lattitude = intent.getStringExtra("lattitude");
        }
        if (intent.hasExtra("longitude")) {
            longitude = intent.getStringExtra("longitude");
        }
        if (intent.hasExtra("model_vehile_no")) {
            model_vehile_no = intent.getStringExtra("model_vehile_no");
        }
        if (intent.hasExtra("dnd_date_time")) {
            dnd_date_time = intent.getStringExtra("dnd_date_time");
        }
        if (intent.hasExtra("body")) {
            body = intent.getStringExtra("body");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The window feature must be requested before content is added, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_alert_dialog);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Touching outside the window does not finish the activity. Only the close controls or a
        // completed action flow end it.
        setFinishOnTouchOutside(false);
        // The extras are read before configureAlertView, which branches on them. All the views
        // below must be bound before that final call, because it sets their visibility right away.
        readIntentExtras(getIntent());
        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(this);
        alertTitleView = (TextView) findViewById(R.id.tv_alert_title);
        alertNameImageLayout = (ConstraintLayout) findViewById(R.id.const_layout_alert_name_image);
        alertDetailsTopView = (AlertDetailsTopCustomView) findViewById(R.id.alert_common_top_view);
        alertNameView = (TextView) findViewById(R.id.tv_alert_name);
        geoFenceNameView = (TextView) findViewById(R.id.tv_geo_fence_name);
        tyrePressureView = (TextView) findViewById(R.id.tv_tyre_pressure);
        alertIcon = (ImageView) findViewById(R.id.iv_alert);
        tyrePressureIcon = (ImageView) findViewById(R.id.iv_tyre_pressure);
        odoIcon = (ImageView) findViewById(R.id.iv_odo);
        odoView = (TextView) findViewById(R.id.tv_odo);
        alertCarIcon = (ImageView) findViewById(R.id.iv_alert_car);
        carNameView = (TextView) findViewById(R.id.tv_car_name);
        locationIcon = (ImageView) findViewById(R.id.iv_location);
        locationView = (TextView) findViewById(R.id.tv_location);
        timeStampView = (TextView) findViewById(R.id.tv_time_stamp);
        timeStampIcon = (ImageView) findViewById(R.id.iv_time_stamp);
        buttonLayout = findViewById(R.id.layout_button);
        buttonLayout.setOnClickListener(this);
        buttonLayoutNoColor = findViewById(R.id.layout_button_no_color);
        buttonLayoutNoColor.setOnClickListener(this);
        closeButton = (Button) findViewById(R.id.btn_close);
        closeButton.setOnClickListener(this);
        buttonImage = (ImageView) findViewById(R.id.button_image);
        buttonText = (TextView) findViewById(R.id.button_text);
        buttonImageNoColor = (ImageView) findViewById(R.id.button_image_no_color);
        buttonTextNoColor = (TextView) findViewById(R.id.button_text_no_color);
        pucInsuranceMessageView = (TextView) findViewById(R.id.tv_puc_insurance_message);
        showMapView = (TextView) findViewById(R.id.tv_showmap);
        showMapView.setOnClickListener(this);
        totalChargeTimeView = (TextView) findViewById(R.id.total_charge_time);
        totalEnergyConsumptionView = (TextView) findViewById(R.id.total_energy_consumption);
        batteryAlertImage = (ImageView) findViewById(R.id.battery_alert_img);
        TextView batteryAlertValueView = (TextView) findViewById(R.id.battery_alert_value);
        batteryAlertSubtitleView = (TextView) findViewById(R.id.battery_alert_subtitle);
        batteryAlertTitleView = (TextView) findViewById(R.id.battery_alert_title);
        alertBodyView = (TextView) findViewById(R.id.tv_alert_body_content);
        // Called last, and again from onNewIntent, so all layout and request logic stays in one
        // place.
        configureAlertView();
    }

    public final void configureAlertView() {
        // A PreferenceException is only printed, and setup continues with whatever VIN and model
        // values the fields already held.
        try {
            vehicleVin = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "vin");
            encryptedVin = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "encryptedVin");
            plainVin = Util.getDecryptedPlainVehicleVinFromPref();
            model = MahindraApplication.getInstance().getModel();
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
        // The view models are obtained through the application's factory. The alert details,
        // checklist and snooze results come back through this activity as listener, not through
        // observers.
        viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        alertDetailsViewModel = viewModelFactory.createViewModel(this, AlertDetailsViewModel.class);
        slmViewModel = viewModelFactory.createViewModel(this, SLMViewModel.class);
        findMyCarViewModel = viewModelFactory.createViewModel(this, FindMyCarViewModel.class);

        // Reset pass. Every row the switches below may change is put back to a known default, so a
        // reconfigure from onNewIntent does not inherit the previous alert's layout.
        alertDetailsTopView.setVisibility(View.GONE);
        alertNameImageLayout.setVisibility(View.VISIBLE);
        alertIcon.setVisibility(View.VISIBLE);
        alertNameView.setVisibility(View.VISIBLE);
        geoFenceNameView.setVisibility(View.GONE);
        odoIcon.setVisibility(View.VISIBLE);
        odoView.setVisibility(View.VISIBLE);
        alertCarIcon.setVisibility(View.VISIBLE);
        carNameView.setVisibility(View.VISIBLE);
        timeStampIcon.setVisibility(View.VISIBLE);
        timeStampView.setVisibility(View.VISIBLE);
        locationIcon.setVisibility(View.VISIBLE);
        locationView.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.VISIBLE);
        buttonLayoutNoColor.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);
        pucInsuranceMessageView.setVisibility(View.GONE);
        // The map link stays dimmed and disabled until a reverse-geocode success enables it. It
        // therefore never opens for an alert whose location could not be resolved.
        showMapView.setAlpha(0.5f);
        showMapView.setEnabled(false);

        // This first chain decides where the data comes from. Types 24/25 and 2100 read their date
        // from content, 27 and 2002 only hide rows, and the navigation push parses body. Types
        // 3000/3100 either fetch notification details or use extras, and every other type (or a
        // null type) shows the loader and fetches alert details.
        if (alertType != null && (alertType.equalsIgnoreCase("24") || alertType.equalsIgnoreCase("25"))) {
            hideOdometer();
            timeStampIcon.setImageResource(R.drawable.ic_expiring_on_alert_detail_16);
            timeStampIcon.setAlpha(1f);
            timeStampView.setText(content);
            pucInsuranceMessageView.setVisibility(View.VISIBLE);
            locationIcon.setVisibility(View.GONE);
            locationView.setVisibility(View.INVISIBLE);
            // This flag skips the remind-later tap and opens the picker straight away. onDateSet
            // then sends the reminder for this alert type.
            if (appKilledOnRemindLater) {
                showExpiryDatePicker();
            }
        } else if (alertType != null && alertType.equalsIgnoreCase("2100")) {
            hideOdometer();
            timeStampIcon.setImageResource(R.drawable.ic_expiring_on_alert_detail_16);
            timeStampIcon.setAlpha(1f);
            timeStampView.setText(content);
            pucInsuranceMessageView.setVisibility(View.VISIBLE);
            pucInsuranceMessageView.setText(getString(R.string.slm_expiry_alert_msg));
            locationIcon.setVisibility(View.GONE);
            locationView.setVisibility(View.INVISIBLE);
            if (appKilledOnRemindLater) {
                showExpiryDatePicker();
            }
        } else if (alertType != null && (alertType.equalsIgnoreCase("27") || alertType.equalsIgnoreCase("2002"))) {
            hideOdometer();
            alertCarIcon.setVisibility(View.GONE);
            carNameView.setVisibility(View.GONE);
            timeStampIcon.setVisibility(View.GONE);
            timeStampView.setVisibility(View.GONE);
            locationIcon.setVisibility(View.GONE);
            locationView.setVisibility(View.GONE);
        } else if (alertType != null && alertType.equalsIgnoreCase("PushNavigationToMobileNotification")) {
            hideOdometer();
            alertCarIcon.setVisibility(View.GONE);
            alertTitleView.setVisibility(View.GONE);
            timeStampIcon.setVisibility(View.GONE);
            alertIcon.setImageResource(R.drawable.ic_route_navigation_alert);
            alertBodyView.setVisibility(View.VISIBLE);
            alertBodyView.setText(getString(R.string.push_navigation_title_msg));
            locationIcon.setVisibility(View.VISIBLE);
            locationView.setVisibility(View.VISIBLE);

            // The default string has no "&lon=", so it leads to showNoLocation. When body holds
            // the share-route marker, the text after the first "lat=" is kept. Example:
            // "...#/shareRoute?lat=18.5&lon=73.8&z=3" gives "18.5&lon=73.8&z=3". If nothing
            // follows "lat=", the index access fails and the catch restores the default.
            String bodyLet = "Alert/Notification";
            try {
                if (body != null && body.contains("#/shareRoute?")) {
                    final String[] bodyParts = body.split("lat=");
                    bodyLet = bodyParts[1];
                }
            } catch (Exception e) {
                bodyLet = "Alert/Notification";
            }

            // Splitting on "&lon=" gives the latitude before it and the longitude after it. For
            // example, "18.5&lon=73.8" gives "18.5" and "73.8". Any parameters after the longitude
            // are dropped, and when the coordinates are missing or do not parse, no location is shown.
            final String[] latLong = bodyLet.split("&lon=");
            if (latLong.length > 1) {
                lattitude = latLong[0];
                longitude = latLong[1].split("&")[0];
                try {
                    reverseGeocodeLocation(Double.parseDouble(lattitude), Double.parseDouble(longitude));
                } catch (NumberFormatException e) {
                    showNoLocation();
                }
            } else {
                showNoLocation();
            }
            // The single primary button becomes "Navigate", which onClick handles by starting
            // turn-by-turn navigation with the parsed coordinates. The close button, the button
            // icon and the map link are hidden for this type.
            buttonText.setText(R.string.navigate);
            showMapView.setVisibility(View.GONE);
            buttonImage.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
        } else if (alertType != null && (alertType.equalsIgnoreCase("3000") || alertType.equalsIgnoreCase("3100"))) {
            // When not opened from history, the screen fetches notification details by id and
            // fills itself in onNotificationDetailSuccess. From history it is filled now from
            // extras. In both cases the type switch below still sets the icon and hides the action
            // buttons.
            hideOdometer();
            if (!fromHistoryScreen) {
                viewModelFactory.createViewModel(this, NotificationHistoryViewModel.class)
                        .getNotificationDetail(Long.valueOf(notificationId), this);
                showLoading();
            } else {
                alertNameView.setText(alertName);

                if (lattitude != null && longitude != null) {
                    // Double.valueOf parses the string extras. Geocoding runs only when both were
                    // supplied; otherwise a hyphen is shown.
                    reverseGeocodeLocation(Double.valueOf(lattitude), Double.valueOf(longitude));
                } else {
                    showNoLocation();
                }
                if (dnd_date_time != null) {
                    // Util converts the stored date-time to display text. A null result, like a
                    // missing extra, shows a hyphen.
                    String historyNotificationDnDDate = Util.dndHistoryNotificationDateTime(dnd_date_time);
                    if (historyNotificationDnDDate != null) {
                        timeStampView.setText(historyNotificationDnDDate);
                    } else {
                        timeStampView.setText(R.string.hyphen_text);
                    }
                } else {
                    timeStampView.setText(R.string.hyphen_text);
                }
                if (model_vehile_no != null) {
                    carNameView.setText(model_vehile_no);
                } else {
                    carNameView.setText(R.string.hyphen_text);
                }
            }
        } else {
            // The loader is shown before the request. onAlertDetailSuccess (directly or through
            // its geocode callback) or onAlertDetailsFailure hides it.
            showLoading();
            alertDetailsViewModel.getAlertDialogData(Long.valueOf(notificationId), this);
        }

        if (alertType != null) {
            // Type 27 takes its title from the checklist text. Type 1451 takes its title from the
            // fetched details in showServiceCenterButtons, so the extra's name is not written for
            // those two.
            if (!alertType.equalsIgnoreCase("27") && !alertType.equalsIgnoreCase("1451")) {
                alertNameView.setText(alertName);
            }
            // Exact, case-sensitive string match. Codes that are not listed, including the
            // navigation push, keep the layout from the reset and the first chain.
            switch (alertType) {
                // Over-speed: the top view shows the second detail layout. From history the only
                // action is a call. Live, the primary button snoozes and the secondary one calls,
                // and the primary is hidden for SECONDARY and CHAUFFEUR users so they keep only
                // the call.
                case "1": /*over speed alert*/
                    applyModelVisibility();
                    alertDetailsTopView.enableSecondAlertDetailView(alertName, R.drawable.ic_over_speed_detail_106_64, alertType);
                    closeButton.setVisibility(View.GONE);
                    if (fromHistoryScreen) {
                        closeButton.setVisibility(View.GONE);
                        buttonLayoutNoColor.setVisibility(View.GONE);
                        buttonImage.setImageResource(R.drawable.ic_phonebook_detail_button_17);
                        buttonText.setText(R.string.alert_dialog_call_button);
                    } else {
                        closeButton.setVisibility(View.GONE);
                        if (MahindraApplication.getInstance().getUserType().equals("SECONDARY") ||
                                ScreenHelpers.isUserType("CHAUFFEUR")) {
                            buttonLayout.setVisibility(View.GONE);
                        }
                        buttonImage.setImageResource(R.drawable.ic_snooze_detail_button_16);
                        buttonText.setText(R.string.alert_dialog_snooze_button);
                        buttonLayoutNoColor.setVisibility(View.VISIBLE);
                        buttonImageNoColor.setImageResource(R.drawable.ic_phonebook_detail_button_17);
                        buttonTextNoColor.setText(R.string.alert_dialog_call_button);
                    }
                    break;
                case "2":
                case "19":
                case "65":
                    // The three codes share a single call button and differ only in the icon. Code
                    // "2" takes the final else branch.
                    if (alertType.equals("65")) {
                        alertIcon.setImageResource(R.drawable.ic_park_brake_alert_details_52);
                    } else if (alertType.equals("19")) {
                        alertIcon.setImageResource(R.drawable.ic_driver_seatbelt_detail_52);
                    } else {
                        alertIcon.setImageResource(R.drawable.ic_engine_idle_detail_71_52);
                    }
                    closeButton.setVisibility(View.GONE);
                    buttonLayoutNoColor.setVisibility(View.GONE);
                    buttonImage.setImageResource(R.drawable.ic_phonebook_detail_button_17);
                    buttonText.setText(R.string.alert_dialog_call_button);
                    break;
                // Primary button searches service centres (onClick sets showDealers to true),
                // secondary button calls. Only the top view image differs between "3" and "1452".
                case "3": /*high engine Temp alert*/
                case "1452":
                    applyModelVisibility();
                    closeButton.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(alertType) && alertType.equalsIgnoreCase("1452")) {
                        alertDetailsTopView.enableSecondAlertDetailView(alertName, R.drawable.ic_low_def_alert_52, alertType);
                    } else {
                        alertDetailsTopView.enableSecondAlertDetailView(alertName, R.mipmap.ic_hi_engine_21, alertType);
                    }
                    buttonImage.setImageResource(R.drawable.ic_search_detail_button_16);
                    buttonText.setText(R.string.alert_dialog_search_service_center_button);
                    buttonLayoutNoColor.setVisibility(View.VISIBLE);
                    buttonImageNoColor.setImageResource(R.drawable.ic_phonebook_detail_button_17);
                    buttonTextNoColor.setText(R.string.alert_dialog_call_button);
                    break;
                case "4":
                case "5":
                case "6":
                case "7":
                    applyModelVisibility();
                    // "4" uses the second detail layout; "5"–"7" use the tyre pressure layout. The
                    // secondary call button is shown a few lines below for all four.
                    if (alertType != null && alertType.equalsIgnoreCase("4")) {
                        alertDetailsTopView.enableSecondAlertDetailView(alertName, R.drawable.ic_low_fuel_detail_52, alertType);
                    } else {
                        alertDetailsTopView.enableTyrePressureAlertView(alertName);
                        buttonLayoutNoColor.setVisibility(View.GONE);
                    }

                    buttonImage.setImageResource(R.drawable.ic_search_detail_button_16);
                    // isS237Model switches the label to charging stations. onClick then launches
                    // the OCPI screen for those models instead of the fuel-station search.
                    if (Util.isS237Model()) {
                        buttonText.setText(R.string.charing_station);
                    } else {
                        buttonText.setText(R.string.alert_dialog_search_fuel_station_button);
                    }
                    closeButton.setVisibility(View.GONE);
                    buttonImageNoColor.setImageResource(R.drawable.ic_phonebook_detail_button_17);
                    buttonTextNoColor.setText(R.string.alert_dialog_call_button);
                    buttonLayoutNoColor.setVisibility(View.VISIBLE);
                    break;
                case "8":
                    alertIcon.setImageResource(R.drawable.ic_lamp_detail_52);

                    // The lamp-off action is offered only when the intent's modelNumber flag or
                    // one of the two model checks is true. Otherwise both action buttons are
                    // hidden and only the close button from the reset pass remains.
                    if (modelNumber || Util.isS237Model() || Util.isS220_W502Model()) {
                        closeButton.setVisibility(View.GONE);
                        buttonLayoutNoColor.setVisibility(View.GONE);
                        buttonImage.setImageResource(R.drawable.ic_lamp_off_detail_button_24);
                        buttonText.setText(R.string.alert_dialog_turn_off_button);
                    } else {
                        buttonLayout.setVisibility(View.GONE);
                        buttonLayoutNoColor.setVisibility(View.GONE);
                    }
                    break;
                case "9":
                case "10":
                case "12":
                case "40":
                case "41":
                    // Start and stop types drop every "Ev" from the name before showing it. For
                    // example "Vehicle Start Ev" becomes "Vehicle Start ", so alertName must be
                    // non-null here. Code "12" uses the door layout of the top view.
                    switch (alertType) {
                        case "9":
                        case "40":
                            alertIcon.setImageResource(R.drawable.ic_vehicle_start_detail_52);
                            if (alertName.contains("Ev")) {
                                alertName = alertName.replace("Ev", "");
                            }
                            alertNameView.setText(alertName);
                            break;
                        case "10":
                        case "41":
                            alertIcon.setImageResource(R.drawable.ic_vehicle_stop_detail_52);
                            if (alertName.contains("Ev")) {
                                alertName = alertName.replace("Ev", "");
                            }
                            alertNameView.setText(alertName);
                            break;
                        default:
                            applyModelVisibility();
                            alertDetailsTopView.enableDoorAlertDetailView(alertName);
                            break;
                    }
                    closeButton.setVisibility(View.GONE);
                    buttonLayoutNoColor.setVisibility(View.GONE);
                    buttonImage.setImageResource(R.drawable.ic_phonebook_detail_button_17);
                    buttonText.setText(R.string.alert_dialog_call_button);
                    break;
                case "11":
                case "14":
                case "15":
                case "17":
                case "39":
                case "216":
                case "1400":
                case "1450":
                case "1600":
                    // The codes in this group differ only in the icon. "216", which has no case of
                    // its own, takes the default icon. All of them share live tracking as the
                    // primary action and a call as the secondary one.
                    switch (alertType) {
                        case "11":
                            alertIcon.setImageResource(R.drawable.ic_mcm_tamper_detail_52);
                            break;
                        case "14":
                            alertIcon.setImageResource(R.drawable.ic_geofence_detail_52);
                            break;
                        case "15":
                            alertIcon.setImageResource(R.drawable.ic_stolen_vehicle_detail_52);
                            break;
                        case "17":
                            alertIcon.setImageResource(R.drawable.ic_geofence_exit_detail_52);
                            break;
                        case "39":
                            alertIcon.setImageResource(R.drawable.ic_driver_drowsiness_detail_52);
                            break;
                        case "1400":
                        case "1450":
                        case "1600":
                            alertIcon.setImageResource(R.drawable.ic_route_deviation_detail_52);
                            break;
                        default:
                            alertIcon.setImageResource(R.drawable.ic_timefence_detail_52);
                            break;
                    }
                    closeButton.setVisibility(View.GONE);
                    buttonLayoutNoColor.setVisibility(View.VISIBLE);
                    buttonImage.setImageResource(R.drawable.ic_track_my_car_detail_button_18);
                    buttonText.setText(R.string.alert_dialog_live_track_button);
                    buttonImageNoColor.setImageResource(R.drawable.ic_phonebook_detail_button_17);
                    buttonTextNoColor.setText(R.string.alert_dialog_call_button);
                    break;
                case "13":
                case "16":
                case "1730":
                case "1731":
                case "2000":
                case "2001":
                case "2002":
                case "2011":
                case "3000":
                case "3100":
                    // These types are informational: both action buttons are hidden and only the
                    // close button remains. 3000/3100 get their icon here after the first chain
                    // has started their data load.
                    switch (alertType) {
                        case "13":
                            alertIcon.setImageResource(R.drawable.ic_mcm_tamper_detail_52);
                            break;
                        case "2000":
                        case "2001":
                        case "2002":
                            alertIcon.setImageResource(R.drawable.ic_esa_detail);
                            break;
                        case "2011":
                            alertIcon.setImageResource(R.drawable.ic_pg_history);
                            break;
                        case "3000":
                        case "3100":
                            alertIcon.setImageResource(R.drawable.ic_dnd_detail_52);
                            break;
                        default:
                            alertIcon.setImageResource(R.drawable.ic_valet_mode_detail_52);
                            break;
                    }
                    closeButton.setVisibility(View.VISIBLE);
                    buttonLayoutNoColor.setVisibility(View.GONE);
                    buttonLayout.setVisibility(View.GONE);
                    break;
                // Document expiry. The primary button is remind-later (date picker) and the
                // secondary one is done (message, then finish). updateVehicleName runs here
                // because these types never fetch details; it falls back to the first vehicle's
                // registration.
                case "24": /*PUC expired alert*/
                case "25": /*insurance expired alert*/
                    showMapView.setVisibility(View.GONE);
                    updateVehicleName();
                    if (alertType.equals("24")) {
                        alertIcon.setImageResource(R.drawable.ic_puc_detail_52);
                        alertNameView.setText(getString(R.string.puc_expiry_title));
                    } else {
                        alertIcon.setImageResource(R.drawable.ic_insurance_detail_52);
                    }
                    closeButton.setVisibility(View.GONE);
                    buttonLayoutNoColor.setVisibility(View.VISIBLE);
                    buttonImage.setImageResource(R.drawable.ic_remind_later_detail_button_16);
                    buttonText.setText(R.string.alert_dialog_remind_me_later_button);
                    buttonImageNoColor.setImageResource(R.drawable.ic_done_detail_button_16);
                    buttonTextNoColor.setText(R.string.alert_dialog_done_button);
                    // From history the remind button is hidden when content mentions "today" or
                    // "Expired". Live, Util.remindActionRequired returns {expiry, reminder} dates,
                    // and the button is hidden when expiry is on or after the reminder date.
                    if (fromHistoryScreen) {
                        if (content != null && !content.isEmpty()
                                && (content.contains("today") || content.contains("Expired"))) {
                            buttonLayout.setVisibility(View.GONE);
                        }
                    } else {
                        final Date[] dateArray = Util.remindActionRequired(content);
                        final Date expiredDate = dateArray[0];
                        final Date reminderDate = dateArray[1];
                        if (expiredDate != null && (expiredDate.equals(reminderDate) || expiredDate.after(reminderDate))) {
                            buttonLayout.setVisibility(View.GONE);
                        }
                    }
                    break;
                case "27":
                    showMapView.setVisibility(View.GONE);
                    alertTitleView.setText(R.string.todo_alert_title);
                    // Example: "Carry licence for checklist ID : 42 today" gives the title "Carry
                    // licence ". The second split gives " 42 today", whose split on spaces is {"",
                    // "42", "today"}, so checklistId becomes "42".
                    if (checklistContent.contains("for")) {
                        final String[] checkListItem = checklistContent.split("for");
                        alertNameView.setText(checkListItem[0]);
                    }
                    alertIcon.setImageResource(R.drawable.ic_checklist_detail_56_57);
                    closeButton.setVisibility(View.VISIBLE);
                    closeButton.setText(R.string.valet_mode_pop_up_ok);
                    buttonImage.setImageResource(R.drawable.ic_remind_later_detail_button_16);
                    buttonText.setText(R.string.alert_dialog_remind_me_later_button);
                    buttonLayoutNoColor.setVisibility(View.GONE);
                    if (checklistContent.contains("for checklist ID :")) {
                        checklistId = checklistContent.split("for checklist ID :")[1].split(" ")[1].trim();
                    }
                    break;
                case "43":
                case "56":
                case "57":
                case "99":
                case "1001":
                case "1004":
                case "1007":
                    // Only the codes listed in the enclosing case labels reach this inner switch.
                    // Each one sets its own name, icon or top view and shows the energy or
                    // charge-time rows it needs.
                    switch (alertType) {
                        case "43":
                            applyModelVisibility();
                            closeButton.setVisibility(View.GONE);
                            alertDetailsTopView.enableSecondAlertDetailView(alertName, R.drawable.low_battery_charge, alertType);
                            totalEnergyConsumptionView.setVisibility(View.VISIBLE);
                            totalEnergyConsumptionView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_veh_range, 0, 0, 0);
                            break;
                        case "44":
                            applyModelVisibility();
                            closeButton.setVisibility(View.GONE);
                            alertDetailsTopView.enableSecondAlertDetailView(alertName, R.drawable.high_battery_temp_alert_img, alertType);
                            break;
                        case "45":
                            alertNameView.setText(R.string.hv_battery_malfunction_alert);
                            alertIcon.setImageResource(R.drawable.battery_warning_alert);
                            break;
                        case "46":
                            alertNameView.setText(alertName);
                            alertIcon.setImageResource(R.drawable.ic_charger_fault_alert);
                            break;
                        case "50":
                            applyModelVisibility();
                            closeButton.setVisibility(View.GONE);
                            alertDetailsTopView.enableSecondAlertDetailView(alertName, R.drawable.high_motor_temp_alert_img, alertType);
                            break;
                        case "56":
                            alertNameView.setText(R.string.battery_charger_connect_alert);
                            alertIcon.setImageResource(R.drawable.battery_charge_connect_alert);
                            totalEnergyConsumptionView.setVisibility(View.VISIBLE);
                            totalEnergyConsumptionView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_charging_alert, 0, 0, 0);
                            totalEnergyConsumptionView.setText(R.string.charging);
                            break;
                        case "57":
                            alertNameView.setText(R.string.battery_charger_disconnect_alert);
                            alertIcon.setImageResource(R.drawable.battery_charge_disconect);
                            break;
                        case "99":
                            alertNameView.setText(R.string.configured_charge_limit_reached_alert);
                            alertIcon.setImageResource(R.drawable.configure_charge_limit_reached_alert);
                            totalEnergyConsumptionView.setVisibility(View.VISIBLE);
                            totalChargeTimeView.setVisibility(View.VISIBLE);
                            break;
                        case "1001":
                            alertNameView.setText(R.string.charging_complete_alert);
                            alertIcon.setImageResource(R.drawable.ic_charge_complete_alert);
                            totalEnergyConsumptionView.setVisibility(View.VISIBLE);
                            totalChargeTimeView.setVisibility(View.VISIBLE);
                            break;
                        case "1004":
                            alertNameView.setText(R.string.battery_charge_reminder_alert);
                            alertIcon.setImageResource(R.drawable.battery_charge_reminder_alert);
                            break;
                        case "1007":
                            applyModelVisibility();
                            closeButton.setVisibility(View.GONE);
                            alertDetailsTopView.enableSecondAlertDetailView(alertName, R.drawable.ic_long_duration_vehicle_park_alert, alertType);
                            break;
                        default:
                            break;
                    }
                    // Primary button choice: "99" stops charging, "43" and "1004" search for
                    // stations like the fuel types, and the rest open roadside assistance, which
                    // onClick handles for 56, 57 and 1001.
                    if (!alertType.equals("43") && !alertType.equals("1004")) {
                        if (alertType.equals("99")) {
                            buttonImage.setImageResource(R.drawable.stop_charging_alert_icon);
                            buttonText.setText(R.string.stop_charging);
                        } else {
                            buttonText.setText(R.string.roadside_assist_alert);
                            buttonImage.setImageResource(R.drawable.roaside_assist_alert);
                        }
                    } else {
                        buttonImage.setImageResource(R.drawable.ic_search_detail_button_16);
                        if (Util.isS237Model()) {
                            buttonText.setText(R.string.charing_station);
                        } else {
                            buttonText.setText(R.string.alert_dialog_search_fuel_station_button);
                        }
                    }
                    buttonLayoutNoColor.setVisibility(View.VISIBLE);
                    buttonImageNoColor.setImageResource(R.drawable.ic_phonebook_detail_button_17);
                    buttonTextNoColor.setText(R.string.alert_dialog_call_button);
                    closeButton.setVisibility(View.GONE);
                    // "1007" keeps its roadside icon but is relabelled as a call. With the
                    // secondary button hidden, its primary tap opens contacts.
                    if (alertType.equals("1007")) {
                        buttonText.setText(R.string.alert_dialog_call_button);
                        buttonLayoutNoColor.setVisibility(View.GONE);
                    }
                    break;
                case "1002": /*Maintenance alert*/
                    alertNameView.setVisibility(View.GONE);
                    alertIcon.setVisibility(View.GONE);
                    batteryAlertImage.setVisibility(View.VISIBLE);
                    batteryAlertSubtitleView.setVisibility(View.VISIBLE);
                    batteryAlertTitleView.setVisibility(View.VISIBLE);
                    // Title and subtitle come from alertName and body when both are present. With
                    // only a name, it is split at 21 characters: a 30-character name gives a
                    // 21-character title and a 9-character subtitle, and a shorter name leaves the
                    // subtitle empty. With no name both texts are left unchanged.
                    String[] bodyPart = {"", ""};
                    if (body != null && alertName != null) {
                        batteryAlertTitleView.setText(alertName);
                        batteryAlertSubtitleView.setText(body);
                    } else if (alertName != null) {
                        bodyPart[0] = alertName.substring(0, Math.min(21, alertName.length()));
                        bodyPart[1] = alertName.substring(bodyPart[0].length());
                        batteryAlertTitleView.setText(bodyPart[0]);
                        batteryAlertSubtitleView.setText(bodyPart[1]);
                    }
                    closeButton.setVisibility(View.GONE);
                    buttonLayoutNoColor.setVisibility(View.VISIBLE);
                    batteryAlertImage.setImageResource(R.drawable.maintenance_alert_icon);
                    buttonImage.setImageResource(R.drawable.ic_remind_later_detail_button_16);
                    buttonText.setText(R.string.alert_dialog_remind_me_later_button);
                    buttonImageNoColor.setImageResource(R.drawable.ic_dismiss_icon);
                    buttonTextNoColor.setText(R.string.alert_dismiss);
                    break;
                case "1451":
                case "1453":
                case "1454":
                case "1455":
                    // "1451" and "1453" put a procedure/info action first and the service-centre
                    // search second. "1454" and "1455" put the search first and a call second.
                    // "1455" also hides the location row and the map link.
                    if (alertType.equals("1451")) {
                        alertIcon.setImageResource(R.drawable.ic_dpf_choked_52);
                        showServiceCenterButtons(alertType);
                    } else if (alertType.equals("1453")) {
                        alertIcon.setImageResource(R.drawable.ic_key_fob_alert_52);
                        showServiceCenterButtons(alertType);
                    } else if (alertType.equals("1454")) {
                        alertIcon.setImageResource(R.drawable.ic_front_break_pad_52);
                        showCallButtons();
                    } else if (alertType.equals("1455")) {
                        showMapView.setVisibility(View.GONE);
                        locationView.setVisibility(View.GONE);
                        locationIcon.setVisibility(View.GONE);
                        alertIcon.setImageResource(R.drawable.ic_service_reminder_52);
                        showCallButtons();
                    }
                    break;
                case "2100": /*SLM expired alert*/
                    showMapView.setVisibility(View.GONE);
                    updateVehicleName();
                    alertIcon.setImageResource(R.drawable.ic_subscription_expiry_detail_52);
                    closeButton.setVisibility(View.GONE);
                    buttonLayoutNoColor.setVisibility(View.VISIBLE);
                    buttonImage.setImageResource(R.drawable.ic_renew_detail_button_16);
                    buttonText.setText(R.string.alert_dialog_renew_now_button);
                    buttonImageNoColor.setImageResource(R.drawable.ic_remind_later_detail_button_16);
                    buttonTextNoColor.setText(R.string.alert_dialog_remind_me_later_button);
                    break;
                // Renewal uses the same primary "Renew now" action as expiry. Only the secondary
                // button's text is hidden here, so its layout and icon stay visible and a tap on
                // it reaches the contacts fallback in onClick.
                case "2101": /*SLM renewal alert*/
                    showMapView.setVisibility(View.GONE);
                    updateVehicleName();
                    alertIcon.setImageResource(R.drawable.ic_subscription_expiry_detail_52);
                    closeButton.setVisibility(View.GONE);
                    buttonLayoutNoColor.setVisibility(View.VISIBLE);
                    buttonImage.setImageResource(R.drawable.ic_renew_detail_button_16);
                    buttonText.setText(R.string.alert_dialog_renew_now_button);
                    buttonTextNoColor.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }


    public final void showExpiryDatePicker() {
        // The calendar starts at tomorrow 23:59:59.999. onDateSet changes only year, month and
        // day, so a chosen reminder keeps this end-of-day time.
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        CustomDatePicker datePicker = new CustomDatePicker(this, this, currentYear,
                currentMonth, currentDay);
        datePicker.setMinDate(calendar.getTimeInMillis()); // Earliest selectable date is tomorrow

        // content must read "... Expiring on " followed by a date in the form "dd MMMM yyyy" with
        // an English month name. That date becomes the latest selectable day. Without the marker
        // the index access throws, and a date that does not parse leaves dueDate null, so
        // requireNonNull throws.
        if (content != null && !content.isEmpty()) {
            String dateString = content.split("Expiring on ")[1].trim();

            SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
            Date dueDate = null;
            try {
                dueDate = sdf.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            datePicker.setMaxDate(Objects.requireNonNull(dueDate).getTime()); // Latest selectable date is the expiry date

        }
        // requireNonNull stops here if the dialog has no window; otherwise the picker is centred
        // horizontally before it is shown.
        Window datePickerWindow = datePicker.getWindow();
        Objects.requireNonNull(datePickerWindow).setGravity(Gravity.CENTER_HORIZONTAL);

        datePicker.show();
    }


    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The field calendar set up by showExpiryDatePicker is reused, so the chosen day keeps the
        // 23:59:59.999 time. The branch taken depends on alertType.
        calendar.set(year, month, dayOfMonth);
        if (alertType.equalsIgnoreCase("2100")) {
            // Formatting and re-parsing with "yyyy/MM/dd" drops the time of day, so the end-of-day
            // instant becomes local midnight of the chosen day. If parsing failed, the millis stay
            // 0 and the unchanged calendar time is sent instead.
            Date selectedDate = calendar.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            String formattedDate = sdf.format(selectedDate);
            Date validityDate = null;
            try {
                validityDate = sdf.parse(formattedDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
            long validityDateMillis = 0;
            if (validityDate != null) {
                validityDateMillis = validityDate.getTime();
            }
            if (validityDateMillis == 0) {
                validityDateMillis = calendar.getTimeInMillis();
            }
            slmViewModel.customExpiryAPi(this, vehicleVin, validityDateMillis);

        } else if (alertType.equalsIgnoreCase("1002")) {

            // Only the day is zero-padded. Picker month 2 (zero-based) and day 7 give the suffix
            // "-3-07", after the four-digit year.
            String date = year + "-" +
                    (month + 1) + "-" +
                    (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
            // The maintenance request needs the trigger source from the fetched details. Without
            // details no request is sent and a request-failed dialog is shown unless the activity
            // is finishing.
            if (alertDetailsData != null) {
                MaintenanceAlertRemindeMeRequest maintenanceAlertRemindeMeRequest = new MaintenanceAlertRemindeMeRequest(alertDetailsData.getTriggerSource(), date);
                alertDetailsViewModel.sendReminderDateMaintenanceAlert(maintenanceAlertRemindeMeRequest, this);
            } else if (!isFinishing()) {
                CommonAlert.showApiFailureErrorDialog(this, "", true, false,
                        EnumFailureType.REQUEST_FAILED);
            }
        } else {
            // Any other type that reaches here, in practice 24 and 25, sends a reminder: document
            // type 2 for "24" and 1 otherwise. The date is the end-of-day time in epoch millis,
            // written as a decimal string, with the application's VIN. onReminderSuccess or
            // onReminderFailure hides the loader.
            final Long reminderDate = calendar.getTimeInMillis();

            int documentType = 1;
            showLoading();
            if (alertType.equals("24")) {
                documentType = 2;
            }

            RemindMeRequest remindMeRequest = new RemindMeRequest();
            remindMeRequest.setDocumentType(documentType);
            remindMeRequest.setRemindMeDate(reminderDate.toString());
            remindMeRequest.setVehicleId(MahindraApplication.getInstance().getVehicleVin());
            remindMeRequest.setStatus("success");

            alertDetailsViewModel.sendReminderDate(remindMeRequest, this);
        }
    }


    /**
     * Show the service center search and call buttons
     */
    public final void showCallButtons() {
        // Used by "1454" and "1455". In onClick their primary tap searches service centres with
        // showDealers set to true, and their secondary tap falls through to opening contacts.
        closeButton.setVisibility(View.GONE);
        buttonTextNoColor.setVisibility(View.VISIBLE);
        buttonLayoutNoColor.setVisibility(View.VISIBLE);
        buttonImage.setImageResource(R.drawable.ic_search_detail_button_16);
        buttonText.setText(R.string.alert_dialog_search_service_center_button);
        buttonImageNoColor.setImageResource(R.drawable.ic_phonebook_detail_button_17);
        buttonTextNoColor.setText(R.string.alert_dialog_call_button);
    }

    /**
     * Show the serviceCenter button layout
     */
    public final void showServiceCenterButtons(String alertType) {
        // The secondary button is always the service-centre search, which onClick handles for
        // "1451" and "1453". For "1451" this runs once from configureAlertView, usually before
        // details arrive, and again from onAlertDetailSuccess. The second run can then use the
        // fetched name and value.
        closeButton.setVisibility(View.GONE);
        buttonTextNoColor.setVisibility(View.VISIBLE);
        buttonLayoutNoColor.setVisibility(View.VISIBLE);
        if (alertType.equalsIgnoreCase("1453")) {
            buttonImage.setImageResource(R.drawable.ic_alert_info_18);
            buttonText.setText(R.string.alert_dialog_battery_change_procedure);
        } else if (alertType.equalsIgnoreCase("1451") && !TextUtils.isEmpty(alertName)) {
            if (alertDetailsData != null && !TextUtils.isEmpty(alertDetailsData.getAlertName())) {
                alertNameView.setText(alertDetailsData.getAlertName());
            }
            // An alert value of exactly 2 selects the play icon, and any other value the info
            // icon. The label is the same either way; the tap then plays a video only when the
            // details carry a URL and the expected alert name.
            if (alertDetailsData != null && alertDetailsData.getAlertValue() != null
                    && alertDetailsData.getAlertValue().floatValue() == 2f) {
                buttonImage.setImageResource(R.drawable.ic_dpf_alert_play_14);
                buttonText.setText(R.string.alert_dialog_vegan_procedure);
            } else {
                buttonImage.setImageResource(R.drawable.ic_alert_info_18);
                buttonText.setText(R.string.alert_dialog_vegan_procedure);
            }
        }
        buttonImageNoColor.setImageResource(R.drawable.ic_search_detail_button_16);
        buttonTextNoColor.setText(R.string.alert_dialog_search_service_center_button);
    }


    /**
     * Shows a hyphen in place of the location
     */
    public final void showNoLocation() {
        // Leaves the map link as it is. Callers that reach this after a failed lookup keep it
        // disabled from the reset pass.
        locationView.setText(R.string.hyphen_text);
    }

    public final void hideOdometer() {
        odoIcon.setVisibility(View.GONE);
        odoView.setVisibility(View.GONE);
    }

    /**
     * Updates vehicle name in card view
     */
    public final void updateVehicleName() {
        // The registration comes from the fetched details when present. For 2100, 2101, 24 and 25
        // with no registration, the first vehicle's registration is used instead.
        String vehicleNumber = null;
        if (alertDetailsData != null && alertDetailsData.getRegNumber() != null && !alertDetailsData.getRegNumber().isEmpty()) {
            vehicleNumber = alertDetailsData.getRegNumber();
        }
        modelName = null;
        final List<Vehicle> firstTwoVehicleList = MahindraApplication.getInstance().getFirstTwoVehicles();
        if (firstTwoVehicleList != null) {
            if (TextUtils.isEmpty(vehicleNumber) && alertType != null && (alertType.equalsIgnoreCase("2100") || alertType.equalsIgnoreCase(
                    "2101") || alertType.equalsIgnoreCase("24") || alertType.equalsIgnoreCase(
                    "25"))) {
                if (firstTwoVehicleList.size() > ZERO_VALUE) {
                    vehicleNumber = firstTwoVehicleList.get(ZERO_VALUE).getRegistrationNumber();
                }
            }
            // With exactly one vehicle its model name is used whatever the registration. With two,
            // the model name comes from the vehicle whose registration equals vehicleNumber, and
            // stays null when none matches.
            if (firstTwoVehicleList.size() == 1) {
                modelName = firstTwoVehicleList.get(ZERO_VALUE).getModelName();
            } else {
                if (vehicleNumber != null) {
                    for (int i = 0; i < firstTwoVehicleList.size(); i++) {
                        if (firstTwoVehicleList.get(i).getRegistrationNumber() != null && firstTwoVehicleList.get(i).getRegistrationNumber().equals(vehicleNumber)) {
                            modelName = firstTwoVehicleList.get(i).getModelName();
                            break;
                        }
                    }
                }
            }
        }
        // The text shows whatever is known. Example: model "M2" with registration "AB12" gives
        // "M2, AB12", either one alone is shown by itself, and neither shows a hyphen.
        if (modelName != null && !modelName.isEmpty() && vehicleNumber != null && !vehicleNumber.isEmpty()) {
            carNameView.setText(modelName + ", " + vehicleNumber);
        } else if (modelName != null && !modelName.isEmpty()) {
            carNameView.setText(modelName);
        } else if (vehicleNumber != null && !vehicleNumber.isEmpty()) {
            carNameView.setText(vehicleNumber);
        } else {
            carNameView.setText(R.string.hyphen_text);
        }
    }

    /**
     * Performs reverse geocoding on the given latitude and longitude
     * and shows the resulting address in the location view.
     *
     * @param latitude  The latitude of the location.
     * @param longitude The longitude of the location.
     */
    public final void reverseGeocodeLocation(Double latitude, Double longitude) {
        // The location is sent to the reverse-geocode manager, and its callback finishes the
        // loading cycle in both outcomes.
        EvtetroReverseGeoCode reverseGeoCode = EvtetroReverseGeoCode.builder()
                .setLocation(latitude, longitude)
                .build();

        EvtetroReverseGeoCodeManager manager = EvtetroReverseGeoCodeManager.newInstance(reverseGeoCode);

        manager.call(new OnResponseCallback<PlaceResponse>() {
            @Override
            public void onSuccess(PlaceResponse placeResponse) {
                // hideLoading runs on success and on error, because callers that geocode leave
                // their loader running for this callback to close.
                hideLoading();
                if (placeResponse != null && placeResponse.getPlaces() != null && !placeResponse.getPlaces().isEmpty()) {
                    // Only the first place's formatted address is used. It is stored for the map
                    // screen, and only then is the map link enabled and made fully opaque.
                    locationName = placeResponse.getPlaces().get(0).getFormattedAddress();
                    locationView.setText(locationName);
                    showMapView.setAlpha(1f);
                    showMapView.setEnabled(true);
                } else {
                    showNoLocation();
                }
            }

            @Override
            public void onError(int code, String message) {
                hideLoading();
                showNoLocation();
            }
        });
    }

    @Override
    public void onAlertDetailSuccess(AlertDetailsData alertNotification) {
        // The details are stored before any other step, because updateVehicleName, the top view
        // bindings and showServiceCenterButtons all read alertDetailsData. The odometer row is
        // always hidden for fetched alerts.
        alertDetailsData = alertNotification;
        alertDetailsTopView.bindDataForOtherAlertView(alertNotification);
        updateVehicleName();
        odoIcon.setVisibility(View.GONE);
        odoView.setVisibility(View.GONE);
        if (alertNotification != null) {
            // A missing alertType falls to the default. Only the types with a special name format
            // change the name row.
            switch (alertType == null ? "" : alertType) {
                case "14":
                    if (alertNotification.getAlertName() != null && !alertNotification.getAlertName().isEmpty()) {
                        try {
                            alertNameView.setText(alertNotification.getAlertName());
                            geoFenceNameView.setVisibility(View.GONE);
                        } catch (Exception e) {
                        }
                    } else {
                        geoFenceNameView.setVisibility(View.GONE);
                    }
                    break;
                case "216":
                case "1400":
                case "1450":
                case "1600":
                    // For the route types the name becomes a quoted range. "Home@Office" gives
                    // "\"Home to Office\"", with three parts only the first and last are used, and
                    // "@Office" gives "\" to Office\"". A name without "@" is shown quoted as it
                    // is.
                    if (alertNotification.getAlertName() != null && !alertNotification.getAlertName()
                            .isEmpty()) {
                        geoFenceNameView.setVisibility(View.VISIBLE);
                        final String geoFenceNotificationName = alertNotification.getAlertName();
                        String startPoint = "";
                        String endPoint = "";
                        if (geoFenceNotificationName.contains("@")) {
                            final String[] geoFenceArray = alertNotification.getAlertName().split("@");
                            if (geoFenceArray.length > 1) {
                                if (!TextUtils.isEmpty(geoFenceArray[0])) {
                                    startPoint = geoFenceArray[0];
                                }
                                if (!TextUtils.isEmpty(geoFenceArray[geoFenceArray.length - 1])) {
                                    endPoint = geoFenceArray[geoFenceArray.length - 1];
                                }
                            }
                            geoFenceNameView.setText("\"" + startPoint + " to " + endPoint + "\"");
                        } else {
                            geoFenceNameView.setText("\"" + alertNotification.getAlertName() + "\"");
                        }
                    } else {
                        geoFenceNameView.setVisibility(View.GONE);
                    }
                    break;
                default:
                    geoFenceNameView.setVisibility(View.GONE);
                    break;
            }
        }

        switch (alertType == null ? "" : alertType) {
            case "5":
            case "6":
            case "7":
                if (alertNotification != null) {
                    // modelName was just recomputed by updateVehicleName above, so the tyre and
                    // door bindings get the current vehicle's model.
                    alertDetailsTopView.bindDataForTyrePressure(alertNotification, modelName);

                    if (Util.isXUV300Model() && alertNotification.getAlertValue() != null) {
                        // Under Util's first model check, the alert value is rounded to an int and
                        // turned into text by Util. The tyre row appears only when that text is
                        // non-empty.
                        String tyrePreessure = Util.tyrePressureDetails(Math.round(alertNotification.getAlertValue().floatValue()));
                        if (tyrePreessure != null && !tyrePreessure.isEmpty()) {
                            tyrePressureView.setVisibility(View.VISIBLE);
                            tyrePressureIcon.setImageResource(R.drawable.ic_alert_tyre);
                            tyrePressureIcon.setVisibility(View.VISIBLE);
                            tyrePressureView.setText(tyrePreessure);
                        }
                    }
                } else {
                    tyrePressureView.setVisibility(View.GONE);
                    tyrePressureIcon.setVisibility(View.GONE);
                }
                break;
            default:
                tyrePressureView.setVisibility(View.GONE);
                tyrePressureIcon.setVisibility(View.GONE);
                break;
        }

        if ("12".equals(alertType)) {
            alertDetailsTopView.bindDataForSpecificDoorOpenAlertView(alertNotification, modelName);
        }

        if (alertNotification != null && alertNotification.getAlertDate() != null) {

            // getAlertDate holds epoch milliseconds as a decimal string; text that is not numeric
            // makes parseLong throw. The time is shown in English in 12-hour form with seconds and
            // AM/PM.
            long milliSeconds = Long.parseLong(alertNotification.getAlertDate());
            Date alertDate = new Date(milliSeconds);

            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy, hh:mm:ss a", Locale.ENGLISH);
            String stringDate = sdf.format(alertDate);

            timeStampView.setText(stringDate);
        } else {
            timeStampView.setText(R.string.hyphen_text);
        }

        // Only non-zero coordinates are geocoded. Zero or missing values show a hyphen and hide
        // the loader here, because no geocode callback will.
        if (alertNotification != null && alertNotification.getLatitude() != null
                && alertNotification.getLatitude() != 0.0
                && alertNotification.getLongitude() != null && alertNotification.getLongitude() != 0.0) {
            reverseGeocodeLocation(alertNotification.getLatitude(), alertNotification.getLongitude());
        } else {
            hideLoading();
            showNoLocation();
        }

        // Types 39 and 19 use the fetched name when present and a fixed English fallback
        // otherwise. For 19 an alert value of 1 picks the driver icon and any other non-null value
        // the co-driver icon.
        if ("39".equalsIgnoreCase(alertType)) {
            if (alertNotification != null && alertNotification.getAlertName() != null) {
                alertNameView.setText(alertNotification.getAlertName());
            } else {
                alertNameView.setText("Driver Drowsiness Alert");
            }
        }

        if ("19".equalsIgnoreCase(alertType)) {
            if (alertNotification != null && alertNotification.getAlertValue() != null) {
                if (alertNotification.getAlertValue() == 1f) {
                    alertIcon.setImageResource(R.drawable.ic_driver_seatbelt_detail_52);
                } else if (alertNotification.getAlertValue() == 2f) {
                    alertIcon.setImageResource(R.drawable.ic_co_driver_seatbelt_detail_52);
                } else {
                    alertIcon.setImageResource(R.drawable.ic_co_driver_seatbelt_detail_52);
                }
            }
            if (alertNotification != null && alertNotification.getAlertName() != null) {
                alertNameView.setText(alertNotification.getAlertName());
            } else {
                alertNameView.setText("Seatbelt Alert");
            }
        }

        if (alertType != null && alertType.equalsIgnoreCase("3")) {
            if (alertNotification != null && alertNotification.getAlertValue() != null) {
                alertDetailsTopView.setHighEngineGifOrNormalGlowImageView(alertNotification.getAlertValue());
            }
        }

        // Type 1001 shows the charge time through convertSecondsToHMmSs, which treats the value as
        // milliseconds, and the energy with "kWh" appended (12.5 becomes "12.5kWh"). Type 43 shows
        // the range with the km string. Every other type resets the charge-time text.
        if (alertType != null && alertType.equalsIgnoreCase("1001") && alertNotification != null
                && alertNotification.getTotChrgTime() != null && alertNotification.getEnergyConsumption() != null) {
            totalChargeTimeView.setText(convertSecondsToHMmSs(alertNotification.getTotChrgTime().longValue()));
            totalEnergyConsumptionView.setText(alertNotification.getEnergyConsumption().toString() + "kWh");
        } else if (alertType != null && alertType.equalsIgnoreCase("43") && alertNotification != null
                && alertNotification.getVehRange() != null) {
            totalEnergyConsumptionView.setText(alertNotification.getVehRange().toString() + " " + getString(
                    R.string.txt_km));
        } else {
            totalChargeTimeView.setText(R.string.charging);
        }


        //Handling button elements
        if (!TextUtils.isEmpty(alertType) && alertType.equalsIgnoreCase("1451")) {
            showServiceCenterButtons(alertType);
        }
    }

    @Override
    public void onAlertDetailsFailure(String message) {
        // Shows the failure layout: hyphens for location and time, no geofence or tyre rows, and a
        // disabled map link. updateVehicleName still runs, using any details left from an earlier
        // success and the vehicle list.
        hideLoading();
        geoFenceNameView.setVisibility(View.GONE);
        tyrePressureView.setVisibility(View.GONE);
        tyrePressureIcon.setVisibility(View.GONE);
        hideOdometer();
        updateVehicleName();
        showNoLocation();
        showMapView.setAlpha(0.5f);
        showMapView.setEnabled(false);
        timeStampView.setText(R.string.hyphen_text);
        if ("3".equalsIgnoreCase(alertType)) {
            alertDetailsTopView.setHighEngineGifOrNormalGlowImageView(0.0f);
        }
    }



    @Override
    public void onChecklistRemindSuccess() {
        hideLoading();
        // A confirmation is shown and the screen closes after 2.1 seconds. If onStop runs first,
        // the pending finish is removed and the screen stays open.
        CommonAlert.showCommonAlertDialog(this, "", getString(R.string.todo_remind_later), "", true, false, "", true);

        checklistRemindHandler.postDelayed(() -> {
            finish();
        }, 2100L);

    }

    @Override
    public void onChecklistRemindFailure(String message) {
        hideLoading();
        CommonAlert.showApiFailureErrorDialog(this, message, true, false, EnumFailureType.NONE);

    }

    @Override
    public void onClick(View view) {
        // Taps are handled by view id. For the primary button the handling then depends on
        // alertType, so the label set in configureAlertView decides which case a tap reaches.
        switch (view.getId()) {
            case R.id.btn_close:
            case R.id.iv_close:
                finish();
                break;
            case R.id.layout_button:
                switch (alertType) {
                    case "PushNavigationToMobileNotification": {
                        // The stored coordinate strings are parsed here. They were set, and the
                        // button shown, only when the body's "&lon=" split produced both parts.
                        Intent navigationIntent = new Intent(this, TurnByTurnNavigationActivity.class);
                        navigationIntent.putExtra("encryptedVin", MahindraApplication.getInstance().getEncryptedVin());
                        navigationIntent.putExtra("fromAlertDialog", true);
                        navigationIntent.putExtra("lattitude", Double.parseDouble(lattitude));
                        navigationIntent.putExtra("longitude", Double.parseDouble(longitude));
                        navigationIntent.putExtra("locName", locationView.getText());
                        navigationIntent.putExtra("pointName", locationView.getText());
                        startActivity(navigationIntent);
                        break;
                    }
                    case "1":
                        if (fromHistoryScreen) {
                            try {
                                // Opens the device's contacts app. A failure to start it is
                                // ignored, and the screen finishes either way.
                                Intent i = new Intent(Intent.ACTION_MAIN);
                                i.addCategory(Intent.CATEGORY_APP_CONTACTS);
                                startActivity(i);
                            } catch (Exception e) {
                            }
                            finish();
                        } else {
                            // A live over-speed alert sends a snooze update for this VIN.
                            // onSnoozeStatusUpdateSuccess or onSnoozeStatusUpdateFailure reports
                            // the result.
                            alertDetailsViewModel.updateSnoozeStatus(vehicleVin, 1, 1, this);
                        }
                        break;
                    case "2":
                    case "9":
                    case "10":
                    case "12":
                    case "19":
                    case "40":
                    case "41":
                    case "1007":
                        try {
                            Intent i = new Intent(Intent.ACTION_MAIN);
                            i.addCategory(Intent.CATEGORY_APP_CONTACTS);
                            startActivity(i);
                        } catch (Exception e) {
                        }
                        finish();
                        break;
                    case "3": /*high engine temp Alert*/
                    case "1452":
                    case "1454":
                    case "1455":
                        //Click on Search Service Center button
                        showDealers = true;
                        if (!isFinishing()) {
                            showLoading();
                        }
                        fetchStateInfoApiClient.fetchStateApi(encryptedVin, this);
                        break;
                    case "4":
                    case "5":
                    case "6":
                    case "7":
                    case "43":
                    case "1004":
                        //click on Search Fuel Stations button
                        if (Util.isS237Model()) {
                            OCPILauncher ocpiLauncher = new OCPILauncher();
                            ocpiLauncher.launchOCPIActivity(this);
                        } else {
                            // The flag is reset to false so that an earlier dealer search cannot
                            // turn this into a dealer list.
                            showDealers = false;
                            showLoading();
                            fetchStateInfoApiClient.fetchStateApi(encryptedVin, this);
                        }
                        break;
                    case "8":
                        //Click on lamp off button
                        if (vehicleVin != null && !vehicleVin.isEmpty()) {
                            // The remote screen is opened with activity id 2 and the lamp-off
                            // flag, and this dialog then finishes. Without a VIN only the
                            // request-failed dialog appears.
                            Intent intent = new Intent(AlertDialogActivity.this, RemoteActivity.class);
                            intent.putExtra("vin", vehicleVin);
                            intent.putExtra("activityID", 2);
                            intent.putExtra("forLampOffCommand", true);
                            intent.putExtra("model", model);
                            startActivity(intent);
                            finish();
                        } else {
                            if (!isFinishing()) {
                                CommonAlert.showApiFailureErrorDialog(this, "", true, false,
                                        EnumFailureType.REQUEST_FAILED);
                            }
                        }
                        break;
                    case "11":
                    case "14":
                    case "15":
                    case "17":
                    case "39":
                    case "216":
                    case "1400":
                    case "1450":
                    case "1600":
                        //click on Track Live Button
                        if (vehicleVin != null && !vehicleVin.isEmpty()) {
                            // The ignition/online status decides the target screen.
                            // onIgnitionOnStatusSuccess opens live tracking or find-my-car.
                            showLoading();
                            findMyCarViewModel.getIgnitionOnStatus(vehicleVin, encryptedVin, this);
                        } else {
                            if (!isFinishing()) {
                                CommonAlert.showApiFailureErrorDialog(this, "", true, false,
                                        EnumFailureType.REQUEST_FAILED);
                            }
                        }
                        break;
                    case "24":
                    case "25":
                    case "1002":
                        // All three reuse the same picker, and onDateSet tells them apart by
                        // alertType to send a document reminder or a maintenance reminder.
                        showExpiryDatePicker();
                        break;
                    case "27":
                        // checklistId is set only when the checklist text carried the ID marker.
                        // Otherwise no request is sent and an error is shown.
                        if (checklistId != null) {
                            showLoading();
                            alertDetailsViewModel.checklistRemindLater(Integer.parseInt(checklistId), this);
                        } else if (!isFinishing()) {
                            CommonAlert.showApiFailureErrorDialog(this, "", true, false,
                                    EnumFailureType.REQUEST_FAILED);
                        }
                        break;
                    case "56":
                    case "57":
                    case "1001":
                        try {
                            // The roadside assistance sheet gets 0.0 for both coordinates and this
                            // VIN. An exception while showing it is only printed.
                            RSAW601BottomSheetFragment rsaW601BottomSheetFragment =
                                    RSAW601BottomSheetFragment.newInstance(0.0, 0.0, vehicleVin);
                            rsaW601BottomSheetFragment.show(getSupportFragmentManager(), "RSA");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case "1451":
                        // The video plays only when details exist, carry a URL and have a name
                        // equal to the DPF-choke string resource. Otherwise an info dialog opens,
                        // with this activity as its button listener.
                        if (alertDetailsData != null && !TextUtils.isEmpty(alertDetailsData.getUrl()) && !TextUtils.isEmpty(alertDetailsData.getAlertName()) && alertDetailsData.getAlertName()
                                .equalsIgnoreCase(getResources().getString(R.string.dpf_choke_alert))) {
                            String videoId = alertDetailsData.getUrl();
                            Intent regenIntent = new Intent(this, EmanualCustomVideoPlayer.class);
                            regenIntent.putExtra("title",
                                    getString(R.string.regen_procedure_for_dpf));
                            regenIntent.putExtra("videoId", videoId);
                            startActivity(regenIntent);
                            finish();
                        } else {
                            CommonAlert.hideCommonFailureDialog(this);
                            CommonAlert.showCommonAlertDialogWithAction(
                                    this,
                                    "",
                                    getResources().getString(R.string.regen_procedure),
                                    getResources().getString(R.string.regen_procedure_info),
                                    true,
                                    false,
                                    getResources().getString(R.string.ok),
                                    true,
                                    this,
                                    false
                            );
                        }
                        break;
                    case "1453":
                        // Any open common dialog is closed first, so the info dialog does not
                        // stack on it. Its OK button reaches onPositiveButtonClick.
                        CommonAlert.hideCommonFailureDialog(this);
                        CommonAlert.showCommonAlertDialogWithAction(
                                this,
                                "",
                                getString(R.string.alert_dialog_battery_change_procedure),
                                getString(R.string.alert_dialog_battery_change_info),
                                false,
                                false,
                                getString(R.string.ok),
                                true,
                                this,
                                false
                        );
                        break;
                    case "2100": /*SLM expired alert*/
                    case "2101": /*SLM renewal alert*/
                        // FLAG_ACTIVITY_NEW_TASK starts the subscription screen in its own task,
                        // with this VIN as vehicleId.
                        Intent intent = new Intent(this, SLMHomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("vehicleId", vehicleVin);
                        startActivity(intent);
                        finish();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_showmap:
                // DND types take coordinates from the fetched notification details, or from the
                // extras when opened from history. Latitude is checked only for null there, while
                // longitude must also be non-zero. When the check fails the tap does nothing.
                if (alertType.equalsIgnoreCase("3000") || alertType.equalsIgnoreCase("3100")) {
                    if (!fromHistoryScreen) {
                        if (notificationDetails != null && notificationDetails.getDataModel() != null && notificationDetails.getDataModel()
                                .getLattitude() != null && notificationDetails.getDataModel()
                                .getLongitude() != null && notificationDetails.getDataModel()
                                .getLongitude() != 0.0) {

                            // The application-wide places flag is cleared before the map opens.
                            // The map gets "lat,lng" plus the geocoded name, and this dialog
                            // finishes.
                            MahindraApplication.getInstance().setChangePlaces(false);
                            Intent mapIntent = new Intent(this, MapShowActivity.class);
                            mapIntent.putExtra("coordinates",
                                    notificationDetails.getDataModel().getLattitude() + "," + notificationDetails.getDataModel().getLongitude());
                            mapIntent.putExtra("locName", locationName);
                            mapIntent.putExtra("pointName", locationName);
                            startActivity(mapIntent);
                            finish();
                        }
                    } else {
                        MahindraApplication.getInstance().setChangePlaces(false);
                        Intent mapIntent = new Intent(this, MapShowActivity.class);
                        mapIntent.putExtra("coordinates", lattitude + "," + longitude);
                        mapIntent.putExtra("locName", locationName);
                        mapIntent.putExtra("pointName", locationName);
                        startActivity(mapIntent);
                        finish();
                    }
                } else {
                    // Other types open the map only when both fetched coordinates are strictly
                    // positive. Any other values, including missing details, leave the dialog as
                    // it is.
                    if (alertDetailsData != null && alertDetailsData.getLatitude() != null && alertDetailsData.getLatitude() != 0.0 && alertDetailsData.getLatitude() > 0.0 && alertDetailsData.getLongitude() != null && alertDetailsData.getLongitude() != 0.0 && alertDetailsData.getLongitude() > 0.0) {

                        MahindraApplication.getInstance().setChangePlaces(false);
                        Intent mapIntent = new Intent(this, MapShowActivity.class);
                        mapIntent.putExtra("coordinates", alertDetailsData.getLatitude() + "," + alertDetailsData.getLongitude());
                        mapIntent.putExtra("locName", locationName);
                        mapIntent.putExtra("pointName", locationName);
                        startActivity(mapIntent);
                        finish();
                    }
                }
                break;
            case R.id.layout_button_no_color:
                // The secondary button differs by type. For 24/25 "done" shows a message and
                // finishes after 2.1 seconds. For 2100 it opens the picker, for 1451/1453 it
                // searches service centres, and for 1002 it dismisses. All others open contacts
                // and finish.
                if (alertType.equals("24") || alertType.equals("25")) {
                    CommonAlert.showCommonAlertDialog(
                            AlertDialogActivity.this,
                            "",
                            getString(R.string.alert_dialog_upload_latest_document),
                            "",
                            true,
                            false,
                            "",
                            true
                    );
                    uploadDocumentHandler.postDelayed(() -> {
                        finish();
                    }, 2100L);
                } else if (alertType.equals("2100")) {
                    showExpiryDatePicker();
                } else if (alertType.equalsIgnoreCase("1451") || alertType.equalsIgnoreCase(
                        "1453")) {
                    //Click on Search Service Center button
                    showDealers = true;
                    if (!isFinishing()) {
                        showLoading();
                    }
                    fetchStateInfoApiClient.fetchStateApi(encryptedVin, this);
                } else if (alertType.equals("1002")) {
                    finish();
                } else {
                    try {
                        Intent i = new Intent(Intent.ACTION_MAIN);
                        i.addCategory(Intent.CATEGORY_APP_CONTACTS);
                        startActivity(i);
                    } catch (Exception e) {
                    }
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPositiveButtonClick(int requestCode) {
        // Closes the common dialog shown for the 1451/1453 procedure info, unless the activity is
        // already finishing.
        if (!isFinishing()) {
            CommonAlert.hideCommonFailureDialog(this);
        }
    }

    @Override
    public void onNegativeButtonClick(int requestCode) {

    }

    @Override
    public void onIgnitionOnStatusSuccess(boolean ignitionOnOffStatus, boolean onlineOfflineStatus, String message, DataModel dataModel) {
        hideLoading();
        // Live tracking opens only when the ignition is on, the vehicle is online and a non-null
        // message does not contain the SMS string. Every other result opens find-my-car. Both
        // paths pass the VINs and the returned data model, then finish.
        if (ignitionOnOffStatus && onlineOfflineStatus && message != null && !message.contains(getString(R.string.sms))) {
            Intent liveTrackingIntent = new Intent(this, LiveTrackingActivity.class);
            liveTrackingIntent.putExtra("vin", vehicleVin);
            liveTrackingIntent.putExtra("encryptedVin", encryptedVin);
            liveTrackingIntent.putExtra("plainVin", plainVin);
            liveTrackingIntent.putExtra("model", model);
            liveTrackingIntent.putExtra("data_model", dataModel);
            startActivity(liveTrackingIntent);
            finish();
        } else {
            Intent findMyCarIntent = new Intent(this, FindMyCarActivity.class);
            findMyCarIntent.putExtra("vin", vehicleVin);
            findMyCarIntent.putExtra("encryptedVin", encryptedVin);
            findMyCarIntent.putExtra("data_model", dataModel);
            startActivity(findMyCarIntent);
            finish();
        }
    }

    @Override
    public void onIgnitionOnStatusFailure(String errorMessage) {
        hideLoading();
        CommonAlert.showApiFailureErrorDialog(this,
                getResources().getString(R.string.ignition_status_not_found), true, false,
                EnumFailureType.NONE);
    }


    @Override
    public void onDialogBackPressed() {
        // The back key on the progress dialog is passed to the base activity's common back
        // handling.
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The same instance is reused for a new alert. Extras are read again, and the whole
        // reset-and-configure pass runs, which may start new requests.
        readIntentExtras(intent);
        configureAlertView();
    }

    @Override
    public void onFetchStateSuccess(DataModel dataModel) {
        hideLoading();
        // Both lists need fetched alert details and non-zero latitude and longitude, which arrive
        // as strings and are parsed here. Otherwise a location-not-found dialog is shown unless
        // finishing.
        if (showDealers) {
            if (dataModel != null && alertDetailsData != null && dataModel.getLatitude() != null && dataModel.getLongitude() != null && Double.parseDouble(dataModel.getLatitude()) != 0.0 && Double.parseDouble(dataModel.getLongitude()) != 0.0) {
                Intent intent = new Intent(AlertDialogActivity.this, PoiListActivity.class);
                intent.putExtra("lat", Double.parseDouble(dataModel.getLatitude()));
                intent.putExtra("lng", Double.parseDouble(dataModel.getLongitude()));
                // Dealer list parameters: PITSTOPS 1 and type 0. The fuel branch below sends
                // PITSTOPS 0 and type 3, with city and highway set to 0.
                intent.putExtra("PITSTOPS", 1);
                intent.putExtra("type", 0);
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing list screen in the task and clears
                // the screens above it. This dialog then finishes.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("vin", vehicleVin);
                intent.putExtra("POI_NAME", "Acme Dealers");
                intent.putExtra("SHOW_MAP_VIEW", true);
                intent.putExtra("IS_FOR_JOURNEY_PLAN", true);
                intent.putExtra("IS_FIND_MY_CAR", true);
                intent.putExtra("IS_ALERT", true);
                intent.putExtra("CAR_LOCATION_CLICKED", true);
                intent.putExtra("activity", "findMyCar");
                //car Location
                startActivity(intent);
                finish();
            } else if (!isFinishing()) {
                CommonAlert.showApiFailureErrorDialog(this,
                        getResources().getString(R.string.vehicle_location_not_found), true, false,
                        EnumFailureType.NONE);
            }
        } else {
            if (dataModel != null && alertDetailsData != null && dataModel.getLatitude() != null && dataModel.getLongitude() != null && Double.parseDouble(dataModel.getLatitude()) != 0.0 && Double.parseDouble(dataModel.getLongitude()) != 0.0) {
                Intent intent = new Intent(AlertDialogActivity.this, PoiListActivity.class);
                intent.putExtra("lat", Double.parseDouble(dataModel.getLatitude()));
                intent.putExtra("lng", Double.parseDouble(dataModel.getLongitude()));
                intent.putExtra("city", 0);
                intent.putExtra("higway", 0);
                intent.putExtra("PITSTOPS", 0);
                intent.putExtra("type", 3);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("vin", vehicleVin);
                intent.putExtra("POI_NAME", "Fuel Stations");
                intent.putExtra("SHOW_MAP_VIEW", true);
                intent.putExtra("IS_FOR_JOURNEY_PLAN", true);
                intent.putExtra("IS_FIND_MY_CAR", true);
                intent.putExtra("IS_ALERT", true);
                intent.putExtra("CAR_LOCATION_CLICKED", true);
                intent.putExtra("activity", "findMyCar");
                //car Location
                startActivity(intent);
                finish();
            } else if (!isFinishing()) {
                CommonAlert.showApiFailureErrorDialog(this,
                        getResources().getString(R.string.vehicle_location_not_found), true, false,
                        EnumFailureType.NONE);
            }
        }
    }

    @Override
    public void onFetchStateFailure(String errorMessage) {
        // Any state-fetch error is reported as a missing vehicle location, whatever message the
        // client gave.
        hideLoading();
        CommonAlert.showApiFailureErrorDialog(this,
                getResources().getString(R.string.vehicle_location_not_found), true, false,
                EnumFailureType.NONE);
    }

    @Override
    public void onReminderSuccess() {
        hideLoading();
        // The done text serves as the confirmation. The delayed finish follows the same 2.1-second
        // pattern as the other success paths, and onStop can cancel it.
        CommonAlert.showCommonAlertDialog(this, "",
                getString(R.string.alert_dialog_done_button), "", true, false, "", true);
        reminderHandler.postDelayed(() -> {
            finish();
        }, 2100L);
    }

    @Override
    public void onReminderFailure(String message) {
        hideLoading();
        CommonAlert.showApiFailureErrorDialog(this, message, true, false,
                EnumFailureType.NONE);
    }


    @Override
    public void onStop() {
        super.onStop();
        // The four handlers are final and created with the activity, so each removal runs. Leaving
        // the screen within 2.1 seconds of a success message therefore cancels its automatic
        // finish.
        if (uploadDocumentHandler != null) {
            uploadDocumentHandler.removeCallbacksAndMessages(null);
        }
        if (reminderHandler != null) {
            reminderHandler.removeCallbacksAndMessages(null);
        }
        if (checklistRemindHandler != null) {
            checklistRemindHandler.removeCallbacksAndMessages(null);
        }
        if (snoozeHandler != null) {
            snoozeHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onSubScriptionPriceResponseFailure(String errorMessage) {
        hideLoading();
        if (!isFinishing()) {
            CommonAlert.showApiFailureErrorDialog(this, errorMessage, true, false, EnumFailureType.NONE);
        }
    }

    @Override
    public void onSubscriptionPriceResponseSuccess(SubScriptionPriceResponse
                                                           subScriptionPriceResponse) {
        hideLoading();
        // A sheet opens only when a price is present. The price is cut to whole units before it is
        // stored as a float, so 499.9 becomes 499.0.
        if (subScriptionPriceResponse != null && subScriptionPriceResponse.getDataModel() != null && subScriptionPriceResponse.getDataModel().getPrice() != null) {
            SubScriptionExpiryFragment subScriptionExpiryFragment =
                    SubScriptionExpiryFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("Vin", vehicleVin);
            bundle.putFloat("SubScription_price",
                    subScriptionPriceResponse.getDataModel().getPrice().intValue());
            subScriptionExpiryFragment.setArguments(bundle);
            subScriptionExpiryFragment.show(getSupportFragmentManager(), "SUBSCRIPTIONBOTTOMSHEET");

        }
    }

    @Override
    public void onSnoozeStatusUpdateSuccess() {
        hideLoading();
        // The success text goes through the failure-dialog helper in auto-dismiss mode. The screen
        // then finishes after 2.1 seconds unless onStop cancels it.
        CommonAlert.showApiFailureErrorDialog(this,
                getResources().getString(R.string.on_snooze_update_success), false, false, EnumFailureType.AUTO_DISMISS);
        snoozeHandler.postDelayed(() -> {
            finish();
        }, 2100L);
    }

    @Override
    public void onSnoozeStatusUpdateFailure(String message) {
        hideLoading();
        CommonAlert.showApiFailureErrorDialog(this, message, false, false, EnumFailureType.AUTO_DISMISS);
    }

    @Override
    public void onNotificationDetailSuccess(NotificationDetails notificationDetails) {
        // The loader is hidden unless the activity is finishing. The details are stored for the
        // show-map tap before any field is read.
        if (!isFinishing()) {
            hideLoading();
        }
        this.notificationDetails = notificationDetails;
        if (notificationDetails != null && notificationDetails.getDataModel() != null) {
            String notificationDate = notificationDetails.getDataModel().getNotificationdate();
            String dnd_time;
            try {
                if (notificationDate != null) {
                    // Util converts the notification date. A null result or a missing date shows a
                    // hyphen, and any exception is only printed so the rest of the screen still
                    // fills.
                    dnd_time = Util.dndLastUpdateTime(notificationDate);
                    if (dnd_time != null) {
                        timeStampView.setText(dnd_time);
                    } else {
                        timeStampView.setText(R.string.hyphen_text);
                    }
                } else {
                    timeStampView.setText(R.string.hyphen_text);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only non-zero coordinates are geocoded. Otherwise the loader is hidden here, because
            // no geocode callback follows.
            if (notificationDetails.getDataModel() != null && notificationDetails.getDataModel()
                    .getLattitude() != null && notificationDetails.getDataModel()
                    .getLattitude() != 0.0 && notificationDetails.getDataModel()
                    .getLongitude() != null && notificationDetails.getDataModel()
                    .getLongitude() != 0.0) {
                reverseGeocodeLocation(notificationDetails.getDataModel().getLattitude(),
                        notificationDetails.getDataModel().getLongitude());
            } else {
                hideLoading();
                showNoLocation();
            }
            // The title replaces the alert name, and the place text goes in the row used for the
            // car name; a missing place shows a hyphen.
            alertNameView.setText(notificationDetails.getDataModel().getTitle());

            if (notificationDetails.getDataModel().getPlace() != null) {
                carNameView.setText(notificationDetails.getDataModel().getPlace());
            } else {
                carNameView.setText(R.string.hyphen_text);
            }
        }
    }

    @Override
    public void onNotificationDetailFailure(String message) {
        // Fills the same rows with hyphens so no value from an earlier alert remains; the map link
        // keeps its disabled state.
        if (!isFinishing()) {
            hideLoading();
        }
        carNameView.setText(R.string.hyphen_text);
        showNoLocation();
        timeStampView.setText(R.string.hyphen_text);
    }
}
