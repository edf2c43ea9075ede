package com.torvirel.adrenox.common.thrillophilia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.thrillophilia.activities.ThrillophiliaHomeActivity;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannerSummaryActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Job 35: from a planned journey's summary, the sights near its destination, and one sight's details. */
@RunWith(RobolectricTestRunner.class)
public class SightseeingScreenTest {

    private Backend backend;
    /** The summary of the plan whose sights sightsOfAPlan opened. */
    private JourneyPlannerSummaryActivity summary;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void sightNearDestinationShowsItsDetails() throws Exception {
        Activity sights = sightsOfAPlan("Lonavala", 18.75, 73.40, 5400_000L, 64.5);

        // the nearest sight to Lonavala in the data file; its picture opens its details
        assertTrue(AppRun.shows(sights, "Shaniwar Wada"));
        ((View) AppRun.find(sights, "Shaniwar Wada").getParent()).findViewById(R.id.ivVisitPlaceThumbnail).performClick();
        Activity details = AppRun.open(AppRun.next());
        assertTrue(AppRun.shows(details, "Shaniwar Wada"));
        assertTrue(backend.received.stream().anyMatch(q -> q.getRequestLine().contains("/proxy/thrillophilia/api/bosch/tours/shaniwar-wada ")));
    }

    @Test
    public void aDestinationWithNoSightsNearShowsAnEmptyList() throws Exception {
        ThrillophiliaHomeActivity sights = (ThrillophiliaHomeActivity) sightsOfAPlan("Nagpur", 21.15, 79.09, 36000_000L, 710.0);

        // no sight lies within the search radius of Nagpur: the screen stays, with an empty list
        assertTrue(AppRun.waitUntil(() -> sights.adapter != null));
        assertEquals(0, sights.adapter.getItemCount());
        assertFalse(sights.isFinishing());
    }

    /** A save that fails keeps the sight picked: saving again saves the journey with it. */
    @Test
    public void aSightPickedIsSavedWithTheJourneyWhenTheSaveIsTriedAgainAfterAFailure() throws Exception {
        Activity sights = sightsOfAPlan("Lonavala", 18.75, 73.40, 5400_000L, 64.5);
        assertTrue(AppRun.shows(sights, "Shaniwar Wada"));
        ((View) AppRun.find(sights, "Shaniwar Wada").getParent()).findViewById(R.id.ivSaveVisitedPlace).performClick();
        sights.findViewById(R.id.tvEditJourneyPlan).performClick();

        // the plan is away from the server for the first save, which fails
        JsonObject plans = backend.data.getAsJsonObject("journeys").getAsJsonObject("plans");
        String id = plans.keySet().iterator().next();
        JsonObject plan = plans.remove(id).getAsJsonObject();
        summary.binding.btnSaveJourney.performClick();
        assertTrue(AppRun.waitUntil(() -> backend.received.stream().anyMatch(r -> r.getRequestLine().contains("journey/update"))));
        AppRun.idle(500);
        plans.add(id, plan);
        summary.binding.btnSaveJourney.performClick();

        assertTrue(AppRun.waitUntil(() -> plan.has("sightSeeing") && plan.getAsJsonArray("sightSeeing").size() == 1));
        assertEquals("Shaniwar Wada", plan.getAsJsonArray("sightSeeing").get(0).getAsJsonObject().get("name").getAsString());
    }

    /** Saves a plan from Pune to the place for tomorrow, then opens its sights: list, plan, edit, Next, explore. */
    private Activity sightsOfAPlan(String to, double latitude, double longitude, long millis, double km) throws Exception {
        long tomorrow = System.currentTimeMillis() + 24 * 3600_000L;
        String plan = "{\"vehicleId\":\"MA1EV601TEST00001\",\"source\":{\"name\":\"Pune\",\"latitude\":18.52,\"longitude\":73.85},"
                + "\"destination\":{\"name\":\"" + to + "\",\"latitude\":" + latitude + ",\"longitude\":" + longitude + "},\"startBy\":" + tomorrow
                + ",\"reachBy\":" + (tomorrow + millis) + ",\"tripDuration\":" + millis + ",\"distance\":" + km + ",\"tripType\":\"Personal\",\"waypoints\":[]}";
        Request save = new Request.Builder().url("http://localhost:8480/iTraMS-webservices/webapi/journeyplanner/save")
                .header("Authorization", backend.issueJwt(backend.users().get(0)))
                .post(RequestBody.create(plan, MediaType.get("application/json"))).build();
        new OkHttpClient().newCall(save).execute().close();

        Activity list = AppRun.openFromMenu(AppRun.signIn(), R.string.journey_planner_title);
        AppRun.tap(list, "Pune   -   " + to);
        Activity view = AppRun.open(AppRun.next());
        AppRun.tap(view, view.getString(R.string.menu_item_edit));
        Activity edit = AppRun.open(AppRun.next());
        // editing the plan loads its route and times; Next opens its summary
        AppRun.waitUntil(() -> ((TextView) edit.findViewById(R.id.tv_start_or_reach_by_date_time)).getText().length() > 0);
        edit.findViewById(R.id.btn_next).performClick();
        summary = (JourneyPlannerSummaryActivity) AppRun.open(AppRun.next());
        summary.findViewById(R.id.cl_explore_destination).performClick();
        return AppRun.open(AppRun.next());
    }
}
