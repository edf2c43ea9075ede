/*
 * One Robolectric test that opens the route screen directly with an intent holding start and
 * destination coordinates, reads its toll summary, opens the toll list from it and checks the
 * plazas, their total and the toll-charge config request. With no FASTag account linked, the
 * list's recharge button must start the account-link screen.
 */
package com.torvirel.adrenox.tollchargeassist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.tbtnavigation.activity.TBTMultiWayPointActivity;
import com.torvirel.adrenox.tollchargeassist.activity.AccountLinkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;

/**
 * The tolls of a route from Pune to Mumbai, as the route screen's toll summary opens them: the
 * plazas and their total; with no FASTag account linked, recharging starts by linking one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TollListTest {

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
    public void routesTollsShowAndRechargeAsksToLinkAnAccount() throws Exception {
        AppRun.signIn();
        // Extras the route screen reads: current location and destination name and coordinates,
        // here Pune to Mumbai.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TBTMultiWayPointActivity.class);
        intent.putExtra("current_loc_lat", 18.5204);
        intent.putExtra("current_loc_lng", 73.8567);
        intent.putExtra("destination_name", "Mumbai");
        intent.putExtra("destination_loc_lat", 19.0760);
        intent.putExtra("destination_loc_lng", 72.8777);
        Activity route = AppRun.open(intent);
        // The summary reads the toll count and their total, with a middle dot between them.
        assertTrue(AppRun.shows(route, "2 tolls \u00B7 \u20B9 320"));
        route.findViewById(R.id.tv_toll_summary).performClick();
        Activity list = AppRun.open(AppRun.next());

        assertTrue(AppRun.shows(list, "Talegaon Toll Plaza"));
        assertTrue(AppRun.shows(list, "Khalapur Toll Plaza"));
        assertTrue(AppRun.shows(list, "\u20B9 320"));
        // The list requests the toll-charge config over the network, so the test waits for that
        // GET.
        assertTrue(AppRun.waitUntil(() -> backend.received.stream()
                .anyMatch(r -> r.getRequestLine().startsWith("GET") && r.getRequestLine().contains("tollcharge/config"))));
        list.findViewById(R.id.btn_reacharge).performClick();
        // Only the started intent's class is compared; the account-link screen is not opened.
        assertEquals(AccountLinkActivity.class.getName(), AppRun.next().getComponent().getClassName());
    }
}
