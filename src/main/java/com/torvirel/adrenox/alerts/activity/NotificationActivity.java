/*
 * Routes a tapped notification, or one of its action buttons, to the screen that handles it, then
 * closes itself. onCreate copies the launching intent's extras into fields through readIntentData
 * and loads the vehicle identifiers. It then switches on the intent action. When the application
 * singleton reports that the app is not running, most cases forward the action and extras to
 * SplashActivity; otherwise they open the feature screen directly. Some running-app cases start a
 * request instead, and the listener callbacks here choose the screen from the reply plus fields
 * set in onCreate. onCreate ends by cancelling the notification and calling finish().
 */
package com.torvirel.adrenox.alerts.activity;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.repository.AlertsAndNotificationRepository;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.calendar.CalendarActivity;
import com.torvirel.adrenox.common.interfaces.OnFetchStateApiResponseListener;
import com.torvirel.adrenox.common.models.DataModel;
import com.torvirel.adrenox.common.pinvalidation.activities.PinProtectionActivity;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.requests.FetchStateInfoApiClient;
import com.torvirel.adrenox.common.utils.FeatureManager;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.ecosense.activity.EcosenseTripHistoryActivity;
import com.torvirel.adrenox.featureawareness.activities.ComponentDetailsActivity;
import com.torvirel.adrenox.findmycar.activities.FindMyCarActivity;
import com.torvirel.adrenox.findmycar.repositories.FindMyCarRepository;
import com.torvirel.adrenox.fueldiary.activities.FuelInfoEditActivity;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannedListActivity;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity;
import com.torvirel.adrenox.journeyplanner.activities.ViewJourneyPlanActivity;
import com.torvirel.adrenox.livetracking.activity.LiveTrackingActivity;
import com.torvirel.adrenox.livetracking.callbacks.OnIgnitionOnStatusCallback;
import com.torvirel.adrenox.pickupreminder.interfaces.OnChecklistRemindLaterResponseListener;
import com.torvirel.adrenox.poi.activities.PoiListActivity;
import com.torvirel.adrenox.poi.activities.PoiPolylineActivity;
import com.torvirel.adrenox.poi.interfaces.OnFetchFuelStationNavigation;
import com.torvirel.adrenox.poi.model.PoiOutlet;
import com.torvirel.adrenox.poi.viewmodels.PoiViewModel;
import com.torvirel.adrenox.remote.activities.RemoteActivity;
import com.torvirel.adrenox.requestaccess.activities.SplashActivity;
import com.torvirel.adrenox.servicelistmanager.activities.SLMHomeActivity;
import com.torvirel.adrenox.travelogue.activites.TravelogueActivity;
import com.torvirel.adrenox.tripsummary.activity.W601TripHistoryActivity;

import java.util.List;

/**
 * Implements four listener interfaces so it can pass itself to the vehicle-state, ignition,
 * fuel-navigation and checklist requests. Each callback combines the reply it receives with the
 * fields that onCreate filled in, so those fields must be set before any request is started.
 */
public class NotificationActivity extends AppCompatActivity
        implements OnFetchStateApiResponseListener, OnIgnitionOnStatusCallback,
        OnFetchFuelStationNavigation, OnChecklistRemindLaterResponseListener {

    /**
     * Notification data that readIntentData copies from intent extras. A field read behind a
     * hasExtra check keeps its prior value when the extra is absent, so these stay null. vin
     * starts as the empty string and is filled from preferences in onCreate, never from the
     * intent.
     */
    public String vin = "", mAlertType, mAlertName, mBody, mEventLocation, mModel, mCheckListContent, mMuKnowMoreUrl, mContent,
            mMuBitmapImage, mOtaBitmapImage, mAddToCarEventId, mMuAudioVideoUrl, mMuSubEventType, mSharedLocationId;
    /**
     * Numeric id that is paired with uniqueNotificationId as the tag when the notification is
     * cancelled at the end of onCreate. It stays 0 when the extra is missing.
     */
    public int alertTempRandomId = 0;
    /**
     * alertFlag holds the boolean from the "modelNumber" extra and is forwarded under that same
     * key. mRefuel makes the NOTIFICATION case open the fuel entry screen. isJourneyReassess is
     * forwarded to the journey list.
     */
    public boolean alertFlag, mRefuel, isJourneyReassess;
    /**
     * mobileNumber, mEncrypted_vin and mPlainVin start as empty strings and keep them if the try
     * block in onCreate throws before they are assigned. uniqueNotificationId defaults to "0", so
     * it is never null when forwarded or used as a cancel tag.
     */
    public String mobileNumber = "",
            mSoftwareUpgradeContent,
            mEncrypted_vin = "", uniqueNotificationId = "0";
    /**
     * Each of these singletons is handed this activity as its listener. fetchStateApi,
     * getIgnitionOnStatus and checklistRemindLater answer through the matching interface methods
     * further down.
     */
    public final FetchStateInfoApiClient fetchStateApiClient = FetchStateInfoApiClient.getInstance();
    public final FindMyCarRepository findMyCarRepository = FindMyCarRepository.getInstance();
    public final AlertsAndNotificationRepository alertsAndNotificationRepository = AlertsAndNotificationRepository.getInstance();
    /**
     * mAction selects the switch case in onCreate. onFetchStateSuccess reads it again later to
     * decide which screen the vehicle state feeds. mJourneyID and mComponentID are only forwarded
     * to the journey and component screens.
     */
    public String mAction, mJourneyID, mComponentID, mPlainVin = "";
    /**
     * Created in onCreate from the application's view-model factory. Only the
     * NAVIGATIONACTIONPERSONALIZATION case uses it, to request the fuel navigation outlet.
     */
    public PoiViewModel poiViewModel;
    /**
     * The outlet delivered by onFetchFuelNavigationSuccess. findLocation reads its geolocation, so
     * this field must be set before findLocation runs.
     */
    public PoiOutlet poiOutlet;
    /**
     * Device position that findLocation fills from provider fixes. Both values stay 0.0 when no
     * provider has a last known location.
     */
    public double latitude, longitude;
    /**
     * Set to this in onCreate. It serves as the context for the pushToCarReceived case and the
     * checklist toasts.
     */
    public NotificationActivity activity;

    /**
     * Copies the known extras into fields. It must run before the switch in onCreate, because the
     * switch reads mAction. Any exception is caught and only logged, so fields assigned before the
     * failure keep their new values and later ones keep their defaults. Keys must match the sender
     * exactly, including the space in "alert Type".
     */
    public final void readIntentData(Intent intent) {
        try {
            Util.saveTextInSdCard("NotificationActivity line 279: getIntentData : " );
            if (intent != null) {
                // The null check keeps the default "0" when the extra exists but holds no string.
                if (intent.hasExtra("uniqueNotificationId") && intent.getStringExtra("uniqueNotificationId") != null)
                    uniqueNotificationId = intent.getStringExtra("uniqueNotificationId");

                if (intent.hasExtra("alert_temp_random_id"))
                    alertTempRandomId = intent.getIntExtra("alert_temp_random_id", 0);

                if (intent.hasExtra("alert Type"))
                    mAlertType = intent.getStringExtra("alert Type");

                if (intent.hasExtra("alert_name"))
                    mAlertName = intent.getStringExtra("alert_name");

                // The "modelNumber" boolean lands in alertFlag. Every forward below writes
                // alertFlag back under "modelNumber", so the key and the field stay paired.
                if (intent.hasExtra("modelNumber"))
                    alertFlag = intent.getBooleanExtra("modelNumber", false);

                if (intent.hasExtra("Refuel"))
                    mRefuel = intent.getBooleanExtra("Refuel", false);

                if (intent.hasExtra("OtaBitmapImage"))
                    mOtaBitmapImage = intent.getStringExtra("OtaBitmapImage");

                if (intent.hasExtra("MuBitmapImage"))
                    mMuBitmapImage = intent.getStringExtra("MuBitmapImage");

                if (intent.hasExtra("MuSubEventType"))
                    mMuSubEventType = intent.getStringExtra("MuSubEventType");

                if (intent.hasExtra("MuAudioVideoUrl"))
                    mMuAudioVideoUrl = intent.getStringExtra("MuAudioVideoUrl");

                if (intent.hasExtra("MuKnowMoreUrl"))
                    mMuKnowMoreUrl = intent.getStringExtra("MuKnowMoreUrl");

                if (intent.hasExtra("content")) mContent = intent.getStringExtra("content");

                // The OtaNotification case with alert type 111 cuts a URL out of this text.
                if (intent.hasExtra("SOFTWARE_UPGRADE_NOTIFICATION_CONTENT"))
                    mSoftwareUpgradeContent = intent.getStringExtra("SOFTWARE_UPGRADE_NOTIFICATION_CONTENT");

                // remindChecklistLater parses the checklist id out of this content.
                if (intent.hasExtra("checklistContent")) mCheckListContent = intent.getStringExtra("checklistContent");

                if (intent.hasExtra("body")) mBody = intent.getStringExtra("body");

                if (intent.hasExtra("JourneyID")) mJourneyID = intent.getStringExtra("JourneyID");

                // The key spelling isJourenyReassess is used both when reading and when
                // forwarding, so the sender's key must match it letter for letter.
                if (intent.hasExtra("isJourenyReassess"))
                    isJourneyReassess = intent.getBooleanExtra("isJourenyReassess", false);

                intent.getStringExtra("Pickup_eventId");

                // These two extras are read without a hasExtra check, so they become null when
                // absent. The add-to-car, calendar and journey planner cases forward them as they
                // are.
                mAddToCarEventId = intent.getStringExtra("addToCarEventId");
                mEventLocation = intent.getStringExtra("eventLocation");
                mAction = intent.getAction();
                Util.saveTextInSdCard("NotificationActivity line 304: mAction : " + mAction);

                // Only the pushToCarReceived case uses the shared location id, and it forwards the
                // id only when non-null.
                if (intent.hasExtra("sharedLocationId")) {
                    mSharedLocationId = intent.getStringExtra("sharedLocationId");
                    Util.saveTextInSdCard("Notification Broadcast Receiver : Alert Id = " + uniqueNotificationId + ", Alert Type = " + mAlertType
                            + ", Alert Name = " + mAlertName + ", Alert Action = " + mAction);
                }

                if (intent.hasExtra("ComponentID")) {
                    mComponentID = intent.getStringExtra("ComponentID");
                }
                mAction = intent.getAction();
            }
        } catch (Exception e) {
            Util.saveTextInSdCard("Exception in NotificationActivity : " + e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The view model is created before the switch because the NAVIGATIONACTIONPERSONALIZATION
        // case calls it while onCreate is still running.
        poiViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, PoiViewModel.class);
        Util.saveTextInSdCard("NotificationActivity onCreate");
        // Extras are read before the vehicle identifiers, and both before the switch, because
        // almost every case forwards some of these fields.
        readIntentData(getIntent());
        // The vehicle identifiers come from the preference store and the application singleton,
        // not from the intent. A PreferenceException stops the block at the failing read and only
        // prints a stack trace. Routing then still runs with the defaults: vin is forwarded as ""
        // and mModel as null.
        try {
            vin = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "vin");
            mEncrypted_vin = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "encryptedVin");
            mPlainVin = Util.getDecryptedPlainVehicleVinFromPref();
            mModel = MahindraApplication.getInstance().getModel();
            mobileNumber = MahindraApplication.getInstance().getUserMobileNumber();
        } catch (PreferenceException e) {
            e.printStackTrace();
        }

        // A launch with no action skips routing and only cancels the notification and finishes.
        if (mAction != null) {
            // This value is read once and used by the CalenderEvent and gotoJourneyPlanner cases.
            // The other cases ask the application singleton again.
            boolean isAppRunning = MahindraApplication.getInstance().isAppRunning();

            // Most cases follow one pattern. When the app is not running, they start
            // SplashActivity with an action (the case name or a renamed one such as
            // snoozeActionOnAppKill) plus the extras the later screen needs. When it is running,
            // they open that screen with FLAG_ACTIVITY_NEW_TASK. Unknown actions hit default and
            // go straight to the cancel and finish below.
            switch (mAction) {
                // A grouped notification opens the full alerts list for the current vehicle, not a
                // single alert. Splash receives only the action.
                case "GroupNotification":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = new Intent(this, SplashActivity.class);
                        appKilledIntent.setAction("GroupNotification");
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        Intent intent = new Intent(this, AlertsAndNotificationActivity.class);
                        intent.putExtra("vin", vin);
                        intent.putExtra("encryptedVin", mEncrypted_vin);
                        intent.putExtra("model", mModel);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    break;

                // Generic alert. Splash receives every extra the alert screens need, with body
                // added only when non-null. The running path picks the screen from mRefuel and the
                // alert type.
                case "NOTIFICATION":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent intent = AlertViewHelper.createIntentWithAction(this, SplashActivity.class, "NOTIFICATION");
                        intent.putExtra("alert Type", mAlertType);
                        intent.putExtra("Refuel", mRefuel);
                        intent.putExtra("alert_name", mAlertName);
                        if (mBody != null) {
                            intent.putExtra("body", mBody);
                        }
                        intent.putExtra("modelNumber", alertFlag);
                        intent.putExtra("uniqueNotificationId", uniqueNotificationId);
                        intent.putExtra("content", mContent);
                        intent.putExtra("checklistContent", mCheckListContent);

                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        // Refuel alerts open the fuel entry screen with the vin, without any
                        // network check.
                        if (mRefuel) {
                            Intent intent = new Intent(this, FuelInfoEditActivity.class);
                            intent.putExtra("alert Type", mAlertType);
                            intent.putExtra("alert_name", mAlertName);
                            intent.putExtra("modelNumber", alertFlag);
                            intent.putExtra("uniqueNotificationId", uniqueNotificationId);
                            intent.putExtra("Refuel", mRefuel);
                            intent.putExtra("vin", vin);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            // Every non-refuel alert needs a connection. Offline, the tap only
                            // shows the toast and opens nothing.
                            if (Util.isNetworkAvailable(this)) {
                                // Each comparison is guarded by TextUtils.isEmpty, so a null or
                                // empty type skips all three special codes and reaches
                                // AlertDialogActivity. Type 5008 opens SLMHomeActivity with the
                                // vin passed as vehicleId.
                                if (!TextUtils.isEmpty(mAlertType) && mAlertType.equalsIgnoreCase("5008")) {
                                    final String alertType = mAlertType;
                                    final String vehicleId = vin;
                                    Intent intent = new Intent(this, SLMHomeActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("vehicleId", vehicleId);
                                    intent.putExtra("alert Type", alertType);
                                    startActivity(intent);
                                } // Subscription Expired - Start
                                else if (!TextUtils.isEmpty(mAlertType) && mAlertType.equalsIgnoreCase("2101")) {
                                    Intent subscriptionExpired = new Intent(this, SubscriptionExpiredDetailActivity.class);
                                    subscriptionExpired.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(subscriptionExpired);
                                }
                                // Subscription Expired - Ends
                                else if (!TextUtils.isEmpty(mAlertType) && mAlertType.equalsIgnoreCase("1668")) {
                                    Intent intent = new Intent(this, TollAlertDetailsActivity.class);
                                    intent.putExtra("alert Type", mAlertType);
                                    intent.putExtra("alert_name", mAlertName);
                                    intent.putExtra("modelNumber", alertFlag);
                                    intent.putExtra("uniqueNotificationId", uniqueNotificationId);
                                    intent.putExtra("content", mContent);
                                    intent.putExtra("AlertDetailFromHistoryScreen", false);
                                    intent.putExtra("checklistContent", mCheckListContent);

                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                } else {
                                    // Fallback for every other alert type.
                                    // AlertDetailFromHistoryScreen is passed as false, and body is
                                    // added only when present.
                                    Intent intent = new Intent(this, AlertDialogActivity.class);
                                    intent.putExtra("alert Type", mAlertType);
                                    intent.putExtra("alert_name", mAlertName);
                                    intent.putExtra("modelNumber", alertFlag);
                                    intent.putExtra("uniqueNotificationId", uniqueNotificationId);
                                    if (mBody != null) {
                                        intent.putExtra("body", mBody);
                                    }
                                    intent.putExtra("content", mContent);
                                    intent.putExtra("AlertDetailFromHistoryScreen", false);
                                    intent.putExtra("checklistContent", mCheckListContent);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            } else
                                Toast.makeText(this, "No internet available. Tap the bell icon to view the notification.", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;

                // Splash receives only the notification id under a renamed action. A running app
                // opens the snooze screen with just the vin.
                case "Snooze":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = AlertViewHelper.createIntentWithAction(this, SplashActivity.class, "snoozeActionOnAppKill");
                        appKilledIntent.putExtra("uniqueNotificationId", uniqueNotificationId);
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        Intent intent = new Intent(this, SnoozeFromNotificationActivity.class);
                        intent.putExtra("vin", vin);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    break;

                // CLEAR_TOP together with SINGLE_TOP reuses a TravelogueActivity already in the
                // task instead of stacking another. The intent carries no extras.
                case "Travelogue":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = AlertViewHelper.createIntentWithAction(this, SplashActivity.class, "Travelogue");
                        appKilledIntent.putExtra("alert Type", mAlertType);
                        appKilledIntent.putExtra("alert_name", mAlertName);
                        appKilledIntent.putExtra("uniqueNotificationId", uniqueNotificationId);
                        appKilledIntent.putExtra("body", mBody);
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        Intent intent = new Intent(this, TravelogueActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }
                    break;

                // Splash receives the type, name, image and upgrade text so it can make the same
                // 111 / dialog choice as the running branch.
                case "OtaNotification":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = AlertViewHelper.createIntentWithAction(this, SplashActivity.class, "OtaNotification");
                        appKilledIntent.putExtra("alert Type", mAlertType);
                        appKilledIntent.putExtra("alert_name", mAlertName);
                        appKilledIntent.putExtra("OtaBitmapImage", mOtaBitmapImage);
                        appKilledIntent.putExtra("SOFTWARE_UPGRADE_NOTIFICATION_CONTENT", mSoftwareUpgradeContent);
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        // Type 111 opens a browser on a URL cut from the upgrade text. The cut
                        // starts five characters past the first "Track", which is the length of
                        // that word, so "Track  abc" yields "abc" after trim. If the word is
                        // absent, indexOf gives -1 and the cut starts at index 4. Empty text opens
                        // nothing.
                        if (mAlertType.equalsIgnoreCase("111")) {
                            if (!TextUtils.isEmpty(mSoftwareUpgradeContent)) {
                                String url = mSoftwareUpgradeContent.substring(mSoftwareUpgradeContent.indexOf("Track") + 5).trim();
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(i);
                            }
                        } else {
                            // Any other type shows NotificationDialogActivity with the image and
                            // upgrade text.
                            Intent intent = new Intent(this, NotificationDialogActivity.class);
                            intent.putExtra("alert Type", mAlertType);
                            intent.putExtra("alert_name", mAlertName);
                            intent.putExtra("OtaBitmapImage", mOtaBitmapImage);
                            intent.putExtra("SOFTWARE_UPGRADE_NOTIFICATION_CONTENT", mSoftwareUpgradeContent);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                    break;

                // MuNotification and GbcNotification forward the same five extras. Splash receives
                // the original action name. A running app shows both in
                // ManufactureUpdateDialogActivity.
                case "MuNotification":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = new Intent(this, SplashActivity.class);
                        appKilledIntent.putExtra("alert_name", mAlertName);
                        appKilledIntent.putExtra("MuBitmapImage", mMuBitmapImage);
                        appKilledIntent.putExtra("MuSubEventType", mMuSubEventType);
                        appKilledIntent.putExtra("MuAudioVideoUrl", mMuAudioVideoUrl);
                        appKilledIntent.putExtra("MuKnowMoreUrl", mMuKnowMoreUrl);
                        appKilledIntent.setAction("MuNotification");
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        Intent appRunningIntent = new Intent(this, ManufactureUpdateDialogActivity.class);
                        appRunningIntent.putExtra("alert_name", mAlertName);
                        appRunningIntent.putExtra("MuBitmapImage", mMuBitmapImage);
                        appRunningIntent.putExtra("MuSubEventType", mMuSubEventType);
                        appRunningIntent.putExtra("MuAudioVideoUrl", mMuAudioVideoUrl);
                        appRunningIntent.putExtra("MuKnowMoreUrl", mMuKnowMoreUrl);
                        appRunningIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appRunningIntent);
                    }
                    break;
                case "GbcNotification":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = new Intent(this, SplashActivity.class);
                        appKilledIntent.putExtra("alert_name", mAlertName);
                        appKilledIntent.putExtra("MuBitmapImage", mMuBitmapImage);
                        appKilledIntent.putExtra("MuSubEventType", mMuSubEventType);
                        appKilledIntent.putExtra("MuAudioVideoUrl", mMuAudioVideoUrl);
                        appKilledIntent.putExtra("MuKnowMoreUrl", mMuKnowMoreUrl);
                        appKilledIntent.setAction("GbcNotification");
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        Intent appRunningIntent = new Intent(this, ManufactureUpdateDialogActivity.class);
                        appRunningIntent.putExtra("alert_name", mAlertName);
                        appRunningIntent.putExtra("MuBitmapImage", mMuBitmapImage);
                        appRunningIntent.putExtra("MuSubEventType", mMuSubEventType);
                        appRunningIntent.putExtra("MuAudioVideoUrl", mMuAudioVideoUrl);
                        appRunningIntent.putExtra("MuKnowMoreUrl", mMuKnowMoreUrl);
                        appRunningIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appRunningIntent);
                    }
                    break;
                // The audio screen receives the name, image and media URL. The video screen in the
                // next case receives only the name and URL.
                case "Listen to Audio":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = new Intent(this, SplashActivity.class);
                        appKilledIntent.putExtra("alert_name", mAlertName);
                        appKilledIntent.putExtra("MuBitmapImage", mMuBitmapImage);
                        appKilledIntent.putExtra("MuAudioVideoUrl", mMuAudioVideoUrl);
                        appKilledIntent.setAction("Listen to Audio");
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        Intent appRunningIntent = new Intent(this, AudioAdActivity.class);
                        appRunningIntent.putExtra("alert_name", mAlertName);
                        appRunningIntent.putExtra("MuBitmapImage", mMuBitmapImage);
                        appRunningIntent.putExtra("MuAudioVideoUrl", mMuAudioVideoUrl);
                        appRunningIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appRunningIntent);
                    }
                    break;
                case "Watch Video":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = new Intent(this, SplashActivity.class);
                        appKilledIntent.putExtra("alert_name", mAlertName);
                        appKilledIntent.putExtra("MuAudioVideoUrl", mMuAudioVideoUrl);
                        appKilledIntent.setAction("Watch Video");
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        Intent appRunningIntent = new Intent(this, VideoAdActivity.class);
                        appRunningIntent.putExtra("alert_name", mAlertName);
                        appRunningIntent.putExtra("MuAudioVideoUrl", mMuAudioVideoUrl);
                        appRunningIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appRunningIntent);
                    }
                    break;
                case "Know More": {
                    String url = mMuKnowMoreUrl;
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                        url = "http://" + url;
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);
                }
                break;

                // Splash and the milestone dialog both receive only the notification id.
                case "MileStoneAchievement":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = AlertViewHelper.createIntentWithAction(this, SplashActivity.class, "MileStoneAchievement");
                        appKilledIntent.putExtra("uniqueNotificationId", uniqueNotificationId);
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        Intent intent = new Intent(this, MilestoneAchievementNotificationDialogActivity.class);
                        intent.putExtra("uniqueNotificationId", uniqueNotificationId);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    break;
                // Personalisation alerts need a connection when the app is running. Offline, the
                // localized no-internet toast is shown instead.
                case "NOTIFICATIONPERSONALIZATION":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = AlertViewHelper.createIntentWithAction(this, SplashActivity.class, "NOTIFICATIONPERSONALIZATION");
                        appKilledIntent.putExtra("alert Type", mAlertType);
                        appKilledIntent.putExtra("alert_name", mAlertName);
                        appKilledIntent.putExtra("body", mBody);
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        if (Util.isNetworkAvailable(this)) {
                            Intent intent = new Intent(this, PersonalizationNotificationDialogActivity.class);
                            intent.putExtra("alert Type", mAlertType);
                            intent.putExtra("alert_name", mAlertName);
                            intent.putExtra("body", mBody);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else
                            Toast.makeText(this, getString(R.string.no_internet_available), Toast.LENGTH_LONG).show();
                    }
                    break;
                // Splash receives the renamed action RemoteCommandStatusKill. A running, online
                // app opens the alerts list with this alert's type, name and body alongside the
                // vehicle identifiers.
                case "REMOTEOPERATIONSTATUS":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = AlertViewHelper.createIntentWithAction(this, SplashActivity.class, "RemoteCommandStatusKill");
                        appKilledIntent.putExtra("alert Type", mAlertType);
                        appKilledIntent.putExtra("alert_name", mAlertName);
                        appKilledIntent.putExtra("uniqueNotificationId", uniqueNotificationId);
                        appKilledIntent.putExtra("body", mBody);
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        if (Util.isNetworkAvailable(this)) {
                            Intent intent = new Intent(this, AlertsAndNotificationActivity.class);
                            intent.putExtra("vin", vin);
                            intent.putExtra("encryptedVin", mEncrypted_vin);
                            intent.putExtra("model", mModel);
                            intent.putExtra("alert Type", mAlertType);
                            if (mBody != null) {
                                intent.putExtra("body", mBody);
                            }
                            intent.putExtra("alert_name", mAlertName);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else
                            Toast.makeText(this, getString(R.string.no_internet_available), Toast.LENGTH_LONG).show();
                    }
                    break;
                // The command number is read straight from the launching intent, not through
                // readIntentData. A missing extra gives 0, which openRemoteCommand treats as no
                // command.
                case "REMOTEACTIONPERSONALIZATION":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = new Intent(this, SplashActivity.class);
                        appKilledIntent.setAction("REMOTEACTIONPERSONALIZATION");
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        appKilledIntent.putExtra("remoteCommand", getIntent().getIntExtra("remoteCommand", 0));
                        startActivity(appKilledIntent);
                    } else {
                        openRemoteCommand(getIntent().getIntExtra("remoteCommand", 0));
                    }
                    break;
                // A running app opens the remote screen preset for lamp-off via openRemoteLampOff.
                // Splash receives the action lampStatusAppKill.
                case "Turn Off":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = new Intent(this, SplashActivity.class);
                        appKilledIntent.setAction("lampStatusAppKill");
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        openRemoteLampOff();
                    }
                    break;
                // Both targets receive the literal action name as the alert type instead of
                // mAlertType. The splash intent's action is "1681" rather than the case label.
                case "PushNavigationToMobileNotification":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = new Intent(this, SplashActivity.class);
                        appKilledIntent.putExtra("alert Type", "PushNavigationToMobileNotification");
                        appKilledIntent.putExtra("alert_name", mAlertName);
                        appKilledIntent.putExtra("body", mBody);
                        appKilledIntent.setAction("1681");
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        Intent intent = new Intent(this, AlertDialogActivity.class);
                        intent.putExtra("alert Type", "PushNavigationToMobileNotification");
                        intent.putExtra("alert_name", mAlertName);
                        intent.putExtra("uniqueNotificationId", uniqueNotificationId);
                        intent.putExtra("body", mBody);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    break;
                // The label includes a trailing space, so the sender's action must match it
                // exactly. A running app asks for the vehicle state. onFetchStateSuccess then
                // finds an mAction that is neither FA_SUGGESTION_ACTION nor Service Center and
                // lists fuel stations around the car.
                case "Fuel Station ":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent intent = AlertViewHelper.createIntentWithAction(this, SplashActivity.class, "fuelStationAppKill");
                        intent.putExtra("uniqueNotificationId", uniqueNotificationId);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        fetchStateApiClient.fetchStateApi(mEncrypted_vin, this);
                    }
                    break;
                // This is the same state request as the fuel case. onFetchStateSuccess matches
                // mAction "Service Center" and lists dealers instead.
                case "Service Center":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent intent = AlertViewHelper.createIntentWithAction(this, SplashActivity.class, "serviceCenterAppKill");
                        intent.putExtra("uniqueNotificationId", uniqueNotificationId);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        fetchStateApiClient.fetchStateApi(mEncrypted_vin, this);
                    }
                    break;
                // Both targets receive the event id and the image. A running app opens
                // CalendarActivity.
                case "addToCar":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = AlertViewHelper.createIntentWithAction(this, SplashActivity.class, "addToCar");
                        appKilledIntent.putExtra("alert Type", mAlertType);
                        appKilledIntent.putExtra("alert_name", mAlertName);
                        appKilledIntent.putExtra("addToCarEventId", mAddToCarEventId);
                        appKilledIntent.putExtra("uniqueNotificationId", uniqueNotificationId);
                        appKilledIntent.putExtra("OtaBitmapImage", mOtaBitmapImage);
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        Intent intent = new Intent(this, CalendarActivity.class);
                        intent.putExtra("alert Type", mAlertType);
                        intent.putExtra("alert_name", mAlertName);
                        intent.putExtra("addToCarEventId", mAddToCarEventId);
                        intent.putExtra("uniqueNotificationId", uniqueNotificationId);
                        intent.putExtra("OtaBitmapImage", mOtaBitmapImage);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    break;

                case "Renew Now":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = AlertViewHelper.createIntentWithAction(this, SplashActivity.class, "subscriptionAppKill");
                        appKilledIntent.putExtra("alert Type", mAlertType);
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        // Type 2100 opens SLMHomeActivity with the vin as vehicleId. Any other
                        // type, null included, opens the subscription expired screen.
                        if (mAlertType != null && mAlertType.equalsIgnoreCase("2100")) {
                            final String alertType = mAlertType;
                            final String vehicleId = vin;
                            Intent in = new Intent(this, SLMHomeActivity.class);
                            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            in.putExtra("vehicleId", vehicleId);
                            in.putExtra("alert Type", alertType);
                            startActivity(in);
                        } else {
                            //Main Subscription Renew Now
                            Intent intent = new Intent(this, SubscriptionExpiredDetailActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                    break;

                // Splash receives the journey id under a renamed action. A running app opens the
                // plan through openJourneyPlan.
                case "View Route":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = AlertViewHelper.createIntentWithAction(this, SplashActivity.class, "viewRouteAppKilledState");
                        appKilledIntent.putExtra("JourneyID", mJourneyID);
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else openJourneyPlan();
                    break;

                // Start Now adds one more true boolean extra to its splash intent, matching the
                // extra that startJourneyNavigation adds for a running app.
                case "Start Now":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = AlertViewHelper.createIntentWithAction(this, SplashActivity.class, "startNowAppKilledState");
                        appKilledIntent.putExtra("JourneyID", mJourneyID);
                        appKilledIntent.putExtra("startGoogleNav", true);
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else startJourneyNavigation();
                    break;

                case "JourneyReminder":
                case "JourneyReassessment":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        final Intent appKilledIntent = new Intent(this, SplashActivity.class);
                        appKilledIntent.setAction("JourneyReminder");
                        appKilledIntent.setAction("JourneyReassessment");
                        appKilledIntent.putExtra("alert Type", mAlertType);
                        appKilledIntent.putExtra("alert_name", mAlertName);
                        appKilledIntent.putExtra("uniqueNotificationId", uniqueNotificationId);
                        appKilledIntent.putExtra("isJourenyReassess", isJourneyReassess);
                        appKilledIntent.putExtra("JourneyID", mJourneyID);
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        // One list screen serves both labels. It receives the journey id and the
                        // reassess flag, which tells the two apart.
                        final Intent intent = new Intent(this, JourneyPlannedListActivity.class);
                        intent.putExtra("alert Type", mAlertType);
                        intent.putExtra("alert_name", mAlertName);
                        intent.putExtra("uniqueNotificationId", uniqueNotificationId);
                        intent.putExtra("JourneyID", mJourneyID);
                        intent.putExtra("isJourenyReassess", isJourneyReassess);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    break;

                // Splash receives only the action. A running app opens CalendarActivity for the
                // current vin.
                case "NOTIFICATIONPICKUPREMINDER":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        final Intent appKilledIntent = new Intent(this, SplashActivity.class);
                        appKilledIntent.setAction("pickupReminderAppKill");
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        final Intent intent = new Intent(this, CalendarActivity.class);
                        intent.putExtra("vin", vin);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    break;
                // When the app is running, no screen opens; only a toast asks for the latest
                // document.
                case "Done":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = new Intent(this, SplashActivity.class);
                        appKilledIntent.setAction("doneAppKill");
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        Toast.makeText(this, "Upload the latest document in My Documents", Toast.LENGTH_LONG).show();
                    }
                    break;
                case "NOTIFICATIONPUCORINSURANCE":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Util.saveTextInSdCard("NotificationActivity line 188: App killed opening Splash : " );
                        Intent appKilledIntent = new Intent(this, SplashActivity.class);
                        appKilledIntent.setAction("pucInsuranceAppKill");
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        Util.saveTextInSdCard("NotificationActivity line 195: App running opening PinProtection : " );
                        // Document notifications pass through PinProtectionActivity with
                        // DocWalletNotification true and activityID 1, along with the mobile
                        // number and vin.
                        Intent appRunningIntent = new Intent(this, PinProtectionActivity.class);
                        appRunningIntent.putExtra("DocWalletNotification", true);
                        appRunningIntent.putExtra("activityID", 1);
                        appRunningIntent.putExtra("mobileNumber", mobileNumber);
                        appRunningIntent.putExtra("vin", vin);
                        appRunningIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appRunningIntent);
                    }
                    break;
                // Only the target class depends on the cached isAppRunning. Both intents then
                // receive the same five extras and flags.
                case "CalenderEvent": {
                    Intent intent;
                    if (!isAppRunning) {
                        intent = AlertViewHelper.createIntentWithAction(this, SplashActivity.class, "CalenderEvent");
                    } else {
                        intent = new Intent(this, CalendarActivity.class);
                    }
                    intent.putExtra("alert Type", mAlertType);
                    intent.putExtra("alert_name", mAlertName);
                    intent.putExtra("addToCarEventId", mAddToCarEventId);
                    intent.putExtra("uniqueNotificationId", uniqueNotificationId);
                    intent.putExtra("OtaBitmapImage", mOtaBitmapImage);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;

                // Same single-intent pattern as CalenderEvent, with the event location added for
                // JourneyPlannerCreateActivity.
                case "gotoJourneyPlanner": {
                    Intent intent;
                    if (!isAppRunning) {
                        intent = AlertViewHelper.createIntentWithAction(this, SplashActivity.class, "gotoJourneyPlanner");
                    } else {
                        intent = new Intent(this, JourneyPlannerCreateActivity.class);
                    }
                    intent.putExtra("alert Type", mAlertType);
                    intent.putExtra("alert_name", mAlertName);
                    intent.putExtra("addToCarEventId", mAddToCarEventId);
                    intent.putExtra("uniqueNotificationId", uniqueNotificationId);
                    intent.putExtra("eventLocation", mEventLocation);
                    intent.putExtra("OtaBitmapImage", mOtaBitmapImage);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;

                // A running app asks for the ignition status. onIgnitionOnStatusSuccess then picks
                // live tracking or FindMyCarActivity.
                case "Track My Car":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = new Intent(this, SplashActivity.class);
                        appKilledIntent.setAction("liveTrackingAppKill");
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        requestIgnitionOnStatus();
                    }
                    break;
                case "Remind Me Later":
                    // Type 27 is treated as a checklist reminder. Splash receives
                    // checklistContent, and a running app calls remindChecklistLater, whose reply
                    // arrives in the checklist callbacks. Other types forward content instead, and
                    // a running app reopens AlertDialogActivity with remindLaterAppKill true. Both
                    // splash intents use the action remindLaterAppKill.
                    if (mAlertType.equalsIgnoreCase("27")) {
                        if (!MahindraApplication.getInstance().isAppRunning()) {
                            Intent appKilledIntent = AlertViewHelper.createIntentWithAction(this, SplashActivity.class, "remindLaterAppKill");
                            appKilledIntent.putExtra("alert Type", mAlertType);
                            appKilledIntent.putExtra("alert_name", mAlertName);
                            appKilledIntent.putExtra("modelNumber", false);
                            appKilledIntent.putExtra("uniqueNotificationId", uniqueNotificationId);
                            appKilledIntent.putExtra("checklistContent", mCheckListContent);

                            appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(appKilledIntent);
                        } else {
                            remindChecklistLater();
                        }
                    } else {
                        if (!MahindraApplication.getInstance().isAppRunning()) {
                            Intent appKilledIntent = AlertViewHelper.createIntentWithAction(this, SplashActivity.class, "remindLaterAppKill");
                            appKilledIntent.putExtra("alert Type", mAlertType);
                            appKilledIntent.putExtra("alert_name", mAlertName);
                            appKilledIntent.putExtra("modelNumber", false);
                            appKilledIntent.putExtra("uniqueNotificationId", uniqueNotificationId);
                            appKilledIntent.putExtra("content", mContent);

                            appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(appKilledIntent);
                        } else {
                            Intent intent = new Intent(this, AlertDialogActivity.class);
                            intent.putExtra("remindLaterAppKill", true);
                            intent.putExtra("alert Type", mAlertType);
                            intent.putExtra("alert_name", mAlertName);
                            intent.putExtra("modelNumber", false);
                            intent.putExtra("uniqueNotificationId", uniqueNotificationId);
                            intent.putExtra("content", mContent);

                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                    break;
                // Splash receives a renamed action. A running app needs a connection to show the
                // alert dialog with its body.
                case "DND_ACTIVATION_ALERT_ACTION":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = AlertViewHelper.createIntentWithAction(this, SplashActivity.class, "APP_KILL_DND_ACTIVATION_ALERT_ACTION");
                        appKilledIntent.putExtra("alert Type", mAlertType);
                        appKilledIntent.putExtra("alert_name", mAlertName);
                        appKilledIntent.putExtra("uniqueNotificationId", uniqueNotificationId);
                        appKilledIntent.putExtra("body", mBody);
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        if (Util.isNetworkAvailable(this)) {
                            Intent intent = new Intent(this, AlertDialogActivity.class);
                            intent.putExtra("alert Type", mAlertType);
                            intent.putExtra("alert_name", mAlertName);
                            intent.putExtra("uniqueNotificationId", uniqueNotificationId);
                            intent.putExtra("body", mBody);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else
                            Toast.makeText(this, getString(R.string.no_internet_available), Toast.LENGTH_LONG).show();
                    }
                    break;
                // Splash also receives fromNotification and the component id. A running app
                // branches on the alert name, compared case-insensitively. Remote Feature opens
                // the remote screen in auto-suggestion mode. Trip Summary requests the vehicle
                // state, which onFetchStateSuccess turns into a trip history screen. Any other
                // name opens ComponentDetailsActivity.
                case "FA_SUGGESTION_ACTION":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        final Intent appKilledIntent = AlertViewHelper.createIntentWithAction(this, SplashActivity.class, "FA_SUGGESTION_ACTION");
                        appKilledIntent.putExtra("alert Type", mAlertType);
                        appKilledIntent.putExtra("alert_name", mAlertName);
                        appKilledIntent.putExtra("uniqueNotificationId", uniqueNotificationId);
                        appKilledIntent.putExtra("body", mBody);
                        appKilledIntent.putExtra("fromNotification", true);
                        appKilledIntent.putExtra("ComponentID", mComponentID);
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        if (mAlertName != null && mAlertName.equalsIgnoreCase("Remote Feature")) {
                            openRemoteAutoSuggestion();
                            // This break leaves the whole switch and skips the component screen
                            // below. The cancel and finish after the switch still run.
                            break;
                        }else if (mAlertName != null && mAlertName.equalsIgnoreCase("Trip Summary")) {
                            fetchStateApiClient.fetchStateApi(mEncrypted_vin, this);
                            break;
                        }
                        Intent intent = new Intent(this, ComponentDetailsActivity.class);
                        intent.putExtra("alert Type", mAlertType);
                        intent.putExtra("alert_name", mAlertName);
                        intent.putExtra("uniqueNotificationId", uniqueNotificationId);
                        intent.putExtra("body", mBody);
                        intent.putExtra("fromNotification", true);
                        intent.putExtra("ComponentID", mComponentID);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    break;
                case "NAVIGATIONACTIONPERSONALIZATION":
                   if (!MahindraApplication.getInstance().isAppRunning()){
                       final Intent appKilledIntent = new Intent(this, SplashActivity.class);
                       appKilledIntent.setAction("NAVIGATIONACTIONPERSONALIZATION");
                       appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                       startActivity(appKilledIntent);
                   }else {
                       // The reply arrives in onFetchFuelNavigationSuccess, which stores the
                       // outlet and calls findLocation to open the route screen.
                       poiViewModel.getFuelNavigationData(this);
                   }
                    break;
                // All three labels share one route. Splash receives action Roadside Assistance for
                // each, so only the alert type and name extras distinguish them. A running app
                // shows SOSEcallPushToCarAlertDialogActivity.
                case "E-Call":
                case "Roadside Assistance":
                case "SOS":
                    if (!MahindraApplication.getInstance().isAppRunning()) {
                        Intent appKilledIntent = AlertViewHelper.createIntentWithAction(this, SplashActivity.class, "Roadside Assistance");
                        appKilledIntent.putExtra("alert Type", mAlertType);
                        appKilledIntent.putExtra("alert_name", mAlertName);
                        appKilledIntent.putExtra("uniqueNotificationId", uniqueNotificationId);
                        appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(appKilledIntent);
                    } else {
                        Intent intent = new Intent(this, SOSEcallPushToCarAlertDialogActivity.class);
                        intent.putExtra("alert Type", mAlertType);
                        intent.putExtra("alert_name", mAlertName);
                        intent.putExtra("uniqueNotificationId", uniqueNotificationId);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    break;
                case "Phone Book":
                    try {
                        // Opens the device contacts app directly, whatever the app state.
                        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CONTACTS);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        // ignored when no contacts app can be opened
                    }
                    break;
                        // Uses the same dialog as the SOS group, marked by the pushToCarReceived
                        // action and boolean extra. The shared location id is added only when one
                        // arrived.
                        case "pushToCarReceived":
                            if (!MahindraApplication.getInstance().isAppRunning()) {
                                Intent appKilledIntent = new Intent(activity, SplashActivity.class);
                                appKilledIntent.setAction("pushToCarReceived");
                                if (mSharedLocationId != null) {
                                    appKilledIntent.putExtra("sharedLocationId", mSharedLocationId);
                                }
                                appKilledIntent.putExtra("alert Type", mAlertType);
                                appKilledIntent.putExtra("alert_name", mAlertName);
                                appKilledIntent.putExtra("uniqueNotificationId", uniqueNotificationId);
                                appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(appKilledIntent);
                            } else {
                                Intent intent = new Intent(activity, SOSEcallPushToCarAlertDialogActivity.class);
                                intent.putExtra("alert Type", mAlertType);
                                intent.putExtra("alert_name", mAlertName);
                                intent.putExtra("uniqueNotificationId", uniqueNotificationId);
                                intent.setAction("pushToCarReceived");
                                intent.putExtra("pushToCarReceived", true);
                                if (mSharedLocationId != null) {
                                    intent.putExtra("sharedLocationId", mSharedLocationId);
                                }
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                            }
                            break;
                default:
                    break;
            }
        }
        // Runs after every case and removes the tapped notification by its tag,
        // uniqueNotificationId, and its id, alertTempRandomId. With both extras missing, that is
        // tag "0" and id 0.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(uniqueNotificationId, alertTempRandomId);

        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (nm != null) {
            // When exactly one notification is still active, the untagged notification with id 0
            // is cancelled as well.
            if (nm.getActiveNotifications().length == 1) {
                notificationManager.cancel(0);
            }
        }

        // finish() is called straight after dispatch, whether or not a state, ignition, fuel or
        // checklist request has answered yet. The callbacks below still start screens and show
        // toasts through this instance.
        finish();
    }

    /**
     * Reads the checklist id from the checklist content and asks the server to remind later.
     */
    public final void remindChecklistLater() {
        // The id is the first space-separated token after the marker. For "... for checklist ID :
        // 42 Tyres", the second split gives ["", "42", "Tyres"], so index 1 is "42" and 42 is
        // sent. The token must parse as an int or parseInt throws. Content without the marker
        // sends nothing.
        if (mCheckListContent.contains("for checklist ID :")) {
            final String[] splitContentForChecklist = mCheckListContent.split("for checklist ID :");
            final String[] splitContentForChecklistIdWithName = splitContentForChecklist[1].split(" ");
            long uniqueChecklistId = Integer.parseInt(splitContentForChecklistIdWithName[1].trim());
            // The reply arrives in onChecklistRemindSuccess or onChecklistRemindFailure.
            alertsAndNotificationRepository.checklistRemindLater(uniqueChecklistId, this);
        }
    }

    /**
     * Opens the journey plan with Google navigation requested.
     */
    public final void startJourneyNavigation() {
        // Builds the same intent as openJourneyPlan with one more boolean extra set to true.
        final Intent intent = new Intent(this, ViewJourneyPlanActivity.class);
        intent.putExtra("vin", vin);
        intent.putExtra("encryptedVin", mEncrypted_vin);
        intent.putExtra("JourneyID", mJourneyID);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("startGoogleNav", true);
        startActivity(intent);
    }

    /**
     * Opens the remote screen with activityID 2 and the lamp-off flag. These are the same extras
     * openRemoteCommand(25) produces.
     */
    public final void openRemoteLampOff() {
        Intent intent = new Intent(this, RemoteActivity.class);
        intent.putExtra("vin", vin);
        intent.putExtra("activityID", 2);
        intent.putExtra("forLampOffCommand", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("model", mModel);
        startActivity(intent);
    }

    /**
     * Opens the remote screen in auto-suggestion mode with the mobile number, vin and model.
     * Unlike the command launchers, it sets no activityID and no task flag.
     */
    public final void openRemoteAutoSuggestion() {
        Intent intent = new Intent(this, RemoteActivity.class);
        intent.putExtra("mobileNumber", mobileNumber);
        intent.putExtra("vin", vin);
        intent.putExtra("model", mModel);
        intent.putExtra("forAutoSuggestion", true);
        startActivity(intent);
    }

    /**
     * Maps a remote command number to the boolean extra RemoteActivity receives: 21 door unlock,
     * 24 siren on, 25 lamp off, 26 windows up, 28 climate control, 30 engine start, 37 ambience.
     * Any other number, including the default 0, opens the screen with no command flag. vin,
     * activityID 2 and model are added in every case.
     */
    public final void openRemoteCommand(int remoteCommand) {
        Intent intent = new Intent(this, RemoteActivity.class);
        switch (remoteCommand) {
            case 21:
                intent.putExtra("forDoorUnlockCommand", true);
                break;
            case 24:
                intent.putExtra("forSirenOnCommand", true);
                break;
            case 25:
                intent.putExtra("forLampOffCommand", true);
                break;
            case 26:
                intent.putExtra("forWindowsUpCommand", true);
                break;
            case 28:
                intent.putExtra("forClimateControlCommand", true);
                break;
            case 30:
                intent.putExtra("forEngineStartCommand", true);
                break;
            case 37:
                intent.putExtra("forSetAmbienceCommand", true);
                break;
            default:
                break;
        }
        intent.putExtra("vin", vin);
        intent.putExtra("activityID", 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("model", mModel);
        startActivity(intent);
    }

    /**
     * Opens the journey identified by mJourneyID for the current vehicle, passing both vin forms.
     */
    public final void openJourneyPlan() {
        final Intent intent = new Intent(this, ViewJourneyPlanActivity.class);
        intent.putExtra("vin", vin);
        intent.putExtra("encryptedVin", mEncrypted_vin);
        intent.putExtra("JourneyID", mJourneyID);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onFetchStateSuccess(DataModel dataModel) {
        if (dataModel != null) {
            // Reached only from the Trip Summary suggestion. Only the two model values read from
            // string resources lead to a screen; for any other model, nothing opens.
            if (mAction.equalsIgnoreCase("FA_SUGGESTION_ACTION")) {
                if (MahindraApplication.getInstance() != null && MahindraApplication.getInstance().getModel() != null && (MahindraApplication.getInstance().getModel().equals(getString(R.string.W601))
                || MahindraApplication.getInstance().getModel().equalsIgnoreCase(getString(R.string.Z101)))) {
                    // With feature F17 active, the trip goes to EcosenseTripHistoryActivity;
                    // otherwise it goes to W601TripHistoryActivity.
                    if (FeatureManager.getInstance().isFeatureActive("F17")) {
                        Intent intent = new Intent(this, EcosenseTripHistoryActivity.class);
                        intent.putExtra("vin", vin);
                        intent.putExtra("place", "");
                        intent.putExtra("triplat", dataModel.getLatitude());
                        intent.putExtra("triplng", dataModel.getLongitude());
                        intent.putExtra("time", dataModel.getTripEndTime());
                        intent.putExtra("ign", dataModel.getIgn());
                        intent.putExtra("wkpsrc", dataModel.getWkpSrc());
                        intent.putExtra("connected", dataModel.getConnected());
                        intent.putExtra("encryptedVin", mEncrypted_vin);
                        startActivity(intent);
                    } else {
                        // isflag defaults to true and is recomputed through
                        // Util.compareTwoTimeStamp only when a trip end time exists.
                        boolean isFlag = true;
                        if (dataModel.getTripEndTime() != null) {
                            isFlag = Util.compareTwoTimeStamp(dataModel.getTripEndTime().longValue());
                        }
                        Intent intent = new Intent(this, W601TripHistoryActivity.class);
                        intent.putExtra("place", "");
                        intent.putExtra("triplat", dataModel.getLatitude());
                        intent.putExtra("triplng", dataModel.getLongitude());
                        intent.putExtra("time", dataModel.getTripEndTime());
                        intent.putExtra("vin", MahindraApplication.getInstance().getVehicleVin());
                        intent.putExtra("isflag", isFlag);
                        intent.putExtra("ign", dataModel.getIgn());
                        intent.putExtra("wkpsrc", dataModel.getWkpSrc());
                        intent.putExtra("connected", dataModel.getConnected());
                        intent.putExtra("encryptedVin", mEncrypted_vin);
                        startActivityForResult(intent, 100);
                    }
                }
            } else if (mAction.equalsIgnoreCase("Service Center")){
                // Coordinates arrive as strings. A null, or a value parsing to 0 on either axis,
                // counts as no location, so "0.0" leads to showLocationUnavailable rather than a
                // list centred on 0,0. Dealers are listed with type 0 and PITSTOPS 1.
                if (dataModel.getLatitude() != null && dataModel.getLongitude() != null && (Double.parseDouble(dataModel.getLatitude()) != 0 && Double.parseDouble(dataModel.getLongitude()) != 0)) {
                    Intent intent = new Intent(this, PoiListActivity.class);
                    intent.putExtra("lat", Double.parseDouble(dataModel.getLatitude()));
                    intent.putExtra("lng", Double.parseDouble(dataModel.getLongitude()));
                    intent.putExtra("PITSTOPS", 1);
                    intent.putExtra("type", 0);
                    intent.putExtra("vin", vin);
                    intent.putExtra("activity", "findMyCar");
                    intent.putExtra("POI_NAME", "Mahindra Dealers");
                    intent.putExtra("SHOW_MAP_VIEW", true);
                    intent.putExtra("IS_FOR_JOURNEY_PLAN", true);
                    intent.putExtra("IS_FIND_MY_CAR", true);
                    intent.putExtra("IS_ALERT", true);
                    intent.putExtra("CAR_LOCATION_CLICKED", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }else {
                    showLocationUnavailable();
                }
            }else {
                // Reached only by the Fuel Station action, the one remaining caller of
                // fetchStateApi. It applies the same coordinate check and lists with type 3 and
                // PITSTOPS 0, with city and higway set to 0.
                if (dataModel.getLatitude() != null && dataModel.getLongitude() != null && (Double.parseDouble(dataModel.getLatitude()) != 0 && Double.parseDouble(dataModel.getLongitude()) != 0)) {
                    Intent intent = new Intent(this, PoiListActivity.class);
                    intent.putExtra("lat", Double.parseDouble(dataModel.getLatitude()));
                    intent.putExtra("lng", Double.parseDouble(dataModel.getLongitude()));
                    intent.putExtra("city", 0);
                    intent.putExtra("higway", 0);
                    intent.putExtra("PITSTOPS", 0);
                    intent.putExtra("type", 3);
                    intent.putExtra("vin", vin);
                    intent.putExtra("activity", "findMyCar");
                    intent.putExtra("POI_NAME", "Fuel Stations");
                    intent.putExtra("SHOW_MAP_VIEW", true);
                    intent.putExtra("IS_FOR_JOURNEY_PLAN", true);
                    intent.putExtra("IS_FIND_MY_CAR", true);
                    intent.putExtra("IS_ALERT", true);
                    intent.putExtra("CAR_LOCATION_CLICKED", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }else {
                    showLocationUnavailable();
                }
            }
        }else {

            // A null data model shows the same unavailable message as a zero location.
            showLocationUnavailable();

        }
    }

    @Override
    public void onFetchStateFailure(String message) {
        // A failed state request is reported like a missing location. The failure message itself
        // is not shown.
        showLocationUnavailable();
    }

    /**
     * If the application singleton reports that the app is not running, splash is started with
     * action "Action Button" instead of showing the toast.
     */
    public final void showLocationUnavailable() {
        if (!MahindraApplication.getInstance().isAppRunning()){
            Intent appKilledIntent = new Intent(this, SplashActivity.class);
            appKilledIntent.setAction("Action Button");
            appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(appKilledIntent);
        }else {
            Toast.makeText(this, "Vehicle location not available.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads the device position and opens the route screen from there to poiOutlet. The permission
     * check does not depend on the provider, so either every enabled provider is skipped or every
     * one is used. Each used provider gets an update listener (1000 ms, 0 m), and its last known
     * fix overwrites latitude and longitude, so the last provider with a fix wins.
     */
    public void findLocation(Context context) {

        LocationManager mLocationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
        List<String> providers = mLocationManager.getProviders(true);
        for (String provider : providers) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            mLocationManager.requestLocationUpdates(provider, 1000, (float) 0.0, new ActivityLocationListener(this, 0));
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l != null) {
                latitude = l.getLatitude();
                longitude = l.getLongitude();
            }
        }

        // The route starts at the device position (lat/lng) and ends at the outlet
        // (carLat/carLng). The outlet itself goes in as poiSingle, so poiOutlet must be non-null
        // here. Type 3 is the same value the fuel-station list uses.
        Intent intentPitstopNavigation = new Intent(this, PoiPolylineActivity.class);
        intentPitstopNavigation.putExtra("lat", latitude);
        intentPitstopNavigation.putExtra("lng", longitude);
        intentPitstopNavigation.putExtra("carLat", poiOutlet.getGeolocation().getLatitude());
        intentPitstopNavigation.putExtra("carLng", poiOutlet.getGeolocation().getLongitude());
        intentPitstopNavigation.putExtra("type", 3);
        intentPitstopNavigation.putExtra("poiSingle", poiOutlet);
        intentPitstopNavigation.putExtra("activity", "findMyCar");
        intentPitstopNavigation.putExtra("findMyCar", false);
        startActivity(intentPitstopNavigation);
    }

    @Override
    public void onFetchFuelNavigationSuccess(PoiOutlet poiOutlet) {
        // The outlet is stored before findLocation runs because findLocation reads the field, not
        // a parameter. A null outlet falls back to the unavailable message.
        if (poiOutlet != null) {
            this.poiOutlet = poiOutlet;
            findLocation(this);
        }else {
            showLocationUnavailable();
        }
    }

    @Override
    public void onFetchFuelNavigationFailure(String message) {
        // Same app-state split as showLocationUnavailable, but with the fuel-station message for a
        // running app.
        if (!MahindraApplication.getInstance().isAppRunning()){
            Intent appKilledIntent = new Intent(this, SplashActivity.class);
            appKilledIntent.setAction("Action Button");
            appKilledIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(appKilledIntent);
        }else {
            Toast.makeText(this, getString(R.string.fuel_station__not_available), Toast.LENGTH_LONG).show();
        }
    }

    public final void requestIgnitionOnStatus() {
        // Asks for the current vehicle's ignition status with both vin forms. The reply arrives in
        // the ignition callbacks below.
        findMyCarRepository.getIgnitionOnStatus(vin, mEncrypted_vin, this);
    }

    @Override
    public void onIgnitionOnStatusFailure(String message) {
        // A failure only shows a toast; no screen opens.
        Toast.makeText(this, "Ignition status not available.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onIgnitionOnStatusSuccess(boolean isIgnitionOn, boolean isOnline, String servicePack, DataModel dataModel) {
        // Live tracking needs all of these: ignition on, vehicle online, and a non-null service
        // pack that does not contain the sms string resource. For example, a vehicle that is on
        // and online but whose service pack contains that text still opens FindMyCarActivity. Both
        // screens receive the returned data model.
        if (isIgnitionOn && isOnline && servicePack != null && !servicePack.contains(getString(R.string.sms))){
            Intent intent = new Intent(this, LiveTrackingActivity.class);
            intent.putExtra("vin", vin);
            intent.putExtra("encryptedVin", mEncrypted_vin);
            intent.putExtra("plainVin", mPlainVin);
            intent.putExtra("model", mModel);
            intent.putExtra("data_model", dataModel);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }else {
            Intent intent = new Intent(this, FindMyCarActivity.class);
            intent.putExtra("vin", vin);
            intent.putExtra("encryptedVin", mEncrypted_vin);
            intent.putExtra("data_model", dataModel);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onChecklistRemindSuccess() {
        // The stored activity reference serves as the toast's context.
        Toast.makeText(activity, "You will be reminded on the next occurrence", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onChecklistRemindFailure(String message) {
        // The repository's failure message is shown exactly as received.
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
