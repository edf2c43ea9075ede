package com.torvirel.adrenox.earthview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.earthview.activity.EarthViewHomeActivity;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.torvirel.adrenox.tbtnavigation.activity.TurnByTurnNavigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Explore (job 33): where the car went, on the map and split into official, nearby and touring. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ExploreFromHomeTest {

    /**
     * From the trip history, the earth view marks on the map each place the car's trips ended at;
     * its Places tab lists them by category, its Cities tab by city.
     */
    @Test
    public void earthViewMarksAndListsThePlacesTheCarWentTo() throws Exception {
        Backend backend = AppRun.start();
        try {
            EarthViewHomeActivity earthView = openEarthView();
            // Hinjewadi, home, Phoenix Marketcity and Lonavala
            assertTrue(AppRun.waitUntil(() -> earthView.mapFragment.evtetroMap != null
                    && earthView.mapFragment.evtetroMap.getMarkers().size() == 4));

            // of those, Phoenix Marketcity is a place to shop
            AppRun.tap(earthView, earthView.getString(R.string.shopping));
            Activity shopping = AppRun.open(AppRun.next());
            assertTrue(AppRun.shows(shopping, "Phoenix Marketcity"));
            earthView.tabLayout.getTabAt(1).select();
            assertTrue(AppRun.shows(earthView, "Pune") && AppRun.shows(earthView, "Lonavala"));
        } finally {
            backend.stop();
        }
    }

    /** A place the car went to, opened from the earth view's list on turn-by-turn, is saved as that place. */
    @Test
    public void aPlaceOpenedFromTheEarthViewIsSaved() throws Exception {
        Backend backend = AppRun.start();
        try {
            EarthViewHomeActivity earthView = openEarthView();
            AppRun.tap(earthView, earthView.getString(R.string.shopping));
            Activity shopping = AppRun.open(AppRun.next());
            AppRun.tap(shopping, "Phoenix Marketcity");
            TurnByTurnNavigationActivity place = (TurnByTurnNavigationActivity) AppRun.open(AppRun.next());
            assertTrue(AppRun.waitUntil(() -> place.destLat != 0.0));
            place.findViewById(R.id.tbt_btn_save).performClick();
            AppRun.idle(200);
            DialogFragment sheet = (DialogFragment) place.getSupportFragmentManager().findFragmentByTag("SaveRoute");
            assertNotNull("no save sheet", sheet);
            sheet.getDialog().findViewById(R.id.button_save_route).performClick();

            assertTrue(AppRun.waitUntil(() -> backend.data.has("savedPlaces") && backend.data.getAsJsonArray("savedPlaces").size() == 1));
            JsonObject saved = backend.data.getAsJsonArray("savedPlaces").get(0).getAsJsonObject();
            assertEquals("Phoenix Marketcity", saved.get("locationName").getAsString());
            assertTrue(saved.toString(), saved.get("coordinates").getAsString().startsWith("18.5622,73.9167"));
        } finally {
            backend.stop();
        }
    }

    /** The earth view, opened from the trip history of the signed-in user. */
    private static EarthViewHomeActivity openEarthView() throws InterruptedException {
        Activity history = AppRun.openFromMenu(AppRun.signIn(), R.string.trip_history_title);
        history.findViewById(R.id.earth_view).performClick();
        return (EarthViewHomeActivity) AppRun.open(AppRun.next());
    }

    @Test
    public void exploreSummarySplitsTheCarsDriving() throws Exception {
        Backend backend = AppRun.start();
        try {
            HomeActivity home = AppRun.signIn();
            Activity explore = AppRun.openFromMenu(home, R.string.menu_item_explore);
            PieChart chart = explore.findViewById(R.id.chart1);
            assertTrue(AppRun.waitUntil(() -> chart.getData() != null));
            // the data file's W601 trips: one official, two in town, one to Lonavala
            assertEquals(3, chart.getData().getDataSet().getEntryCount());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void exploreSummaryOfACarWithNoTripsHasNoSlices() throws Exception {
        Backend backend = AppRun.start();
        try {
            // the car has driven no trips yet: every distance is 0
            backend.data.add("trips", new JsonArray());
            HomeActivity home = AppRun.signIn();
            Activity explore = AppRun.openFromMenu(home, R.string.menu_item_explore);
            PieChart chart = explore.findViewById(R.id.chart1);
            assertTrue(AppRun.waitUntil(() -> chart.getData() != null));
            assertEquals(0, chart.getData().getDataSet().getEntryCount());
        } finally {
            backend.stop();
        }
    }
}
