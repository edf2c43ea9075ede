/*
 * Checks how pushed alerts become notifications and screens, and how the alerts-and-configuration
 * screens talk to the backend. Before each test the backend is started and the user signed in
 * through AppRun, and after it the backend is stopped. Most tests raise an alert in the backend
 * with AlertsRoutes, hand a push naming that alert to the messaging service through push, and pick
 * one notification's content intent by its action. They open that intent with AppRun and follow
 * the started activities with AppRun.next. Effects on the server are checked by polling
 * backend.received for the request line and the JSON body the app sent.
 */
package com.torvirel.adrenox.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertDialogActivity;
import com.torvirel.adrenox.alerts.activity.NotificationActivity;
import com.torvirel.adrenox.alerts.activity.SOSEcallPushToCarAlertDialogActivity;
import com.torvirel.adrenox.alerts.interfaces.ReminderDateResponseListener;
import com.torvirel.adrenox.alerts.repository.ReminderResponseCallback;
import com.torvirel.adrenox.alerts.request.RemindMeRequest;
import com.torvirel.adrenox.alerts.response.PucInsuranceRemindMEResponse;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.fcm.service.MahindraFirebaseMessagingService;
import com.torvirel.adrenox.personalizedgreetings.activity.PersonalisedGreetingActivity;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.requestaccess.activities.SplashActivity;
import com.torvirel.adrenox.routeandplace.activity.MapShowActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AlertsRoutes;
import backend.Backend;
import retrofit2.Response;

/** A push about the car opens its alert (job 38); feature tips and the greeting are set from alerts and configuration (job 39). */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {

    /**
     * The car every alert is raised for; the settings check below expects it inside the exact JSON
     * body.
     */
    private static final String VIN = "MA1EV601TEST00001";
    private Backend backend;
    /**
     * The home screen left after sign-in, used as the context for intents built by hand and as the
     * start of menu navigation.
     */
    private HomeActivity home;

    @Before
    public void signIn() throws Exception {
        backend = AppRun.start();
        home = AppRun.signIn();
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    /**
     * Builds a data-only message with the alert type and id as strings, and delivers it straight
     * to onMessageReceived. It returns every notification the manager holds so far, not only those
     * from this push.
     */
    private static List<Notification> push(String alertType, long alertId, String title) {
        RemoteMessage message = new RemoteMessage.Builder("adrenox@fcm.googleapis.com")
                .addData("title", title).addData("body", title + " near Pune")
                .addData("alerttype", alertType).addData("alertid", String.valueOf(alertId)).build();
        // setupService creates the service and runs its onCreate, so it is set up as if the system
        // had started it before the message arrives.
        Robolectric.setupService(MahindraFirebaseMessagingService.class).onMessageReceived(message);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void tappingAnAlertsNotificationOpensTheAlertWithItsDetails() throws Exception {
        // The id the backend returns is what the push carries, so the app looks up this very
        // alert.
        long id = AlertsRoutes.raiseAlert(backend, VIN, 3, "Over speed", 18.5204, 73.8567);
        // the alert's own notification (the other one groups the app's notifications)
        Intent tapped = push("3", id, "Over speed").stream().map(n -> shadowOf(n.contentIntent).getSavedIntent())
                .filter(i -> "NOTIFICATION".equals(i.getAction()))
                .findFirst().get();
        AppRun.open(tapped);
        // Opening the tapped intent starts another activity, and the next started intent must be
        // the alert dialog.
        Activity alert = AppRun.open(AppRun.next());
        assertEquals(AlertDialogActivity.class, alert.getClass());
        assertTrue(AppRun.shows(alert, "Over speed"));
        // The body is read from a clone so the recorded request stays readable, and the details
        // call must carry the pushed id, e.g. "alertId":42 for id 42.
        assertTrue(AppRun.waitUntil(() -> backend.received.stream().anyMatch(r -> r.getRequestLine().contains("alert/details/")
                && r.getBody().clone().readUtf8().contains("\"alertId\":" + id))));
    }

    @Test
    public void aNotificationTappedWithNoScreenStartedOpensItsAlertAfterTheSplashAndHome() throws Exception {
        long id = AlertsRoutes.raiseAlert(backend, VIN, 3, "High coolant temperature", 18.5204, 73.8567);
        // With no screen of the app open, the loop below requires splash, home and the
        // notification handler to start in that order before the alert.
        AppRun.leaveApp();
        AppRun.open(push("3", id, "High coolant temperature").stream().map(n -> shadowOf(n.contentIntent).getSavedIntent())
                .filter(i -> "NOTIFICATION".equals(i.getAction())).findFirst().get());
        for (Class<?> screen : new Class<?>[] {SplashActivity.class, HomeActivity.class, NotificationActivity.class}) {
            assertEquals(screen, AppRun.open(AppRun.next()).getClass());
        }
        Activity alert = AppRun.open(AppRun.next());
        assertEquals(AlertDialogActivity.class, alert.getClass());
        assertTrue(AppRun.shows(alert, "High coolant temperature"));
    }

    @Test
    public void theButtonsUnderAnAlertInTheListOpenWhatTheySay() throws Exception {
        // Three alerts of different types fill the list, and only the last one is pushed.
        AlertsRoutes.raiseAlert(backend, VIN, 3, "High coolant temperature", 18.5204, 73.8567);
        AlertsRoutes.raiseAlert(backend, VIN, 17, "Geofence exit", 18.5204, 73.8567);
        long id = AlertsRoutes.raiseAlert(backend, VIN, 4, "Low fuel", 18.5204, 73.8567);
        // the notification that groups the app's notifications opens the alerts list
        AppRun.open(push("4", id, "Low fuel").stream().map(n -> shadowOf(n.contentIntent).getSavedIntent())
                .filter(i -> "GroupNotification".equals(i.getAction())).findFirst().get());
        // The group notification's intent opens the alerts list, whose row buttons are tapped
        // below.
        Activity list = AppRun.open(AppRun.next());
        AppRun.tap(list, "Fuel Station");
        // Each search button starts a screen whose search name comes in the POI_NAME extra.
        assertEquals("Fuel Stations", AppRun.next().getStringExtra("POI_NAME"));
        AppRun.tap(list, "Track My Car");
        String tracking = AppRun.next().getComponent().getClassName();
        // Either of the two tracking screens passes, and the class name is the failure message.
        assertTrue(tracking, tracking.endsWith(".LiveTrackingActivity") || tracking.endsWith(".FindMyCarActivity"));
        AppRun.tap(list, "Service Center");
        assertEquals("Example Dealers", AppRun.next().getStringExtra("POI_NAME"));
        // after a dealer lookup, the fuel button still looks for fuel
        AppRun.tap(list, "Fuel Station");
        assertEquals("Fuel Stations", AppRun.next().getStringExtra("POI_NAME"));
    }

    @Test
    public void anECallFromACarInTheSouthernHemisphereShowsTheAddressWhereItWasRaised() throws Exception {
        // Sydney: a negative latitude
        long id = AlertsRoutes.raiseAlert(backend, VIN, 306, "E-Call", -33.86, 151.21);
        // an eCall comes from the car (trigger source 0.0)
        backend.data.getAsJsonArray("raisedAlerts").get(0).getAsJsonObject().addProperty("triggerSource", "0.0");
        // The E-Call action picks out the eCall's own notification from those posted.
        AppRun.open(push("306", id, "E-Call").stream().map(n -> shadowOf(n.contentIntent).getSavedIntent())
                .filter(i -> "E-Call".equals(i.getAction())).findFirst().get());
        Activity alert = AppRun.open(AppRun.next());
        assertEquals(SOSEcallPushToCarAlertDialogActivity.class, alert.getClass());
        // The address is asserted as fixed text, not derived from the coordinates raised above.
        assertTrue(AppRun.shows(alert, "Near Hadapsar Pharmacy, Solapur Road, Hadapsar 411028"));
    }

    /** The map link of an eCall raised south of the equator, lit once its address shows, opens the map where it was raised. */
    @Test
    public void theMapOfAnECallFromTheSouthernHemisphereOpensWhereItWasRaised() throws Exception {
        long id = AlertsRoutes.raiseAlert(backend, VIN, 306, "E-Call", -33.86, 151.21);
        backend.data.getAsJsonArray("raisedAlerts").get(0).getAsJsonObject().addProperty("triggerSource", "0.0");
        AppRun.open(push("306", id, "E-Call").stream().map(n -> shadowOf(n.contentIntent).getSavedIntent())
                .filter(i -> "E-Call".equals(i.getAction())).findFirst().get());
        Activity alert = AppRun.open(AppRun.next());
        // Polled, since the link becomes enabled only some time after the screen opens.
        assertTrue(AppRun.waitUntil(() -> alert.findViewById(R.id.tv_showmap).isEnabled()));
        alert.findViewById(R.id.tv_showmap).performClick();
        Intent map = AppRun.next();
        assertEquals(MapShowActivity.class.getName(), map.getComponent().getClassName());
        // The coordinates travel as one "lat,lng" string, so the minus sign of the southern
        // latitude must survive into "-33.86,151.21".
        assertEquals("-33.86,151.21", map.getStringExtra("coordinates"));
    }

    /** The SOS screen, reused for a user's SOS after the car's, shows the car of the user's alert again. */
    @Test
    public void anSosFromTheUserAfterOneFromTheCarShowsTheCarsName() throws Exception {
        long fromCar = AlertsRoutes.raiseAlert(backend, VIN, 305, "SOS", 18.5018, 73.926);
        // Index 0 is this alert, the first one raised in this test.
        backend.data.getAsJsonArray("raisedAlerts").get(0).getAsJsonObject().addProperty("triggerSource", "0.0");
        // Opened with a hand-built intent rather than a push; the extras carry the alert type,
        // name and id under the keys the screen is opened with, one of which contains a space.
        SOSEcallPushToCarAlertDialogActivity screen = (SOSEcallPushToCarAlertDialogActivity) AppRun.open(
                new Intent(home, SOSEcallPushToCarAlertDialogActivity.class).putExtra("alert Type", "305")
                        .putExtra("alert_name", "SOS").putExtra("uniqueNotificationId", String.valueOf(fromCar)));
        // Waiting for the car label shows the first alert's details have loaded before the second
        // alert arrives.
        assertTrue(AppRun.waitUntil(() -> screen.findViewById(R.id.tv_trigger_from_car).isShown()));
        long fromUser = AlertsRoutes.raiseAlert(backend, VIN, 305, "SOS", 18.5018, 73.926);
        // Index 1 is the second alert, and 1.0 marks it as not from the car.
        backend.data.getAsJsonArray("raisedAlerts").get(1).getAsJsonObject().addProperty("triggerSource", "1.0");
        // onNewIntent is called on the same instance, as when a screen already on top is reused.
        screen.onNewIntent(new Intent(screen, SOSEcallPushToCarAlertDialogActivity.class).putExtra("alert Type", "305")
                .putExtra("alert_name", "SOS").putExtra("uniqueNotificationId", String.valueOf(fromUser)));
        // The car label must hide again, while the car's name and image stay shown.
        assertTrue(AppRun.waitUntil(() -> !screen.findViewById(R.id.tv_trigger_from_car).isShown()));
        assertTrue(screen.findViewById(R.id.tv_car_name).isShown());
        assertTrue(screen.findViewById(R.id.iv_car).isShown());
    }

    /** A PUC or insurance reminder the server refuses with no message still reports the failure, so the screen stops loading. */
    @Test
    public void aPucReminderRefusedWithNoMessageReportsTheFailure() {
        // A one-element array lets the anonymous listener record the message it gets.
        String[] failure = {null};
        PucInsuranceRemindMEResponse refused = new PucInsuranceRemindMEResponse();
        // A 400 status with no message, wrapped in a successful HTTP response, so only the body's
        // status code signals the failure.
        refused.setStatusCode(400);
        new ReminderResponseCallback(new ReminderDateResponseListener() {
            @Override
            public void onReminderSuccess() {
            }

            @Override
            public void onReminderFailure(String message) {
                failure[0] = message;
            }
        }, 1).onResponse(RetrofitClient.getInstance().getMahindraApi().remindPucAndInsuranceExpireDate("", new RemindMeRequest()),
                Response.success(refused));
        // A default text is expected when the response carries no message of its own.
        assertEquals("Request failed, try again later.", failure[0]);
    }

    @Test
    public void anAlertPushedAfterASoftwareUpgradeNoticeGetsItsOwnNotification() throws Exception {
        // A software-upgrade push with an empty image field comes first, and the alert pushed
        // after it must still get its NOTIFICATION intent.
        RemoteMessage upgrade = new RemoteMessage.Builder("adrenox@fcm.googleapis.com")
                .addData("title", "Software upgrade").addData("body", "A new version is ready for your car")
                .addData("notificationtype", "Software upgrade").addData("image", "").build();
        Robolectric.setupService(MahindraFirebaseMessagingService.class).onMessageReceived(upgrade);
        long id = AlertsRoutes.raiseAlert(backend, VIN, 3, "Over speed", 18.5204, 73.8567);
        assertTrue(push("3", id, "Over speed").stream()
                .anyMatch(n -> "NOTIFICATION".equals(shadowOf(n.contentIntent).getSavedIntent().getAction())));
    }

    @Test
    public void aSoftwareUpgradeNoticeWithNoImageIsNotified() {
        // Here the image key is absent entirely, and the notice must still be posted with the
        // OtaNotification action.
        RemoteMessage upgrade = new RemoteMessage.Builder("adrenox@fcm.googleapis.com")
                .addData("title", "Software upgrade").addData("body", "A new version is ready for your car")
                .addData("notificationtype", "Software upgrade").build();
        Robolectric.setupService(MahindraFirebaseMessagingService.class).onMessageReceived(upgrade);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertTrue(shadowOf(manager).getAllNotifications().stream()
                .anyMatch(n -> "OtaNotification".equals(shadowOf(n.contentIntent).getSavedIntent().getAction())));
    }

    @Test
    public void theNotificationsTabListsTheNotificationsEachTimeAPushOpensTheAlerts() throws Exception {
        // Stored once for the signed-in number, it must appear in the tab on both visits.
        AlertsRoutes.sendNotification(backend, AppRun.MOBILE_NUMBER, "2100", "Connected services renewal", "Renew by 31 March");
        // Each visit raises a fresh alert and pushes it, so the list is opened twice from two
        // notifications.
        for (int visit = 0; visit < 2; visit++) {
            long id = AlertsRoutes.raiseAlert(backend, VIN, 4, "Low fuel", 18.5204, 73.8567);
            AppRun.open(push("4", id, "Low fuel").stream().map(n -> shadowOf(n.contentIntent).getSavedIntent())
                    .filter(i -> "GroupNotification".equals(i.getAction())).findFirst().get());
            Activity list = AppRun.open(AppRun.next());
            AppRun.tap(list, list.getString(R.string.notifications_tab_text));
            // the second tap on the pushed notification opens the list anew, without a back press in between
            assertTrue(AppRun.shows(list, "Connected services renewal"));
        }
    }

    @Test
    public void alertsTheAppHandlesElsewhereRaiseNoNotification() {
        // Alert type 45 must post nothing, and the id 1 need not exist in the backend.
        assertTrue(push("45", 1, "Trip started").isEmpty());
    }

    @Test
    public void featureTipsAreTurnedOffAndTheGreetingIsSetToPlayOnEveryDrive() throws Exception {
        Activity alerts = AppRun.openFromMenu(home, R.string.alerts_and_configuration_title);
        CompoundButton tips = alerts.findViewById(R.id.switch_auto_suggestion);
        // The tips switch starts on once the settings load, so the test waits for that before
        // toggling it.
        assertTrue(AppRun.waitUntil(tips::isChecked));
        // setPressed before performClick makes the switch report a press, as a finger would.
        tips.setPressed(true);
        tips.performClick();
        // Matching "fas/setting HTTP" ties the path to the space before the protocol, so a longer
        // path does not match; setting 0 is sent after the switch is turned off.
        assertTrue(AppRun.waitUntil(() -> backend.received.stream().anyMatch(r -> r.getRequestLine().contains("fas/setting HTTP")
                && r.getBody().clone().readUtf8().equals("{\"vin\":\"" + VIN + "\",\"setting\":0}"))));

        AppRun.tap(alerts, alerts.getString(R.string.pg_name));
        FragmentActivity screen = (FragmentActivity) alerts;
        // while the greeting uses the default audio an info sheet comes first, else the greeting screen opens
        assertTrue(AppRun.waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("PGInfo") != null
                || shadowOf(screen.getApplication()).peekNextStartedActivity() != null));
        // This is null when the greeting screen was started directly, and then next below returns
        // that screen.
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("PGInfo");
        if (sheet != null) {
            sheet.getDialog().findViewById(R.id.pg_btn_personalise).performClick();
        }
        PersonalisedGreetingActivity greeting = (PersonalisedGreetingActivity) AppRun.open(AppRun.next());

        // Choosing recurring and then saving sends the vehicleConfig request, whose JSON body is
        // parsed below.
        greeting.recurringButton.performClick();
        greeting.saveButton.performClick();
        assertTrue(AppRun.waitUntil(() -> backend.received.stream().anyMatch(r -> r.getRequestLine().contains("GreetService/vehicleConfig"))));
        JsonObject saved = backend.received.stream().filter(r -> r.getRequestLine().contains("GreetService/vehicleConfig"))
                .map(r -> JsonParser.parseString(r.getBody().clone().readUtf8()).getAsJsonObject()).findFirst().get();
        assertEquals(VIN, saved.get("vin").getAsString());
        // 2: greet on every drive
        assertEquals(2, saved.get("notifyFreq").getAsInt());
    }

    @Test
    public void theSafetyAlertLogsShowWhereTheCarRaisedThem() throws Exception {
        // One log with a place name, an address and coordinates, and the log screen must show both
        // strings.
        AlertsRoutes.logSafetyAlert(backend, VIN, "FC Road", "Fergusson College Road, Pune", 18.5236, 73.8412);
        Activity logs = AppRun.openFromMenu(home, R.string.es_alert_logs_title);
        assertTrue(AppRun.shows(logs, "FC Road"));
        assertTrue(AppRun.shows(logs, "Fergusson College Road, Pune"));
    }
}
