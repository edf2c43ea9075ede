/*
 * Runs the app's screens under Robolectric against a local backend that AppRun.start brings up
 * before each test, to check how saved routes and places are shared between two users and how a
 * received share is opened. Tests first post data to the backend as a user, then sign in, open
 * screens and tap views through AppRun helpers. Each test ends by reading the backend's recorded
 * data, such as shared, pushedToCar, savedPlaces or locationShares, to see what the app sent. The
 * private helpers chain: sharedPlace saves a place for the second user, shareWithUser shares it to
 * the number the app signs in with and returns the share's id, and openReceivedShare opens the
 * received-share screen for that id.
 */
package com.torvirel.adrenox.pushtocar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.PhoneContacts;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.NotificationActivity;
import com.torvirel.adrenox.alerts.activity.SOSEcallPushToCarAlertDialogActivity;
import com.torvirel.adrenox.pushtocar.activity.PushToCarContactListActivity;
import com.torvirel.adrenox.pushtocar.request.PushToCarUser;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.requestaccess.activities.SplashActivity;
import com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceWelcomeActivity;
import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routeandplace.response.DateList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.AlertsRoutes;
import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Job 32: a saved place's share sheet opens the contact list with the place to share; a route shared
 * with a contact picked from the phone's; the notification of a route a friend shared opens it, and
 * the user sends it to the car; a place a friend shared is saved for the user's car, and its notification
 * tapped with no screen of the app started opens it after the splash screen and home.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedRouteScreensTest {

    /**
     * Assigned by AppRun.start in setUp and stopped in tearDown; tests read its recorded data and
     * have it issue tokens.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    /**
     * Posts body as JSON to path as user and returns the parsed reply. The status code is not
     * checked, so callers rely on the fields they read from the reply or on the backend's data.
     */
    private JsonObject post(JsonObject user, String path, Object body) throws Exception {
        Request request = new Request.Builder().url("http://localhost:8480/iTraMS-webservices/webapi/" + path)
                .header("Authorization", backend.issueJwt(user))
                .post(RequestBody.create(new Gson().toJson(body), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** A route from Pune to Lonavala the user saves; its id. */
    private String savedRoute(JsonObject user) throws Exception {
        // Saves through the routes endpoint, then reads the id from the backend's first stored
        // route rather than from the reply. This assumes no route was stored before in this
        // backend.
        post(user, "trips/routes", new SaveRouteRequest("MA1EV601TEST00001", "1", "sp->ep", "{1:\"18.52,73.85\",3:\"18.75,73.40\"}",
                "18.52,73.85,18.75,73.40", "Pune@Lonavala", 64.5, 5400.0, 0, "Pune", "Lonavala", "Pune@Lonavala", null));
        return backend.data.getAsJsonArray("routes").get(0).getAsJsonObject().get("tripDetailsId").getAsString();
    }

    @Test
    public void aRouteIsSharedWithAContactPickedFromThePhone() throws Exception {
        // Seeds the phone's contacts as name and number pairs. The first number has a country code
        // and spaces: "+91 98000 00002" must reach the backend as "9800000002".
        PhoneContacts.have("Ravi", "+91 98000 00002", "Rohan", "9833300000");
        String tripId = savedRoute(backend.users().get(0));
        HomeActivity home = AppRun.signIn();
        // the route's share sheet opens the picker with the route
        DateList route = new Gson().fromJson("{\"tripDetailsId\":\"" + tripId + "\"}", DateList.class);
        // The route goes in the "Route" extra, the way the route's share sheet starts the picker.
        Activity picker = AppRun.open(new Intent(home, PushToCarContactListActivity.class).putExtra("Route", route));
        assertTrue(AppRun.shows(picker, "Rohan"));
        ((EditText) picker.findViewById(R.id.et_search)).setText("ravi");
        // The search filters the list: the test waits until the contact that does not match the
        // typed text is gone, then taps the match and Done.
        assertTrue(AppRun.waitUntil(() -> AppRun.find(picker, "Rohan") == null));
        AppRun.tap(picker, "Ravi");
        picker.findViewById(R.id.tv_done).performClick();

        // The share reaches the backend after Done returns, so the test polls until the shared
        // list exists and has an entry.
        assertTrue(AppRun.waitUntil(() -> backend.data.has("shared") && backend.data.getAsJsonArray("shared").size() > 0));
        JsonObject shared = backend.data.getAsJsonArray("shared").get(0).getAsJsonObject();
        // The number sent is the picked contact's, reduced to its last ten digits.
        assertEquals("9800000002", shared.get("to").getAsString());
        assertEquals(tripId, shared.getAsJsonObject("shareToUserInfo").get("tripDetailsId").getAsString());
    }

    @Test
    public void aSavedPlaceIsSharedWithAUserFromItsMenu() throws Exception {
        // The share sheet's contact button starts the contact list for the place.
        placesShareSheet().findViewById(R.id.iv_contact_share).performClick();
        PushToCarContactListActivity contacts = (PushToCarContactListActivity) AppRun.open(AppRun.next());

        // The contact list must hold the place just saved: its favLocId equals the id the backend
        // stored for it.
        assertEquals(backend.data.getAsJsonArray("savedPlaces").get(0).getAsJsonObject().get("favLocId").getAsString(),
                contacts.placeDetails.getFavLocId());
    }

    /**
     * Runs with a German locale, where numbers are formatted with a decimal comma; the coordinates
     * the backend records must still use points, as in "18.5195" and "73.8553".
     */
    @Test
    @Config(qualifiers = "de-rDE")
    public void aSavedPlaceSharedByMessageOnAGermanPhoneSendsItsCoordinatesWithDecimalPoints() throws Exception {
        placesShareSheet().findViewById(R.id.iv_message_share).performClick();

        assertTrue(AppRun.waitUntil(() -> backend.data.has("locationShares") && backend.data.getAsJsonArray("locationShares").size() > 0));
        JsonObject share = backend.data.getAsJsonArray("locationShares").get(0).getAsJsonObject();
        assertEquals("18.5195", share.get("lat").getAsString());
        assertEquals("73.8553", share.get("lon").getAsString());
    }

    /** The share sheet of a place the user saved, opened from its row's menu in the places tab. */
    private Dialog placesShareSheet() throws Exception {
        // Saves one place for the first user, so the places tab has a row whose menu can be
        // opened.
        post(backend.users().get(0), "trips/location", new SavePlaceRequest("Old town", "18.5195,73.8553", "MA1EV601TEST00001", "Shaniwar Peth, Pune"));
        RouteAndPlaceWelcomeActivity routes = (RouteAndPlaceWelcomeActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_routes);
        // Page 1 of the view pager is the places tab.
        routes.viewPager.setCurrentItem(1);
        RecyclerView places = routes.findViewById(R.id.rv_all_places_list);
        // Rows appear only after the places load, so the test waits for the first one before
        // tapping its menu.
        assertTrue(AppRun.waitUntil(() -> places.getChildCount() > 0));
        places.getChildAt(0).findViewById(R.id.iv_place_menu).performClick();
        // The row's menu opens a dialog of options, found by its list.
        RecyclerView options = AppRun.dialogWith(R.id.rv_static_contact_list).findViewById(R.id.rv_static_contact_list);
        options.getChildAt(options.getAdapter().getItemCount() - 1).performClick(); // "Share", the last
        // Returns the share sheet that choosing Share opens, found by its contact-share button.
        return AppRun.dialogWith(R.id.iv_contact_share);
    }

    @Test
    public void sharedRouteIsSentToTheCar() throws Exception {
        JsonObject friend = backend.users().get(1);
        // The friend saves the route, so the share below goes from the friend to the signed-in
        // user.
        String tripId = savedRoute(friend);
        PushToCarUser share = new PushToCarUser();
        share.setVin("MA1EV601TEST00001");
        share.setTripDetailsId(tripId);
        openReceivedShare(friend, share);
        // The received-share dialog, found by its send-to-car button, must name the route's
        // destination as its end.
        Dialog received = AppRun.dialogWith(R.id.bt_send_to_car);
        assertEquals("Lonavala", ((TextView) received.findViewById(R.id.tv_location_end)).getText().toString());
        received.findViewById(R.id.bt_send_to_car).performClick();

        // Sending to the car is recorded as a push carrying the trip id, and the share's
        // requestStatus turns to ACCEPTED.
        assertTrue(AppRun.waitUntil(() -> backend.data.has("pushedToCar") && backend.data.getAsJsonArray("pushedToCar").size() > 0));
        assertEquals(tripId, backend.data.getAsJsonArray("pushedToCar").get(0).getAsJsonObject().get("tripDetailsId").getAsString());
        assertEquals("ACCEPTED", backend.data.getAsJsonArray("shared").get(0).getAsJsonObject()
                .getAsJsonObject("shareToUserInfo").get("requestStatus").getAsString());
    }

    @Test
    public void aSharedPlaceIsSavedForTheUsersCar() throws Exception {
        // The friend's place is shared with the user and its screen opened; saving it adds a
        // second entry to savedPlaces, after the friend's own.
        openReceivedShare(backend.users().get(1), sharedPlace());
        AppRun.dialogWith(R.id.bt_save_route_place).findViewById(R.id.bt_save_route_place).performClick();

        assertTrue(AppRun.waitUntil(() -> backend.data.getAsJsonArray("savedPlaces").size() == 2));
        // Index 1 is the user's copy: its vid is the user's car, not the car the friend saved it
        // for, and its coordinates are unchanged.
        JsonObject saved = backend.data.getAsJsonArray("savedPlaces").get(1).getAsJsonObject();
        assertEquals("MA1EV601TEST00001", saved.get("vid").getAsString());
        assertEquals("18.5195,73.8553", saved.get("coordinates").getAsString());
    }

    @Test
    public void aSharedPlacesNotificationTappedWithNoScreenStartedOpensItAfterTheSplashAndHome() throws Exception {
        // Shares the place, signs in so the app has a session, then leaves the app so that no
        // screen is running when the notification is tapped.
        String sharedId = shareWithUser(backend.users().get(1), sharedPlace());
        HomeActivity home = AppRun.signIn();
        AppRun.leaveApp();
        // the tap on the share's notification (push 309), as AlertsNotificationBuilder makes it
        AppRun.open(new Intent(home, NotificationActivity.class).setAction("pushToCarReceived").putExtra("sharedLocationId", sharedId));
        // The tap goes through the app's start: the screens started next must be, in this order,
        // splash, home, the notification screen and the received-share screen.
        for (Class<?> screen : new Class<?>[] {SplashActivity.class, HomeActivity.class, NotificationActivity.class,
                SOSEcallPushToCarAlertDialogActivity.class}) {
            assertEquals(screen, AppRun.open(AppRun.next()).getClass());
        }
        // The received-share dialog must show the place's address once its details have loaded.
        AppRun.dialogWith(R.id.bt_save_route_place);
        assertTrue(AppRun.waitUntil(() -> AppRun.inDialogs("Shaniwar Peth, Pune") != null));
    }

    @Test
    public void theSharedPlacesScreenReusedForAnSosAlertShowsTheAlert() throws Exception {
        String sharedId = shareWithUser(backend.users().get(1), sharedPlace());
        // Opens the received-share screen first; an SOS alert is then raised and delivered to the
        // same running screen through onNewIntent.
        SOSEcallPushToCarAlertDialogActivity screen = (SOSEcallPushToCarAlertDialogActivity) AppRun.open(
                new Intent(AppRun.signIn(), SOSEcallPushToCarAlertDialogActivity.class).setAction("pushToCarReceived")
                        .putExtra("sharedLocationId", sharedId).putExtra("alert Type", "pushToCarReceived"));
        AppRun.dialogWith(R.id.bt_save_route_place);
        // Raises an SOS alert of type 305 at these coordinates for the user's car; the returned id
        // travels in the intent below as uniqueNotificationId.
        long id = AlertsRoutes.raiseAlert(backend, "MA1EV601TEST00001", 305, "SOS", 18.5018, 73.926);
        // raised by the user (trigger source 1.0)
        backend.data.getAsJsonArray("raisedAlerts").get(0).getAsJsonObject().addProperty("triggerSource", "1.0");
        // the SOS notification's tap, as NotificationActivity makes it, reaches the screen still open
        screen.onNewIntent(new Intent(screen, SOSEcallPushToCarAlertDialogActivity.class).putExtra("alert Type", "305")
                .putExtra("alert_name", "SOS").putExtra("uniqueNotificationId", String.valueOf(id)));
        // The running screen must now show the address for the alert and its SOS view.
        assertTrue(AppRun.shows(screen, "Hadapsar Pharmacy, Solapur Road, Hadapsar 411028"));
        assertTrue(screen.findViewById(R.id.sos_ecall).isShown());
    }

    @Test
    public void theSosScreenReusedForASharedPlaceShowsThePlace() throws Exception {
        String sharedId = shareWithUser(backend.users().get(1), sharedPlace());
        // The order of the previous test reversed: the SOS alert's screen opens first, and the
        // share's intent then arrives at it.
        long id = AlertsRoutes.raiseAlert(backend, "MA1EV601TEST00001", 305, "SOS", 18.5018, 73.926);
        backend.data.getAsJsonArray("raisedAlerts").get(0).getAsJsonObject().addProperty("triggerSource", "1.0");
        SOSEcallPushToCarAlertDialogActivity screen = (SOSEcallPushToCarAlertDialogActivity) AppRun.open(
                new Intent(AppRun.signIn(), SOSEcallPushToCarAlertDialogActivity.class).putExtra("alert Type", "305")
                        .putExtra("alert_name", "SOS").putExtra("uniqueNotificationId", String.valueOf(id)));
        // the share's notification tap, as NotificationActivity makes it, reaches the screen still open
        screen.onNewIntent(new Intent(screen, SOSEcallPushToCarAlertDialogActivity.class).setAction("pushToCarReceived")
                .putExtra("sharedLocationId", sharedId).putExtra("alert Type", "pushToCarReceived"));
        AppRun.dialogWith(R.id.bt_save_route_place);
        // The screen must switch to the shared place, whose address appears once loaded.
        assertTrue(AppRun.waitUntil(() -> AppRun.inDialogs("Shaniwar Peth, Pune") != null));
    }

    /** A place the friend saved, to share with the user. */
    private PushToCarUser sharedPlace() throws Exception {
        // The friend saves the place for the friend's own car; the share carries that car's vin
        // and names the place by favLocId instead of a trip id.
        String placeId = post(backend.users().get(1), "trips/location", new SavePlaceRequest("Old town", "18.5195,73.8553", "MA1SU220TEST00003", "Shaniwar Peth, Pune"))
                .getAsJsonObject("dataModel").get("favLocId").getAsString();
        PushToCarUser share = new PushToCarUser();
        share.setVin("MA1SU220TEST00003");
        share.setFavLocId(placeId);
        return share;
    }

    /** The friend shares with the user; the share's id, which its notification carries. */
    private String shareWithUser(JsonObject friend, PushToCarUser share) throws Exception {
        // Addressed to the number AppRun signs in with, so the signed-in user receives it; the
        // returned sharedLocationId is what the notification intents carry.
        share.setSharedUserMobile(AppRun.MOBILE_NUMBER);
        return post(friend, "pushtocar/shareRouteOrPlaceToUser", share).getAsJsonObject("dataModel").get("sharedLocationId").getAsString();
    }

    /** The friend shares with the user, who signs in and opens the notification of what was shared. */
    private void openReceivedShare(JsonObject friend, PushToCarUser share) throws Exception {
        String sharedId = shareWithUser(friend, share);
        HomeActivity home = AppRun.signIn();
        // Opens the received-share screen directly, with the action and extras that a share's
        // notification carries.
        AppRun.open(new Intent(home, SOSEcallPushToCarAlertDialogActivity.class).setAction("pushToCarReceived")
                .putExtra("sharedLocationId", sharedId).putExtra("alert Type", "pushToCarReceived"));
    }
}
