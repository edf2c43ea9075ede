/*
 * Robolectric tests that drive the geofence and time-fence alert screens against a local backend.
 * Each test starts from the alerts screen that openAlerts reaches from the signed-in home menu.
 * Each test steps from a list screen to its add screen, submits, and then checks two things: the
 * last matching request that the backend recorded, read through lastBody, and the backend's stored
 * data. The backend and the alerts screen are fields set fresh before each test, and the backend
 * is stopped after each test, so no fence carries over from one test to the next.
 */
package com.torvirel.adrenox.geofence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.geofence.activity.GeoFenceListActivity;
import com.torvirel.adrenox.geofence.activity.SaveAndEditGeoFenceActivity;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.timefence.activites.TimeFenceAddActivity;
import com.torvirel.adrenox.timefence.activites.TimeFenceListActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Geofence (job 21) and time-fence (job 22) alerts, from the menu's "Alerts and configuration". */
@RunWith(RobolectricTestRunner.class)
public class GeoAndTimeFenceTest {

    /**
     * The car every fence is created for, compared against the "vin" field of a geofence save and
     * the "vehId" field of a time-fence save.
     */
    private static final String VIN = "MA1EV601TEST00001";
    private Backend backend;
    private Activity alerts;

    @Before
    public void openAlerts() throws Exception {
        // The returned backend is read by the assertions: its received list holds every request in
        // arrival order, and its data object holds what it stored.
        backend = AppRun.start();
        // geofence (F22) and time-fence (F50) alerts come with the car's subscription
        backend.subscribe(VIN, "Connected car", "F22", "F50");
        HomeActivity home = AppRun.signIn();
        alerts = AppRun.openFromMenu(home, R.string.alerts_and_configuration_title);
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    /**
     * Keeps the last recorded request whose request line contains path, found by reducing to the
     * right-hand element, and parses its body as a JSON object. It returns null if no request
     * matched.
     */
    private JsonObject lastBody(String path) {
        // The body buffer is cloned before readUtf8, because reading consumes an okio Buffer.
        // Without the clone, the same request could not be parsed twice, as the geofence test
        // does.
        return backend.received.stream().filter(r -> r.getRequestLine().contains(path)).reduce((a, b) -> b)
                .map(r -> JsonParser.parseString(r.getBody().clone().readUtf8()).getAsJsonObject()).orElse(null);
    }

    /** Swipes the list's first row left and confirms the delete in the dialog that opens. */
    private static void swipeAndDelete(RecyclerView rows) {
        AppRun.swipeLeft(rows);
        // shownDialog finds the open dialog that holds the yes button, and the button is then
        // clicked inside it.
        AppRun.shownDialog(R.id.btn_yes).findViewById(R.id.btn_yes).performClick();
    }

    @Test
    public void aGeofenceRoundTheCarIsAddedListedSwitchedOffAndDeleted() throws Exception {
        AppRun.tap(alerts, alerts.getString(R.string.geo_fence_name));
        GeoFenceListActivity list = (GeoFenceListActivity) AppRun.open(AppRun.next());
        list.titleBar.addIconView.performClick();
        SaveAndEditGeoFenceActivity add = (SaveAndEditGeoFenceActivity) AppRun.open(AppRun.next());

        add.binding.textGeofeceName.setText("Office");
        // The car's location arrives asynchronously, so the test polls until the screen has set
        // its center.
        add.binding.imageUserCarLocation.performClick();
        assertTrue(AppRun.waitUntil(() -> add.center != null));
        // One tap of the area increase, after which the saved radius is expected to be 300.
        add.binding.ivIncreaseGeoFenceArea.performClick();
        add.binding.lblbtnSave.performClick();
        // The add screen finishes only after a successful save, so waiting for that guarantees the
        // request was recorded.
        assertTrue(AppRun.waitUntil(add::isFinishing));

        JsonObject saved = lastBody("saveLocationDetails");
        assertEquals("300", saved.get("radius").getAsString());
        assertEquals(VIN, saved.get("vin").getAsString());
        // The center is sent as a single "latitude,longitude" string, here the backend's car
        // position.
        assertEquals("18.5204,73.8567", saved.get("coordinates").getAsString());

        // Reopening the list from its own intent makes it reload from the backend, so the new
        // fence shows without going back through the menu.
        list = (GeoFenceListActivity) AppRun.open(list.getIntent());
        assertTrue(AppRun.shows(list, "Office"));
        CompoundButton enabled = list.findViewById(R.id.switch_geofence_listitem);
        assertTrue(enabled.isChecked());
        // The switch is marked pressed, as under a real finger, before the click toggles it off.
        enabled.setPressed(true);
        enabled.performClick();
        // The variable list is reassigned above, so a lambda cannot capture it; this effectively
        // final copy is what the lambdas below use.
        GeoFenceListActivity shown = list;
        // The test waits for both the request and the list's own model to flip, so the assertion
        // below reads a settled state.
        assertTrue(AppRun.waitUntil(() -> lastBody("enableDiasbleGeofence") != null && !shown.geofences.get(0).isEnabled()));
        assertFalse(lastBody("enableDiasbleGeofence").get("enable").getAsBoolean());

        swipeAndDelete(list.recyclerView);
        assertTrue(AppRun.waitUntil(shown.geofences::isEmpty));
        // The backend's store is checked as well as the screen, which proves the delete reached
        // the server.
        assertEquals(0, backend.data.getAsJsonArray("geofences").size());
    }

    /**
     * Clicks a time field, sets the time picker that it opened to hour:00, and confirms with the
     * positive button.
     */
    private static void pick(TimeFenceAddActivity add, int view, int hour) {
        add.findViewById(view).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private TimeFenceListActivity openTimeFences() throws InterruptedException {
        AppRun.tap(alerts, alerts.getString(R.string.time_fence_name));
        return (TimeFenceListActivity) AppRun.open(AppRun.next());
    }

    @Test
    public void aTimeFenceForTheNightIsAddedThenDeleted() throws Exception {
        TimeFenceListActivity list = openTimeFences();
        list.titleBar.addIconView.performClick();
        TimeFenceAddActivity add = (TimeFenceAddActivity) AppRun.open(AppRun.next());
        add.nameInput.setText("Night");
        pick(add, R.id.tv_time_fence_start, 23);
        pick(add, R.id.tv_time_fence_end, 5);
        // The chosen days are handed straight to the add screen's callback instead of going
        // through the day picker.
        add.onDaysSelected(Arrays.asList("Fri", "Sat"));
        add.findViewById(R.id.btn_time_fence_save).performClick();
        assertTrue(AppRun.waitUntil(add::isFinishing));
        // The " HTTP" suffix anchors the match at the end of the path in the request line, so
        // longer paths that begin the same way are not picked.
        assertEquals(VIN, lastBody("timefencing/timeFence HTTP").get("vehId").getAsString());

        // The list's result callback is invoked directly, as it would be when the add screen
        // returns, which makes the list reload.
        list.onActivityResult(TimeFenceListActivity.INTENT_RESULT, Activity.RESULT_OK, null);
        assertTrue(AppRun.shows(list, "Night"));
        swipeAndDelete(list.recyclerView);
        assertTrue(AppRun.waitUntil(() -> list.timeFences.isEmpty()));
        assertEquals(0, backend.data.getAsJsonArray("timeFences").size());
    }

    /** On a phone whose zone is on summer time, the fence goes out in UTC by today's offset and is listed at the hour picked. */
    @Test
    public void aTimeFenceSetInSummerTimeIsSentInUtcAndListedAtTheHourPicked() throws Exception {
        // a zone on summer time today: New York from March to November, Sydney from October to April
        TimeZone summer = TimeZone.getTimeZone("America/New_York");
        if (!summer.inDaylightTime(new Date())) {
            summer = TimeZone.getTimeZone("Australia/Sydney");
        }
        // The default zone is JVM-wide, so the old one is saved and restored in finally; otherwise
        // it would leak into later tests.
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(summer);
        try {
            TimeFenceListActivity list = openTimeFences();
            list.titleBar.addIconView.performClick();
            TimeFenceAddActivity add = (TimeFenceAddActivity) AppRun.open(AppRun.next());
            add.nameInput.setText("School run");
            pick(add, R.id.tv_time_fence_start, 8);
            pick(add, R.id.tv_time_fence_end, 9);
            add.onDaysSelected(Arrays.asList("Mon"));
            add.findViewById(R.id.btn_time_fence_save).performClick();
            assertTrue(AppRun.waitUntil(add::isFinishing));

            // Builds 08:00:00 today in the summer zone and formats that instant in UTC. For
            // example, with New York on UTC−4 the expected startTime is "12:00:00".
            Calendar eight = Calendar.getInstance(summer);
            eight.set(Calendar.HOUR_OF_DAY, 8);
            eight.set(Calendar.MINUTE, 0);
            eight.set(Calendar.SECOND, 0);
            // Locale.ENGLISH keeps the formatted digits plain ASCII, so they compare against the
            // JSON string.
            SimpleDateFormat utc = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            assertEquals(utc.format(eight.getTime()), lastBody("timefencing/timeFence HTTP").get("startTime").getAsString());
            list.onActivityResult(TimeFenceListActivity.INTENT_RESULT, Activity.RESULT_OK, null);
            // The list converts back to local time, so the row shows the hour that was picked, not
            // the UTC hour.
            assertTrue(AppRun.shows(list, "08:00 AM"));
        } finally {
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void aTimeFenceThatEndsWhenItStartsIsRefused() throws Exception {
        TimeFenceListActivity list = openTimeFences();
        list.titleBar.addIconView.performClick();
        TimeFenceAddActivity add = (TimeFenceAddActivity) AppRun.open(AppRun.next());
        add.nameInput.setText("Never");
        pick(add, R.id.tv_time_fence_start, 9);
        pick(add, R.id.tv_time_fence_end, 9);
        add.onDaysSelected(Arrays.asList("Mon"));
        add.findViewById(R.id.btn_time_fence_save).performClick();

        // A start equal to the end is still sent, so the refusal comes from the answer to the
        // request, not from a check on the screen.
        assertTrue(AppRun.waitUntil(() -> lastBody("timefencing/timeFence HTTP") != null));
        AppRun.idle(500);
        // After half a second the add screen is still open, because only a successful save
        // finishes it.
        assertFalse(add.isFinishing());
        list.onActivityResult(TimeFenceListActivity.INTENT_RESULT, Activity.RESULT_OK, null);
        AppRun.idle(1000);
        // The adapter is counted directly, so the test checks that the refused fence was never
        // stored rather than that some text is missing.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recycler_view_time_fence)).getAdapter().getItemCount());
    }
}
