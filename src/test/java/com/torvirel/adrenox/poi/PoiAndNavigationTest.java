/*
 * Drives the Android app under Robolectric against a backend started by AppRun.start, covering
 * point-of-interest lists, their map, turn-by-turn routing, route sharing, place saving and a
 * group drive's destination picker. Setup grants both location permissions, enables the GPS
 * provider, signs in, waits for vehicle state, then opens Find my car from the vehicle-location
 * tile and waits for its car latitude, so each test begins on that screen. phoneAt feeds a GPS fix
 * through the shadow LocationManager, and request finds what the app sent, letting tests check
 * both the screen and the outgoing call.
 */
package com.torvirel.adrenox.poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.findmycar.activities.FindMyCarActivity;
import com.torvirel.adrenox.poi.activities.PoiListActivity;
import com.torvirel.adrenox.poi.activities.PoiMarkerActivity;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.sharecarlocation.activity.ShareLocationActivity;
import com.torvirel.adrenox.tbtnavigation.activity.TBTMultiWayPointActivity;
import com.torvirel.adrenox.tbtnavigation.activity.TurnByTurnNavigationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.Backend;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Points of interest (job 28) and turn-by-turn navigation to one (job 29), from Find my car's POI
 * buttons, on a phone whose location is on; and turn-by-turn as a group drive's destination picker.
 */
@RunWith(RobolectricTestRunner.class)
public class PoiAndNavigationTest {

    private Backend backend;
    private HomeActivity home;
    private FindMyCarActivity find;

    @Before
    public void openFindMyCar() throws Exception {
        backend = AppRun.start();
        Application app = RuntimeEnvironment.getApplication();
        // Permissions and the enabled provider are set before sign-in, so every screen opened
        // afterwards finds location available.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        home = AppRun.signIn();
        AppRun.waitUntil(() -> home.vehicleState != null);
        home.findViewById(R.id.layout_vehicle_location).performClick();
        // AppRun.next() gives the activity the click started and open brings it up; the cast fails
        // if the click launched another screen.
        find = (FindMyCarActivity) AppRun.open(AppRun.next());
        // Tests start only once Find my car holds the car's latitude.
        AppRun.waitUntil(() -> find.carLatitude != null);
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    /** The phone's GPS reports a position, as a phone's does. */
    private void phoneAt(double lat, double lon) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        // The fix carries the current time instead of the default zero.
        here.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
        // The 200 ms idle lets the app's location callbacks run before the caller goes on.
        AppRun.idle(200);
    }

    private RecordedRequest request(String path) {
        // reduce((a, b) -> b) keeps the last matching request, so repeated calls are judged by the
        // newest; null when nothing matched, which tests use to assert a call was never made.
        return backend.received.stream().filter(r -> r.getRequestLine().contains(path)).reduce((a, b) -> b).orElse(null);
    }

    private PoiListActivity fuelStations() throws InterruptedException {
        phoneAt(18.5074, 73.8077);
        find.findViewById(R.id.ib_fuel_poi).performClick();
        return (PoiListActivity) AppRun.open(AppRun.next());
    }

    @Test
    public void theFuelButtonListsTheFuelStationsNearThePhone() throws Exception {
        PoiListActivity list = fuelStations();

        assertTrue(AppRun.shows(list, "City Fuels Karve Road"));
        assertTrue(AppRun.shows(list, "2.3 km"));
        String sent = request("pointofinterest/outlets").getBody().readUtf8();
        // The recorded JSON body must carry the phone's latitude from fuelStations and poiType 3;
        // the whole body is the failure message.
        assertTrue(sent, sent.contains("\"latitude\":18.5074") && sent.contains("\"poiType\":3"));
    }

    /** Each of the other point-of-interest buttons (charging opens the EV library) lists its kind near the phone. */
    @Test
    public void everyPoiButtonListsPlacesOfItsKind() throws Exception {
        phoneAt(18.5074, 73.8077);
        // Map.of takes at most ten pairs, exactly the count here, so an eleventh button needs
        // Map.ofEntries; its iteration order is unspecified, so the buttons are clicked in no
        // fixed order.
        Map<Integer, String> buttons = Map.of(R.id.ib_driver_on_call_poi, "Warje Drivers on Call",
                R.id.ib_service_poi, "Pimpri Mahindra Service", R.id.ib_mahindra_poi, "Wakad Mahindra Showroom",
                R.id.ib_hotel_poi, "Hotel Baner Residency", R.id.ib_restaurant_poi, "Vaishali Restaurant",
                R.id.ib_atm_poi, "Aundh ATM", R.id.ib_parking_poi, "Deccan Parking", R.id.ib_restroom_poi, "Katraj Restroom",
                R.id.ib_hospital, "Ruby Hall Clinic", R.id.ib_pharmacy, "Hadapsar Pharmacy");
        for (Map.Entry<Integer, String> button : buttons.entrySet()) {
            find.findViewById(button.getKey()).performClick();
            PoiListActivity list = (PoiListActivity) AppRun.open(AppRun.next());
            assertTrue(button.getValue(), AppRun.shows(list, button.getValue()));
            // the driver service's row shows its distance as answered, in km like the other rows
            assertTrue(button.getKey() != R.id.ib_driver_on_call_poi || AppRun.shows(list, "2.9 km"));
            // Finishing the list returns to Find my car, so the next button is clicked from there
            // and next() yields the new list.
            list.finish();
        }
    }

    @Test
    public void aFuelStationOnTheMapIsNavigatedToFromThePhone() throws Exception {
        PoiListActivity list = fuelStations();
        // The result is ignored; the call only waits until the first row has loaded before Show
        // map is tapped.
        AppRun.shows(list, "City Fuels Karve Road");
        list.findViewById(R.id.tv_show_map).performClick();
        PoiMarkerActivity map = (PoiMarkerActivity) AppRun.open(AppRun.next());
        map.findViewById(R.id.navigate_poi).performClick();
        TBTMultiWayPointActivity route = (TBTMultiWayPointActivity) AppRun.open(AppRun.next());

        assertTrue(AppRun.waitUntil(() -> route.distance > 0));
        assertEquals("City Fuels Karve Road", route.destinationName);
        // 2.3 with a tolerance of 0.1 matches the 2.3 km the list row showed.
        assertEquals(2.3, route.distance, 0.1);
        // The route request lists points as longitude,latitude with six decimals: first the
        // phone's 73.8077, 18.5074 from fuelStations, then the station.
        assertTrue(request("route_eta/driving/").getRequestLine().contains("73.807700,18.507400;73.829000,18.503000"));
    }

    /** Turn-by-turn's share asks for the route's link on a tap, and for no location link when its sheet opens. */
    @Test
    public void sharingTheRouteAsksForTheRoutesLinkOnly() throws Exception {
        PoiListActivity list = fuelStations();
        AppRun.shows(list, "City Fuels Karve Road");
        list.findViewById(R.id.tv_show_map).performClick();
        AppRun.open(AppRun.next()).findViewById(R.id.navigate_poi).performClick();
        TBTMultiWayPointActivity route = (TBTMultiWayPointActivity) AppRun.open(AppRun.next());
        assertTrue(AppRun.waitUntil(() -> route.distance > 0));
        route.findViewById(R.id.tbt_btn_share).performClick();
        ShareLocationActivity share = (ShareLocationActivity) AppRun.open(AppRun.next());
        share.shareBottomSheet.findViewById(R.id.cl_msg).performClick();

        // Waits for the route link request, then the next assertion requires that no location link
        // request was recorded at all.
        assertTrue(AppRun.waitUntil(() -> request("location-services/fetchShareRouteURL") != null));
        assertEquals(null, request("location-services/fetchShareLocationURL"));
    }

    /** A place picked in the map's own search, not the station shown first, is the one its save button saves. */
    @Test
    public void aPlacePickedInTheMapsSearchIsTheOneSaved() throws Exception {
        PoiListActivity list = fuelStations();
        AppRun.shows(list, "City Fuels Karve Road");
        list.findViewById(R.id.tv_show_map).performClick();
        PoiMarkerActivity map = (PoiMarkerActivity) AppRun.open(AppRun.next());
        // The place picked here differs from the station the map opened on, so the save below must
        // use the picked one.
        AppRun.pickPlace(map, map.findViewById(R.id.edit_address), "Shaniwar", "Shaniwar Wada");
        map.findViewById(R.id.tbt_btn_save).performClick();
        AppRun.idle(200);
        // The idle lets the save sheet's fragment transaction commit; without it findFragmentByTag
        // can return null.
        DialogFragment sheet = (DialogFragment) map.getSupportFragmentManager().findFragmentByTag("SaveRoute");
        sheet.getDialog().findViewById(R.id.button_save_route).performClick();

        // has is checked first because savedPlaces is absent until the first save, and
        // getAsJsonArray on it would give null.
        assertTrue(AppRun.waitUntil(() -> backend.data.has("savedPlaces") && backend.data.getAsJsonArray("savedPlaces").size() == 1));
        JsonObject saved = backend.data.getAsJsonArray("savedPlaces").get(0).getAsJsonObject();
        assertEquals("Shaniwar Wada", saved.get("locationName").getAsString());
        // startsWith accepts more digits or fields after the picked place's latitude,longitude;
        // the whole object is the failure message.
        assertTrue(saved.toString(), saved.get("coordinates").getAsString().startsWith("18.5195,73.8553"));
    }

    /** The driver services list's Show map puts the drivers it lists on the map, the first one's details under it. */
    @Test
    public void theDriverServicesShowMapShowsItsDrivers() throws Exception {
        phoneAt(18.5074, 73.8077);
        find.findViewById(R.id.ib_driver_on_call_poi).performClick();
        PoiListActivity list = (PoiListActivity) AppRun.open(AppRun.next());
        assertTrue(AppRun.shows(list, "Warje Drivers on Call"));
        // Show map is tapped by its string resource rather than by a view id.
        AppRun.tap(list, list.getString(R.string.control_word_show_map));
        PoiMarkerActivity map = (PoiMarkerActivity) AppRun.open(AppRun.next());

        assertTrue(AppRun.shows(map, "Warje Drivers on Call"));
        // Waits for the map and for a marker whose latitude is within 1e-4 degrees of 18.4818,
        // which differs from the phone's 18.5074, so the marker comes from the listed drivers.
        assertTrue(AppRun.waitUntil(() -> map.mapFragment.evtetroMap != null && map.mapFragment.evtetroMap.getMarkers().stream()
                .anyMatch(m -> Math.abs(m.getPosition().getLatitude() - 18.4818) < 1e-4)));
    }

    @Test
    public void aGroupDrivesDestinationIsPickedOnTurnByTurnFromWhereThePhoneIs() throws Exception {
        Activity logs = AppRun.openFromMenu(home, R.string.menu_item_fmc_logs);
        logs.findViewById(R.id.btn_configure_journey).performClick();
        AppRun.open(AppRun.next()).findViewById(R.id.tv_select_destination).performClick();
        TurnByTurnNavigationActivity picker = (TurnByTurnNavigationActivity) AppRun.open(AppRun.next());
        // The fix is sent only after the picker has opened, so it arrives while the picker is on
        // screen.
        phoneAt(18.5074, 73.8077);

        assertTrue(AppRun.waitUntil(() -> request("reverse-geocode?lat=18.5074&lng=73.8077") != null));
        // The comma between latitude and longitude is URL-encoded as %2C in the search query.
        assertTrue(AppRun.waitUntil(() -> request("geoposition/search?q=18.5074%2C73.8077") != null));
        assertEquals(View.VISIBLE, picker.findViewById(R.id.todo_pickup_btn_next).getVisibility());
    }

    /** A phone south of the equator (Sydney) gets its address as turn-by-turn's start, as one in India does. */
    @Test
    public void turnByTurnShowsTheAddressOfAPhoneSouthOfTheEquator() throws Exception {
        Activity logs = AppRun.openFromMenu(home, R.string.menu_item_fmc_logs);
        logs.findViewById(R.id.btn_configure_journey).performClick();
        AppRun.open(AppRun.next()).findViewById(R.id.tv_select_destination).performClick();
        TurnByTurnNavigationActivity picker = (TurnByTurnNavigationActivity) AppRun.open(AppRun.next());
        phoneAt(-33.86, 151.21);

        // A negative latitude is used; the failure message shows what the address view holds.
        assertTrue(picker.tbtLocationAddressView.getText().toString(), AppRun.shows(picker, "Near Hadapsar Pharmacy, Solapur Road, Hadapsar 411028"));
    }

    @Test
    public void withoutAPhonePositionYetTheButtonsSayTheyAreStillLooking() throws Exception {
        // No phoneAt call precedes this click, so the app has no phone fix yet.
        find.findViewById(R.id.ib_fuel_poi).performClick();

        String looking = find.getString(R.string.trying_to_get_current_location);
        // Searches every shown dialog for tv_alert_text_date holding the looking text;
        // contentEquals compares it with the view's CharSequence directly.
        assertTrue(AppRun.waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.tv_alert_text_date) != null
                && looking.contentEquals(((TextView) d.findViewById(R.id.tv_alert_text_date)).getText()))));
        // Without a position no outlets request may have been sent.
        assertEquals(null, request("pointofinterest/outlets"));
    }
}
