package com.torvirel.adrenox.routeandplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceNavigationActivity;
import com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceWelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Job 30 from home's menu: a place picked on the map is saved for the car and listed. */
@RunWith(RobolectricTestRunner.class)
public class RoutesAndPlacesScreensTest {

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
    public void placePickedOnTheMapIsSaved() throws Exception {
        RouteAndPlaceWelcomeActivity places = (RouteAndPlaceWelcomeActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_routes);
        places.viewPager.setCurrentItem(1);
        AppRun.idle(500);
        places.findViewById(R.id.ivPlace).performClick();
        RouteAndPlaceNavigationActivity add = (RouteAndPlaceNavigationActivity) AppRun.open(AppRun.next());

        MMIMapFragment map = (MMIMapFragment) add.getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        map.evtetroMap.performMapLongClick(new LatLng(18.5195, 73.8553));
        assertTrue(AppRun.waitUntil(() -> ((TextView) add.findViewById(R.id.tvPlaceName)).length() > 0));
        add.findViewById(R.id.btn_place_save).performClick();
        Dialog sheet = AppRun.dialogWith(R.id.button_save_route);
        ((TextView) sheet.findViewById(R.id.tv_end_location_name)).setText("Old town");
        sheet.findViewById(R.id.button_save_route).performClick();

        assertTrue(AppRun.waitUntil(() -> savedPlace("Old town") != null));
        assertEquals("18.5195,73.8553", savedPlace("Old town").get("coordinates").getAsString());
    }

    private JsonObject savedPlace(String name) {
        for (JsonElement place : backend.data.getAsJsonArray("places")) {
            JsonObject saved = place.getAsJsonObject();
            if (saved.has("locationName") && name.equals(saved.get("locationName").getAsString())
                    && "MA1EV601TEST00001".equals(saved.get("vid").getAsString())) {
                return saved;
            }
        }
        return null;
    }
}
