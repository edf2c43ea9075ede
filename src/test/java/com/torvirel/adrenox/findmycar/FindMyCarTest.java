/*
 * Runs the car-location screens against a backend whose LocationRoutes place the test VIN at a
 * chosen position. Each test signs in and waits for home's vehicle state, then opens Find my car,
 * live tracking or the share screen. It checks the map marker, the streamed position, or the JSON
 * the app posts. request() picks the last recorded call to a path, so assertions see the newest
 * body. Share tests grant location permission and enable GPS first; one swaps the default locale
 * and restores it in finally.
 */
package com.torvirel.adrenox.findmycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import java.util.Locale;

import com.evtetro.sdk.maps.annotations.Marker;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.findmycar.activities.FindMyCarActivity;
import com.torvirel.adrenox.livetracking.activity.LiveTrackingActivity;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.sharecarlocation.activity.ShareLocationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import backend.LocationRoutes;
import okhttp3.mockwebserver.RecordedRequest;

/** Find my car (job 18), live tracking (job 19) and sharing the car's location (job 20), from home. */
@RunWith(RobolectricTestRunner.class)
public class FindMyCarTest {

    /**
     * The vehicle number the signed-in user's car is seeded under; the request bodies below are
     * checked for it.
     */
    private static final String VIN = "MA1EV601TEST00001";
    private Backend backend;
    private HomeActivity home;

    @Before
    public void signIn() throws Exception {
        backend = AppRun.start();
        // The car is placed before sign-in so home's first vehicle load already carries this
        // position.
        LocationRoutes.moveCar(VIN, 18.5314, 73.8446);
        home = AppRun.signIn();
        // Screens opened from home need the vehicle state loaded, so each test starts only after
        // it is set.
        AppRun.waitUntil(() -> home.vehicleState != null);
    }


    @After
    public void stop() throws Exception {
        backend.stop();
    }

    /**
     * Tapping home's vehicle-location tile fires the intent that AppRun.next returns and
     * AppRun.open starts.
     */
    private FindMyCarActivity openFindMyCar() throws InterruptedException {
        home.findViewById(R.id.layout_vehicle_location).performClick();
        return (FindMyCarActivity) AppRun.open(AppRun.next());
    }

    private RecordedRequest request(String path) {
        // reduce((a, b) -> b) keeps the last matching request. orElse(null) gives null when the
        // path was never called, which the refusal test relies on.
        return backend.received.stream().filter(r -> r.getRequestLine().contains(path)).reduce((a, b) -> b).orElse(null);
    }

    @Test
    public void theCarTileShowsTheCarOnTheMapWithTheWeatherThere() throws Exception {
        FindMyCarActivity find = openFindMyCar();

        // The title is part of the wait so it covers the weather being filled in, not just the
        // marker being placed.
        assertTrue(AppRun.waitUntil(() -> find.evtetroMap.getMarkers().size() == 1
                && find.evtetroMap.getMarkers().get(0).getTitle() != null));
        Marker car = find.evtetroMap.getMarkers().get(0);
        assertEquals(18.5314, car.getPosition().getLatitude(), 1e-6);
        assertEquals(73.8446, car.getPosition().getLongitude(), 1e-6);
        // The marker's title carries the temperature, and its snippet starts with the quoted
        // condition followed by a tilde.
        assertEquals("31.0", car.getTitle());
        assertTrue(car.getSnippet().startsWith("\"Sunny\"~"));
        assertTrue(find.navigateButton.isEnabled());
    }

    /** A car south of the equator (Sydney) gets its address, on home's tile and in Find my car. */
    @Test
    public void aCarInSydneyShowsItsAddressOnHomeAndInFindMyCar() throws Exception {
        // Moving the car changes what the backend's location routes return; home picks it up only
        // after reloadData.
        LocationRoutes.moveCar(VIN, -33.86, 151.21);
        home.reloadData(); // what pulling home down does
        // The address the backend gives for this position; startsWith allows more text after it.
        String address = "Near Hadapsar Pharmacy, Solapur Road";
        assertTrue(AppRun.waitUntil(() -> ((TextView) home.findViewById(R.id.textView_vehicle_title)).getText().toString().startsWith(address)));

        FindMyCarActivity find = openFindMyCar();
        assertTrue(AppRun.waitUntil(() -> find.placeAddressText.getText().toString().startsWith(address)));
    }

    @Test
    public void liveTrackingFollowsTheCarsStreamedPosition() throws Exception {
        home.findViewById(R.id.btn_home_live_tracking).performClick();
        LiveTrackingActivity live = (LiveTrackingActivity) AppRun.open(AppRun.next());

        // Waits for the first streamed position before checking the init and register calls.
        assertTrue(AppRun.waitUntil(() -> live.vehicleLocation != null));
        assertTrue(request("location-services/initLiveTracking").getBody().readUtf8().contains(VIN));
        // The screen registers for the event stream on a path ending in the VIN.
        assertTrue(AppRun.waitUntil(() -> request("sse/register/" + VIN) != null));
        assertEquals(18.5314, live.vehicleLocation.getLatitude(), 1e-6);
        assertEquals(73.8446, live.vehicleLocation.getLongitude(), 1e-6);
        // the car's speed from the stream (the screen waits for a second event to show it)
        assertTrue(AppRun.shows(live, "42.0"));
    }

    @Test
    public void refreshMovesTheCarToWhereItNowIs() throws Exception {
        // Permission and GPS are set before the screen opens so it can ask for the phone's
        // location.
        phoneLocationOn();
        FindMyCarActivity find = openFindMyCar();
        Location phone = new Location(LocationManager.GPS_PROVIDER);
        phone.setLatitude(18.5074);
        phone.setLongitude(73.8077);
        // simulateLocation feeds this fix to the shadowed LocationManager as a GPS update.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(phone);
        // The refresh is tapped only once both the car's latitude and the phone's last location
        // are set.
        assertTrue(AppRun.waitUntil(() -> find.carLatitude != null && find.lastLocation != null));

        // The car moves after the screen has loaded, so the marker can reach the new spot only
        // through the refresh.
        LocationRoutes.moveCar(VIN, 18.5590, 73.7868);
        find.refreshImage.performClick();
        // Waits until the single marker sits at the new latitude.
        assertTrue(AppRun.waitUntil(() -> find.evtetroMap.getMarkers().size() == 1
                && find.evtetroMap.getMarkers().get(0).getPosition().getLatitude() == 18.5590));
        assertEquals(73.7868, find.evtetroMap.getMarkers().get(0).getPosition().getLongitude(), 1e-6);
    }

    /** A phone whose location is on and allowed to the app. */
    private static void phoneLocationOn() {
        Application app = RuntimeEnvironment.getApplication();
        // Both fine and coarse location are granted so either permission check passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** What a phone with location on gives the share button. */
    private ShareLocationActivity openShare(FindMyCarActivity find, String shareCount) throws InterruptedException {
        phoneLocationOn();
        // Waits until the car's position and the share count the screen loaded match shareCount,
        // so the button acts on loaded data.
        AppRun.waitUntil(() -> find.carLatitude != null && shareCount.equals(find.shareCount));
        find.locationButton.performClick();
        return (ShareLocationActivity) AppRun.open(AppRun.next());
    }

    @Test
    public void sharingTheCarSendsALiveLinkForTheChosenTime() throws Exception {
        // A count of "0" means no live shares have been made so far.
        ShareLocationActivity share = openShare(openFindMyCar(), "0");
        // hour1 picks a one-hour share. The body must then carry duration 60 and shareUrlCount 1,
        // the next count after 0.
        share.shareBottomSheet.findViewById(R.id.hour1).performClick();
        share.shareBottomSheet.findViewById(R.id.cl_msg).performClick();

        // the link the server made is what the share sheet hands to the messaging app
        assertTrue(AppRun.waitUntil(() -> share.shareUrl != null));
        assertTrue(share.shareUrl.startsWith("https://share.example/l/"));
        String sent = request("location-services/fetchShareVehLocationURL").getBody().readUtf8();
        // The body is passed as the assertion message so a failure prints what was sent.
        assertTrue(sent, sent.contains("\"vin\":\"" + VIN + "\"") && sent.contains("\"duration\":\"60\"")
                && sent.contains("\"shareUrlCount\":\"1\""));
    }

    /** On a phone whose language writes a decimal comma, the car's place is still sent with dots. */
    @Test
    public void theCarsPlaceIsSharedWithDotsOnAPhoneThatWritesADecimalComma() throws Exception {
        // Saved so finally can restore the JVM-wide default for the tests that follow.
        Locale before = Locale.getDefault();
        // German formats decimals with a comma, so a locale-dependent format would send 18,5314
        // instead of 18.5314.
        Locale.setDefault(Locale.GERMANY);
        try {
            ShareLocationActivity share = openShare(openFindMyCar(), "0");
            // Sharing the current place goes to fetchShareLocationURL, not to the live-link route
            // the other tests check.
            share.shareBottomSheet.findViewById(R.id.checkbox_select_current).performClick();
            share.shareBottomSheet.findViewById(R.id.cl_msg).performClick();

            assertTrue(AppRun.waitUntil(() -> request("location-services/fetchShareLocationURL") != null));
            String sent = request("location-services/fetchShareLocationURL").getBody().readUtf8();
            // The coordinates must appear as strings with dots, matching the position seeded in
            // signIn.
            assertTrue(sent, sent.contains("\"lat\":\"18.5314\"") && sent.contains("\"lon\":\"73.8446\""));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void aSixthLiveShareIsRefused() throws Exception {
        // Six live shares recorded in the backend put the count at 6, which openShare waits to see
        // on the screen.
        for (int i = 0; i < 6; i++) {
            LocationRoutes.shareLive(backend, VIN);
        }
        ShareLocationActivity share = openShare(openFindMyCar(), "6");
        share.shareBottomSheet.findViewById(R.id.cl_msg).performClick();

        // The refusal appears as a dialog holding the share-limit text.
        assertTrue(AppRun.waitUntil(() -> AppRun.inDialogs(share.getString(R.string.share_location_limit)) != null));
        // Once the limit is reached no live-link request is sent, so request finds no call to that
        // path.
        assertEquals(null, request("location-services/fetchShareVehLocationURL"));
    }
}
