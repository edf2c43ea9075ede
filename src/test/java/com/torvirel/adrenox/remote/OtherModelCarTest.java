package com.torvirel.adrenox.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.tripsummary.activity.TripSummaryDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** A car of a model without eco-sense or the W601's screens (the XUV300 of 9800000003): its last trip and its Read tab. */
@RunWith(RobolectricTestRunner.class)
public class OtherModelCarTest {

    private Backend backend;
    private HomeActivity home;

    @Before
    public void signIn() throws Exception {
        backend = AppRun.start();
        Util.connectionRemote = 0;
        home = AppRun.signIn("9800000003");
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    /** Home's trip action opens the trip summary of the car's last trip, from home to the station. */
    @Test
    public void tripActionOpensTheLastTrip() throws Exception {
        assertTrue(AppRun.waitUntil(() -> home.tripResult != null));
        home.findViewById(R.id.btn_home_trip).performClick();
        Activity summary = AppRun.open(AppRun.next());
        assertEquals(TripSummaryDetailActivity.class, summary.getClass());
        assertTrue(AppRun.shows(summary, "Pune Railway Station"));
        assertEquals("7", ((TextView) summary.findViewById(R.id.distance_value)).getText().toString());
    }

    /** The Read tab shows the running car's AC on at its set temperatures. */
    @Test
    public void readTabShowsTheAcOn() throws Exception {
        Activity remote = AppRun.openFromMenu(home, R.string.remote_title);
        AppRun.tap(remote, remote.getString(R.string.read_title));
        assertTrue(AppRun.shows(remote, "22.0°C"));
        assertTrue(AppRun.find(remote, "22.0°C").isShown());
        assertTrue(AppRun.find(remote, "24.0°C").isShown());
    }
}
