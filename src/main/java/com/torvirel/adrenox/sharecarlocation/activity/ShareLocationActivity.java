/*
 * Lets the user share the car's location, a given location or a route through a bottom sheet of
 * share targets. onCreate reads the "share" extra and picks one of three flows: "car" builds a
 * sheet with live or current choices and a time limit, while "location" and "route" use the
 * simpler sheet from showShareChooser. A tap reaches onClick, and the car and route flows first
 * ask ShareCarLocationViewModel for a link, then continue in a success callback that calls
 * launchShareIntent with the share mode passed back. The link is kept in shareUrl, which the
 * callbacks and the tap handler share. The activity finishes when the sheet is cancelled or, while
 * the sheet is still showing, right after a share app is launched.
 */
package com.torvirel.adrenox.sharecarlocation.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.MahindraBaseActivity;
import com.torvirel.adrenox.common.interfaces.CommonAlertButtonsClickListener;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.journeyplanner.models.Waypoint;
import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareCarLocationResponseListener;
import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareCurrentLocationResponseListenser;
import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareLocationResponseListener;
import com.torvirel.adrenox.sharecarlocation.interfaces.OnShareRouteResponseListener;
import com.torvirel.adrenox.sharecarlocation.models.ShareCarLocationInput;
import com.torvirel.adrenox.sharecarlocation.models.ShareLocationInput;
import com.torvirel.adrenox.sharecarlocation.models.ShareLocationResponseDao;
import com.torvirel.adrenox.sharecarlocation.models.ShareRouteRequest;
import com.torvirel.adrenox.sharecarlocation.viewmodel.ShareCarLocationViewModel;
import com.torvirel.adrenox.tbtnavigation.model.ShareRouteResponse;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Every view model request started here passes this activity as its listener, so each answer comes
 * back through one of the success or failure methods below.
 */
public class ShareLocationActivity extends MahindraBaseActivity implements
        OnShareCarLocationResponseListener, OnShareLocationResponseListener, View.OnClickListener, OnShareCurrentLocationResponseListenser, OnShareRouteResponseListener, CommonAlertButtonsClickListener {

    /**
     * Holds whichever sheet the current flow built, the car sheet or the chooser sheet. The
     * failure callbacks, launchShareIntent and onPositiveButtonClick dismiss it, and they expect
     * it to be non-null.
     */
    public BottomSheetDialog shareBottomSheet;
    public ShareCarLocationViewModel shareCarLocationViewModel;
    public String vin;
    /**
     * shareUrl is written only by the success callbacks and read by launchShareIntent, which puts
     * it into the message text.
     */
    public String shareType, shareUrl;
    /**
     * When this is "live_tracking", a live share sends an incremented count, and onFailure shows
     * the share-limit alert instead of the general failure message.
     */
    public String inputType;
    /**
     * Length of a live share in minutes, kept as text: "15", "60" or "480", set by the three time
     * buttons.
     */
    public String timeLimit;

    /**
     * Decimal text parsed with Integer.parseInt before each live share; a value above 5 blocks the
     * request.
     */
    public String shareLocationCount;
    public RelativeLayout timeLiveLayout;
    public CheckBox liveCheckBox;
    public CheckBox currentCheckBox;
    /**
     * Filled only in the "location" flow, as text from the intent. Both must be numeric, or both
     * null, for showShareChooser.
     */
    public String latitude, longitude;
    public ProgressIndicator progressIndicator;
    public static final int DEFAULT_FLAG = 0;
    public String displayName;
    public String modelName;
    public double currentLat;
    public double currentLng;
    public double destinationLat;
    public double destinationLng;
    public double carLatitude;
    public double carLongitude;
    /**
     * Raw list from the "waypointsFromTBT" extra, read in sendRouteShare as Waypoint objects whose
     * first and last entries are the route ends.
     */
    public ArrayList waypoints;
    /**
     * Up to five decimals with trailing zeros dropped, so 18.5204303 becomes "18.52043" and 73.8
     * stays "73.8". The separator is always a dot, whatever the default locale.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.#####", new DecimalFormatSymbols(Locale.US));
    /**
     * A single dialog reused for route-failure alerts, so a new alert is skipped while it is still
     * showing.
     */
    public Dialog alertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView adds content, or the framework
        // throws, so this call stays above the next line.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_share_my_car_location);
        progressIndicator = ProgressIndicator.getInstance();
        alertDialog = new Dialog(this);
        shareCarLocationViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, ShareCarLocationViewModel.class);
        vin = getIntent().getStringExtra("vin");
        shareType = getIntent().getStringExtra("share");
        // With no "share" extra, no sheet is built and the activity shows only its layout.
        if (shareType != null) {
            // The "car" flow builds its own sheet with live and current choices and, like "route",
            // only calls the server on a share tap. "location" calls it as soon as the sheet opens.
            if (shareType.equalsIgnoreCase("car")) {
                // The default of 0 stands for a missing value; sendCarLocationShare formats only
                // positive coordinates and sends anything else as plain Double.toString text.
                carLatitude = getIntent().getDoubleExtra("latitude",0);
                carLongitude = getIntent().getDoubleExtra("longitude",0);
                // Both extras must be present for a live share: the count is parsed and inputType
                // is compared with equals, so a null in either throws.
                shareLocationCount = getIntent().getStringExtra("shareLocationCount");
                inputType = getIntent().getStringExtra("inputType");
                shareBottomSheet = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
                View bottomSheetView = shareBottomSheet.getLayoutInflater().inflate(R.layout.layout_sharecar_location_intent_chooser, null);
                shareBottomSheet.setContentView(bottomSheetView);
                RelativeLayout liveLayout = shareBottomSheet.findViewById(R.id.rel_live);
                timeLiveLayout = shareBottomSheet.findViewById(R.id.rel_time_live);
                RelativeLayout currentLayout = shareBottomSheet.findViewById(R.id.rel_current);
                liveCheckBox = shareBottomSheet.findViewById(R.id.checkbox_select_live);
                currentCheckBox = shareBottomSheet.findViewById(R.id.checkbox_select_current);
                Button mins15Button = shareBottomSheet.findViewById(R.id.mins15);
                Button hour1Button = shareBottomSheet.findViewById(R.id.hour1);
                Button hours8Button = shareBottomSheet.findViewById(R.id.hours8);
                LinearLayout gmailShare = shareBottomSheet.findViewById(R.id.cl_gmail);
                LinearLayout msgShare = shareBottomSheet.findViewById(R.id.cl_msg);
                LinearLayout wpShare = shareBottomSheet.findViewById(R.id.cl_whtsapp);
                wpShare.setOnClickListener(this);
                msgShare.setOnClickListener(this);
                gmailShare.setOnClickListener(this);
                // Starts on 15 minutes to match the button highlighted on the next line.
                timeLimit = "15";
                mins15Button.setBackgroundResource(R.drawable.ic_selected_76_36);
                // Live is the default choice, so a share tap with no other input makes a 15-minute
                // live share.
                liveCheckBox.setChecked(true);
                liveCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        currentCheckBox.setChecked(false);
                        // A CheckBox click has already flipped its own state, so the tapped box is
                        // set checked again. The pair then works like radio buttons, and tapping
                        // the selected box does not clear it.
                        liveCheckBox.setChecked(true);
                    }
                });

                currentCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        liveCheckBox.setChecked(false);
                        currentCheckBox.setChecked(true);
                        // The time row only matters for a live share, so it is hidden once current
                        // is chosen.
                        timeLiveLayout.setVisibility(View.GONE);
                    }
                });
                mins15Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        timeLimit = "15";
                        mins15Button.setBackgroundResource(R.drawable.ic_selected_76_36);
                        hour1Button.setBackgroundResource(R.drawable.ic_unselected_76);
                        hours8Button.setBackgroundResource(R.drawable.ic_unselected_76);
                    }
                });

                hour1Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Minutes again: one hour is 60, and eight hours is 8 × 60 = 480.
                        timeLimit = "60";
                        mins15Button.setBackgroundResource(R.drawable.ic_unselected_76);
                        hour1Button.setBackgroundResource(R.drawable.ic_selected_76);
                        hours8Button.setBackgroundResource(R.drawable.ic_unselected_76);
                    }
                });

                hours8Button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        timeLimit = "480";
                        mins15Button.setBackgroundResource(R.drawable.ic_unselected_76);
                        hour1Button.setBackgroundResource(R.drawable.ic_unselected_76);
                        hours8Button.setBackgroundResource(R.drawable.ic_selected_76);
                    }
                });

                // Cancelling the sheet, by back or by a tap outside it, also ends the activity.
                shareBottomSheet.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        finish();
                    }
                });

                shareBottomSheet.show();
            } else if (shareType.equalsIgnoreCase("location")) {
                latitude = getIntent().getStringExtra("latitude");
                longitude = getIntent().getStringExtra("longitude");
                getIntent().getBooleanExtra("carlocation", false);
                showShareChooser();
            } else if (shareType.equalsIgnoreCase("route")) {
                currentLat = getIntent().getDoubleExtra("current_loc_lat", 0);
                currentLng = getIntent().getDoubleExtra("current_loc_lng",0);
                destinationLat = getIntent().getDoubleExtra("destination_loc_lat",0);
                destinationLng = getIntent().getDoubleExtra("destination_loc_lng",0);
                // Can be null if the extra is absent; sendRouteShare calls size() on it.
                waypoints = getIntent().getParcelableArrayListExtra("waypointsFromTBT");
                showShareChooser();
            }
        }
    }

    /**
     * Shows the plain share sheet and, for a location, at once asks the server for a share link.
     * The tap handler reads shareUrl later, so a tap before onShareLocationSuccess sends a null
     * link. The "normal" mode is not one of the share modes handled in the callbacks.
     */
    public final void showShareChooser() {
        shareBottomSheet = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        View bottomSheetView = shareBottomSheet.getLayoutInflater().inflate(R.layout.layout_share_location_intent_chooser, null);
        shareBottomSheet.setContentView(bottomSheetView);
        TextView shareText = shareBottomSheet.findViewById(R.id.share_text);
        LinearLayout wpShare = shareBottomSheet.findViewById(R.id.cl_whtsapp);
        LinearLayout msgShare = shareBottomSheet.findViewById(R.id.cl_msg);
        LinearLayout gmailShare = shareBottomSheet.findViewById(R.id.cl_gmail);
        wpShare.setOnClickListener(this);
        msgShare.setOnClickListener(this);
        gmailShare.setOnClickListener(this);
        shareBottomSheet.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                finish();
            }
        });
        shareBottomSheet.show();
        // A route has no location to share; its link is asked for on a tap (sendRouteShare).
        if (shareType.equalsIgnoreCase("route")) {
            return;
        }
        // A "location" share asks for its link as soon as the sheet opens, using the passed
        // location rather than the car's.
        ShareLocationInput shareLocationInput = new ShareLocationInput();
        shareLocationInput.vin = vin;
        if (latitude != null && longitude != null) {
            // Double.parseDouble throws on text that is not a number. Example: "19.0760" parses
            // and is formatted as "19.076".
            shareLocationInput.lat = decimalFormat.format(Double.parseDouble(latitude));
            shareLocationInput.lon = decimalFormat.format(Double.parseDouble(longitude));
        } else {
            shareLocationInput.lat = latitude;
            shareLocationInput.lon = longitude;
        }
        // The loader is shown only while the activity is not finishing; the success and failure
        // callbacks hide it.
        if (!isFinishing()) {
            progressIndicator.showProgress(this, getString(R.string.loader_text), false, true);
        }
        shareCarLocationViewModel.shareLocation(shareLocationInput, ShareLocationActivity.this, "normal");
    }

    /**
     * Sends one of two requests, chosen by the checkbox. The live path sends vin and timeLimit,
     * but only if the stored count is 5 or less; otherwise it shows the limit alert and sends
     * nothing. The current path sends the car's coordinates. shareMode is passed through so the
     * callback knows which target to open.
     */
    public final void sendCarLocationShare(String shareMode) {
        if (liveCheckBox.isChecked()) {
            // Worked example: a count of "5" is allowed and, for "live_tracking", sends
            // shareUrlCount "6"; a count of "6" shows the limit alert.
            if (Integer.parseInt(shareLocationCount) <= 5) {
                ShareCarLocationInput sharecarlocationInput = new ShareCarLocationInput();
                sharecarlocationInput.vin = vin;
                sharecarlocationInput.timeLimit = timeLimit;
                if (inputType.equals("live_tracking")) {
                    sharecarlocationInput.shareUrlCount = String.valueOf(Integer.parseInt(shareLocationCount) + 1);
                }
                if (!ShareLocationActivity.this.isFinishing()) {
                    progressIndicator.showProgress(this, getString(R.string.loader_text), false, true);
                }
                shareCarLocationViewModel.shareCarLocation(sharecarlocationInput, shareMode, ShareLocationActivity.this);
            } else {
                if (!this.isFinishing()) {
                    CommonAlert.showCommonAlertDialog(ShareLocationActivity.this, "", getString(R.string.share_location_limit), "", false, true, getString(R.string.ok), true);
                }
            }
        } else {
            ShareLocationInput shareLocationInput = new ShareLocationInput();
            shareLocationInput.vin = vin;
            // Only positive coordinates go through decimalFormat. Anything else is sent as raw
            // Double.toString text, so 0 becomes "0.0" and -33.86882 stays "-33.86882", unrounded.
            if(Double.toString(carLatitude)!=null&&carLatitude>0&&Double.toString(carLongitude)!=null&&carLongitude>0){
                shareLocationInput.lat = decimalFormat.format(carLatitude);
                shareLocationInput.lon = decimalFormat.format(carLongitude);
            }
            else {
                shareLocationInput.lat = Double.toString(carLatitude);
                shareLocationInput.lon = Double.toString(carLongitude);
            }
            if (!isFinishing()) {
                progressIndicator.showProgress(this, getString(R.string.loader_text), false, true);
            }
            shareCarLocationViewModel.shareCurrentLocation(shareLocationInput, ShareLocationActivity.this, shareMode);
        }
    }

    /**
     * Builds the route request from the stored start, destination and waypoints, then asks the
     * view model for a link. The loading bar shown here is hidden by onRouteShareFailure.
     */
    public final void sendRouteShare(String shareMode) {
        showLoadingBar();
        ShareRouteRequest input = new ShareRouteRequest();
        // Start and end are each filled only when both of their values are positive; otherwise
        // those request fields are left as they are.
        if (Double.toString(currentLat) != null && currentLat > 0
                && Double.toString(currentLng) != null && currentLng > 0) {
            input.startlat = decimalFormat.format(currentLat);
            input.startlon = decimalFormat.format(currentLng);
        }
        if (Double.toString(destinationLat) != null && destinationLat > 0
                && Double.toString(destinationLng) != null && destinationLng > 0) {
            input.endlat = decimalFormat.format(destinationLat);
            input.endlon = decimalFormat.format(destinationLng);
        }
        ArrayList<Waypoint> waypointsList = waypoints;
        String wayPoints = "";
        // The first and last entries are the start and destination, so only the intermediate points are sent
        for (int i = 1; i < waypointsList.size() - 1; i++) {
            // Points are joined with ";" and each point is "lat,lon". Example: four entries give i
            // = 1 and 2, so the string is "18.6,73.9;18.7,74". Lists of two or fewer entries give
            // "".
            wayPoints += (wayPoints.equals("") ? "" : ";") + decimalFormat.format(waypointsList.get(i).getLatitude())
                    + "," + decimalFormat.format(waypointsList.get(i).getLongitude());
        }
        input.way_points = wayPoints;
        shareCarLocationViewModel.shareRoute(input, this, shareMode);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_whtsapp:
                if (shareType.equalsIgnoreCase("car")) {
                    sendCarLocationShare("whats_app");
                } else if (shareType.equalsIgnoreCase("route")){
                    sendRouteShare("whats_app");
                } else {
                    launchShareIntent(1, shareUrl, this.getResources().getString(R.string.current));
                }
                break;

            case R.id.cl_msg:
                if (shareType.equalsIgnoreCase("car")) {
                    sendCarLocationShare("sms");
                } else if (shareType.equalsIgnoreCase("route")){
                    sendRouteShare("sms");
                } else {
                    launchShareIntent(3, shareUrl, this.getResources().getString(R.string.current));
                }
                break;

            case R.id.cl_gmail:
                if (shareType.equalsIgnoreCase("car")) {
                    sendCarLocationShare("gmail");
                } else if (shareType.equalsIgnoreCase("route")){
                    sendRouteShare("gmail");
                } else {
                    launchShareIntent(2, shareUrl, this.getResources().getString(R.string.current));
                }
                break;
        }
    }

    // app: 1 = WhatsApp, 2 = Gmail, 3 = SMS, 4 = Facebook
    public final void launchShareIntent(int app, String url, String type) {
        try {
            // A failure while reading the names is only logged, and the message is still built
            // with whatever values the fields hold.
            displayName = MahindraApplication.getInstance().getDisplayName();
            if (TextUtils.isEmpty(displayName)) {
                displayName = "";
            }
            // The model name goes into the message only for a live share; current and route shares
            // pass an empty string.
            if (type.equals(getResources().getString(R.string.live))) {
                modelName = MahindraApplication.getInstance().getModelName();
            } else {
                modelName = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        PackageManager pm = this.getApplicationContext().getPackageManager();
        // Checks that some app accepts plain-text sends; if none does, nothing is launched and the
        // sheet is left as it is.
        List<ResolveInfo> activityList = pm.queryIntentActivities(sendIntent, 0);
        String string = "", subjectText = "";
        // The type is compared with the literal "route", ignoring case, to pick the route
        // templates. All other types use the location templates.
        if (type.equalsIgnoreCase("route")) {
            string = String.format(this.getResources().getString(R.string.share_route_msg_text), displayName, modelName, url);
            subjectText = String.format(this.getResources().getString(R.string.share_route_subject_text), displayName, modelName);
        } else {
            string = String.format(this.getResources().getString(R.string.share_location_msg_text), displayName, modelName, url);
            subjectText = String.format(this.getResources().getString(R.string.share_location_subject_text), displayName, modelName);
        }
        if (null != activityList && !activityList.isEmpty()) {
            Intent targetIntent = new Intent();
            targetIntent.setType("text/plain");
            targetIntent.setAction(Intent.ACTION_SEND);
            targetIntent.putExtra(Intent.EXTRA_TEXT, string);
            // Codes 1, 2 and 4 pin the intent to one package, so if that app is absent,
            // startActivity throws ActivityNotFoundException and a toast is shown instead.
            if (app == 1) {
                try {
                    targetIntent.setPackage("com.whatsapp");
                    startActivity(targetIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "Whatsapp not installed.", Toast.LENGTH_LONG).show();
                }
            }
            if (app == 2) {
                try {
                    targetIntent.setPackage("com.google.android.gm");
                    targetIntent.putExtra(Intent.EXTRA_SUBJECT, subjectText);
                    startActivity(targetIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "Gmail not installed.", Toast.LENGTH_LONG).show();
                }
            }
            if (app == 3) {
                try {
                    // Messages use a fresh ACTION_VIEW intent on the "sms:" scheme with no
                    // package, so any app handling that scheme can open it. The text travels in
                    // "sms_body".
                    targetIntent = new Intent(Intent.ACTION_VIEW);
                    targetIntent.setData(Uri.parse("sms:"));
                    targetIntent.putExtra("sms_body", string);
                    targetIntent.putExtra("exit_on_sent", true);
                    startActivity(targetIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "SMS not installed.", Toast.LENGTH_LONG).show();
                }
            }
            if (app == 4) {
                try {
                    targetIntent.setPackage("com.facebook.katana");
                    startActivity(targetIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "Facebook not installed.", Toast.LENGTH_LONG).show();
                }
            }
            // Once a target has been tried, a visible sheet is closed and the activity ends. If a
            // failure callback already closed the sheet, it is shown again instead, unless the
            // activity is finishing.
            if (shareBottomSheet.isShowing()) {
                shareBottomSheet.dismiss();
                finish();
            } else {
                if (!isFinishing()) {
                    shareBottomSheet.show();
                }
            }
        }
    }

    @Override
    public void onSuccess(ShareLocationResponseDao response, String shareMode) {
        // Keeps the previous link when the response or its url part is missing.
        if (response != null && response.url != null) {
            shareUrl = response.url.url;
        }
        if (!isFinishing()) {
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
        Util.stopSharingEnable = true;
        if (shareMode.equalsIgnoreCase("whats_app")) {
            launchShareIntent(1, shareUrl, this.getResources().getString(R.string.live));
        } else if (shareMode.equalsIgnoreCase("gmail")) {
            launchShareIntent(2, shareUrl, this.getResources().getString(R.string.live));
        } else if (shareMode.equalsIgnoreCase("sms")) {
            launchShareIntent(3, shareUrl, this.getResources().getString(R.string.live));
        } else if (TextUtils.isEmpty(shareMode)) {
            CommonAlert.showCommonAlertDialogWithCustomAction(this, this.getResources().getString(R.string.share),
                    this.getResources().getString(R.string.common_alert_done_msg), "",
                    true, false, getString(R.string.ok), true, this);
        }
    }

    @Override
    public void onFailure(String response) {
        if (shareBottomSheet.isShowing()) {
            shareBottomSheet.dismiss();
        }
        if (!isFinishing()) {
            if (!isFinishing()) {
                if (progressIndicator != null && progressIndicator.isShowing) {
                    progressIndicator.hideProgress();
                }
            }
            Util.stopSharingEnable = false;
            // inputType must be non-null here, since equals is called on it.
            if (inputType.equals("live_tracking")) {
                if (!isFinishing()) {
                    CommonAlert.showCommonAlertDialog(ShareLocationActivity.this, "", getString(R.string.share_location_limit), "", false, true, getString(R.string.ok), true);
                }
            } else {
                if (!isFinishing()) {
                    CommonAlert.showApiFailureErrorDialog(this, getString(R.string.share_location_failure_msg), true, true, EnumFailureType.NONE);
                }
            }
        }
    }

    /**
     * Reports result code 1 with an empty intent back to the caller.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Intent intent = new Intent();
        setResult(1, intent);
    }

    @Override
    public void onShareCurrentLocationSuccess(ShareLocationResponseDao response, String shareMode) {
        shareUrl = response.url.url;
        if (!isFinishing()) {
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
        Util.stopSharingEnable = false;
        if (shareMode.equalsIgnoreCase("whats_app")) {
            launchShareIntent(1, shareUrl, this.getResources().getString(R.string.current));
        } else if (shareMode.equalsIgnoreCase("gmail")) {
            launchShareIntent(2, shareUrl, this.getResources().getString(R.string.current));
        } else if (shareMode.equalsIgnoreCase("sms")) {
            launchShareIntent(3, shareUrl, this.getResources().getString(R.string.current));
        } else if (TextUtils.isEmpty(shareMode)) {
            CommonAlert.showCommonAlertDialogWithCustomAction(this, this.getResources().getString(R.string.share),
                    this.getResources().getString(R.string.common_alert_done_msg), "",
                    true, false, getString(R.string.ok), true, this);
        }
    }

    @Override
    public void onShareCurrentLocationFailure(String response) {
        if (shareBottomSheet.isShowing()) {
            shareBottomSheet.dismiss();
        }
        if (!isFinishing()) {
            Util.stopSharingEnable = false;
            if (!isFinishing()) {
                if (progressIndicator != null && progressIndicator.isShowing) {
                    progressIndicator.hideProgress();
                }
            }
            if (!isFinishing()) {
                CommonAlert.showApiFailureErrorDialog(this, getString(R.string.share_location_failure_msg), true, true, EnumFailureType.NONE);
            }
        }
    }

    @Override
    public void onShareLocationSuccess(ShareLocationResponseDao response, String shareMode) {
        if (response != null && response.url != null) {
            // An empty url leaves the earlier link in place.
            if (!TextUtils.isEmpty(response.url.url))
                shareUrl = response.url.url;
        }
        if (!isFinishing()) {
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
        if (TextUtils.isEmpty(shareMode)) {
            CommonAlert.showCommonAlertDialogWithCustomAction(this, this.getResources().getString(R.string.share),
                    this.getResources().getString(R.string.common_alert_done_msg), "",
                    true, false, getString(R.string.ok), true, this);
        }
    }

    @Override
    public void onShareLocationFailure(String response) {
        if (shareBottomSheet.isShowing()) {
            shareBottomSheet.dismiss();
        }
        if (!isFinishing()) {
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
            CommonAlert.showApiFailureErrorDialog(ShareLocationActivity.this, getString(R.string.share_location_failure_msg), true, true, EnumFailureType.NONE);
        }
    }

    @Override
    public void onRouteShareSuccess(ShareRouteResponse response, String shareMode) {
        if (response != null && response.getDataModel() != null) {
            if (!TextUtils.isEmpty(response.getDataModel().getUrl())) {
                shareUrl = response.getDataModel().getUrl();
            }
        }
        if (!isFinishing()) {
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
        if (shareMode.equalsIgnoreCase("whats_app")) {
            launchShareIntent(1, shareUrl, this.getResources().getString(R.string.route));
        } else if (shareMode.equalsIgnoreCase("gmail")) {
            launchShareIntent(2, shareUrl, this.getResources().getString(R.string.route));
        } else if (shareMode.equalsIgnoreCase("sms")) {
            launchShareIntent(3, shareUrl, this.getResources().getString(R.string.route));
        } else if (TextUtils.isEmpty(shareMode)) {
            CommonAlert.showCommonAlertDialogWithCustomAction(this, this.getResources().getString(R.string.share),
                    this.getResources().getString(R.string.common_alert_done_msg), "",
                    true, false, getString(R.string.ok), true, this);
        }
    }

    @Override
    public void onRouteShareFailure(String response) {
        // Route requests use the base loading bar rather than progressIndicator, so this hides
        // that bar.
        hideLoadingBar();
        if (shareBottomSheet.isShowing()) {
            shareBottomSheet.dismiss();
        }
        if (!isFinishing()) {
            if (alertDialog != null && !alertDialog.isShowing()) {
                try {
                    if (response != null) {
                        List<String> errorResponse = ErrorCodeUtil.getErrorMessage(response);
                        // A two-part error message is shown as the two parts joined with no
                        // separator, so ["A", "B"] shows "AB". Any other size shows the raw
                        // response text.
                        if (errorResponse.size() == 2) {
                            CommonAlert.showApiFailureErrorWithDialog(this, alertDialog, errorResponse.get(0) + errorResponse.get(1), false, true, EnumFailureType.NONE);
                        } else {
                            CommonAlert.showApiFailureErrorDialog(this, response, true, true, EnumFailureType.NONE);
                        }
                    } else {
                        // A null response means no error text came back, so the request-failed
                        // alert type is used with an empty message.
                        CommonAlert.showApiFailureErrorWithDialog(this, alertDialog, "", false, true, EnumFailureType.REQUEST_FAILED);
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onPositiveButtonClick(int requestCode) {
        if (shareBottomSheet.isShowing()) {
            shareBottomSheet.dismiss();
            finish();
        }
    }

    @Override
    public void onNegativeButtonClick(int requestCode) {

    }
}
