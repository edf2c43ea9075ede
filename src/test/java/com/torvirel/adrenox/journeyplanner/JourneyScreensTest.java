package com.torvirel.adrenox.journeyplanner;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannedListActivity;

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

/** Job 34 from home's menu: the journeys planned for the car are listed, and a tap opens the plan. */
@RunWith(RobolectricTestRunner.class)
public class JourneyScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void plannedJourneyIsListed() throws Exception {
        long tomorrow = System.currentTimeMillis() + 24 * 3600_000L;
        String plan = "{\"vehicleId\":\"MA1EV601TEST00001\",\"source\":{\"name\":\"Pune\",\"latitude\":18.52,\"longitude\":73.85},"
                + "\"destination\":{\"name\":\"Lonavala\",\"latitude\":18.75,\"longitude\":73.40},\"startBy\":" + tomorrow
                + ",\"reachBy\":" + (tomorrow + 5400_000L) + ",\"tripDuration\":5400000,\"distance\":64.5,\"tripType\":\"Personal\",\"waypoints\":[]}";
        Request save = new Request.Builder().url("http://localhost:8480/iTraMS-webservices/webapi/journeyplanner/save")
                .header("Authorization", backend.issueJwt(backend.users().get(0)))
                .post(RequestBody.create(plan, MediaType.get("application/json"))).build();
        new OkHttpClient().newCall(save).execute().close();

        JourneyPlannedListActivity list = (JourneyPlannedListActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.journey_planner_title);

        assertTrue(AppRun.shows(list, "Pune   -   Lonavala"));
        AppRun.tap(list, "Pune   -   Lonavala");
        Activity view = AppRun.open(AppRun.next());
        assertTrue(AppRun.shows(view, "Pune - Lonavala"));
    }
}
