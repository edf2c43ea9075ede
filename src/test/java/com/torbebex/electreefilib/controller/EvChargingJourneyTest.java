package com.torbebex.electreefilib.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtetro.sdk.maps.annotations.Marker;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.electreefiSdk.encryption.OCPILauncher;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * Job 55 from home: the app hands the car's position to the EV library (what Find My Car's charging
 * button does), which signs in with the user's OCPI token, maps the stations near the car and opens
 * the one tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class EvChargingJourneyTest {

    @Test
    public void stationsNearTheCarOpenWithTheirDetails() throws Exception {
        Backend backend = AppRun.start();
        try {
            HomeActivity home = AppRun.signIn();
            new OCPILauncher().launchOCPIActivity(home, 18.52, 73.85);
            assertEquals(LanucherActivity.class, AppRun.open(AppRun.next()).getClass());
            GalviVioMahindraTwoActivity map = (GalviVioMahindraTwoActivity) AppRun.open(AppRun.next());

            // the stations within reach of the car (Kothrud, Deccan, Hinjewadi), not Lonavala's
            assertTrue(AppRun.waitUntil(() -> map.evtetroMap != null && map.evtetroMap.getMarkers().size() == 4));
            List<String> paths = new ArrayList<>();
            for (RecordedRequest request : backend.received) {
                paths.add(request.getPath());
            }
            assertTrue(paths.contains("/api/Authentication/SDKLoginWithToken"));
            Marker deccan = null;
            for (Marker marker : map.evtetroMap.getMarkers()) {
                if (marker.getPosition().getLatitude() == 18.5172) {
                    deccan = marker;
                }
            }
            map.evtetroMap.performMarkerClick(deccan);

            ChargingStationInfoNewActivity station = (ChargingStationInfoNewActivity) AppRun.open(AppRun.next());
            assertTrue(AppRun.shows(station, "Deccan Fast Charge"));
            assertTrue(AppRun.shows(station, "Jangali Maharaj Road, Deccan, Pune 411004"));
        } finally {
            backend.stop();
        }
    }
}
