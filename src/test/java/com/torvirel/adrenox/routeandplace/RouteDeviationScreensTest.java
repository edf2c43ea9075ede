package com.torvirel.adrenox.routeandplace;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torvirel.adrenox.AppRun;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.routeandplace.activity.RouteAndPlaceWelcomeActivity;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Job 31 from home's menu, Routes and places: a saved route's deviation icon lists the routes for deviation alerts. */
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
    public void savedRouteIsListedForDeviationAlerts() throws Exception {
        SaveRouteRequest route = new SaveRouteRequest("MA1EV601TEST00001", "1", "sp->ep", "{1:\"18.52,73.85\",3:\"19.07,72.87\"}",
                "18.52,73.85,19.07,72.87", "Pune@Mumbai", 150.0, 9000.0, 0, "Pune", "Mumbai", "Pune@Mumbai", null);
        Request save = new Request.Builder().url("http://localhost:8480/iTraMS-webservices/webapi/trips/routes")
                .header("Authorization", backend.issueJwt(backend.users().get(0)))
                .post(RequestBody.create(new Gson().toJson(route), MediaType.get("application/json"))).build();
        new OkHttpClient().newCall(save).execute().close();

        RouteAndPlaceWelcomeActivity routes = (RouteAndPlaceWelcomeActivity) AppRun.openFromMenu(AppRun.signIn(), R.string.menu_item_routes);
        RecyclerView list = routes.findViewById(R.id.rv_all_routes_list);
        assertTrue(AppRun.waitUntil(() -> list.getChildCount() > 0));
        list.getChildAt(0).findViewById(R.id.tv_viewRoute).performClick();
        Activity view = AppRun.open(AppRun.next());
        view.findViewById(R.id.ivRVDIcon).performClick();
        Activity deviation = AppRun.open(AppRun.next());

        assertTrue(AppRun.shows(deviation, "Pune to Mumbai"));
    }
}
