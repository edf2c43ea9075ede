/*
 * Robolectric tests for the journey planner and its reminder alarm, each against a fresh local
 * backend. Some plans are stored by posting straight to the backend's save endpoint with a token
 * issued for its first user; other plans are built through the create screen. The tests then open
 * the planner from the home menu and walk the list, plan view, create, summary and place-search
 * screens. Because the first-launch flag lives in a static preference store, setUp clears it
 * before every test. savedHome reads back the place that the backend stored as home.
 */
package com.torvirel.adrenox.journeyplanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.SearchPlacesActivity;
import com.torvirel.adrenox.common.network.OkHttpUtils;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evtetro.sdk.maps.annotations.Marker;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannedListActivity;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerCreateActivity;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerGetStartedActivity;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerSummaryActivity;
import com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity;
import com.torvirel.adrenox.journeyplanner.alarm.receiver.AlarmReceiver;
import com.torvirel.adrenox.journeyplanner.models.AlarmData;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBroadcastPendingResult;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Job 34 from home's menu: the intro on the first launch with no plans, the journeys planned for the car listed, and a tap opens the plan. */
@RunWith(RobolectricTestRunner.class)
public class JourneyScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.start();
        // the app's preference store is a static that outlives a test in this JVM: each test is the planner's first launch
        MahindraPreference.getInstance().remove(RuntimeEnvironment.getApplication(), "isFirstJPlanLaunch");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void plannedJourneyIsListed() throws Exception {
        // 24 × 3,600,000 ms: the same time tomorrow, so the plan is in the future.
        long tomorrow = System.currentTimeMillis() + 24 * 3600_000L;
        // The plan's JSON, with reachBy set 5,400,000 ms (90 minutes) after startBy, matching
        // tripDuration.
        String plan = "{\"vehicleId\":\"MA1EV601TEST00001\",\"source\":{\"name\":\"Pune\",\"latitude\":18.52,\"longitude\":73.85},"
                + "\"destination\":{\"name\":\"Lonavala\",\"latitude\":18.75,\"longitude\":73.40},\"startBy\":" + tomorrow
                + ",\"reachBy\":" + (tomorrow + 5400_000L) + ",\"tripDuration\":5400000,\"distance\":64.5,\"tripType\":\"Personal\",\"waypoints\":[]}";
        // The plan is saved straight to the backend, authorised by a token for its first user, so
        // the app finds it when it loads.
        Request save = new Request.Builder().url("http://localhost:8480/iTraMS-webservices/webapi/journeyplanner/save")
                .header("Authorization", backend.issueJwt(backend.users().get(0)))
                .post(RequestBody.create(plan, MediaType.get("application/json"))).build();
        // The call runs synchronously and its response is closed, so the plan is stored before
        // sign-in.
        new OkHttpClient().newCall(save).execute().close();

        // With a plan stored, the menu opens the list and not the intro.
        JourneyPlannedListActivity list = (JourneyPlannedListActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.journey_planner_title);

        // The list row puts three spaces around the dash, while the plan view uses one.
        assertTrue(AppRun.shows(list, "Pune   -   Lonavala"));
        AppRun.tap(list, "Pune   -   Lonavala");
        Activity view = AppRun.open(AppRun.next());
        assertTrue(AppRun.shows(view, "Pune - Lonavala"));
    }

    @Test
    public void withNoPlansTheFirstLaunchShowsTheIntroAndTheListAfterIt() throws Exception {
        HomeActivity home = AppRun.signIn();
        // No plans and a cleared flag: the menu opens the intro.
        Activity intro = AppRun.openFromMenu(home, R.string.journey_planner_title);
        assertEquals(JourneyPlannerGetStartedActivity.class, intro.getClass());
        AppRun.tap(intro, intro.getString(R.string.button_word_journey_info_get_started));
        assertEquals(JourneyPlannedListActivity.class, AppRun.open(AppRun.next()).getClass());
        // the intro is seen once: the planner's next launch opens the list
        assertEquals(JourneyPlannedListActivity.class, AppRun.openFromMenu(home, R.string.journey_planner_title).getClass());
    }

    /** The place search's Home row opens the search of places, which stays open; the place picked there is saved as home. */
    @Test
    public void thePlaceSearchsHomeRowSavesThePlacePickedThereAsHome() throws Exception {
        HomeActivity home = AppRun.signIn();
        // the planner was opened before: its list, not its intro
        MahindraPreference.getInstance().putBoolean(home, "isFirstJPlanLaunch", true);
        JourneyPlannedListActivity list = (JourneyPlannedListActivity) AppRun.openFromMenu(home, R.string.journey_planner_title);
        list.onAddJourneyPlan();
        JourneyPlannerCreateActivity create = (JourneyPlannerCreateActivity) AppRun.open(AppRun.next());
        // Waits for the start field to be laid out before clicking it.
        AppRun.waitUntil(() -> create.findViewById(R.id.tvStartPointName) != null);
        create.findViewById(R.id.tvStartPointName).performClick();
        SearchPlaceAndPoiActivity search = (SearchPlaceAndPoiActivity) AppRun.open(AppRun.next());
        // The Home row starts the place search; its intent is kept to route the result back.
        search.binding.homeOfficeLayout.layoutHome.clHome.performClick();
        Intent asked = AppRun.next();
        SearchPlacesActivity places = (SearchPlacesActivity) AppRun.open(asked);
        // The place search stays open after it is opened, rather than closing at once.
        assertFalse(places.isFinishing());
        // Typing a partial name lists matches, and tapping one sets the place search's result.
        places.binding.etSearchLocation.etSearchLocation.setText("Shaniwar");
        AppRun.tap(places, "Shaniwar Wada");
        // The place search's result code and intent are handed to the search screen by hand,
        // against the intent it started.
        shadowOf(search).receiveResult(asked, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        assertTrue(AppRun.waitUntil(() -> savedHome() != null));
        // The saved coordinates are a "latitude,longitude" string whose latitude must start 18.5.
        assertTrue(savedHome().get("coordinates").getAsString().startsWith("18.5"));
    }

    @Test
    public void aNewJourneysSummaryDrawsItsRouteAndPinsAndIsSavedWithItsAlarm() throws Exception {
        // no plans yet: the planner's intro first
        Activity intro = AppRun.openFromMenu(AppRun.signIn(), R.string.journey_planner_title);
        AppRun.tap(intro, intro.getString(R.string.button_word_journey_info_get_started));
        JourneyPlannedListActivity list = (JourneyPlannedListActivity) AppRun.open(AppRun.next());
        list.onAddJourneyPlan();
        JourneyPlannerCreateActivity create = (JourneyPlannerCreateActivity) AppRun.open(AppRun.next());
        AppRun.waitUntil(() -> create.findViewById(R.id.tvStartPointName) != null);
        // pickPlace fills each end by searching the text and tapping the named match.
        AppRun.pickPlace(create, create.findViewById(R.id.tvStartPointName), "Shaniwar", "Shaniwar Wada");
        AppRun.pickPlace(create, create.findViewById(R.id.tvEndPointName), "Lonav", "Lonavala");
        // The trip duration is worked out only once both ends are set.
        assertTrue(AppRun.waitUntil(() -> create.tripDurationMillis > 0));
        create.viewBinding.tvStartOrReachByDateTime.performClick();
        // The date picker is set to tomorrow and confirmed; that opens a time picker, confirmed at
        // its preset time.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle(200);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle(200);
        create.viewBinding.btnNext.performClick();
        JourneyPlannerSummaryActivity summary = (JourneyPlannerSummaryActivity) AppRun.open(AppRun.next());

        // the route along the real places, and the destination's weather on the destination's pin
        assertTrue(AppRun.waitUntil(() -> summary.mapFragment3.evtetroMap.getPolylines().size() > 0));
        LatLng first = summary.mapFragment3.evtetroMap.getPolylines().get(0).getPoints().get(0);
        assertEquals(18.5195, first.getLatitude(), 0.01);
        List<Marker> pins = summary.mapFragment3.evtetroMap.getMarkers();
        // The destination pin is the second marker; its title becomes the weather value "31.0".
        assertTrue(AppRun.waitUntil(() -> "31.0".equals(pins.get(1).getTitle())));
        assertEquals(18.7537, pins.get(1).getPosition().getLatitude(), 1e-4);
        // the ends are the source's and destination's own pins, no pit stops drawn over them
        assertNull(pins.get(0).getTitle());
        assertEquals(18.5195, pins.get(0).getPosition().getLatitude(), 1e-4);

        summary.binding.btnSaveJourney.performClick();
        // The backend keys plans by id; exactly one must appear after saving.
        JsonObject plans = backend.data.getAsJsonObject("journeys").getAsJsonObject("plans");
        assertTrue(AppRun.waitUntil(() -> plans.size() == 1));
        JsonObject saved = plans.entrySet().iterator().next().getValue().getAsJsonObject();
        // the alarm the app worked out from its own reminder setting, kept as sent
        assertEquals((long) summary.journeyData.getAlarmTime(), saved.get("alarmTime").getAsLong());
    }

    /** A stored journey of an hour and a half, edited and saved again, is saved as one day. */
    @Test
    public void anEditedJourneyShorterThanHalfADayIsSavedAsOneDay() throws Exception {
        // The stored plan already says days 1 and lasts 90 minutes.
        long tomorrow = System.currentTimeMillis() + 24 * 3600_000L;
        String plan = "{\"vehicleId\":\"MA1EV601TEST00001\",\"source\":{\"name\":\"Pune\",\"latitude\":18.52,\"longitude\":73.85},"
                + "\"destination\":{\"name\":\"Lonavala\",\"latitude\":18.75,\"longitude\":73.40},\"startBy\":" + tomorrow
                + ",\"reachBy\":" + (tomorrow + 5400_000L) + ",\"tripDuration\":5400000,\"distance\":64.5,\"days\":1,\"tripType\":\"Personal\",\"waypoints\":[]}";
        Request save = new Request.Builder().url("http://" + Backend.SETTINGS_HOST + "/iTraMS-webservices/webapi/journeyplanner/save")
                .header("Authorization", backend.issueJwt(backend.users().get(0)))
                .post(RequestBody.create(plan, MediaType.get("application/json"))).build();
        new OkHttpClient().newCall(save).execute().close();

        Activity list = AppRun.openFromMenu(AppRun.signIn(), R.string.journey_planner_title);
        AppRun.tap(list, "Pune   -   Lonavala");
        Activity view = AppRun.open(AppRun.next());
        AppRun.tap(view, view.getString(R.string.menu_item_edit));
        JourneyPlannerCreateActivity edit = (JourneyPlannerCreateActivity) AppRun.open(AppRun.next());
        // Waits for the stored plan's date and time to fill the field before going on.
        assertTrue(AppRun.waitUntil(() -> edit.viewBinding.tvStartOrReachByDateTime.getText().length() > 0));
        edit.viewBinding.btnNext.performClick();
        JourneyPlannerSummaryActivity summary = (JourneyPlannerSummaryActivity) AppRun.open(AppRun.next());
        summary.binding.btnSaveJourney.performClick();

        // An edit is sent to the update path, not save.
        assertTrue(AppRun.waitUntil(() -> backend.received.stream().anyMatch(r -> r.getRequestLine().contains("journey/update"))));
        JsonObject saved = backend.data.getAsJsonObject("journeys").getAsJsonObject("plans").entrySet().iterator().next().getValue().getAsJsonObject();
        // Under half a day, 5,400,000 ms against 43,200,000, so the plan stays one day.
        assertEquals(1, saved.get("days").getAsInt());
    }

    /** A journey's alarm whose fetch is cancelled, which answers nothing, still ends its broadcast within the system's limit. */
    @Test
    public void anAlarmWhoseFetchIsCancelledEndsItsBroadcast() throws Exception {
        AppRun.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // Schedules a reminder one minute from now for this alarm data.
        AlarmReceiver.setReminderAlarm(app, new AlarmData(7, System.currentTimeMillis() + 60_000L, "journey-7"));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The shadow fires the scheduled alarm at once, with no real waiting.
        alarms.fireAlarm(alarm);
        // the alarm rings, and a loading dialog is backed out of as its fetch goes out
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling the in-flight call leaves the fetch with no answer.
        OkHttpUtils.cancelOkHttpCall();
        // The registered receiver instance is looked up, because its pending result is what must
        // end.
        BroadcastReceiver receiver = shadowOf(app).getRegisteredReceivers().stream()
                .map(w -> w.broadcastReceiver).filter(r -> r instanceof AlarmReceiver).findFirst().get();
        // The pending result the broadcast was delivered with; its future completes once the
        // broadcast is finished.
        BroadcastReceiver.PendingResult held = shadowOf(receiver).getOriginalPendingResult();
        // After 55 seconds of idling, the held broadcast must be finished even though the fetch
        // never answered.
        AppRun.idle(55_000);
        assertTrue(((ShadowBroadcastPendingResult) Shadow.extract(held)).getFuture().isDone());
    }

    /** The car's saved place named Home, if the backend holds one. */
    private JsonObject savedHome() {
        // Returns the first saved place whose locationName is "Home", or null when the backend has
        // no savedPlaces yet or none has that name.
        if (backend.data.has("savedPlaces")) {
            for (JsonElement place : backend.data.getAsJsonArray("savedPlaces")) {
                if ("Home".equals(place.getAsJsonObject().get("locationName").getAsString())) {
                    return place.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
