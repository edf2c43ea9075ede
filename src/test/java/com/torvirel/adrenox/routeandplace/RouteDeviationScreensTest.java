/*
 * Works through the routes and deviation-alert screens against a Backend for each test, with a
 * route from Pune to Mumbai first saved over HTTP by saveRoute so that the routes list holds one
 * entry. Screens are followed with AppRun.next and AppRun.open, and pick feeds the place search's
 * result back with receiveResult. Results are checked in the routes array of backend.data, which
 * grows by one entry per save and keeps the distance, trip name and scheduled times the app sent.
 * Scheduled times come back in UTC, and localDay turns them into the phone's day before they are
 * compared.
 */
package com.torvirel.adrenox.routeandplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.journeyplanner.activities.SearchPlaceAndPoiActivity;
import com.torvirel.adrenox.journeyplanner.models.WayPointsData;
import com.torvirel.adrenox.routeandplace.activity.CreateEditRouteActivity;
import com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceWelcomeActivity;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationAddAndEditActivity;
import com.torvirel.adrenox.routedeviation.activities.RouteDeviationNavigationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Job 31 from home's menu, Routes and places: a saved route's deviation icon lists the routes for
 * deviation alerts, where it is drawn between its ends, and a new route is drawn on the map and saved with its length;
 * a route picked on the deviation map is saved from its alert settings.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteDeviationScreensTest {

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
    public void savedRouteIsListedForDeviationAlertsAndANewOneKeepsItsLength() throws Exception {
        // The route is stored before signing in, so the routes list is not empty when it loads.
        saveRoute();

        RouteAndPlaceWelcomeActivity routes = (RouteAndPlaceWelcomeActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_routes);
        RecyclerView list = routes.findViewById(R.id.rv_all_routes_list);
        // The list fills asynchronously, so the first row is clicked only once it exists.
        assertTrue(AppRun.waitUntil(() -> list.getChildCount() > 0));
        list.getChildAt(0).findViewById(R.id.tv_viewRoute).performClick();
        Activity view = AppRun.open(AppRun.next());
        view.findViewById(R.id.ivRVDIcon).performClick();
        Activity deviation = AppRun.open(AppRun.next());

        // The deviation screen lists the saved route by its name.
        assertTrue(AppRun.shows(deviation, "Pune to Mumbai"));
        // its view draws it between its saved ends
        RecyclerView configured = deviation.findViewById(R.id.recycler_view_route_deviation_configured);
        configured.getChildAt(0).findViewById(R.id.tvViewRoute).performClick();
        RouteDeviationNavigationActivity shown = (RouteDeviationNavigationActivity) AppRun.open(AppRun.next());
        // The map and its polyline appear asynchronously; the first and last points' latitudes,
        // 18.52 and 19.07, are the saved route's ends, checked to within 0.001.
        assertTrue(AppRun.waitUntil(() -> shown.mapFragment.evtetroMap != null && shown.mapFragment.evtetroMap.getPolylines().size() > 0));
        List<LatLng> line = shown.mapFragment.evtetroMap.getPolylines().get(0).getPoints();
        assertEquals(18.52, line.get(0).getLatitude(), 0.001);
        assertEquals(19.07, line.get(line.size() - 1).getLatitude(), 0.001);

        deviation.findViewById(R.id.img_add).performClick();
        CreateEditRouteActivity create = (CreateEditRouteActivity) AppRun.open(AppRun.next());
        pick(create, R.id.tvStartPointName, new WayPointsData("Home", 18.5074, 73.8077, "12 Lake Road, Kothrud, Pune"));
        pick(create, R.id.tvEndPointName, new WayPointsData("Shaniwar Wada", 18.5195, 73.8553, "Shaniwar Peth, Pune"));
        // Once both ends are picked, the route's distance is worked out asynchronously, and saving
        // waits for it to be above zero.
        assertTrue(AppRun.waitUntil(() -> create.distance > 0));
        create.binding.nextBtn.performClick();
        // Next opens a dialog that holds the save button.
        AppRun.dialogWith(R.id.button_save_route).findViewById(R.id.button_save_route).performClick();
        // The saved route is the second entry, and its estimatedDistance matches the screen's
        // distance to within 0.01.
        assertTrue(AppRun.waitUntil(() -> backend.data.getAsJsonArray("routes").size() == 2));
        assertEquals(create.distance, backend.data.getAsJsonArray("routes").get(1).getAsJsonObject().get("estimatedDistance").getAsDouble(), 0.01);

        // a route picked on the deviation map (opened as the route sheet's add opens it) is saved by dates from its alert settings
        Intent add = new Intent(deviation, RouteDeviationNavigationActivity.class).putExtra("vin", "MA1EV601TEST00001").putExtra("type", "save");
        deviation.startActivity(add);
        RouteDeviationNavigationActivity pick = (RouteDeviationNavigationActivity) AppRun.open(AppRun.next());
        // The field takes focus before the text is set, so the search runs for that field; tap
        // then picks the matching suggestion.
        pick.binding.etRouteSearchSource.requestFocus();
        pick.binding.etRouteSearchSource.setText("Hadapsar");
        AppRun.tap(pick, "Hadapsar Pharmacy");
        pick.binding.etRouteSearchDestination.requestFocus();
        pick.binding.etRouteSearchDestination.setText("Katraj");
        AppRun.tap(pick, "Katraj Restroom");
        // Saving waits until the picked route's distance is known.
        assertTrue(AppRun.waitUntil(() -> pick.routeDistanceKm > 0));
        pick.binding.selectedContent.btnSelectedRouteSave.performClick();
        RouteDeviationConfigurationAddAndEditActivity settings = (RouteDeviationConfigurationAddAndEditActivity) AppRun.open(AppRun.next());
        settings.binding.radioButtonDates.performClick();
        // Each date field opens a DatePickerDialog, which is accepted without changing its date;
        // the idle lets the field update before the next one.
        for (View date : new View[] {settings.binding.etInputStartDate, settings.binding.etInputEndDate}) {
            date.performClick();
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
            AppRun.idle(200);
        }
        settings.binding.saveDeviationRoute.performClick();
        assertTrue(AppRun.waitUntil(() -> backend.data.getAsJsonArray("routes").size() == 3));
        // The trip name joins the source and destination names with '@', giving "Hadapsar
        // Pharmacy@Katraj Restroom".
        assertEquals("Hadapsar Pharmacy@Katraj Restroom", backend.data.getAsJsonArray("routes").get(2).getAsJsonObject().get("tripName").getAsString());
    }

    /** A saved route's deviation alert, edited to run between two dates, is saved with those dates. */
    @Test
    public void editedDeviationDatesAreSaved() throws Exception {
        saveRoute();

        RouteAndPlaceWelcomeActivity routes = (RouteAndPlaceWelcomeActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_routes);
        RecyclerView list = routes.findViewById(R.id.rv_all_routes_list);
        assertTrue(AppRun.waitUntil(() -> list.getChildCount() > 0));
        list.getChildAt(0).findViewById(R.id.tv_viewRoute).performClick();
        AppRun.open(AppRun.next()).findViewById(R.id.ivRVDIcon).performClick();
        Activity deviation = AppRun.open(AppRun.next());
        RecyclerView configured = deviation.findViewById(R.id.recycler_view_route_deviation_configured);
        assertTrue(AppRun.waitUntil(() -> configured.getChildCount() > 0));
        configured.getChildAt(0).findViewById(R.id.clRouteDeviation).performClick();
        RouteDeviationConfigurationAddAndEditActivity settings = (RouteDeviationConfigurationAddAndEditActivity) AppRun.open(AppRun.next());
        settings.binding.radioButtonDates.performClick();
        // The start is two days from today and the end five days from today.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, 2);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DATE, 5);
        for (Calendar day : new Calendar[] {start, end}) {
            (day == start ? settings.binding.etInputStartDate : settings.binding.etInputEndDate).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // Calendar's month is zero-based, the same as the picker's updateDate, so it is passed
            // through unchanged.
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
            AppRun.idle(200);
        }
        settings.binding.saveDeviationRoute.performClick();

        // The edited alert updates the one existing route, so the test polls until that entry has
        // a non-null scheduled start.
        JsonObject saved = backend.data.getAsJsonArray("routes").get(0).getAsJsonObject();
        assertTrue(AppRun.waitUntil(() -> saved.has("tripScheduledStartTime") && !saved.get("tripScheduledStartTime").isJsonNull()));
        assertEquals(day(start), localDay(saved.get("tripScheduledStartTime").getAsString()));
        assertEquals(day(end), localDay(saved.get("tripScheduledEndTime").getAsString()));
    }

    /** Pune to Mumbai, saved for the user as the routes screen saves a route. */
    private void saveRoute() throws IOException {
        // Built with the app's SaveRouteRequest and posted with a JWT for the backend's first
        // user, so it is stored in the shape the screens read.
        SaveRouteRequest route = new SaveRouteRequest("MA1EV601TEST00001", "1", "sp->ep", "{1:\"18.52,73.85\",3:\"19.07,72.87\"}",
                "18.52,73.85,19.07,72.87", "Pune@Mumbai", 150.0, 9000.0, 0, "Pune", "Mumbai", "Pune@Mumbai", null);
        Request save = new Request.Builder().url("http://localhost:" + backend.getPort() + "/iTraMS-webservices/webapi/trips/routes")
                .header("Authorization", backend.issueJwt(backend.users().get(0)))
                .post(RequestBody.create(new Gson().toJson(route), MediaType.get("application/json"))).build();
        // The response is closed without checking its code.
        new OkHttpClient().newCall(save).execute().close();
    }

    private static String day(Calendar day) {
        // Formats in the default time zone, the same zone as localDay's output.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime());
    }

    /** The phone's day of a time the server keeps in UTC. */
    private static String localDay(String utc) throws ParseException {
        // Parsing in UTC and then formatting in the default zone gives the phone's date; for
        // example 23:30 UTC is already the next day in a zone five and a half hours ahead.
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        server.setTimeZone(TimeZone.getTimeZone("UTC"));
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(server.parse(utc));
    }

    /** The route's start or end row opens the place search, whose pick comes back to the route. */
    private static void pick(CreateEditRouteActivity create, int row, WayPointsData place) throws InterruptedException {
        // Opens the place search, finishes it with the place, then hands its result code and
        // Intent to the route screen; the idle lets the route screen take in the pick.
        create.findViewById(row).performClick();
        Intent asked = AppRun.next();
        SearchPlaceAndPoiActivity search = (SearchPlaceAndPoiActivity) AppRun.open(asked);
        search.finishWithResult(place);
        shadowOf(create).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        AppRun.idle(500);
    }
}
