/*
 * Drives the routes-and-places screens end to end under Robolectric against a Backend started by
 * AppRun, checking each screen action against the JSON that the Backend keeps in its data field.
 * Each test signs in and opens the screen from home's menu. Helpers switch tabs, save a place by
 * long-pressing the map, and start a new route once a simulated GPS fix is delivered. The saved
 * lookup scans one named array of that data, so assertions about saves, pushes and deletes read
 * the Backend's state rather than the screen. setUp and tearDown start and stop the Backend around
 * each test.
 */
package com.torvirel.adrenox.routeandplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.routeandplace.activity.CreateEditRouteActivity;
import com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceNavigationActivity;
import com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceWelcomeActivity;
import com.torvirel.adrenox.routeandplace.activity.ViewRoutesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

/**
 * Job 30 from home's menu: two places picked on the map and a route from the phone's position are
 * saved, listed again when their tab shows again, sent to the car from their row's menu and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesAndPlacesScreensTest {

    /**
     * Shared by the tests and the saved lookup, which read its data field.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Started before each test, and every step and helper in that test uses this instance.
        backend = AppRun.start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void placesAndARouteAreSavedListedSentToTheCarAndDeleted() throws Exception {
        // signIn supplies the home screen that the menu is opened from. The cast holds only if the
        // routes menu item opens the welcome activity.
        RouteAndPlaceWelcomeActivity routes = (RouteAndPlaceWelcomeActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_routes);
        // Tab 1 is the places tab, whose add icon and places list are used next. Tab 0 holds the
        // routes.
        showTab(routes, 1);
        savePlace(routes.findViewById(R.id.ivPlace), new LatLng(18.5195, 73.8553), "Old town");
        // The second place is added through the title bar's add icon, so both entry points to the
        // same save flow are exercised.
        savePlace(routes.titleBar.findViewById(R.id.img_add), new LatLng(18.5286, 73.8743), "Station");
        // The coordinates are stored as latitude and longitude joined by a comma with no space,
        // exactly as the point was picked.
        assertEquals("18.5195,73.8553", saved("savedPlaces", "locationName", "Old town").get("coordinates").getAsString());
        // Leaving tab 1 and coming back checks that both names are still listed once the tab shows
        // again.
        showTab(routes, 0);
        showTab(routes, 1);
        assertTrue(AppRun.shows(routes, "Old town") && AppRun.shows(routes, "Station"));

        RecyclerView places = routes.findViewById(R.id.rv_all_places_list);
        // The first row's menu opens a dialog whose list holds the actions. Its item 0 sends the
        // place to the car, which the status dialog and the pushedToCar entry then confirm.
        places.getChildAt(0).findViewById(R.id.iv_place_menu).performClick();
        ((RecyclerView) AppRun.dialogWith(R.id.rv_static_contact_list).findViewById(R.id.rv_static_contact_list)).getChildAt(0).performClick();
        // waitUntil returns a boolean, so each wait sits inside assertTrue and fails the test if
        // the condition never holds.
        assertTrue(AppRun.waitUntil(() -> AppRun.shownDialog(R.id.txt_status) != null));
        // The pushed entry must carry the place's favLocId.
        assertTrue(backend.data.getAsJsonArray("pushedToCar").get(0).getAsJsonObject().has("favLocId"));
        // Swiping left and confirming with btn_yes deletes one place, so one of the two saved
        // places remains.
        AppRun.swipeLeft(places);
        AppRun.dialogWith(R.id.btn_yes).findViewById(R.id.btn_yes).performClick();
        assertTrue(AppRun.waitUntil(() -> backend.data.getAsJsonArray("savedPlaces").size() == 1));

        // The simulated fix becomes the route's start. Its latitude of 18.5074 is checked again on
        // the drawn line and on the edit screen.
        RouteAndPlaceNavigationActivity add = newRouteFromHere(routes, 18.5074, 73.8077);
        EditText to = add.binding.etRouteSearchDestination;
        // The destination field is focused before its text is set, and then the suggestion named
        // Pune Railway Station is tapped.
        to.requestFocus();
        to.setText("Railway");
        AppRun.tap(add, "Pune Railway Station");
        // A positive distance and a start address must both be set before the route is saved.
        assertTrue(AppRun.waitUntil(() -> add.routeDistanceKm > 0 && add.sourceAddress != null));
        add.binding.routeContent.btnSelectedRouteSave.performClick();
        AppRun.dialogWith(R.id.button_save_route).findViewById(R.id.button_save_route).performClick();
        // Routes are found by the VIN, since no name is entered for them here.
        assertTrue(AppRun.waitUntil(() -> saved("routes", "vin", "MA1EV601TEST00001") != null));
        // The saved estimatedDistance must equal the distance the screen computed, within 0.01 km.
        assertEquals(add.routeDistanceKm, saved("routes", "vin", "MA1EV601TEST00001").get("estimatedDistance").getAsDouble(), 0.01);
        showTab(routes, 1);
        showTab(routes, 0);
        // The (int) cast truncates, so a distance of 7.8 would be listed as "7 km".
        assertTrue(AppRun.shows(routes, (int) add.routeDistanceKm + " km"));

        RecyclerView list = routes.findViewById(R.id.rv_all_routes_list);
        // The row's ends text is read before the route is opened, so it can be compared with the
        // view screen's title.
        String ends = ((TextView) list.getChildAt(0).findViewById(R.id.tvSourceDestLoc)).getText().toString();
        list.getChildAt(0).findViewById(R.id.tv_viewRoute).performClick();
        ViewRoutesActivity view = (ViewRoutesActivity) AppRun.open(AppRun.next());
        // its title names the ends as the list does
        assertTrue(ends.endsWith(" - Pune Railway Station") && AppRun.shows(view, ends));
        // the saved route's line is drawn from the phone's position to the station
        MMIMapFragment viewMap = (MMIMapFragment) view.getSupportFragmentManager().findFragmentById(R.id.map_fragment_tbt);
        // Both the map object and its first polyline are polled, because neither is ready straight
        // away.
        assertTrue(AppRun.waitUntil(() -> viewMap.evtetroMap != null && viewMap.evtetroMap.getPolylines().size() > 0));
        List<LatLng> line = viewMap.evtetroMap.getPolylines().get(0).getPoints();
        // The first point is the phone's position and the last is the station's latitude, each
        // within 0.001 degrees.
        assertEquals(18.5074, line.get(0).getLatitude(), 0.001);
        assertEquals(18.5286, line.get(line.size() - 1).getLatitude(), 0.001);
        view.findViewById(R.id.layout_send_to_car).performClick();
        String sent = view.getString(R.string.add_to_car_success);
        // String.valueOf turns the toast's CharSequence into a String, so that equals can match
        // the success text.
        assertTrue(AppRun.waitUntil(() -> sent.equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // There are now two pushes: the place sent earlier and this route.
        assertEquals(2, backend.data.getAsJsonArray("pushedToCar").size());
        // its edit screen (the row's menu: Send to Car, Show on Map, Edit) starts and ends where the route does
        list.getChildAt(0).findViewById(R.id.iv_route_menu).performClick();
        ((RecyclerView) AppRun.dialogWith(R.id.rv_static_contact_list).findViewById(R.id.rv_static_contact_list)).getChildAt(2).performClick();
        // Menu item 2 opened the edit screen, whose waypoints must begin at the phone's position
        // and end at the station.
        CreateEditRouteActivity edit = (CreateEditRouteActivity) AppRun.open(AppRun.next());
        assertEquals(18.5074, edit.waypoints.get(0).getLatitude(), 0.001);
        assertEquals(18.5286, edit.waypoints.get(edit.waypoints.size() - 1).getLatitude(), 0.001);

        // Deleting the only route must leave the routes array empty.
        AppRun.swipeLeft(list);
        AppRun.dialogWith(R.id.btn_yes).findViewById(R.id.btn_yes).performClick();
        assertTrue(AppRun.waitUntil(() -> backend.data.getAsJsonArray("routes").size() == 0));
    }

    @Test
    public void theNewRoutesMapIsNotLeftUnderTheLoaderOnceThePhonesPositionIsKnown() throws Exception {
        RouteAndPlaceWelcomeActivity routes = (RouteAndPlaceWelcomeActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_routes);
        // The returned activity is not needed here, because only the loader's state is checked.
        newRouteFromHere(routes, 18.5074, 73.8077);
        // the loader shown while the map waits for the position
        assertTrue(AppRun.waitUntil(() -> !ProgressIndicator.getInstance().isShowing));
    }

    @Test
    public void aRouteFromThePhonesPositionInSydneyOffersItsStartAddressToSave() throws Exception {
        // A place near Sydney is added to the Backend's places array, so that both the search and
        // the naming of the start can find it.
        backend.data.getAsJsonArray("places").add(JsonParser.parseString(
                "{id: 'SYD001', name: 'Circular Quay', address: 'Alfred Street, Sydney 2000', lat: -33.8610, lon: 151.2108, category: 'ferry terminal'}"));
        RouteAndPlaceWelcomeActivity routes = (RouteAndPlaceWelcomeActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_routes);
        // The position is about 0.0078 degrees of latitude, under a kilometre, south of the quay.
        RouteAndPlaceNavigationActivity add = newRouteFromHere(routes, -33.8688, 151.2093);
        add.binding.etRouteSearchDestination.requestFocus();
        add.binding.etRouteSearchDestination.setText("Circular");
        AppRun.tap(add, "Circular Quay");
        // the phone's position is named by its reverse geocode once the route is drawn
        assertTrue(AppRun.waitUntil(() -> add.routeDistanceKm > 0 && add.sourceAddress != null));
        add.binding.routeContent.btnSelectedRouteSave.performClick();
        TextView start = AppRun.dialogWith(R.id.button_save_route).findViewById(R.id.tv_route_start_loc_details);
        // The start is named after the nearby place and its address, with "Near" in front.
        assertEquals("Near Circular Quay, Alfred Street, Sydney 2000", start.getText().toString());
    }

    /** The routes tab's add icon opens the map, which gets the phone's position (latitude, longitude). */
    private RouteAndPlaceNavigationActivity newRouteFromHere(RouteAndPlaceWelcomeActivity routes, double lat, double lng) throws InterruptedException {
        // New routes are added from tab 0's add icon.
        showTab(routes, 0);
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted and the GPS provider is enabled before the map screen
        // is opened.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        routes.findViewById(R.id.ivRouteAndPlace).performClick();
        RouteAndPlaceNavigationActivity add = (RouteAndPlaceNavigationActivity) AppRun.open(AppRun.next());
        // The fix is simulated after the map screen has opened. Its time is set to now rather than
        // left at zero.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        return add;
    }

    /**
     * Moves the pager, then idles 500 ms so the tab's page can settle before the next step.
     */
    private void showTab(RouteAndPlaceWelcomeActivity routes, int tab) {
        routes.viewPager.setCurrentItem(tab);
        AppRun.idle(500);
    }

    /** The add icon opens the map, where a long press picks the place that is saved under this name. */
    private void savePlace(View addIcon, LatLng point, String name) throws InterruptedException {
        addIcon.performClick();
        RouteAndPlaceNavigationActivity add = (RouteAndPlaceNavigationActivity) AppRun.open(AppRun.next());
        MMIMapFragment map = (MMIMapFragment) add.getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        // The long press fills in the place name, and the wait makes sure that happens before Save
        // is pressed.
        map.evtetroMap.performMapLongClick(point);
        assertTrue(AppRun.waitUntil(() -> ((TextView) add.findViewById(R.id.tvPlaceName)).length() > 0));
        add.findViewById(R.id.btn_place_save).performClick();
        Dialog sheet = AppRun.dialogWith(R.id.button_save_route);
        ((TextView) sheet.findViewById(R.id.tv_end_location_name)).setText(name);
        sheet.findViewById(R.id.button_save_route).performClick();
        // Returns only once the Backend holds a place with that name.
        assertTrue(AppRun.waitUntil(() -> saved("savedPlaces", "locationName", name) != null));
    }

    /**
     * Returns the first object in the named array of the Backend's data whose key matches value,
     * or null if there is none. A missing array is read as empty.
     */
    private JsonObject saved(String list, String key, String value) {
        for (JsonElement item : backend.data.has(list) ? backend.data.getAsJsonArray(list) : new JsonArray()) {
            if (value.equals(item.getAsJsonObject().get(key).getAsString())) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
