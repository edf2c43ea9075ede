/*
 * Starts the app's backend and signs the phone in, then creates the car app service under
 * Robolectric and binds a session to a ScreenManager through CarHostStandIn. The test waits until
 * the top screen's place-list template stops loading and checks its four station rows. It then
 * clicks one row and waits for a StationScreen whose pane template shows that station's title and
 * address. The backend is stopped even when an assertion fails.
 */
package com.torbebex.electreefilib.androidAuto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.car.app.CarHostStandIn;
import androidx.car.app.OnDoneCallback;
import androidx.car.app.ScreenManager;
import androidx.car.app.model.Item;
import androidx.car.app.model.PaneTemplate;
import androidx.car.app.model.PlaceListMapTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.serialization.Bundleable;

import com.torvirel.adrenox.AppRun;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Job 58: opened by the car's host right after the phone signed in, the car display maps the stations near the car and opens one. */
@RunWith(RobolectricTestRunner.class)
public class CarDisplayTest {

    @Test
    public void carDisplayMapsTheStationsNearTheCarAndOpensOne() throws Exception {
        Backend backend = AppRun.start();
        try {
            // Signing in happens before the service is created, so the session starts with the
            // phone already signed in.
            AppRun.signIn();
            EvCarAppService service = Robolectric.setupService(EvCarAppService.class);
            ScreenManager screens = CarHostStandIn.start(service.onCreateSession(), service);

            // Each poll asks the top screen for a new template and keeps waiting while that
            // template reports loading.
            AppRun.waitUntil(() -> !((PlaceListMapTemplate) screens.getTop().onGetTemplate()).isLoading());
            List<Item> items = ((PlaceListMapTemplate) screens.getTop().onGetTemplate()).getItemList().getItems();
            List<String> names = new ArrayList<>();
            for (Item item : items) {
                names.add(((Row) item).getTitle().toString());
            }
            assertEquals(4, names.size());
            assertTrue(names.contains("Deccan Fast Charge"));

            // The row is found by its title rather than its position, so the order of the list
            // does not matter.
            Row deccan = (Row) items.get(names.indexOf("Deccan Fast Charge"));
            // The click result callbacks are left empty; the test only checks which screen ends up
            // on top.
            deccan.getOnClickDelegate().sendClick(new OnDoneCallback() {
                @Override
                public void onSuccess(Bundleable response) {
                }

                @Override
                public void onFailure(Bundleable response) {
                }
            });
            assertTrue(AppRun.waitUntil(() -> screens.getTop() instanceof StationScreen));
            PaneTemplate station = (PaneTemplate) screens.getTop().onGetTemplate();
            assertEquals("Deccan Fast Charge", station.getTitle().toString());
            assertEquals("Jangali Maharaj Road, Deccan, Pune 411004",
                    station.getPane().getRows().get(0).getTitle().toString());
        } finally {
            backend.stop();
        }
    }
}
